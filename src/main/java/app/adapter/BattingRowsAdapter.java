/*
 * Fills a scorecard's batting list with one row per player. Each PlayerViewHolder finds its child
 * views once, and onBindViewHolder copies the player's name, runs, balls, fours, sixes, a computed
 * strike rate, the dismissal text and a Glide-loaded image into them. Images come from baseUrl
 * joined with each player's image path. Any exception during binding is caught and dropped, so a
 * row can stay partly filled.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import helpers.LayoutHelper;
import model.PlayerResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.My_App;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Binds one batting row per player, including runs, balls, boundaries, strike rate and dismissal.
 */
public class BattingRowsAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, not copied, and read on every bind and count, so changes to it need a
     * matching notify call on the adapter.
     */
    public ArrayList<PlayerResponse.Player> playerItems;
    public Context context;
    /**
     * Joined to each image path by plain concatenation, so any separating slash has to come from
     * one of the two parts.
     */
    public String baseUrl;


    public BattingRowsAdapter(Context context, ArrayList<PlayerResponse.Player> playerItems,String baseUrl) {
        My_App.getInstance().sharedPreferences.getString("theme", null);
        this.playerItems = playerItems;
        this.context = context;
        this.baseUrl = baseUrl;

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new PlayerViewHolder(LayoutHelper.inflate(parent, R.layout.adapter_similliar, parent, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates PlayerViewHolder instances.
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;

        // An out-of-range position or a missing view throws inside this block and is swallowed,
        // leaving the row with whatever it showed before.
        try {
            PlayerResponse.Player playerData = playerItems.get(position);
            // A not-out player gets "*" after the name. Only the other branch sets the white text
            // colours, so the not-out branch leaves colours as they are.
            if (playerData.getNotOut() == 1) {
                viewHolder.playerNameText.setText(playerData.getName() + "*");
            } else {
                viewHolder.playerNameText.setText(playerData.getName());
                viewHolder.playerNameText.setTextColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.scoreText.setTextColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.ballsText.setTextColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.foursText.setTextColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.sixText.setTextColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.strikeRateText.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }


            // The dismissal text is shown only when non-blank. Otherwise it is hidden.
            if (playerData.getOutBy() != null && playerData.getOutBy().trim().length() > 0) {
                viewHolder.outByText.setText("" + playerData.getOutBy());
                viewHolder.outByText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.outByText.setVisibility(View.GONE);
            }

            // Appending an empty string turns each number into text, so setText never treats it as
            // a string resource id.
            viewHolder.scoreText.setText(playerData.getRuns() + "");
            viewHolder.ballsText.setText(playerData.getBalls() + "");
            viewHolder.foursText.setText(playerData.getFours() + "");
            viewHolder.sixText.setText(playerData.getSixes() + "");
            // Strike rate is runs per 100 balls, with at most one decimal. 45 runs off 30 balls
            // shows "150", and 7 off 3 shows "233.3". Zero runs shows the fixed text "0.00".
            // Non-zero runs off zero balls divide as doubles to Infinity and do not throw.
            if (playerData.getRuns() != 0) {
                // Strike rate: runs per 100 balls.
                viewHolder.strikeRateText.setText("" + new DecimalFormat("#.#").format((double) playerData.getRuns() / playerData.getBalls() * 100));
            } else {
                // Zero runs is caught here before the division, so 0 off 0 shows "0.00" rather
                // than NaN.
                viewHolder.strikeRateText.setText("0.00");
            }

            // isEmpty skips both null and empty image paths, so no request is made for them.
            if (!TextUtils.isEmpty(playerData.getImage())) {
                String url = baseUrl + playerData.getImage();
                // The launcher icon is both the placeholder while loading and the error image if
                // the request fails, and centerCrop fills the view.
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(viewHolder.playerImage);

            } else {
                // Without an image the row shows the launcher icon, as a failed load does.
                Glide.with(context).clear(viewHolder.playerImage);
                // Set after clear, which cancels any load still pending on this recycled view, so
                // an image requested for an earlier row cannot replace the icon.
                viewHolder.playerImage.setImageResource(R.mipmap.ic_launcher);
            }

        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // The count is the list's current size, and a null list throws here, outside the bind's
        // catch.
        return playerItems.size();
    }


    /**
     * Holds the row's views, which are set once in the constructor and read by onBindViewHolder.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView playerNameText;
        public ImageView playerImage;
        public TextView scoreText;
        public TextView ballsText;
        public TextView foursText;
        public TextView sixText;
        public TextView strikeRateText;
        public TextView outByText;

        /**
         * Looks up every child view once per holder, so binding does no findViewById calls.
         */
        public PlayerViewHolder( View itemView) {
            super(itemView);


            // Each id must exist in the row layout. A missing one leaves its field null, and the
            // NullPointerException this causes during binding is swallowed by the catch there.
            playerNameText = itemView.findViewById(R.id.txtPlayerName);
            scoreText = itemView.findViewById(R.id.txtPlayerScore);
            ballsText = itemView.findViewById(R.id.txtPlayerBalls);
            foursText = itemView.findViewById(R.id.txtPlayerFours);
            sixText = itemView.findViewById(R.id.txtPlayerSix);
            strikeRateText = itemView.findViewById(R.id.txtPlayerSR);
            outByText = itemView.findViewById(R.id.outBy);
            playerImage = itemView.findViewById(R.id.img_player);
        }
    }
}

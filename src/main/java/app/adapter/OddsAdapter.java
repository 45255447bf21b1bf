/*
 * Shows betting odds rows: for each item, session values, batting team, two rates, overs, score
 * and a cut-down time string are written into the odds layout. The list is kept by reference, and
 * the row count is its current size. Any failure while binding is caught, and the only recovery is
 * blanking the time text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import helpers.LayoutHelper;
import response.OddsResponse;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class OddsAdapter extends RecyclerView.Adapter {
    public ArrayList<OddsResponse.OddsItem> oddsItems;

    public OddsAdapter(Context context, ArrayList<OddsResponse.OddsItem> oddsItems) {

        this.oddsItems = oddsItems;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new OddsViewHolder(LayoutHelper.inflate(parent, R.layout.adapter_odds_matches, parent, false));
    }




    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        OddsViewHolder viewHolder = (OddsViewHolder) holder;
        // Any exception while binding is discarded, and the fields not yet set keep their old
        // text, but the time is cleared.
        try {
            // A position outside the list throws before any text is written, so all of the row's
            // old text stays except the cleared time.
            OddsResponse.OddsItem oddsData = oddsItems.get(position);

            viewHolder.sessionAText.setText(oddsData.getSessionA());
            viewHolder.sessionBText.setText(oddsData.getSessionB());
            viewHolder.battingTeamText.setText(oddsData.getBattingTeam());
            viewHolder.mRateAText.setText(oddsData.getRateA());
            viewHolder.mRateBText.setText(oddsData.getRateB());
            viewHolder.oversText.setText(oddsData.getOvers());
            viewHolder.scoreText.setText(oddsData.getScore());
            // contains("") is true for any non-null string, so the time is cut whenever a time
            // exists; a null time throws a NullPointerException and the catch clears the text.
            if (oddsData.getTime().contains("")) {

                // Takes the text from the first space, inclusive, up to the last colon, exclusive.
                // A value shaped "A B:C:D" becomes " B:C" with a leading space. Without a space or
                // colon, substring throws and the time is cleared.
                viewHolder.timeText.setText(oddsData.getTime().substring(oddsData.getTime().indexOf(" "), oddsData.getTime().lastIndexOf(":")));
            }
        } catch (Exception e) {
            viewHolder.timeText.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Counts the items currently in the kept list; the adapter adds no rows of its own.
        return oddsItems.size();
    }

    public static class OddsViewHolder extends RecyclerView.ViewHolder {
        public TextView sessionAText;
        public TextView sessionBText;
        public TextView battingTeamText;

        public TextView mRateAText;
        public TextView mRateBText;
        public TextView oversText;
        public TextView scoreText;
        public TextView timeText;

        /**
         * Finds the views once per holder, so each bind only sets their text.
         */
        public OddsViewHolder(@NonNull View itemView) {
            super(itemView);

            sessionAText = itemView.findViewById(R.id.SessionA);
            sessionBText = itemView.findViewById(R.id.SessionB);
            battingTeamText = itemView.findViewById(R.id.Battingteam);
            mRateAText = itemView.findViewById(R.id.MrateA);
            mRateBText = itemView.findViewById(R.id.MrateB);
            oversText = itemView.findViewById(R.id.oversions);
            scoreText = itemView.findViewById(R.id.Score);
            timeText = itemView.findViewById(R.id.time);
            LinearLayout firstRow = itemView.findViewById(R.id.firstRow);

        }
    }
}

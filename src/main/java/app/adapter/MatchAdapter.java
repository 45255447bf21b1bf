/*
 * Fills a RecyclerView with cricket match rows and puts a native ad row at every fourth position,
 * starting at position zero. getItemCount, getItemViewType, matchIndex and positionOf all rest on
 * the same layout: one ad followed by up to three matches. Changing the spacing means changing all
 * four together. onCreateViewHolder picks the layout by view type. onBindViewHolder maps the
 * position back to a match index, then either fills the text and loads the team images through
 * Glide or asks AdManager to fill the ad container.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.model.MatchListResponse.MatchInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MatchInfo> matches;
    public Activity activity;
    public LayoutInflater inflater;
    public String imageBaseUrl;

    public MatchAdapter(Activity activity, ArrayList<MatchInfo> matches, String imageBaseUrl) {
        this.matches = matches;
        this.activity = activity;
        this.imageBaseUrl = imageBaseUrl;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        // Integer division already floors matches.size() / 3, so Math.round changes nothing, and
        // the extra 1 is the leading ad. With 7 matches there are 7 + 2 + 1 = 10 rows: ads at 0, 4
        // and 8, and matches in the other seven. With no matches the list holds a single ad row.
        return matches.size() + Math.round(matches.size() / 3) + 1;
    }

    /** The index in matches of the match row at this adapter position; below 0 for an ad row. */
    public static int matchIndex(int position) {
        // Subtracts the ads at and before the position. Position 5 gives 5 - 1 - 1 = 3, and
        // positionOf(3) gives 3 + 1 + 1 = 5 back.
        return position % 4 == 0 ? -1 : position - (position / 4) - 1;
    }

    /** The adapter position of the row of the match at this index of matches. */
    public static int positionOf(int index) {
        return index + index / 3 + 1;
    }

    // Every fourth row, starting with the first, is a native ad.
    @Override
    public int getItemViewType(int position) {
        if (position % 4 == 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {

            MatchViewHolder viewHolder = (MatchViewHolder) holder;

            // Skip the ad rows before this position.
            int adjustedPosition = position - (position / 4) - 1;

            try {

                // Any exception while binding, such as an index past the end of matches, is caught
                // and printed, so one bad row does not stop the list.
                MatchInfo matchInfo = matches.get(adjustedPosition);

                viewHolder.titleView.setText(matchInfo.getTitle());
                viewHolder.venueView.setText(matchInfo.getVenue());
                viewHolder.matchTimeView.setText(matchInfo.getMatchTime());
                viewHolder.leftTeamView.setText(matchInfo.getLeftTeam());
                viewHolder.rightTeamView.setText(matchInfo.getRightTeam());
                viewHolder.resultView.setText(matchInfo.getResult());

                // Team image names are relative to imageBaseUrl, and a null name skips the load.
                // Glide shows the white_player drawable while loading and again if the load fails.
                if (matchInfo.getLeftTeamImage() != null)
                    Glide.with(activity).load(imageBaseUrl + matchInfo.getLeftTeamImage()).apply(new RequestOptions().placeholder(R.drawable.white_player).centerCrop().error(R.drawable.white_player)).into(viewHolder.leftTeamImage);

                if (matchInfo.getRightTeamImage() != null)
                    Glide.with(activity).load(imageBaseUrl + matchInfo.getRightTeamImage()).apply(new RequestOptions().placeholder(R.drawable.white_player).centerCrop().error(R.drawable.white_player)).into(viewHolder.rightTeamImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getItemViewType(position) == 2) {
            AdViewHolder viewHolder = (AdViewHolder) holder;

            // The ad is requested only when AdManager.adEnabled is exactly 1; otherwise the
            // container stays as inflated.
            if (AdManager.adEnabled == 1)
                AdManager.getInstance(activity).showNativeAd(viewHolder.nativeContainer,
                        new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                        "3",
                        AdManager.admobNativeIds[2],
                        AdManager.admob2NativeIds[2],
                        AdManager.facebookNativeIds[1],
                        AdManager.topOnIds[1]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Any type other than 2 gets the match layout, which covers both values getItemViewType
        // returns.
        if (type == 2) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_list_item, viewGroup, false));
        }
        return new MatchViewHolder(inflater.inflate(R.layout.adapter_result_team, viewGroup, false));
    }

   
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView resultView;
        public TextView venueView;
        public TextView matchTimeView;
        public TextView leftTeamView;
        public TextView rightTeamView;
        public ImageView leftTeamImage;
        public ImageView rightTeamImage;

        /**
         * Looks up the row's views once, so each bind only sets values.
         */
        public MatchViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            resultView = itemView.findViewById(R.id.txtResult);
            venueView = itemView.findViewById(R.id.txtVenue);
            matchTimeView = itemView.findViewById(R.id.txtMatchTime);
            leftTeamView = itemView.findViewById(R.id.txtLeftSideTeam);
            rightTeamView = itemView.findViewById(R.id.txtRightSideTeam);
            leftTeamImage = itemView.findViewById(R.id.leftSideTeamImg);
            rightTeamImage = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        
        public ViewGroup nativeContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            nativeContainer = itemView.findViewById(R.id.native_container);
        }
    }
}

/*
 * Interleaves match rows with ad rows: adapter positions that are multiples of four hold an ad,
 * and the rest hold matches in the live match layout. getItemCount, getItemViewType and the index
 * formula in onBindViewHolder must agree so that each match shows once between ads. Match rows
 * fill title, venue, time, teams, logos and an optional result, while ad rows ask AdManager for a
 * native ad only while ads are enabled.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.model.MatchResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class MixedAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public Activity activity;
    public ArrayList<MatchResponse.MatchData> matches;




    /**
     * Gets the layout inflater from the activity once for all row creation and keeps the match
     * list by reference.
     */
    public MixedAdapter(Activity activity, ArrayList<MatchResponse.MatchData> matches, boolean showAds) {

        this.matches = matches;
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemCount() {
        // Integer division already drops the fraction, so Math.round changes nothing; the added 1
        // is the leading ad. With 6 matches: 6 + 2 + 1 = 9 rows, with ads at 0, 4 and 8 and
        // matches in the other six.
        return matches.size() + Math.round(matches.size() / 3) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every fourth row, starting at the first, is an ad.
        if (position % 4 == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        if (getItemViewType(position) == 1) {
            MatchAdapter.MatchViewHolder viewHolder = (MatchAdapter.MatchViewHolder) holder;
            // Skip the ad rows that come before this position.
            int index = position - position / 4 - 1;


            try {
                // Position 1 maps to index 0 and position 7 to 7 - 1 - 1 = 5, the sixth match. An
                // index past the list end throws here, and the catch only prints the trace, so the
                // row keeps its old content.
                MatchResponse.MatchData match = matches.get(index);
                viewHolder.titleView.setText(match.getTitle());
                Log.e(" getVenue ", "" + match.getVenue());

                viewHolder.venueView.setText(match.getVenue());
                viewHolder.matchTimeView.setText(match.getMatchTime());
                viewHolder.leftTeamView.setText(match.getTeamA());
                viewHolder.rightTeamView.setText(match.getTeamB());


                if (match.getTeamAImage() != null) {
                    // The base URL comes from the match itself and is put in front of the logo
                    // path.
                    String url = match.getImageBaseUrl() + match.getTeamAImage();
                    Glide.with(activity).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(viewHolder.leftTeamImage);

                }
                if (match.getTeamBImage() != null) {
                    String url = match.getImageBaseUrl() + match.getTeamBImage();
                    Glide.with(activity).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(viewHolder.rightTeamImage);

                }
                // The result view is shown for a non-empty result and hidden otherwise, so a
                // reused row does not keep an earlier result.
                if (match.getResult() != null && match.getResult().length() > 0) {
                    viewHolder.resultView.setVisibility(View.VISIBLE);
                    viewHolder.resultView.setText(match.getResult());
                } else {
                    viewHolder.resultView.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getItemViewType(position) == 2) {
            AdViewHolder viewHolder = (AdViewHolder) holder;

            // When adEnabled is anything but 1, the ad row's container is left as inflated.
            if (AdManager.adEnabled == 1) {
                AdManager.getInstance(activity).showNativeAd(viewHolder.nativeContainer, new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Type 2 gets the ad layout; any other type gets the match layout and its holder.
        if (viewType == 2) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_list_item, parent, false));
        } else {
            return new MatchAdapter.MatchViewHolder(inflater.inflate(R.layout.adapter_live_matches, parent, false));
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

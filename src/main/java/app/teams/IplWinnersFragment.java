/*
 * Shows a fixed list of fifteen season records in a vertical RecyclerView, with native ad rows
 * mixed in between them. onCreateView refills the shared winners list, wraps it in a new
 * WinnersAdapter and attaches it with a linear layout manager. The adapter treats every position
 * divisible by three as an ad slot and maps each other position back to a list index by
 * subtracting the ad slots before it. Data rows get text plus a drawable loaded through Glide. Ad
 * rows are passed to AdManager only while its adEnabled flag equals 1, using the activity captured
 * by the fragment.
 */
package app.teams;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import helpers.LayoutHelper;

import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class IplWinnersFragment extends Fragment {


    public WinnersAdapter winnersAdapter;
    /**
     * The fragment owns this list, and the adapter keeps this same instance rather than a copy, so
     * any change here shows up in the rows the adapter binds.
     */
    public ArrayList<SeasonWinner> winners = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Stored both at creation and at view creation so that binding an ad row has an activity to
     * hand to AdManager.
     */
    public Activity activity;


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        activity = getActivity();

    }

    @Override
    public View onCreateView
            (LayoutInflater inflater,
             ViewGroup container,
             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_ipl_winner_frag,
                container,
                false);
        // Taken again here because getActivity() can differ once the fragment has been re-created
        // and attached to a new activity.
        activity = getActivity();

        recyclerView = view.findViewById(R.id.rvList);

        // The fragment outlives its view on the back stack, so a new view starts from no entries.
        winners.clear();
        // Entries go in newest season first, and list order is the on-screen order of data rows.
        // Fifteen entries are added in all, a count the row total at getItemCount depends on.
        winners.add(new SeasonWinner(R.drawable.gujarat,
                "2022","Gujarat Titans",
                "Rajasthan Royals","Jos Buttler","Yuzvendra Chahal","Hardik Pandya","Jos Buttler"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2018,
                "2021","Chennai Super Kings",
                "Kolkata Knight Riders","Ruturaj Gaikwad","Harshal Patel","Faf du Plessis","Harshal Patel"));

        winners.add(new SeasonWinner(R.drawable.iplm20,
                "2020","Mumbai Indians",
                "Delhi Capitals","KL Rahul(KXIP)","Kagiso Rabada(DC)","Trent Boult(MI)","Jofra Archer(RR)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2019,
                "2019","Mumbai Indians",
                "Chennai Super Kings","David Warner(SRH)","Imran Tahir(CSK)","Jasprit Bumrah(MI)","Andre Russell(KKR)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2018,
                "2018","Chennai Super Kings",
                "Sunrisers Hyderabad","Kane Williamson(SRH)","Andrew Tye(KXIP)","Shane Watson(CSK)","Sunil Narine(KKR)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2017,
                "2017","Mumbai Indians",
                "Rising Pune Supergiants","David Warner(SRH)","Bhuvneswar Kumar(SRH)","Krunal Pandya(MI)","Ben Stokes(RPS)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2016,
                "2016","Sunrisers Hyderabad",
                "Royal Challengers Bangalore","Virat Kohli(RCB)","Bhuvneswar Kumar(SRH)","Ben Cutting(SRH)","Virat Kohli(RCB)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2015,
                "2015","Mumbai Indians",
                "Chennai Super Kings","David Warner(SRH)","Dwayne Bravo(CSK)","Rohit Sharma(MI)","Andre Russell(KKR)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2014,
                "2014","Kolkata Knight Riders",
                "Kings XI Punjab","Robin Uthappa(KKR)","Mohit Sharma(CSK)","Manish Pandey(KKR)","Glenn Maxwell(KXIP)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2013,
                "2013","Mumbai Indians",
                "Chennai Super Kings","Michael Hussey(CSK)","Dwayone Bravo(CSK)","Kieron Pollard(MI)","Shane Watson(RR)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2012,
                "2012","Kolkata Knight Riders",
                "Chennai Super Kings","Chris Gayle(RCB)","Morne Morkel(DD)","Manvinder Bisla(KKR)","Sunil Narine(KKR)"));
        winners.add(new SeasonWinner(R.drawable.iplchampion2011,
                "2011","Chennai Super Kings",
                "Royal Challengers Bangalore","Chris Gayle(RCB)","Lasith Malinga(MI)","Murali Vijay(CSK)","Chris Gayle(RCB)"));
        winners.add(new SeasonWinner(R.drawable.iplchampion2010,
                "2010","Chennai Super Kings",
                "Mumbai Indians","Sachin Tendulkar(MI)","Pragyan Ojha(DC)","Suresh Raina(CSK)","Sachin Tendulkar(MI)"));
        winners.add(new SeasonWinner(R.drawable.iplchampion2009,
                "2009","Deccan Chargers",
                "Royal Challengers Bangalore","Matthew Hayden(CSK)","R.P Sing(DC)","Anil Kumble(RCB)","Adam Gilchrist(DC)"));

        winners.add(new SeasonWinner(R.drawable.iplchampion2008,
                "2008","Rajasthan Royals",
                "Chennai Super Kings","Shaun Marsh(KXIP)","Sohail Tanvir(RR)","Yusuf Pathan(RR)","Shane Watson(RR)"));

        // A new adapter is built for every new view and wraps the list that was just refilled.
        winnersAdapter = new WinnersAdapter(winners);
        // getActivity() must be non-null here, which holds while onCreateView runs for an attached
        // fragment. The layout manager gets the application context rather than the activity.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(winnersAdapter);


        return view;
    }

    /**
     * Does nothing beyond the superclass call, so returning to the screen neither rebuilds the
     * list nor refreshes ads.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Interleaves two view types. Type 1 is a winner row and type 2 is a native ad slot. Creation
     * and binding both branch on these same numbers.
     */
    public class WinnersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<SeasonWinner> items;



        public WinnersAdapter(ArrayList<SeasonWinner> items) {
            this.items = items;

        }

        /**
         * Positions 0, 3, 6 and so on are ads, and the rest are data. Changing this pattern means
         * changing the index formula in onBindViewHolder and the total in getItemCount to match.
         */
        @Override
        public int getItemViewType(int position) {
            // every third row is a native ad slot
            if (position % 3 == 0){
                return 2;
            }else {
                return 1;
            }
        }

        /**
         * The view type decides both the layout and the holder class, so the casts in
         * onBindViewHolder hold as long as both methods use getItemViewType.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder
                (ViewGroup parent, int viewType) {
            if (viewType == 2){
                return  new NativeAdViewHolder(LayoutHelper.inflate(parent, R.layout.ad_list_item, parent, false));
            }else {
                return new WinnerViewHolder(LayoutHelper.inflate(parent, R.layout.winner_list_row, parent, false));
            }

        }

        @Override
        public void onBindViewHolder
                (RecyclerView.ViewHolder holder,
                 int position) {
            if (getItemViewType(position) == 1){

                // This cast relies on type 1 rows always being created as WinnerViewHolder.
                WinnerViewHolder winnerViewHolder = (WinnerViewHolder) holder;
                // skip the ad rows that come before this position
                int loc = (position - position / 3) - 1;
                // The number of ad slots before a data position p is p / 3 + 1. For example,
                // position 4 has ads at 0 and 3 before it, so 4 - 1 - 1 gives index 2, the third
                // entry. Position 1 gives index 0.
                SeasonWinner currentItem = items.get(loc);

                // Each SeasonWinner field fills the view named after it; the season fills the
                // row's title.
                winnerViewHolder.titleView.setText(currentItem.season);
                winnerViewHolder.winnerView.setText(currentItem.winner);
                winnerViewHolder.runnerUpView.setText(currentItem.runnerUp);
                winnerViewHolder.orangeCapView.setText(currentItem.orangeCap);
                winnerViewHolder.purpleCapView.setText(currentItem.purpleCap);
                winnerViewHolder.manOfMatchView.setText(currentItem.manOfMatch);
                winnerViewHolder.playerOfMatchView.setText(currentItem.playerOfMatch);

                Integer image = currentItem.image;
                // Loads the drawable resource id into the row's image through Glide, tied to the
                // fragment's activity.
                com.bumptech.glide.Glide.with(IplWinnersFragment.this.getActivity()).load(image).into(winnerViewHolder.imageView);

            }else if (getItemViewType(position) == 2){
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                // When adEnabled is anything other than 1, the ad row keeps its inflated layout
                // with nothing placed in its container.
                if (AdManager.adEnabled == 1) {

                    AdManager.getInstance(activity).showNativeAd(
                            adHolder.adContainer,
                            new String[]{ "#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                            "3",
                            AdManager.admobNativeIds[2],
                            AdManager.admob2NativeIds[2],
                            AdManager.facebookNativeIds[1],
                            AdManager.topOnIds[1]);
                }
            }

        }



        @Override
        public int getItemCount() {
            // For fifteen entries, 15 / 2 is 7 by integer division before Math.round sees it,
            // giving 15 + 7 + 1 = 23 rows. Positions 0, 3 and so on up to 21 are the 8 ad rows.
            // The last data position, 22, maps to index 22 - 7 - 1 = 14, the final entry.
            return items.size() + Math.round(items.size() / 2) + 1;
        }

        /**
         * Holds the seven text views and the image for one season row, looked up once when the
         * holder is created so binding only sets values.
         */
        public class WinnerViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView, winnerView, runnerUpView,
                    orangeCapView,
                    purpleCapView,manOfMatchView,playerOfMatchView;
            public ImageView imageView;



            public WinnerViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                winnerView = itemView.findViewById(R.id.winnerID);
                runnerUpView = itemView.findViewById(R.id.runnerUpID);
                orangeCapView = itemView.findViewById(R.id.orangecapID);
                purpleCapView = itemView.findViewById(R.id.purplecapID);
                manOfMatchView = itemView.findViewById(R.id.manofthematchID);
                playerOfMatchView = itemView.findViewById(R.id.playerofthematchID);

                imageView = itemView.findViewById(R.id.ivImage);
            }
        }

        /**
         * Wraps an ad row. The container found here is the view group AdManager fills when ads are
         * enabled.
         */
        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup adContainer;

            public NativeAdViewHolder(View view) {
                super(view);
                adContainer = view.findViewById(R.id.native_container);
            }
        }

    }
}

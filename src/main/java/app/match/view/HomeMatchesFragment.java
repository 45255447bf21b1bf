/*
 * Shows a swipeable carousel of live matches above a list of match results, and polls for live
 * matches once a second while the fragment is resumed. onCreateView builds both lists, shows the
 * spinner, starts the polling timer and asks for result rows 1 to 10, which HomeResultsCallback
 * receives. Each tick of the timer enqueues a live-matches request, and LiveMatchesCallback
 * refills the shared matches list and stops the spinner. onPause stops the timer and onResume
 * starts it again. onCurrentItemChanged moves the red ball to the carousel's current position.
 */
package app.match.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdManager;
import app.adapter.MatchAdapter;
import app.adapter.MatchesAdapter;
import model.MatchListItem;
import app.listener.RecyclerItemClickListener;
import app.model.MatchListResponse.MatchInfo;

import com.welmevia.cricketapp.livecricketscore.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Because the fragment is its own item-changed listener, every position change in the carousel
 * reaches onCurrentItemChanged.
 */
public class HomeMatchesFragment extends BaseFragment implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    // UI components
    public DiscreteScrollView matchesScroller;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView resultList;
    public View rootView;
    
    // Adapters
    public MatchesAdapter matchesAdapter;
    public MatchAdapter resultAdapter;
    
    // Data collections
    public ArrayList<MatchListItem> matches;
    public ArrayList<MatchInfo> resultItems;
    
    // Scheduler for refresh timer
    public ScheduledExecutorService scheduler;
    /**
     * Goes up by one on each timer tick, whether or not a request is sent. It starts at 0 when the
     * fragment is built, and no code here resets it, including onPause. LiveMatchesCallback
     * compares it with 3.
     */
    public int refreshCount = 0;
    /**
     * Holds the future of the repeating poll. startRefreshTimer sets it together with scheduler,
     * so onPause can cancel it whenever scheduler is non-null.
     */
    public ScheduledFuture<?> refreshTask;
    
    // Status indicator images
    public ImageView ballImage1, ballImage2, ballImage3, ballImage4;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Create the view
        rootView = inflater.inflate(R.layout.navigation_bottom, container, false);
        
        // Initialize match status indicators
        ballImage1 = rootView.findViewById(R.id.image1);
        // The four images stand for carousel positions 0 to 3 in onCurrentItemChanged below.
        ballImage2 = rootView.findViewById(R.id.image2);
        ballImage3 = rootView.findViewById(R.id.image3);
        ballImage4 = rootView.findViewById(R.id.image4);

        // Initialize data collections
        matches = new ArrayList<>();
        // The matches list is created before the adapter gets it on the next lines.
        // LiveMatchesCallback clears and refills this same object, so the list must never be
        // replaced by a new one.
        matchesScroller = rootView.findViewById(R.id.recyclerMatches);
        LinearLayout progressContainer = rootView.findViewById(R.id.loaddaata);
        
        // Configure match scroller
        matchesScroller.setSlideOnFling(true);
        // Scale items down to 0.8 around the center on both axes
        ScaleTransformer transformer = new ScaleTransformer.Builder()
                .setMinScale(0.8F)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build();
        matchesScroller.setItemTransformer(transformer);
        // Registers this fragment so that onCurrentItemChanged below gets a holder and a position.
        matchesScroller.addOnItemChangedListener(this);
        
        // Set up match list adapter
        matchesAdapter = new MatchesAdapter(getActivity(), matches, imageUrl);
        matchesScroller.setAdapter(matchesAdapter);
        matchesScroller.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), matchesScroller, new MatchItemClickListener(this))
        );

        // Set up results list
        resultList = rootView.findViewById(R.id.recyclerUpcommingMatches);
        // No adapter is attached to the results list here, so the list shows nothing until one is
        // set.
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultList.setItemAnimator(new DefaultItemAnimator());
        resultList.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), resultList, new ResultItemClickListener(this))
        );

        // Configure swipe refresh
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // Pulling is disabled. The spinner is driven only by startRefreshing below and by the
        // stopRefreshing calls in LiveMatchesCallback and HomeResultsCallback.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark, 
                R.color.colorPrimary, R.color.colorAccent
        );
        
        // Start refreshing indicator
        startRefreshing(swipeRefresh);
        
        // Start auto-refresh timer
        startRefreshTimer();

        dismissProgress();

        // Load match results if network is available
        try {
            if (isNetworkAvailable()) {
                // Asks for result rows 1 to 10. If there is no network, nothing is requested and
                // no message is shown. Any exception while building or enqueuing the request is
                // swallowed.
                HashMap<String, String> params = new HashMap<>();
                params.put("start", "1");
                params.put("end", "10");
                
                createApiService(apiUrl)
                    .getMatchResults(params)
                    .enqueue(new HomeResultsCallback(this, 1));
            }
        } catch (Exception e) {
        }
        
        return rootView;
    }

    @Override
    public void onResume() {
        // Start refresh timer
        startRefreshTimer();
        // startRefreshTimer was already called in onCreateView, so on the first resume the
        // scheduler check makes this call do nothing. After onPause has cleared scheduler, this
        // call builds a new timer.
        super.onResume();
        
        // Load ads if enabled
        if (AdManager.adEnabled == 1) {
            // The native ad is shown only when AdManager.adEnabled is exactly 1.
            AdManager.getInstance(getActivity()).showNativeAd(
                getActivity().findViewById(R.id.native_container),
                new String[] {"#000935", "#e3e3e3", "#000000", 
                        AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor},
                "3",
                AdManager.admobNativeIds[3],
                AdManager.admob2NativeIds[3],
                AdManager.facebookNativeIds[1],
                AdManager.topOnIds[1]
            );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        
        // Stop refresh timer
        if (scheduler != null) {
            // cancel(true) interrupts a tick that is running, and shutdownNow stops the thread.
            // Setting scheduler to null is what lets the next startRefreshTimer create a fresh
            // executor.
            refreshTask.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every carousel holder to come from MatchesAdapter. A holder of another
        // type throws ClassCastException.
        MatchesAdapter.MatchViewHolder viewHolder = (MatchesAdapter.MatchViewHolder) holder;

        // Highlight the indicator for the current position
        if (position == 0) {
            ballImage1.setBackgroundResource(R.drawable.red_ball);
            ballImage2.setBackgroundResource(R.drawable.brown_ball);
            ballImage3.setBackgroundResource(R.drawable.brown_ball);
            ballImage4.setBackgroundResource(R.drawable.brown_ball);
        } else if (position == 1) {
            ballImage1.setBackgroundResource(R.drawable.brown_ball);
            ballImage2.setBackgroundResource(R.drawable.red_ball);
            ballImage3.setBackgroundResource(R.drawable.brown_ball);
            ballImage4.setBackgroundResource(R.drawable.brown_ball);
        } else if (position == 2) {
            ballImage1.setBackgroundResource(R.drawable.brown_ball);
            ballImage2.setBackgroundResource(R.drawable.brown_ball);
            ballImage3.setBackgroundResource(R.drawable.red_ball);
            ballImage4.setBackgroundResource(R.drawable.brown_ball);
        } else if (position == 3) {
            ballImage1.setBackgroundResource(R.drawable.brown_ball);
            ballImage2.setBackgroundResource(R.drawable.brown_ball);
            ballImage3.setBackgroundResource(R.drawable.brown_ball);
            ballImage4.setBackgroundResource(R.drawable.red_ball);
        }
    }

    /**
     * Start the refresh timer to update match data every second
     */
    public final void startRefreshTimer() {
        try {
            if (scheduler == null) {
                // A single thread means ticks never overlap. With an initial delay of 0 and a
                // period of 1 second, the first request goes out at once and then about 60 go out
                // per minute.
                scheduler = Executors.newSingleThreadScheduledExecutor();
                refreshTask = scheduler.scheduleAtFixedRate(new Runnable() {
                    public void run() {
                        // run() executes on the executor thread, and it only enqueues a request.
                        // By default, Retrofit on Android delivers LiveMatchesCallback on the main
                        // thread, where it touches views.
                        refreshCount++;
                        // The inner catch keeps each failure inside its own tick. With
                        // scheduleAtFixedRate, a run that throws would cancel every later tick.
                        try {
                            if (isNetworkAvailable()) {
                                createApiService(apiUrl)
                                    .getLiveMatches()
                                    .enqueue(new LiveMatchesCallback(HomeMatchesFragment.this));
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 0L, 1L, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
        }
    }
}

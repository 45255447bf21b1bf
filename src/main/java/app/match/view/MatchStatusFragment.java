/*
 * Screen that shows one match's status as tabs of web content. onCreateView binds the layouts,
 * links the tab strip to the pager, and posts an async request keyed by the live activity's static
 * matchId. MatchStatusCallback then fills matchList, calls addTabs and toggles dataLayout and
 * noDataLayout, so those fields must be bound before the response arrives. onResume shows a native
 * ad when ads are enabled.
 */
package app.match.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;
import com.welmevia.cricketapp.livecricketscore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import ads.AdManager;
import models.MatchStatusResponse;
import app.adapter.TabPagerAdapter;

public class MatchStatusFragment extends BaseFragment {
    public LinearLayout dataLayout;
    public Context context;
    /**
     * Holds at most one status, the first item of the response, and is set only by the callback.
     */
    public ArrayList<MatchStatusResponse.MatchStatus> matchList;
    public LinearLayout noDataLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_match, container, false);
        this.context = getActivity();
        this.dataLayout = view.findViewById(R.id.mainLy);
        this.noDataLayout = view.findViewById(R.id.noDataLy);
        this.tabLayout = view.findViewById(R.id.sliding_tabs);
        this.viewPager = view.findViewById(R.id.viewPager);
        // Linked before any adapter exists, so the tab titles appear only once addTabs sets the
        // pager's adapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // context is the activity, and the toast and progress calls below need it to be non-null.
        if (getActivity() != null) {
            try {
                if (isNetworkAvailable()) {
                    showProgress("Loading..");
                    HashMap<String, Object> params = new HashMap<>();
                    // The id is read from a static field of the live activity, and the "" prefix
                    // turns a null into the text "null".
                    params.put("MatchId", "" + WelmeVia_MainActivityLiveCricket.matchId);
                    // The call runs asynchronously, and the progress shown above is dismissed only
                    // by MatchStatusCallback.
                    createApiService(apiUrl).getMatchStatus(params).enqueue(new MatchStatusCallback(this));
                } else {
                    showToast(this.context, getString(R.string.no_internet));
                }
            } catch (Exception ignored) {
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdManager.adEnabled == 1) {
            // The colour strings and the native ad ids picked from the AdManager arrays are passed
            // straight to showNativeAd.
            AdManager.getInstance(getActivity()).showNativeAd(getActivity().findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);
        }
    }

    /**
     * Builds up to three pages, in tab order 1, 2, 3. Each has a non-null, non-empty title and a
     * WebViewFragment given that tab's content under "webViewData". A tab with an empty title is
     * skipped, so the pager may end up with zero pages.
     */
    public void addTabs() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        if (!(this.matchList.get(0).getTab1Title() == null || this.matchList.get(0).getTab1Title().length() <= 0)) {
            Fragment page = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", this.matchList.get(0).getTab1Content());
            page.setArguments(bundle);
            String title = this.matchList.get(0).getTab1Title();
            // Page and title are appended together, so index i in fragments matches index i in
            // titles.
            tabPagerAdapter.fragments.add(page);
            tabPagerAdapter.titles.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        if (!(this.matchList.get(0).getTab2Title() == null || this.matchList.get(0).getTab2Title().length() <= 0)) {
            Fragment page = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", this.matchList.get(0).getTab2Content());
            page.setArguments(bundle);
            String title = this.matchList.get(0).getTab2Title();
            tabPagerAdapter.fragments.add(page);
            tabPagerAdapter.titles.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        if (!(this.matchList.get(0).getTab3Title() == null || this.matchList.get(0).getTab3Title().length() <= 0)) {
            Fragment page = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", this.matchList.get(0).getTab3Content());
            page.setArguments(bundle);
            String title = this.matchList.get(0).getTab3Title();
            tabPagerAdapter.fragments.add(page);
            tabPagerAdapter.titles.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        // Each successful response builds a fresh adapter that replaces the previous one.
        this.viewPager.setAdapter(tabPagerAdapter);
    }
}

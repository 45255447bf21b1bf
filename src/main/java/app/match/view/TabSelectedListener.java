package app.match.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Only onTabSelected acts: it moves the pager to the tab's position. The others do nothing.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainPlayerFragment fragment;

    public TabSelectedListener(MainPlayerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

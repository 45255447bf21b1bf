package app.match.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Only b acts: it moves the pager to page tab.d. a and c do nothing.
 */
public class TabSelectedListener implements TabLayout.d_2 {
    public final MainPlayerFragment fragment;

    public TabSelectedListener(MainPlayerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {
        fragment.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void c(TabLayout.g_2 tab) {

    }
}

/*
 * Robolectric test of LiveCricket_SwipePagerView with a three-page adapter and a 400 by 300
 * layout. It checks that the pager refuses both to intercept and to handle touches. It also checks
 * that a smooth setCurrentItem runs through the pager's own scroller class with a fixed duration.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_UtilityTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class LiveCricket_SwipePagerViewTest {
    @Test
    public void ignoresTouchAndPagesWithItsSlowScroller() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LiveCricket_SwipePagerView pager = new LiveCricket_SwipePagerView(activity, null);
        activity.setContentView(pager);
        // Plain Views matched by identity are enough for ViewPager to create and place pages.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // The layout gives the pager its 400-pixel width, from which the scroll distance to a page
        // is computed.
        pager.layout(0, 0, 400, 300);

        MotionEvent drag = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0);
        // A DOWN at (300, 100) is neither intercepted nor consumed, so the pager stays on page 0.
        assertFalse(pager.onInterceptTouchEvent(drag));
        assertFalse(pager.onTouchEvent(drag));
        assertEquals(0, pager.getCurrentItem());

        pager.setCurrentItem(1, true);
        // Reads ViewPager's private mScroller field by reflection. This throws
        // NoSuchFieldException if androidx renames that internal field.
        Field field = ViewPager.class.getDeclaredField("mScroller");
        field.setAccessible(true);
        Scroller scroller = (Scroller) field.get(pager);
        assertEquals(LiveCricket_SwipePagerView.SwipeScroller.class, scroller.getClass());
        // The final X of 400 is page 1 times the 400-pixel width.
        assertEquals(350, scroller.getDuration());
        assertEquals(400, scroller.getFinalX());
    }
}

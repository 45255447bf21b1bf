/*
 * A ViewPager that ignores all touch input, so pages change only through code. Every page change
 * is animated over 350 ms with a decelerating curve.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_UtilityTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class LiveCricket_SwipePagerView extends ViewPager {
    public LiveCricket_SwipePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Replace the pager's scroller (field mScroller in ViewPager) with a fixed-duration one
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // If ViewPager lacks the field or access fails, the exception is printed and the
            // default scroller remains, so touch is still off but scroll timing is ViewPager's
            // own.
            scrollerField.set(this, new SwipeScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){return false;}
    @Override
    public boolean onTouchEvent(MotionEvent ev){return false;}
    public class SwipeScroller extends Scroller{
        public SwipeScroller(Context context){super(context,new DecelerateInterpolator());}
        @Override
        public void startScroll(int startX,int startY,int dx,int dy,int duration){
            // The duration ViewPager asks for is ignored, so every scroll, short or long, takes
            // 350 ms.
            super.startScroll(startX,startY,dx,dy,350);
        }
    }
}

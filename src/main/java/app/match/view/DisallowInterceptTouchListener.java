/*
 * On every touch, asks the parent of MatchScoreFragment's touchView to stop intercepting, then
 * returns false so the touched view still receives and handles the event.
 */
package app.match.view;

import android.view.MotionEvent;
import android.view.View;

public class DisallowInterceptTouchListener implements View.OnTouchListener {
    public final MatchScoreFragment fragment;

    public DisallowInterceptTouchListener(MatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Keep the parent from taking over the touch gesture
        fragment.touchView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}

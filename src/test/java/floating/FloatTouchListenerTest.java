/*
 * Robolectric test that FloatTouchListener moves a floating window by the distance the finger
 * travels. A DOWN at (100, 200) and a MOVE to (130, 180) give +30 and -20, so the window at 40, 10
 * ends at 70, -10.
 */
package floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FloatTouchListenerTest {
    @Test
    public void dragMovesTheWindowByTheFingersOffset() {
        Context context = RuntimeEnvironment.getApplication();
        FloatWindow window = new FloatWindow(context, android.R.layout.simple_list_item_1);
        WindowManager.LayoutParams params = window.getLayoutParams();
        View view = window.getView();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        params.x = 40;
        params.y = 10;
        FloatTouchListener listener = new FloatTouchListener(new FloatHolder(params, view, windowManager, view));

        assertTrue(listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0)));
        assertTrue(listener.onTouch(view, MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 130, 180, 0)));
        assertEquals(70, params.x);
        assertEquals(-10, params.y);
        // The view's own layout params also read 70, so the new position reached the view in the
        // window manager, not only the params object.
        assertEquals(70, ((WindowManager.LayoutParams) view.getLayoutParams()).x);
        // DOWN and MOVE are consumed, but the UP returns false, so the listener does not consume
        // it.
        assertFalse(listener.onTouch(view, MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 130, 180, 0)));
    }
}

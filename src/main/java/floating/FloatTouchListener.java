/*
 * Drags a floating window by following raw screen coordinates. ACTION_DOWN records the window's
 * position and the touch point. Each ACTION_MOVE sets the position to the recorded position plus
 * the finger's offset and then relays out dragView. All other actions are left unconsumed.
 */
package floating;

import android.view.MotionEvent;
import android.view.View;

public class FloatTouchListener implements View.OnTouchListener {

    public int origX;
    public int origY;
    public float touchDownX;
    public float touchDownY;

    public final FloatHolder holder;

    public FloatTouchListener(FloatHolder floatHolder) {
        origX = 0;
        origY = 0;
        touchDownX = 0;
        touchDownY = 0;
        this.holder = floatHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch(event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // The start position must be recorded here, because each move is computed from it
                // rather than from the previous move.
                origX = holder.layoutParams.x;
                origY = holder.layoutParams.y;

                touchDownX = event.getRawX();
                touchDownY = event.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:

                // For example, origX 100, a touch down at raw x 50, and a move to raw x 80 give x
                // = 80 - 50 + 100 = 130. The cast to int truncates fractional pixels.
                holder.layoutParams.x = (int) (event.getRawX() - touchDownX + origX);
                holder.layoutParams.y = (int) (event.getRawY() - touchDownY + origY);

                holder.windowManager.updateViewLayout(holder.dragView, holder.layoutParams);

                break;

            // Up, cancel and other actions return false, so the drag is not told they ended.
            default:
                return false;
        }

        return true;
    }
}

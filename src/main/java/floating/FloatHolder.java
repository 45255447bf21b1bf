/*
 * Holds the overlay's layout params, views and window manager, which FloatTouchListener reads and
 * updates during a drag. The manager relays out dragView.
 */
package floating;

import android.view.View;
import android.view.WindowManager;

public class FloatHolder {
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public View dragView;
    public WindowManager windowManager;

    /**
     * The parameter order differs from the field order: windowManager comes before dragView.
     */
    public FloatHolder(WindowManager.LayoutParams layoutParams, View rootView, WindowManager windowManager, View dragView) {
        this.layoutParams = layoutParams;
        this.rootView = rootView;
        this.windowManager = windowManager;
        this.dragView = dragView;
    }
}

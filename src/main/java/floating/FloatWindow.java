/*
 * Lazily builds the two things an overlay window needs: layout params for a non-focusable
 * translucent overlay, and a view inflated from layoutResId. Each is created on first request and
 * cached, so later calls return the same objects and any changes made to them persist.
 */
package floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public Context context;
    public int layoutResId;
    public View view;

    public FloatWindow(Context ctx, int resId) {
        context = ctx;
        layoutResId = resId;
    }

    /**
     * The params are built once, on first call, and later changes by callers such as a drag
     * listener remain in the cached object.
     */
    public WindowManager.LayoutParams getLayoutParams() {
        if (layoutParams == null) {

            int type;

            // Overlay window type: application overlay from API 26, system alert before
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            else type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

            int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // TRANSLUCENT gives the window surface an alpha channel, so transparent parts of the
            // view stay see-through.
            int format = PixelFormat.TRANSLUCENT;

            // WRAP_CONTENT for both sides. FLAG_NOT_FOCUSABLE leaves key input with the
            // window beneath.
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type, flags, format);
        }

        return layoutParams;
    }

    public View getView() {
        // The view is inflated with no parent, so the root layout's own layout parameters are not
        // applied; size comes from the window params instead.
        if (view == null) view = View.inflate(context, layoutResId, null);

        return view;
    }
}

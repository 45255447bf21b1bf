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
     * Built once and cached, so changes made to the returned object persist across calls.
     */
    public WindowManager.LayoutParams getLayoutParams() {
        if (layoutParams == null) {

            int type;

            // Overlay window type: application overlay from API 26, system alert before
            if (Build.VERSION.SDK_INT >= 26) type = 2038;
            else type = 2003;

            int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            int format = PixelFormat.TRANSLUCENT;

            // -2 is WRAP_CONTENT for both sides. FLAG_NOT_FOCUSABLE leaves key input with the
            // window beneath.
            layoutParams = new WindowManager.LayoutParams(-2, -2, type, flags, format);
        }

        return layoutParams;
    }

    public View getView() {
        // Inflated lazily, only once per instance, with no parent.
        if (view == null) view = View.inflate(context, layoutResId, null);

        return view;
    }
}

/*
 * Builds the Context used to inflate a view that may carry a Material theme overlay. It reads
 * materialThemeOverlay from the view's attributes and default style, and wraps the context with
 * that overlay. It then reapplies any theme set on the view so that theme is not lost under the
 * overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeContextHelper {

    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {com.welmevia.cricketapp.livecricketscore.R.attr.materialThemeOverlay};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context
                .obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeResId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();
        boolean createdContextAlreadyThemed =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeResId;
        // Wrapping is skipped when no overlay is set (resource id 0) or when the context is
        // already wrapped with that same overlay, so the overlay is not stacked twice.
        boolean useOverlay = themeResId != 0 && !createdContextAlreadyThemed;
        if (useOverlay) {
            Context themedContext = new ContextThemeWrapper(context, themeResId);

            // The base theme is read from the original context, not the wrapped one
            TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeResId = array.getResourceId(0, 0);
            int appCompatThemeId = array.getResourceId(1, 0);
            array.recycle();
            // android:theme at index 0 takes precedence over the AppCompat theme attribute at
            // index 1. applyStyle with force set to true lets this theme override the overlay's
            // values.
            int baseThemeResId = androidThemeResId != 0 ? androidThemeResId : appCompatThemeId;
            if (baseThemeResId != 0) {
                themedContext.getTheme().applyStyle(baseThemeResId, true);
            }
            return themedContext;
        }
        return context;
    }
}

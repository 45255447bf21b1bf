/*
 * Inflates a layout using the parent view's context.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutHelper {
    /** Inflates the layout with the parent's context into root, attached or not. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        // With attach false, root only supplies layout params and the view comes back detached.
        // With true, the result is root itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }
}

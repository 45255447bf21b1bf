/*
 * Reuses InstallClickListener's click handling unchanged; only the type differs.
 */
package listeners;

import android.app.Activity;

/**
 * The splash's "update" button: opens the update's URL, as the install button opens its own.
 */
public class UpdateClickListener extends InstallClickListener {
    public UpdateClickListener(Activity activity, String url) {
        super(activity, url);
    }
}

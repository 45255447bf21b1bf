/*
 * Click handler that hands its stored URL to AdLauncher together with the stored activity. Both
 * are fixed at construction.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.ads.AdLauncher;

/**
 * The splash's "install our new app" button: opens the new app's URL.
 */
public class InstallClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    public InstallClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Every click opens the same URL.
        AdLauncher.launch(activity, url);
    }
}

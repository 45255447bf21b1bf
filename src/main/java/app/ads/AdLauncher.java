/*
 * Opens a link with an ACTION_VIEW intent. When no installed app can handle it, a short toast
 * naming the URL is shown instead of letting the exception escape.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a link of the config (a promo, a house ad, a game) in the browser.
 */
public class AdLauncher {
    public static void launch(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No browser to open " + url, Toast.LENGTH_SHORT).show();
        }
    }
}

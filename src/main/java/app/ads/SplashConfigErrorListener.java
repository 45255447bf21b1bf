/*
 * Handles a failed Volley config request for the splash screen. When the splash requires internet,
 * it hides the dialog and starts a polling loop on the splash's handler that records connectivity
 * in the splash's flag and re-shows the dialog while offline. Otherwise it goes straight to the
 * success callback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.ADS_SplashActivity;

/**
 * Handles a failed config request by either waiting for a connection or carrying on without the
 * config.
 */
public class SplashConfigErrorListener implements Response.ErrorListener {

    /**
     * Writes to these shared splash fields are what the rest of the splash flow reads.
     */
    public final ADS_SplashActivity splashActivity;
    public final Dialog dialog;
    public final TextView statusText;
    public final Activity activity;
    public final SuccessCallback successCallback;

    public SplashConfigErrorListener(ADS_SplashActivity splashActivity, Dialog dialog,
                            TextView statusText, Activity activity,
                            SuccessCallback successCallback) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
        this.statusText = statusText;
        this.activity = activity;
        this.successCallback = successCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The empty-string prefix keeps the log message a string.
        Log.e("devtag", "" + error.toString());

        if (ADS_SplashActivity.needInternet) {
            // Hidden first, so the dialog reappears only if a later poll finds no connection.
            dialog.dismiss();
            splashActivity.retryHandler = new Handler();
            // Re-checks the connection every second and updates the dialog text
            splashActivity.retryRunnable = new Runnable() {
                @Override
                public void run() {
                    if (splashActivity.isNetworkAvailable()) {
                        splashActivity.internetAvailable = true;
                        // While online, only the text changes and the dialog keeps its current
                        // visibility.
                        statusText.setText(activity.getString(R.string.retry));
                    } else {
                        dialog.show();
                        splashActivity.internetAvailable = false;
                        statusText.setText(activity.getString(R.string.connect_internet));
                    }
                    // The runnable reposts itself whether or not a connection is found, so polling
                    // continues until it is removed from retryHandler.
                    splashActivity.retryHandler.postDelayed(this, 1000L);
                }
            };
            // Started here, or the splash would wait for a connection with nothing checking it.
            splashActivity.retryHandler.postDelayed(splashActivity.retryRunnable, 1000L);
        } else {
            // Proceeds at once, as if the request had succeeded.
            successCallback.onSuccess();
        }
    }
}

package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.ADS_SplashActivity;

/** Polls the network every second and updates the retry dialog. */
public class SplashRetryRunnable implements Runnable {
    public final ADS_SplashActivity splashActivity;
    public final TextView messageView;
    public final Activity activity;
    public final Dialog dialog;
    public SplashRetryRunnable(ADS_SplashActivity splashActivity, TextView messageView, Activity activity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.messageView = messageView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (splashActivity.isNetworkAvailable()) {
            splashActivity.internetAvailable = true;
            messageView.setText(activity.getString(R.string.retry));
        } else {
            // When offline, the dialog and message change only if needInternet is set. Otherwise internetAvailable keeps
            // its value.
            if (ADS_SplashActivity.needInternet) {
                dialog.show();
                splashActivity.internetAvailable = false;
                messageView.setText(activity.getString(R.string.connect_internet));
            }
        }
        // Reposts itself on retryHandler every 1000 ms, and nothing here stops the loop.
        splashActivity.retryHandler.postDelayed(this, 1000);
    }
}

package app.ads;

import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.ADS_SplashActivity;

/** Polls the network every second and updates the retry dialog. */
public class SplashPollRunnable implements Runnable {
    public final SplashHolder holder;

    public SplashPollRunnable(SplashHolder holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        if (holder.splashActivity.isNetworkAvailable()) {
            holder.splashActivity.internetAvailable = true;
            holder.messageView.setText(holder.activity.getString(R.string.retry));
        } else {
            // Unlike SplashRetryRunnable, the dialog shows on every tick while offline, with
            // no check of needInternet.
            holder.dialog.show();
            holder.splashActivity.internetAvailable = false;
            holder.messageView.setText(holder.activity.getString(R.string.connect_internet));
        }
        // Reposts itself every 1000 ms, with no stop condition here.
        holder.splashActivity.retryHandler.postDelayed(this, 1000);
    }
}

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
        if (holder.splashActivity.y()) {
            holder.splashActivity.H = true;
            holder.messageView.setText(holder.activity.getString(R.string.retry));
        } else {
            // Unlike SplashRetryRunnable, the dialog shows on every tick where y() is false, with
            // no check of L.
            holder.dialog.show();
            holder.splashActivity.H = false;
            holder.messageView.setText(holder.activity.getString(R.string.connect_internet));
        }
        // Reposts itself every 1000 ms, with no stop condition here.
        holder.splashActivity.G.postDelayed(this, 1000);
    }
}

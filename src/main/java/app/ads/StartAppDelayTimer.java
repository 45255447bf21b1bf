package app.ads;

import ads.AdManager;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * Delays showing the Start.io ad; its icon and context are passed on for the not-displayed path.
 */
public class StartAppDelayTimer extends CountDownTimer {
    public final Context context;
    public final int icon;
    public final AdManager manager;

    public StartAppDelayTimer(AdManager manager, long millisInFuture, long countDownInterval, int icon, Context context) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * The ad is shown only when the countdown ends; the loading dialog is dismissed first, and
     * onTick does nothing.
     */
    @Override
    public void onFinish() {
        manager.loadingDialog.dismiss();
        manager.startAppAd.showAd(new StartAppDisplayListener(this));
    }
}

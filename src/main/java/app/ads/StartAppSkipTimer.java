package app.ads;

import ads.AdManager;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * Delays showing the Start.io ad; its index and context are passed on for the not-displayed path.
 */
public class StartAppSkipTimer extends CountDownTimer {
    public final Context context;
    public final int index;
    public final AdManager manager;

    public StartAppSkipTimer(AdManager manager, long millisInFuture, long countDownInterval, int index, Context context) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
        this.index = index;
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

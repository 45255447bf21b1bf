package com.personal.adsdk;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * Keeps the loading dialog up for the delay, then dismisses it and shows the Start.io ad.
 * `platform` carries the logo resource id used for fallback.
 */
public class InterstitialDelayTimer extends CountDownTimer {

    public final InterstitialAdManager manager;
    public final int platform;
    public final Context context;

    public InterstitialDelayTimer(InterstitialAdManager manager, long millisInFuture, long countDownInterval, int platform, Context context) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
        this.platform = platform;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        manager.loadingDialog.dismiss();
        manager.startAppAd.showAd(new StartAppDisplayListener(this));
    }
}

package com.personal.adsdk;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * Keeps the loading dialog up for the delay, then dismisses it and shows the Start.io ad.
 * logoImage, the dialog's logo, is passed on when falling back.
 */
public class InterstitialDelayTimer extends CountDownTimer {

    public final InterstitialAdManager manager;
    public final int logoImage;
    public final Context context;

    public InterstitialDelayTimer(InterstitialAdManager manager, long millisInFuture, long countDownInterval, int logoImage, Context context) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
        this.logoImage = logoImage;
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

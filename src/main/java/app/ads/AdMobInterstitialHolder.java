/*
 * Abstract base for the load callbacks of InterstitialAdLoader's AdMob interstitials, keeping the
 * loader and the callback to run when the flow ends, both fixed at construction.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The load callback of an AdMob interstitial of InterstitialAdLoader's waterfall (both AdMob
 * slots): its close listeners reach the loader and the flow's finish callback (finishListener).
 */
public abstract class AdMobInterstitialHolder extends InterstitialAdLoadCallback {
    public final InterstitialAdLoader loader;
    public final SimpleCallback finishListener;

    public AdMobInterstitialHolder(InterstitialAdLoader loader, SimpleCallback finishListener) {
        this.loader = loader;
        this.finishListener = finishListener;
    }
}

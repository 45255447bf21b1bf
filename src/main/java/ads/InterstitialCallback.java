package ads;

import app.ads.SimpleCallback;

/**
 * The start screen's completion hook for the interstitial before the next screen: one thing with
 * SimpleCallback, which AdManager.showInterstitial runs.
 */
public interface InterstitialCallback extends SimpleCallback {
}

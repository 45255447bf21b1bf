package app.ads;

public class NativeAdLoadListener implements j5.b_2.c_2 {
    public final AdManager adManager;
    public final String tag;

    public NativeAdLoadListener(AdManager adManager, String tag) {
        this.adManager = adManager;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(j5.b_2 nativeAd) {
        androidx.fragment.app.n.c(new StringBuilder("onNativeAdLoaded: "), tag, "AppManage");
        // Replaces any earlier ad on the manager; tag only labels the log line.
        adManager.nativeAd = nativeAd;

        AdEventLogger logger = new AdEventLogger(AdManager.activity);
        logger.logEvent("Admob", "REQ_LOAD", "");
    }
}

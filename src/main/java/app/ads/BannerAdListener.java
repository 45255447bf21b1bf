/*
 * Reacts to a banner request's outcome for one container. A load shows the banner through
 * owner.showAdmobBanner and may chain another request. A failure switches the same container to a
 * native ad. Every outcome except the pass-through callbacks logs an event via AdEventLogger.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;

public class BannerAdListener extends AdListener {
    /**
     * owner, adContainer, colors and adView are the arguments given again to the owner's show and
     * native-render calls.
     */
    public final AdManager owner;
    public final ViewGroup adContainer;
    public final String[] colors;
    public final AdView adView;

    public BannerAdListener(AdManager owner, ViewGroup adContainer, String[] colors, AdView adView) {
        this.owner = owner;
        this.adContainer = adContainer;
        this.colors = colors;
        this.adView = adView;
    }

    /**
     * onAdClicked, onAdClosed and onAdOpened only defer to the base class.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        // On failure the same container and colors are handed to AdManager.renderNative, so the
        // slot is filled by a native ad rather than left empty.
        AdManager.renderNative(owner,adContainer, colors);

        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();

        // Impressions are logged as AD_IMP, separately from load results.
        new AdEventLogger(AdManager.activity).logEvent("Admob", "AD_IMP", "");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        Log.e("AppManage", "onBannerAdLoaded: " + AdManager.adUnitId);

        // The banner is placed before the REQ_LOAD event is logged.
        owner.showAdmobBanner(adView, adContainer, colors);

        new AdEventLogger(AdManager.activity).logEvent("Admob", "REQ_LOAD", "");

        // While reloadBanners is 1, each successful load starts the next banner request.
        if (AdManager.reloadBanners == 1) owner.loadAdmobBanner();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}

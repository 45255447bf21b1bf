/*
 * Handles one secondary AdMob banner request into a container. A successful load hands its AdView
 * to showAdmobBanner with the container and colours, and a failure gives the slot to native
 * rendering instead. Each outcome is recorded through a new AdEventLogger built on AdManager's
 * static activity. Click, open and close only defer to AdListener.
 */
package app.ads;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Shows a loaded banner in the container. On failure it falls back to native rendering.
 */
public class Admob2BannerListener extends AdListener {
    public final AdManager owner;
    public final ViewGroup container;
    public final String[] colors;
    /**
     * The banner whose load this listens for. It is the view handed to showAdmobBanner, so it must
     * be the same AdView this listener was set on.
     */
    public final AdView adView;

    public Admob2BannerListener(AdManager manager, ViewGroup container, String[] colors, AdView adView) {
        this.owner = manager;
        this.container = container;
        this.colors = colors;
        this.adView = adView;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The same container and colours go to renderNative in place of the failed banner.
        AdManager.renderNative(owner, container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_FAIL", "");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "AD_IMP", "");
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The logged id is the static adUnitId, not read from adView.
        Log.i("AppManage", "onBannerAdLoaded: " + AdManager.adUnitId);
        owner.showAdmobBanner(adView, container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Admob2", "REQ_LOAD", "");
        // When reloadBanners is 1, each load also starts a secondary banner request.
        if (AdManager.reloadBanners == 1)
            owner.loadAdmob2Banner();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}

/*
 * Handles a Facebook Audience Network banner request made for a given container and colours. On
 * load, it asks the AdManager to display the banner there. On error, it hands the same container
 * and colours back to the AdManager's banner queue. Loads, failures and impressions are logged
 * under "Facebookaudiencenetwork".
 */
package app.ads;

import ads.AdManager;

import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public class FacebookBannerListener implements AdListener {
    public final AdManager owner;
    public final ViewGroup container;
    public final String[] colors;
    public final AdView adView;

    public FacebookBannerListener(AdManager manager, ViewGroup container, String[] colors, AdView adView) {
        this.owner = manager;
        this.container = container;
        this.colors = colors;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("AppManage", "facebook_bonAdLoaded");
        // The banner is shown at once rather than cached. This differs from
        // FacebookBannerLoadListener, which only stores its banner in owner.facebookBanner.
        owner.showFacebookBanner(adView, container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_LOAD", "");
        // When reloadBanners is 1, a fresh Facebook banner is preloaded after each load.
        if (AdManager.reloadBanners == 1)
            owner.loadFacebookBanner();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("AppManage", "facebook_b_onError: ");
        // The same container and colours are passed so the queue can try its next source.
        owner.advanceBannerQueue(container, colors);
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "REQ_FAIL", "");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        new AdEventLogger(AdManager.activity).logEvent("Facebookaudiencenetwork", "AD_IMP", "");
    }
}

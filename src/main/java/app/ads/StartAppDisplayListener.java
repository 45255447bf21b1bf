package app.ads;

import ads.AdManager;

import android.util.Log;

import com.personal.adsdk.CustomIntAds_Activity;
import com.personal.adsdk.My_App;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final StartAppDelayTimer timer;

    public StartAppDisplayListener(StartAppDelayTimer timer) {
        this.timer = timer;
    }

    @Override
    public void adHidden(Ad ad) {
        Log.i("AppManage", "START_APP_adHidden: ");
        // Preload the next interstitial only when a Start.io id is configured.
        if (!AdManager.startAppId.isEmpty()) {
            timer.manager.loadStartAppInterstitial(AdManager.activity);
        }
        My_App.isAdShowing = false;
        // Same branching as the AdMob listeners: without a custom interstitial to follow,
        // dismissInterstitial runs.
        if (AdManager.houseAdAfterInterstitial == 1) {
            // Show the custom interstitial in place of the hidden one when enabled
            if (AdManager.customAdsEnabled == 1) {
                AdCacheEntry adInfo = AdManager.getInstance(AdManager.activity).getAdInfo("Interstitial");
                if (adInfo != null) {
                    try {
                        My_App.isAdShowing = true;
                        // Here the custom ad gets AdManager.interstitialCallback, not a per-holder finish
                        // listener.
                        CustomIntAds_Activity.showCached(AdManager.activity, AdManager.interstitialCallback, adInfo);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        timer.manager.dismissInterstitial();
                        return;
                    }
                }
                timer.manager.dismissInterstitial();
                return;
            }
        }
        timer.manager.dismissInterstitial();
    }

    @Override
    public void adDisplayed(Ad ad) {
        Log.i("AppManage", "START_APP_adDisplayed: ");
        new AdEventLogger(AdManager.activity).logEvent("Start.io", "AD_SHOW", "");
    }

    @Override
    public void adClicked(Ad ad) {
        Log.i("AppManage", "START_APP_adClicked: ");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Log.i("AppManage", "START_APP_adNotDisplayed: " + ad.getNotDisplayedReason());
        // An ad that could not be shown hands over to advanceInterstitialQueue with the timer's icon and
        // context.
        timer.manager.advanceInterstitialQueue(timer.icon, timer.context);
        new AdEventLogger(AdManager.activity).logEvent("Start.io", "REQ_FAIL", "" + ad.getNotDisplayedReason());
    }
}

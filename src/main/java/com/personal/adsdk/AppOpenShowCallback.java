/*
 * Handles the outcome of showing an app open ad. Success and error both clear the owner's
 * appOpenManager, ask the owner to load a follow-up app open ad, log an Admob event and then run
 * onDone. The two paths differ only in the event name they log: AD_SHOW or ERROR_FAIL.
 */
package com.personal.adsdk;

import ads.AdManager;
import app.ads.AdEventLogger;
import app.ads.SimpleCallback;

public class AppOpenShowCallback implements AppOpenManager.LoadCallback {
    public final InterstitialAdManager owner;
    public final SimpleCallback onDone;

    public AppOpenShowCallback(InterstitialAdManager owner, SimpleCallback onDone) {
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public void onSuccess() {


        owner.appOpenManager = null;

        // Load the next ad in the queue.
        String[] appOpenIds = AdManager.admobAppOpenIds;
        // Index 1 is tried before index 2, and when both are empty no follow-up load is requested.
        // The array needs at least three entries.
        if (!appOpenIds[1].isEmpty()) {
            owner.loadAppOpenAd(InterstitialAdManager.currentActivity, appOpenIds[1]);
        } else if (!appOpenIds[2].isEmpty()) {
            owner.loadAppOpenAd(InterstitialAdManager.currentActivity, appOpenIds[2]);
        }
        new AdEventLogger(InterstitialAdManager.currentActivity).logEvent("Admob", "AD_SHOW", "");
        // onDone runs last, after the follow-up load is requested and the event is logged.
        onDone.onComplete();
    }

    @Override
    public void onError(String err) {
        owner.appOpenManager = null;

        // Load the next ad in the queue.
        String[] appOpenIds = AdManager.admobAppOpenIds;
        if (!appOpenIds[1].isEmpty()) {
            owner.loadAppOpenAd(InterstitialAdManager.currentActivity, appOpenIds[1]);
        } else if (!appOpenIds[2].isEmpty()) {
            owner.loadAppOpenAd(InterstitialAdManager.currentActivity, appOpenIds[2]);
        }

        new AdEventLogger(InterstitialAdManager.currentActivity).logEvent("Admob", "ERROR_FAIL", "");
        onDone.onComplete();
    }

}

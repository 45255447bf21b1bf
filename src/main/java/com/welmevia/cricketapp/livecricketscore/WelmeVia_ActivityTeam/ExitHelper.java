/*
 * Finds the current match centre through a static view's context and shows the back-press
 * interstitial, finishing that activity when the ad flow completes.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.app.Activity;

import ads.AdManager;

import com.personal.adsdk.InterstitialAdManager;

/**
 * The match centre's way out: its back press shows the back-press ad, then the screen closes.
 */
public class ExitHelper {
    /** The match centre is the one footerAd was last set by (each onCreate sets it). */
    public static void showExitAd() {
        // The cast holds only while footerAd was inflated with an Activity context.
        Activity activity = (Activity) WelmeVia_NavigationBottomActivityLiveCricket.footerAd.getContext();
        InterstitialAdManager.getInstance(activity).showAd(activity, activity::finish, AdManager.backPressAdLimit);
    }
}

/*
 * Shows one of three live-stream pages in a WebView, chosen by the integer extra "LiveKEY" that
 * the info screen sets to 1, 2 or 3. onCreate sets the layout and shows a long toast asking the
 * user to wait. It adds a banner when adEnabled is 1, loads the chosen URL, and then sets up
 * JavaScript, the WebViewClient and third-party cookies. Back navigation goes through the
 * interstitial manager before the activity finishes.
 */
package com.welmevia.cricketapp.livecricketscore;

import static ads.AdManager.liveStreamUrl3;
import static ads.AdManager.adEnabled;
import static ads.AdManager.liveStreamUrl2;
import static ads.AdManager.backPressAdLimit;
import static ads.AdManager.admob2BannerIds;
import static ads.AdManager.admobBannerIds;
import static ads.AdManager.facebookBannerIds;
import static ads.AdManager.liveStreamUrl1;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import base.BaseActivity;

import ads.AdManager;
import app.ads.SimpleCallback;

import com.personal.adsdk.InterstitialAdManager;

public class LiveIPL_Tv extends BaseActivity {
    /**
     * Assigned in onCreate after setContentView, because findViewById needs the inflated layout.
     * Within this class, only onCreate reads it.
     */
    public WebView webView;
    @Override
    public void onBackPressed() {
        // The screen closes only inside onComplete, so leaving waits for the interstitial flow to
        // finish. backPressAdLimit is passed through to the ad manager.
        InterstitialAdManager.getInstance(this).showAd(this, new SimpleCallback() {
            @Override
            public void onComplete() {
                // The base back handling and finish() run together here and nowhere else, after
                // the ad flow reports completion.
                LiveIPL_Tv.super.onBackPressed();
                finish();
            }
        }, backPressAdLimit);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_ipl_tv);
        Toast.makeText(this,"Data Load !\nPlease wait for 30 to 45 Seconds",Toast.LENGTH_LONG).show();

        if (adEnabled == 1) {
            // Index 1 of each banner id array is read, so each of those arrays needs at least two
            // entries whenever adEnabled is 1.
            AdManager.getInstance(this).setupBanner(findViewById(R.id.banner_container), new String[]{"#d2d2d2", "#81e2d2"}, admobBannerIds[1],admob2BannerIds[1],facebookBannerIds[1]);
        }


        // A missing extra defaults to 1, which loads liveStreamUrl1. Any value other than 1, 2 or
        // 3 leaves the WebView with no URL loaded.
        int liveKey = getIntent().getIntExtra("LiveKEY", 1);

        webView = findViewById(R.id.webView);

        if (liveKey == 1) {
            webView.loadUrl(liveStreamUrl1);
        } else if (liveKey == 2) {
            webView.loadUrl(liveStreamUrl2);
        } else if (liveKey == 3) {
            webView.loadUrl(liveStreamUrl3);
        }

        // These settings are applied after loadUrl has been issued. A plain WebViewClient keeps
        // link navigation inside this WebView instead of handing it to another app.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        // Accept third-party cookies
        CookieManager cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies takes the WebView as an argument, so the setting applies to
        // this view rather than to every WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
    @Override
    public void onResume() {
        // Only delegates to the base class; nothing is reloaded or refreshed on resume.
        super.onResume();
    }
}

/*
 * Offers three live-stream cards and two promotional tap targets. Each stream card first goes
 * through the interstitial flow and, on completion, opens LiveIPL_Tv with LiveKEY 1, 2 or 3. The
 * header GIF cycles through the shared urls array using AdManager's static urlIndex. The results
 * and upcoming screens advance the same counter, so the link opened depends on taps made on any of
 * them. When ads are enabled, a native ad is set up, plus a banner if showEntryBanner is 1. Back
 * press waits on the interstitial manager, as in the stream screen.
 */
package com.welmevia.cricketapp.livecricketscore;

import static ads.AdManager.adEnabled;
import static ads.AdManager.showEntryBanner;
import static ads.AdManager.admob2BannerIds;
import static ads.AdManager.admob2NativeIds;
import static ads.AdManager.admobBannerIds;
import static ads.AdManager.admobNativeIds;
import static ads.AdManager.appAdsButtonColor;
import static ads.AdManager.appAdsButtonTextColor;
import static ads.AdManager.backPressAdLimit;
import static ads.AdManager.showHeader;
import static ads.AdManager.facebookBannerIds;
import static ads.AdManager.facebookNativeIds;
import static ads.AdManager.innerClickCountSwAd;
import static ads.AdManager.topOnIds;
import static ads.AdManager.urlIndex;
import static ads.AdManager.urls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

import app.ads.AdLauncher;
import ads.AdManager;
import app.ads.SimpleCallback;

import com.personal.adsdk.InterstitialAdManager;

public class LiveIPL_Tv_Info extends BaseActivity {
    @Override
    public void onBackPressed() {
        // The activity closes only from onComplete, so leaving this screen depends on the ad
        // manager invoking the callback.
        InterstitialAdManager.getInstance(this).showAd(this, new SimpleCallback() {
            @Override
            public void onComplete() {
                LiveIPL_Tv_Info.super.onBackPressed();
                finish();
            }
        }, backPressAdLimit);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_ipl_tv_info);

        CardView CardLiveGame = findViewById(R.id.CardLiveGame);
        TextView title = findViewById(R.id.title);
        GifImageView gifClick_drawer = findViewById(R.id.gifClick_drawer);
        RelativeLayout header_gif = findViewById(R.id.header_gif);

        // Only a showHeader of exactly 1 shows the header GIF and the game card. Any other
        // value hides both.
        if (showHeader==1){
            header_gif.setVisibility(View.VISIBLE);
            CardLiveGame.setVisibility(View.VISIBLE);

        }else {
            header_gif.setVisibility(View.GONE);
            CardLiveGame.setVisibility(View.GONE);
        }

        gifClick_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link at urlIndex, then advances the counter and wraps it to 0 after
                // the last entry. With three urls, successive taps open index 0, 1, 2 and then 0
                // again. urls must have at least one entry, or urls[0] throws.
                AdLauncher.launch(LiveIPL_Tv_Info.this,urls[urlIndex]);
                urlIndex++;
                if (urlIndex == urls.length) {
                    urlIndex = 0;
                }
            }
        });

        CardLiveGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card always opens the same fixed link and does not read or move urlIndex.
                AdLauncher.launch(LiveIPL_Tv_Info.this,"https://play148.atmegame.com/online-cricket-games");
            }
        });

        CardView CardLive1 = findViewById(R.id.CardLive1);
        CardView CardLive2 = findViewById(R.id.CardLive2);
        CardView CardLive3 = findViewById(R.id.CardLive3);

        if (adEnabled == 1) {
            // This reads index 2 of the native id arrays and index 1 of facebookNativeIds and
            // topOnIds. Those arrays must be long enough whenever ads are enabled.
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", appAdsButtonColor, appAdsButtonTextColor}, "3", admobNativeIds[2],admob2NativeIds[2],facebookNativeIds[1],topOnIds[1]);
            // The banner is added only when ads are enabled and showEntryBanner is 1.
            if (showEntryBanner == 1){
                AdManager.getInstance(this).setupBanner(findViewById(R.id.banner_container), new String[]{"#d2d2d2", "#81e2d2"}, admobBannerIds[1],admob2BannerIds[1],facebookBannerIds[1]);
            }
        }

        CardLive1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each stream card passes innerClickCountSwAd and an empty string to
                // showInterstitial. The stream screen starts only from onComplete, so navigation
                // waits for the ad flow.
                AdManager.getInstance(LiveIPL_Tv_Info.this).showInterstitial(R.mipmap.ic_launcher, LiveIPL_Tv_Info.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // LiveKEY 1 makes LiveIPL_Tv load liveStreamUrl1.
                        startActivity(new Intent(LiveIPL_Tv_Info.this, LiveIPL_Tv.class).putExtra("LiveKEY",1));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        CardLive2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(LiveIPL_Tv_Info.this).showInterstitial(R.mipmap.ic_launcher, LiveIPL_Tv_Info.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // Same flow as the first card, with LiveKEY 2 selecting liveStreamUrl2.
                        startActivity(new Intent(LiveIPL_Tv_Info.this, LiveIPL_Tv.class).putExtra("LiveKEY",2));
                    }
                }, innerClickCountSwAd, "");
            }
        });


        CardLive3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(LiveIPL_Tv_Info.this).showInterstitial(R.mipmap.ic_launcher, LiveIPL_Tv_Info.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // Same flow again, with LiveKEY 3 selecting liveStreamUrl3.
                        startActivity(new Intent(LiveIPL_Tv_Info.this, LiveIPL_Tv.class).putExtra("LiveKEY",3));
                    }
                }, innerClickCountSwAd, "");
            }
        });

    }
}

/*
 * Runs the app's entry screen: a native ad, an optional banner, a header gif and cp and pg buttons
 * that open external redirects, and a live-score button that shows an interstitial before opening
 * MainBtnAcitivity. All redirect handlers share AdManager.redirectIndex and redirectUrls, so they
 * step through one common list in click order. confirmRedirect and showHeader are read once in
 * onCreate and captured by the listeners. Pressing back shows an interstitial and then opens
 * mnx_StartActivity.
 */
package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.InterstitialAdManager;

import pl.droidsonroids.gif.GifImageView;

import ads.AdManager;
import app.ads.AdLauncher;
import app.ads.SimpleCallback;

public class FirstActivity extends AppCompatActivity {

    public ImageView cpView;
    public ImageView liveScoreView;
    public ImageView pgView;

    public void onBackPressed() {
        // The interstitial manager receives backPressAdLimit. Only when it calls onComplete does
        // the dispatcher handle the back press, mnx_StartActivity start and this activity finish.
        InterstitialAdManager.getInstance(this).showAd(FirstActivity.this, new SimpleCallback() {
            public void onComplete() {

                FirstActivity.this.getOnBackPressedDispatcher().onBackPressed();
                FirstActivity.this.startActivity(new Intent(FirstActivity.this, mnx_StartActivity.class));
                FirstActivity.this.finish();
            }
        }, AdManager.backPressAdLimit);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);
        // Ads are requested only when adEnabled is exactly 1. The native ad uses the same colours
        // and id slots as the privacy screen, and the banner uses slot 1 of each banner id array.
        if(AdManager.adEnabled==1) {
            AdManager.getInstance(this)
                    .showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, String.valueOf(3), AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);

            // The banner is set up only when ads are enabled and showEntryBanner is 1.
            if(AdManager.showEntryBanner==1){

                AdManager.getInstance(this)
                        .setupBanner(findViewById(R.id.banner_container),
                                new String[]{"#d2d2d2","#81e2d2"},AdManager.admobBannerIds[1],AdManager.admob2BannerIds[1],AdManager.facebookBannerIds[1]);
            }
        }
        TextView textView = findViewById(R.id.title);
        final GifImageView gifClick_drawer = findViewById(R.id.gifClick_drawer);

        RelativeLayout gifLayout = findViewById(R.id.header_gif) ;

        // showHeader controls the header gif and the cp and pg buttons. A value of 1 shows
        // them; any other value hides them.
        int showHeaderGif = AdManager.showHeader;

        if(showHeaderGif==1){

            gifLayout.setVisibility(View.VISIBLE);
        }else {

            gifLayout.setVisibility(View.GONE);
        }

            // Unlike cp, this listener is set and redirects without checking showHeader or
            // confirmRedirect.
            gifClick_drawer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // redirectIndex is a static index shared with the pg handlers and both
                    // Redirect listeners. With 3 targets it goes 0, 1, 2 and then wraps to 0. An
                    // empty redirectUrls array throws on the lookup.
                    AdLauncher.launch(FirstActivity.this, AdManager.redirectUrls[AdManager.redirectIndex]);
                    AdManager.redirectIndex++;
                    if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                        AdManager.redirectIndex = 0;
                    }
                }
            });

           cpView = findViewById(R.id.cp);
           liveScoreView = findViewById(R.id.live_score);
           pgView = findViewById(R.id.pg);


            // These are copies taken at creation. A later change to AdManager.confirmRedirect or
            // showHeader does not reach the listeners until the activity is created again.
            int confirmRedirect = AdManager.confirmRedirect;
           int showPgBtn = AdManager.showHeader;

           if(showPgBtn==1){

               cpView.setVisibility(View.VISIBLE);
               pgView.setVisibility(View.VISIBLE);
           }else {

               cpView.setVisibility(View.GONE);
               pgView.setVisibility(View.GONE);
           }

           // cp delegates to RedirectClickListener, which receives both copied values.
           cpView.setOnClickListener(new RedirectClickListener(this,confirmRedirect,showPgBtn));

           liveScoreView.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {
                   // The interstitial gets the launcher icon, innerClickCountSwAd and an empty
                   // last argument. MainBtnAcitivity opens only from the onComplete callback.
                   AdManager.getInstance(FirstActivity.this).showInterstitial(R.mipmap.ic_launcher, FirstActivity.this, new SimpleCallback() {
                       @Override
                       public void onComplete() {

                           FirstActivity.this.startActivity(new Intent(FirstActivity.this, MainBtnAcitivity.class));
                       }
                   },AdManager.innerClickCountSwAd,"");

               }
           });

            pgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // When confirmRedirect is 1, the redirect waits for OK in a dialog; otherwise it
                    // launches at once. Unlike cp, this button does not check showPgBtn before
                    // redirecting.
                    if (confirmRedirect == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setMessage("This action will redirect you to another application.");
                        builder.setTitle("Redirect");
                        builder.setIcon(R.drawable.alert);
                        // With setCancelable(false), back or an outside tap does not close the
                        // dialog; only OK or the negative button does.
                        builder.setCancelable(false);
                        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Same advance-and-wrap step as the gif handler, run only after
                                // OK.
                                AdLauncher.launch(FirstActivity.this, AdManager.redirectUrls[AdManager.redirectIndex]);
                                AdManager.redirectIndex++;
                                if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                                    AdManager.redirectIndex = 0;
                                }
                            }
                        };
                        builder.setPositiveButton("OK", confirmListener);

                        DialogInterface.OnClickListener cancelListener=new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling only closes the dialog and leaves redirectIndex
                                // unchanged, so the next redirect still opens the same URL.
                                dialog.dismiss();
                            }
                        };

                        builder.setNegativeButton("CANCLE", cancelListener);


                        builder.create().show();
                    } else {

                        AdLauncher.launch(FirstActivity.this, AdManager.redirectUrls[AdManager.redirectIndex]);
                        AdManager.redirectIndex++;
                        if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                            AdManager.redirectIndex = 0;
                        }
                    }
                }
            });


    }

    /**
     * onResume and onStart only call through to the base class.
     */
    public void onResume() {
        super.onResume();
    }


    public void onStart() {
        super.onStart();
    }
}

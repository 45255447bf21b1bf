/*
 * Builds the "more" screen: an optional native ad, a header gif that opens the next redirect URL,
 * and rows for a disclaimer dialog, store rating, sharing the store link and the privacy policy
 * screen. All wiring happens in onCreate. The gif click reads and advances the static
 * AdManager.redirectIndex, the same cursor the start screen and RedirectOkListener advance, so the
 * rotation carries on across screens.
 */
package com.welmevia.cricketapp.livecricketscore;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifImageView;

import ads.AdManager;
import app.ads.AdLauncher;

public class mnx_MoreActivity extends AppCompatActivity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more);

        if (AdManager.adEnabled==1){
            // The colour array and the "2" argument go straight to AdManager. Index 3 of both
            // AdMob arrays and index 1 of the Facebook and TopOn arrays pick this screen's unit
            // ids, so those arrays need at least that many entries.
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container),new String[]{"#000935", "#e3e3e3", "#000000",AdManager.appAdsButtonColor,AdManager.appAdsButtonTextColor},"2",AdManager.admobNativeIds[3],AdManager.admob2NativeIds[3],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);
        }
        TextView textView = findViewById(R.id.title);
    GifImageView gifClick_drawer = findViewById(R.id.gifClick_drawer);

      RelativeLayout header_gif = findViewById(R.id.header_gif);
      // The header gif is shown only when showHeader is exactly 1. Any other value hides it
      // with GONE, so it takes no layout space.
      if (AdManager.showHeader==1){
          header_gif.setVisibility(View.VISIBLE);
      }else {

          header_gif.setVisibility(View.GONE);
      }

    gifClick_drawer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the URL at the cursor, then advances it. The wrap check keeps the index in
            // range: with 3 URLs the index runs 0, 1, 2, 0. An empty redirectUrls array fails on
            // this read, before the check.
            AdLauncher.launch(mnx_MoreActivity.this, AdManager.redirectUrls[AdManager.redirectIndex]);

            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                AdManager.redirectIndex = 0;
            }
        }
    });


        ImageView btn_update = findViewById(R.id.img_more);
        // The update button in this layout is removed from the screen.
        btn_update.setVisibility(View.GONE);
        RelativeLayout rel_declartion = findViewById(R.id.rel_declartion);
        rel_declartion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, with no title and fullscreen flags. Only
                // btnNo is wired, and it just dismisses the dialog.
                final Dialog dialog = new Dialog(mnx_MoreActivity.this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.dis_dialog);
                TextView cancel= dialog.findViewById(R.id.btnNo);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        RelativeLayout rel_rate = findViewById(R.id.rel_rate);
        rel_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app through the market scheme first. If no activity handles
                    // it, ActivityNotFoundException falls back to the web store page for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });
        RelativeLayout rel_share = findViewById(R.id.rel_share);
        rel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the store link as plain text to whatever app handles ACTION_SEND.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        RelativeLayout rel_privacy = findViewById(R.id.rel_privacy);
        rel_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mnx_MoreActivity.this, PrivacyPolicy.class);
                startActivity(intent);
            }
        });

    }
    /**
     * onResume and onStart only call the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }
}

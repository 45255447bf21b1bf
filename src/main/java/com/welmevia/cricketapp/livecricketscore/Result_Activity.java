/*
 * Hosts the results list. onCreate sets the layout, shows or hides the header GIF from showHeader,
 * wires the GIF to cycle through the shared promotional urls, and places a ResultMatchesFragment
 * into R.id.Result_main_ctr. Back press closes the screen only after the interstitial manager
 * reports completion.
 */
package com.welmevia.cricketapp.livecricketscore;

import static ads.AdManager.backPressAdLimit;
import static ads.AdManager.showHeader;
import static ads.AdManager.urlIndex;
import static ads.AdManager.urls;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

import app.ads.AdLauncher;
import app.ads.SimpleCallback;

import app.match.view.ResultMatchesFragment;

import com.personal.adsdk.InterstitialAdManager;

public class Result_Activity extends BaseActivity {
    @Override
    public void onBackPressed() {
        InterstitialAdManager.getInstance(this).showAd(this, new SimpleCallback() {
            @Override
            public void onComplete() {
                Result_Activity.super.onBackPressed();
                finish();
            }
        }, backPressAdLimit);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        TextView title = findViewById(R.id.title);
        GifImageView gifClick_drawer = findViewById(R.id.gifClick_drawer);
        RelativeLayout header_gif = findViewById(R.id.header_gif);

        // Only a showHeader of exactly 1 shows the header GIF.
        if (showHeader==1){
            header_gif.setVisibility(View.VISIBLE);

        }else {
            header_gif.setVisibility(View.GONE);
        }

        gifClick_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urlIndex is a static shared with the other menu screens, so the link opened here
                // continues from wherever they left the counter. It wraps to 0 once it reaches
                // urls.length.
                AdLauncher.launch(Result_Activity.this,urls[urlIndex]);
                urlIndex++;
                if (urlIndex == urls.length) {
                    urlIndex = 0;
                }

            }
        });


        ResultMatchesFragment resultMatchesFragment = new ResultMatchesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container first. A recreated activity
        // therefore ends up with one fresh ResultMatchesFragment rather than two stacked ones.
        transaction.replace(R.id.Result_main_ctr, resultMatchesFragment, null);
        transaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

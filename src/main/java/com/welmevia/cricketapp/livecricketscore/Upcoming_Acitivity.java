/*
 * Shows one of three lists in R.id.Upcoming_main_ctr, chosen by the "Upcoming" intent extra. Value
 * 1 shows the upcoming matches fragment from app.match.view, 2 the schedule fragment from
 * app.teams, and 3 the teams fragment. Header visibility, the cycling promotional GIF and the
 * ad-gated back press follow the same pattern as the results screen.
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

import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

import app.ads.AdLauncher;
import app.ads.SimpleCallback;

import app.match.view.UpcomingMatchesFragment;

import app.teams.IplTeamsFragment;

import com.personal.adsdk.InterstitialAdManager;

public class Upcoming_Acitivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        // The screen closes only from onComplete, after the interstitial manager finishes its flow
        // with backPressAdLimit.
        InterstitialAdManager.getInstance(this).showAd(this, new SimpleCallback() {
            @Override
            public void onComplete() {
                Upcoming_Acitivity.super.onBackPressed();
                finish();
            }
        }, backPressAdLimit);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_acitivity);

        TextView title = findViewById(R.id.title);
        GifImageView gifClick_drawer = findViewById(R.id.gifClick_drawer);
        RelativeLayout header_gif = findViewById(R.id.header_gif);

        if (showHeader==1){
            header_gif.setVisibility(View.VISIBLE);
        }else {
            header_gif.setVisibility(View.GONE);
        }

        gifClick_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens urls[urlIndex] and advances the shared counter, wrapping to 0 at the end.
                // With two urls, taps open 0, 1, 0, 1 across every screen that shares it.
                AdLauncher.launch(Upcoming_Acitivity.this,urls[urlIndex]);
                urlIndex++;
                if (urlIndex == urls.length) {
                    urlIndex = 0;
                }

            }
        });

        // A missing extra defaults to 1. Any value other than 1, 2 or 3 matches no branch and
        // leaves the container empty.
        int upcomingKey = getIntent().getIntExtra("Upcoming", 1);

        if (upcomingKey == 1) {
            UpcomingMatchesFragment upcomingMatchesFragment = new UpcomingMatchesFragment();
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace clears whatever the container held, so each branch leaves exactly one
            // fragment there.
            transaction.replace(R.id.Upcoming_main_ctr, upcomingMatchesFragment, null);
            transaction.commit();

        } else if (upcomingKey == 2) {
            // Two classes share the name UpcomingMatchesFragment, so this one is fully qualified
            // to pick the app.teams version over the imported app.match.view one.
            app.teams.UpcomingMatchesFragment iplScheduleFragment = new app.teams.UpcomingMatchesFragment();
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.Upcoming_main_ctr, iplScheduleFragment, null);
            transaction.commit();

        } else if (upcomingKey == 3) {
            // Value 3 comes from the IPL team button on the main menu.
            IplTeamsFragment iplTeamsFragment = new IplTeamsFragment();
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.Upcoming_main_ctr, iplTeamsFragment, null);
            transaction.commit();

        }
    }

}

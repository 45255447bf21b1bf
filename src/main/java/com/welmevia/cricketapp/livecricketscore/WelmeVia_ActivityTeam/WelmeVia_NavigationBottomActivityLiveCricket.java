/*
 * Hosts one screen whose content area shows a single fragment at a time, switched from a bottom
 * navigation bar. onCreate uses the "keyy" extra to choose between two navigation bars and
 * registers this activity as the listener of the chosen bar. Each item selection first asks
 * AdManager for an interstitial. It then builds a fragment and tag and hands them to showFragment,
 * which replaces the container's contents. The news item opens a separate activity from the ad
 * callback instead, so no fragment is shown for it.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welmevia.cricketapp.livecricketscore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.droidsonroids.gif.GifImageView;

import ads.AdManager;
import app.ads.SimpleCallback;

import app.match.view.HomeMatchesFragment;
import app.match.view.ResultMatchesFragment;
import app.match.view.UpcomingMatchesFragment;

import app.teams.IplTeamsFragment;
import app.teams.IplWinnersFragment;
import app.teams.RecordCornersFragment;
import app.teams.VennuFragment;

public class WelmeVia_NavigationBottomActivityLiveCricket extends base.BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned from adCustomeFooter in both navigation modes of onCreate; being static, it refers
     * to the view of the most recently created instance.
     */
    public static ImageView footerAd;

    public WelmeVia_NavigationBottomActivityLiveCricket() {
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null for the news item and for any id not matched below, so showFragment returns
        // false and the bar does not mark that item as selected.
        Fragment fragment = null;
        String tag = null;
        switch (item.getItemId()) {
            case R.id.navigation_upcoming:
                // The empty onComplete means the fragment swap below does not wait for the ad; it
                // runs in this same call whatever the ad manager does.
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");
                fragment = new UpcomingMatchesFragment();
                tag = "UpcomingMatchFragment";
                break;
            // These four ids fall through to the same results fragment and tag.
            case R.id.navigation_odds:
            case R.id.navigation_stats:
            case R.id.navigation_playing11:
            case R.id.navigation_result:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");
                fragment = new ResultMatchesFragment();
                tag = "ResultsFragment";
                break;
            case R.id.navigation_news:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                                // The news screen opens only when the ad manager reports
                                // completion, not at selection time.
                                startActivity(new Intent(WelmeVia_NavigationBottomActivityLiveCricket.this, WelmeVia_NewsActivity.class));
                            }
                        }, AdManager.innerClickCountSwAd, "");
                // This tag is never used, because fragment is still null when it reaches
                // showFragment.
                tag = "RegisterFragment";
                break;
            case R.id.navigation_home:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");
                fragment = new HomeMatchesFragment();
                tag = "MultipleMatchFragment";
                break;
            case R.id.navigation_ic_ipl_team:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");

                fragment = new IplTeamsFragment();
                tag = "Ipl_Team_Frag";
                break;
            case R.id.navigation_ic_ipl_winner:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");

                fragment = new IplWinnersFragment();
                tag = "Ipl_winner_frag";
                break;
            case R.id.navigation_ic_ipl_record:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");
                fragment = new RecordCornersFragment();
                tag = "ic_ipl_record";
                break;
            case R.id.navigation_ic_ipl_location:
                AdManager.getInstance(WelmeVia_NavigationBottomActivityLiveCricket.this)
                        .showInterstitial(R.mipmap.ic_launcher, WelmeVia_NavigationBottomActivityLiveCricket.this, new SimpleCallback() {
                            @Override
                            public void onComplete() {
                            }
                        }, AdManager.innerClickCountSwAd, "");
                fragment = new VennuFragment();
                tag = "ic_ipl_location";
                break;
        }

        // The boolean from showFragment is the listener's answer: true selects the tapped item,
        // false leaves the previous item highlighted.
        return showFragment(fragment, tag);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour does not run here; leaving the screen
        // is up to ExitHelper.
        ExitHelper.showExitAd();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the first layout pass already runs without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_navigation_bottom);
        TextView title = findViewById(R.id.title);

        GifImageView drawerGif = findViewById(R.id.gifClick_drawer);
        RelativeLayout headerGif = findViewById(R.id.header_gif);

        // The header strip is shown only when showHeader is exactly 1; any other value hides it.
        if (AdManager.showHeader==1){
            headerGif.setVisibility(View.VISIBLE);

        }else {
            headerGif.setVisibility(View.GONE);

        }

        // A tap on the drawer animation hands a fixed address to AdLauncher rather than opening a
        // drawer.
        drawerGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.ads.AdLauncher.launch(WelmeVia_NavigationBottomActivityLiveCricket.this, "https://play148.atmegame.com/");

            }
        });

        // A missing extra defaults to 1, which selects the main bar. For example, an intent
        // carrying keyy = 2 gets bottom_navigation_ipl instead.
        int menuKey = getIntent().getIntExtra("keyy", 1);

        if (menuKey == 1) {
            BottomNavigationView navView = findViewById(R.id.bottom_navigation);
            navView.setVisibility(View.VISIBLE);
            navView.setOnNavigationItemSelectedListener(this);

            // Footer ad view
            footerAd = findViewById(R.id.adCustomeFooter);

            // Both modes start on the home fragment with the same tag that the home item uses, so
            // re-selecting home replaces it with an equivalent fragment.
            showFragment(new HomeMatchesFragment(), "MultipleMatchFragment");
        } else {
            BottomNavigationView iplNavView = findViewById(R.id.bottom_navigation_ipl);
            iplNavView.setVisibility(View.VISIBLE);
            iplNavView.setOnNavigationItemSelectedListener(this);

            // Footer ad view
            footerAd = findViewById(R.id.adCustomeFooter);

            showFragment(new HomeMatchesFragment(), "MultipleMatchFragment");
        }
    }

    /**
     * Returns false without touching the fragment manager when given null. Otherwise it replaces
     * whatever occupies main_container and commits. The commit is asynchronous, so the new
     * fragment attaches after this method returns.
     */
    public final boolean showFragment(Fragment fragment, String tag) {
        if (fragment == null)
            return false;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.main_container, fragment, tag);
        ft.commit();

        return true;
    }
}

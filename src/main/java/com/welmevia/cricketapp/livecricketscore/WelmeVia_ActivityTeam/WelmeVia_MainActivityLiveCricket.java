/*
 * Builds the match screen from the launching Intent's extras. It stores the match id in a static
 * field that the tabs read, fills the three header texts and wires the close and reload buttons. A
 * TabPagerAdapter gets three fragments with matching titles. A Timer then hands the header to
 * MatchRefreshHelper every ten seconds until onDestroy cancels it. reload restarts the activity
 * with the same Intent.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.Timer;
import java.util.TimerTask;

import app.adapter.TabPagerAdapter;
import app.match.view.MainPlayerFragment;
import app.match.view.MatchScoreFragment;
import app.match.view.MatchStatusFragment;
import base.BaseActivity;
import news.CloseClickListener;
import news.ReloadClickListener;

/**
 * The match screen, opened from a match row with the extras MatchId, MatchType ("Live" or
 * "Result"), Match (its title) and MatchT. Three tabs: the live scoreboard, the batting cards of
 * both teams and the match's status pages, each asking for the match matchId.
 */
public class WelmeVia_MainActivityLiveCricket extends BaseActivity {
    /** The match on screen, which the tabs ask for. */
    public static String matchId;
    public TextView matchText, matchTText, matchTypeText;
    public Timer refreshTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_live_cricket);
        // Static, so it holds the value from the most recent onCreate. It is set before the
        // fragments below are created.
        matchId = getIntent().getStringExtra("MatchId");
        matchText = findViewById(R.id.txtMatch);
        matchTText = findViewById(R.id.txtMatchT);
        matchTypeText = findViewById(R.id.txtMatchType);
        matchText.setText(getIntent().getStringExtra("Match"));
        matchTText.setText(getIntent().getStringExtra("MatchT"));
        matchTypeText.setText(getIntent().getStringExtra("MatchType"));
        findViewById(R.id.imgClose).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.imgReload).setOnClickListener(new ReloadClickListener(this));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // fragments and titles are parallel lists. Each add to one needs its matching add to the
        // other, in tab order, or the titles shift.
        adapter.fragments.add(new MatchScoreFragment());
        adapter.titles.add("Live");
        adapter.fragments.add(new MainPlayerFragment());
        adapter.titles.add("Scorecard");
        adapter.fragments.add(new MatchStatusFragment());
        adapter.titles.add("Info");
        ViewPager pager = findViewById(R.id.matchPager);
        // A limit of 2 with three pages keeps every page alive once it is created, so moving
        // between tabs does not tear one down.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.matchTabs)).setupWithViewPager(pager);

        refreshTimer = new Timer();
        // First run after ten seconds, then every ten seconds. Runs happen on the Timer's own
        // background thread, not the main thread.
        refreshTimer.schedule(new MatchRefreshHelper(this), 10000, 10000);
    }

    /** Opens the screen again for the same match, so that every tab asks anew. */
    public void reload() {
        // finish comes first. The same Intent keeps every extra, so the new instance rebuilds the
        // same match with fresh fragments.
        finish();
        startActivity(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Without this cancel, the timer thread would keep firing after the screen is gone.
        refreshTimer.cancel();
        super.onDestroy();
    }

    /** Every ten seconds, hands the header's texts to a NetworkCheckTask for the live score. */
    public class MatchRefreshHelper extends TimerTask {
        public final Activity activity;

        public MatchRefreshHelper(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Passes this TimerTask, not the activity, along with the three header views. It runs
            // right here on the timer thread.
            new NetworkCheckTask(this, matchText, matchTText, matchTypeText).run();
        }
    }
}

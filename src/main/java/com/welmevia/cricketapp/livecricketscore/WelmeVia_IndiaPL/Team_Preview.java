/*
 * Shows one team's squad screen chosen by the "Team" intent extra, putting the matching fragment
 * into the R.id.Team_Preview container during onCreate. The same method shows or hides the header
 * gif by AdManager.showHeader and makes a tap on the gif open the url field through AdLauncher.
 * Leaving the screen goes through onBackPressed, which waits for the interstitial ad flow before
 * the real back action and finish() run.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.InterstitialAdManager;

import app.ads.AdLauncher;
import ads.AdManager;
import app.ads.SimpleCallback;
import app.teams.GtSquadFragment;
import app.teams.LsgTeamFragment;
import app.teams.MiTeamFragment;
import app.teams.PbksTeamFragment;
import app.teams.RcbTeamFragment;
import app.teams.RrTeamFragment;
import app.teams.SrhTeamFragment;
import app.teams.TeamCskFragment;
import app.teams.TeamDcFragment;
import app.teams.KkrTeamFragment;

import base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

public class Team_Preview extends BaseActivity {


    /**
     * Read at tap time by the gif click listener, so a change to this public, non-final field
     * before the tap changes where AdLauncher goes.
     */
    public String url = "https://play148.atmequiz.com/start";
    public static final int adSlot = 0;
    @Override
    public void onBackPressed() {
        // The activity leaves only when the callback's onComplete runs; AdManager.backPressAdLimit
        // is passed through unchanged for the ad manager to apply.
        InterstitialAdManager.getInstance(this).showAd(this, new SimpleCallback() {
            @Override
            public void onComplete() {
                // Sending the event through the dispatcher, not calling onBackPressed() again,
                // keeps this override from being re-entered, which would ask for the ad a second
                // time; finish() then closes the activity.
                Team_Preview.this.getOnBackPressedDispatcher().onBackPressed();
                finish();
            }
        }, AdManager.backPressAdLimit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_team_preview);

        TextView title = findViewById(R.id.title);
        GifImageView gifImageView = findViewById(R.id.gifClick_drawer);
        RelativeLayout header_gif = findViewById(R.id.header_gif);

        // The header shows only when showHeader is exactly 1; any other value hides it.
        if (AdManager.showHeader==1){
            header_gif.setVisibility(View.VISIBLE);
        }
        else {
            header_gif.setVisibility(View.GONE);
        }

        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is read when the tap happens, not when the listener is built.
                AdLauncher.launch(Team_Preview.this, url);
            }
        });

        // If the "Team" extra is missing, team is null and the first equals call below throws
        // NullPointerException; matching is exact and case-sensitive, so "mi" or "Rr" selects
        // nothing.
        String team =  getIntent().getStringExtra("Team");

        // Each branch runs the same four steps with a different fragment class; a key that matches
        // none of the ten branches commits nothing, leaving the container as the layout defines
        // it.
        if (team.equals("Mi")){

            MiTeamFragment fragment = new MiTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes any fragment already in the container before adding the new one,
            // with no tag; because savedInstanceState is not checked, after recreation the
            // fragment restored by the system is swapped for a fresh instance.
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            // commit() schedules the transaction, so the fragment is attached after onCreate
            // returns, not on this line.
            fragmentTransaction.commit();
        } else if (team.equals("Csk")) {

            TeamCskFragment fragment = new TeamCskFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();

        } else if (team.equals("Kkr")) {
            // Fragment class names follow the keys, except that "Kxip" opens
            // PbksTeamFragment.
            KkrTeamFragment fragment = new KkrTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();

        }else if (team.equals("Srh")) {
            SrhTeamFragment fragment = new SrhTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }else if (team.equals("Rcb")) {
            RcbTeamFragment fragment = new RcbTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }

        else if (team.equals("Dc")) {

            TeamDcFragment fragment = new TeamDcFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }

        else if (team.equals("Kxip")) {

            PbksTeamFragment fragment = new PbksTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }

        else if (team.equals("RR")) {

            // From here the keys are all upper case ("RR", "GT", "LSG"), while the earlier ones
            // are title case, so callers must send each one exactly in this form.
            RrTeamFragment fragment = new RrTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }
        else if (team.equals("GT")) {

            GtSquadFragment fragment = new GtSquadFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }

        else if (team.equals("LSG")) {

            // Last of the ten branches; there is no final else, so an unknown key falls through
            // silently.
            LsgTeamFragment fragment = new LsgTeamFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Team_Preview,fragment,null);
            fragmentTransaction.commit();
        }



    }
}

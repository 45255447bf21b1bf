/*
 * Shows one player's profile, built entirely from intent extras: a drawable resource id for the
 * photo and eight text fields. When AdManager.adEnabled is 1, onCreate also asks the ad manager to
 * fill the native_container view. Leaving the screen, by the system back action or by the toolbar
 * arrow, always goes through onBackPressed. That method shows an interstitial first, passing
 * backPressAdLimit, and the real back navigation happens only in the interstitial callback.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmevia.cricketapp.livecricketscore.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ads.SimpleCallback;

import com.personal.adsdk.InterstitialAdManager;

public class PlayerDetails extends AppCompatActivity {

    /**
     * Used as the default when the intent carries no Pimg extra.
     */
    private static final int NO_IMAGE = 0;

    @Override
    public void onBackPressed() {
        // Back navigation is deferred: nothing closes until the interstitial manager calls
        // onComplete.
        InterstitialAdManager.getInstance(this).showAd(PlayerDetails.this, new SimpleCallback() {
            @Override
            public void onComplete() {
                // The qualified super call is needed inside the anonymous callback, because a
                // plain onBackPressed() would re-enter this override and request another ad.
                PlayerDetails.super.onBackPressed();
                finish();
            }
        }, AdManager.backPressAdLimit);
    }

    public ImageView playerImage;
    public TextView playerName,playerCategory,playerNation,battingStyle,bowlingStyle,dob,iplDebut,pricePaid;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player_details);

        // The native ad is requested only when adEnabled is exactly 1; any other value leaves
        // native_container as the layout defines it.
        if (AdManager.adEnabled == 1) {

            // Passes the container, five colour strings (the last two come from AdManager), the
            // literal "3" and one id from each network's array: index 2 for the two AdMob arrays
            // and index 1 for the Facebook and TopOn arrays.
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3",AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }

        playerImage=findViewById(R.id.PlayerImg);
        playerName=findViewById(R.id.PlayerName);
        playerCategory=findViewById(R.id.PlayerCat);
        playerNation=findViewById(R.id.PlayerNation);
        battingStyle=findViewById(R.id.BattingStyle);
        bowlingStyle=findViewById(R.id.BowlingStyle);
        dob=findViewById(R.id.DOB);
        iplDebut=findViewById(R.id.IplDebut);
        pricePaid=findViewById(R.id.PricePaid);

        // The toolbar arrow calls onBackPressed rather than finish, so it passes through the same
        // interstitial gate as the system back action.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Pimg is a drawable resource id. When it is absent, the value falls back to
        // NO_IMAGE, which is 0 and never a valid resource id.
        int pImg=getIntent().getIntExtra("Pimg",NO_IMAGE);
        // Each string extra is null when absent, and setText(null) leaves that field empty rather
        // than failing.
        String pname=getIntent().getStringExtra("Pname");
        String pcat=getIntent().getStringExtra("Pcat");
        String pnation=getIntent().getStringExtra("Pnation");
        String pbatting=getIntent().getStringExtra("Pbatting");
        String pbowling=getIntent().getStringExtra("Pbowling");
        String pDOB=getIntent().getStringExtra("Pdob");
        String  pDebut=getIntent().getStringExtra("Pdebut");
        String  pPrice=getIntent().getStringExtra("Pprice");

        // The photo comes from a local drawable resource id, not from a URL.
        playerImage.setImageResource(pImg);
        playerName.setText(pname);
        playerCategory.setText(pcat);
        playerNation.setText(pnation);
        battingStyle.setText(pbatting);
        bowlingStyle.setText(pbowling);
        dob.setText(pDOB);
        iplDebut.setText(pDebut);
        pricePaid.setText(pPrice);


    }
}

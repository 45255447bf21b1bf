/*
 * Full-screen screen that shows one news item, whose title, description and image URL arrive as
 * intent extras. onCreate first builds a banner ad view in code, sizes it to the screen width in
 * density-independent pixels, and starts loading it into the adsmultyViews container. It then
 * binds the layout views, wires the toolbar back icon to close the screen, and fills the text and
 * image from the intent. onDestroy releases the ad view that onCreate created, so the two calls
 * must stay paired.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmevia.cricketapp.livecricketscore.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import news.NewsDetailsAdListener;

public class WelmeVia_TeamNewsDetailsActivityLiveCricket extends BaseActivity {
    public TextView newsTitle, newsDetails;
    public ImageView newsImage,backButton;

    public AdView adView;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the flag is applied before the content view is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_team_news_details);
        adContainer = findViewById(R.id.adsmultyViews);
        // The ad view uses the application context rather than the activity, and it is added to
        // the container in code instead of being declared in the layout.
        adView = new AdView(this.getApplicationContext());
        // The ad unit id is read from the Banner string resource, so switching units needs only a
        // resource change.
        adView.setAdUnitId(getString(R.string.Banner)); 
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp because the adaptive size API takes dp; for
        // example, 1080 px at density 2.625 gives 411.4, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // The size is set on the view before the request is handed to loadAd below.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

        adView.loadAd(adRequest);
        // The listener is attached after loadAd has already started, and it receives this activity
        // as its argument.
        adView.setAdListener(new NewsDetailsAdListener(this));

        newsTitle = findViewById(R.id.newtitle);
        newsDetails = findViewById(R.id.newDetails);
        newsImage=findViewById(R.id.imageNews);
        backButton=findViewById(R.id.toolBack);
        TextView toolbarTextView = findViewById(R.id.title);
        toolbarTextView.setText("News Details");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing title or description extra comes back as null, and TextView.setText treats
        // null as empty text, so those views stay blank.
        if (getIntent() != null) {
            newsTitle.setText(getIntent().getStringExtra("newsTitle"));
            newsDetails.setText(getIntent().getStringExtra("newsDesc"));
            // The image is loaded only when a URL extra is present; while loading, and on failure,
            // the launcher icon is shown, center-cropped into the view.
            if (getIntent().getStringExtra("newsImage") != null) {
                Glide.with(this).load(getIntent().getStringExtra("newsImage")).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(newsImage);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the superclass teardown, because onCreate created it and
        // it is owned by this activity.
        adView.destroy();
        super.onDestroy();
    }
}

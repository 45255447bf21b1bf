/*
 * Hands a house ad and a close callback to a new full-screen activity through static fields,
 * because the Intent carries only the class. showCached must set both fields before the activity
 * starts. onCreate reads entry to fill the texts, the optional button label and the optional
 * image, then starts two fade-ins. close is the single exit for both the Close button and back
 * press: it finishes, clears the global ad-showing flag and runs the callback once.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welmevia.cricketapp.livecricketscore.R;

import ads.AdManager;
import app.ads.AdCacheEntry;
import app.ads.ShowViewAnimationListener;
import app.ads.SimpleCallback;
import app.ads.StoreLinkClickListener;
import app.ads.ZoomOutAnimationListener;

/**
 * The house interstitial: shows one house ad of the config full screen. Install opens its link;
 * closing it (Close or back) runs the callback of whoever showed it.
 */
public class CustomIntAds_Activity extends AppCompatActivity {
    /**
     * Read in onCreate, so it must already hold the ad when the activity is created.
     */
    public static AdCacheEntry entry;
    public static SimpleCallback callback;

    /**
     * The Intent carries no extras. A second call before the first screen closes replaces both the
     * entry and the callback.
     */
    public static void showCached(Activity activity, SimpleCallback onClosed, AdCacheEntry ad) {
        entry = ad;
        callback = onClosed;
        activity.startActivity(new Intent(activity, CustomIntAds_Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_int_ads);
        ((TextView) findViewById(R.id.adTitle)).setText(entry.title);
        ((TextView) findViewById(R.id.adDescription)).setText(entry.description);
        // With null or empty button text, the layout's own label stays.
        if (entry.buttonText != null && !entry.buttonText.isEmpty()) {
            ((TextView) findViewById(R.id.adInstall)).setText(entry.buttonText);
        }
        // With no image, the ImageView keeps its layout drawable. The launcher icon shows only
        // while Glide loads.
        if (entry.image != null && !entry.image.isEmpty()) {
            Glide.with(this).load(entry.image).placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.adImage));
        }
        findViewById(R.id.adInstall).setOnClickListener(new StoreLinkClickListener(AdManager.getInstance(this), entry));
        // The image fades in, then settles with a zoom-out; the install row shows as it fades in.
        View image = findViewById(R.id.adImage);
        Animation imageIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        imageIn.setAnimationListener(new ZoomOutAnimationListener(this, image));
        image.startAnimation(imageIn);
        View store = findViewById(R.id.adStore);
        // Hidden first; ShowViewAnimationListener is handed this row when its fade-in is set up.
        store.setVisibility(View.INVISIBLE);
        Animation storeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        storeIn.setAnimationListener(new ShowViewAnimationListener(this, store));
        store.startAnimation(storeIn);
        findViewById(R.id.adClose).setOnClickListener(v -> close());
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
        My_App.isAdShowing = false;
        // Taken and cleared before it runs, so a second close, such as a back press during finish,
        // finds null and cannot run the callback twice.
        SimpleCallback onClosed = callback;
        callback = null;
        if (onClosed != null) onClosed.onComplete();
    }
}

/*
 * Shows the privacy policy with a native ad when ads are enabled, and a back control whose
 * visibility comes from the "pp" intent extra. Tapping that control starts mnx_StartActivity; this
 * screen is not finished.
 */
package com.welmevia.cricketapp.livecricketscore;

import static ads.AdManager.adEnabled;
import static ads.AdManager.admob2NativeIds;
import static ads.AdManager.admobNativeIds;
import static ads.AdManager.facebookNativeIds;
import static ads.AdManager.appAdsButtonColor;
import static ads.AdManager.appAdsButtonTextColor;
import static ads.AdManager.topOnIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import ads.AdManager;

public class PrivacyPolicy extends BaseActivity {
    /**
     * Static, so the value survives across launches in the same process, and the "pp" extra
     * defaults to the last stored value rather than 0. Example: after a launch with pp set to 1, a
     * later launch without the extra still shows the button.
     */
    public static int showBackButton = 0;
    public TextView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        if (adEnabled == 1) {
            // Reads native id index 3, and index 1 of facebookNativeIds and topOnIds, so those
            // arrays must be long enough when adEnabled is 1.
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", appAdsButtonColor, appAdsButtonTextColor}, "3",
                    admobNativeIds[3], admob2NativeIds[3], facebookNativeIds[1], topOnIds[1]);
        }

        showBackButton = getIntent().getIntExtra("pp", showBackButton);

        backButton = findViewById(R.id.back);

        if (showBackButton == 1) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicy.this, mnx_StartActivity.class);
                startActivity(intent);
            }
        });

    }
}

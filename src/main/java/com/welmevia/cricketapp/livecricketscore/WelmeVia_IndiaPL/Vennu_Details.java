/*
 * Shows one stadium's details, chosen in onCreate by the "TeamVennu" intent extra, filling a
 * zoomable image view and three text views from hard-coded values. When ads are enabled, a native
 * ad is requested into native_container before the details are filled. The on-screen back arrow
 * and the system back key both go through onBackPressed, which waits for the interstitial ad flow
 * before the real back action and finish() run.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmevia.cricketapp.livecricketscore.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.personal.adsdk.InterstitialAdManager;

import ads.AdManager;
import app.ads.SimpleCallback;

import base.BaseActivity;

public class Vennu_Details extends BaseActivity {
    /**
     * Assigned in onCreate just before the switch fills them, so they are null before onCreate
     * reaches that point.
     */
    public TextView title,capacity,address;
    public static final int adSlot = 0;

    @Override
    public void onBackPressed() {
        // Same exit flow as Team_Preview: the screen closes only once onComplete runs, with
        // backPressAdLimit passed through unchanged.
        InterstitialAdManager.getInstance(this).showAd(this, new SimpleCallback() {
            @Override
            public void onComplete() {
                // Using the dispatcher avoids calling this override again, which would ask for the
                // ad a second time.
                Vennu_Details.this.getOnBackPressedDispatcher().onBackPressed();
                finish();
            }
        }, AdManager.backPressAdLimit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vennu_details);

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the arrow through the same ad-gated exit as the system back key instead
                // of closing the screen directly.
                onBackPressed();
            }
        });

        // Only a value of exactly 1 requests the ad; any other value leaves native_container as
        // the layout defines it.
        if (AdManager.adEnabled==1){
            String size = "3";
            ViewGroup nativeContainer = findViewById(R.id.native_container);
            // Five colors in the order showNativeAd takes them: three fixed hex values, then the
            // button color and button text color from AdManager.
            String[] colors = {"#000935","#e3e3e3","#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor};
            // The size string and the indices (2 for the first two id arrays, 1 for the other two)
            // are passed unchanged; index 2 needs each of the first two arrays to hold at least
            // three entries, or this throws ArrayIndexOutOfBoundsException.
            AdManager.getInstance(this).showNativeAd(nativeContainer, colors, size,
                    AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2],
                    AdManager.facebookNativeIds[1], AdManager.topOnIds[1]);
        }

        // A missing extra gives null, and the switch below then throws NullPointerException,
        // because a switch on a String calls hashCode on it.
        String vennu = getIntent().getStringExtra("TeamVennu");
        capacity = findViewById(R.id.capacity);
        address = findViewById(R.id.address);
        title = findViewById(R.id.title);
        SubsamplingScaleImageView imageView = findViewById(R.id.imageView);

        // Each case loads a drawable and sets capacity, title and address; a key outside "stad1"
        // to "stad12" matches no case, so the views keep their layout contents.
        switch (vennu){
            case "stad1":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium1));
                // Capacity is display text and is never parsed, so entries mix plain digits such
                // as "80000" with grouped forms such as "1,10,000".
                capacity.setText("80000");
                title.setText("EDEN GARDENS");
                address.setText("Eden Garden Rd, Kolkata, West Bengal 700021");
                break;
            }
            case "stad2":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium2));
                capacity.setText("33500");
                title.setText("M. A. CHIDAMBARAM STADIUM");
                address.setText("No. 1, Bells Road, Chepauk, Chennai, Tamil Nadu 600005");
                break;
            }
            case "stad3":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium3));
                capacity.setText("33108");
                title.setText("Wankhede Stadium");
                address.setText("Vinoo Mankad Rd, Churchgate, Mumbai, Maharashtra 400020");
                break;
            }
            case "stad4":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium4));
                capacity.setText("40000");
                title.setText("M. Chinnaswamy Stadium");
                address.setText("Cubbon Rd, Shivaji Nagar, Bengaluru, Karnataka");
                break;
            }
            case "stad5":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium5));
                capacity.setText("55000");
                title.setText("Arun Jaitley Stadium");
                address.setText("Bahadur Shah Zafar Marg, New Delhi, DL 110002");
                break;
            }
            case "stad6":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium6));
                capacity.setText("55000");
                title.setText("DY Patil Stadium");
                address.setText("Sector 7, Nerul, Navi Mumbai, Maharashtra 400706");
                break;
            }
            case "stad7":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium7));
                capacity.setText("1,10,000");
                title.setText("NARENDRA MODI STADIUM");
                address.setText("Near City Gold Cinema, Motera Rd, Motera, Ahmedabad, Gujarat 380005");
                break;
            }
            case "stad8":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium8));
                capacity.setText("55,000");
                title.setText("RAJIV GANDHI STADIUM");
                address.setText("Stadium Rd, Habsiguda, Uppal, Hyderabad, Telangana 500007");
                break;
            }
            case "stad9":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium9));
                capacity.setText("30,000");
                title.setText("Sawai Mansingh Stadium");
                address.setText("VRW3+CQP, Janpath, Jaipur Nagar Nigam, Lalkothi, Jaipur, Rajasthan 302005");
                break;
            }
            // Keys are compared as whole strings, so "stad10" reaches this case and not "stad1".
            case "stad10":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium10));
                capacity.setText("27,000");
                title.setText("Punjab Cricket Association Stadium");
                address.setText("I.S. Bindra Stadium, Sukhna Path, Sector 63, Sahibzada Ajit Singh Nagar, Chandigarh 160062");
                break;
            }
            case "stad11":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium11));
                capacity.setText("50,000");
                title.setText("Ekana Sports City");
                address.setText("Sector 7, Amar Shaheed Path, Gomti Nagar, Lucknow, Uttar Pradesh 226010");
                break;
            }
            // Last case; there is no default branch.
            case "stad12":{
                imageView.setImage(ImageSource.resource(R.drawable.stadium12));
                capacity.setText("40,000");
                title.setText("ACA Stadium");
                address.setText("Barsapara, Guwahati, Assam 781018");
                break;
            }

        }
    }
}

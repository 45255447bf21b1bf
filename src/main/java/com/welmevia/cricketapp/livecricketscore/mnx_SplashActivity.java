/*
 * Runs the launch sequence. It sets a fullscreen, keep-on window, reads whether the privacy policy
 * was accepted, resets the ad rotation counters, and picks a request type from the stored
 * first-launch flag and last-launch date. It then queues a POST config request through Volley,
 * uncached. The response and error handlers, SplashHolder and SplashConfigErrorListener, get the
 * retry dialog, its button and adStatusCallback. When called, the callback restarts this activity,
 * shows an install or update dialog, logs extra data, or loads ads and opens the start or privacy
 * acceptance screen. A retry runnable is also posted one second after creation.
 */
package com.welmevia.cricketapp.livecricketscore;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.My_App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ads.AdManager;
import app.ads.AdStatusCallback;
import app.ads.SplashConfigErrorListener;
import app.ads.SplashClickListener;
import app.ads.SplashHolder;
import ads.SplashRequest;
import app.ads.SplashRetryRunnable;

import listeners.InstallClickListener;
import listeners.UpdateClickListener;

public class mnx_SplashActivity extends ADS_SplashActivity {
    /**
     * Public and static, so it is shared process-wide. It is set in onCreate from the default
     * preferences key "firstTime", and is false when the key is absent.
     */
    public static boolean privacyAccepted=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_splash);


        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        privacyAccepted = defaultPreferences.getBoolean("firstTime", false);

        PackageManager manager = this.getPackageManager();
        // Stays 0 if the package lookup throws. The value is passed on to SplashHolder.
        int versionCode = 0;
        try {
            versionCode = manager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        AdStatusCallback adStatusCallback=new AdStatusCallback() {
            @Override
            public void onStart() {
                // Starts a new instance of this same splash activity and finishes the current one,
                // so the whole onCreate sequence runs again.
                Intent intent = new Intent(mnx_SplashActivity.this, mnx_SplashActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);

                // The dialog cannot be cancelled, so back does not close it. The only wired
                // control is the install button, which gets the URL through InstallClickListener.
                Dialog redirectDialog = new Dialog(mnx_SplashActivity.this);
                redirectDialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                redirectDialog.setContentView(view);
                TextView btnInstall = view.findViewById(R.id.update);
                TextView txtTitle = view.findViewById(R.id.txt_title);
                TextView txtDecription = view.findViewById(R.id.txt_decription);
                btnInstall.setText("Install Now");
                txtTitle.setText("Install our new app now and enjoy");
                txtDecription.setText( "We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                btnInstall.setOnClickListener(new InstallClickListener(mnx_SplashActivity.this,url));

                redirectDialog.create();
                redirectDialog.show();
                // Makes the dialog full width with content height, and clears the default window
                // background so only the inflated layout is drawn.
                Window window = redirectDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);

                // Uses the same layout as the redirect dialog with update wording. The description
                // is emptied and hidden, and the button gets UpdateClickListener with the URL.
                Dialog updateDialog = new Dialog(mnx_SplashActivity.this);
                updateDialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                updateDialog.setContentView(view);
                TextView btnInstall = view.findViewById(R.id.update);
                TextView txtTitle = view.findViewById(R.id.txt_title);
                TextView txtDecription = view.findViewById(R.id.txt_decription);
                btnInstall.setText("Update Now");
                txtTitle.setText("Update our new app now and enjoy");
                txtDecription.setText("");
                txtDecription.setVisibility(View.GONE);
                btnInstall.setOnClickListener(new UpdateClickListener(mnx_SplashActivity.this,url));

                updateDialog.create();
                updateDialog.show();
                Window window = updateDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onResult(JSONObject jsonObject) {
                // The extra data is only logged; nothing in this class uses it further.
                Log.e("my_log", "ongetExtradata: "+jsonObject.toString());

            }

            @Override
            public void onSuccess() {
                // Starts loading all ads and clears My_App.splashRunning before navigating. The
                // target depends on privacyAccepted as read in onCreate: true opens
                // mnx_StartActivity, false opens AcceptPrivacyPolicy. This activity is not
                // finished here.
                AdManager.getInstance(mnx_SplashActivity.this).loadAllAds(mnx_SplashActivity.this);
                My_App.splashRunning = false;
                if (privacyAccepted) {
                    Intent intent = new Intent(mnx_SplashActivity.this, mnx_StartActivity.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(mnx_SplashActivity.this, AcceptPrivacyPolicy.class);
                    startActivity(intent);
                }
            }
        };

        // Each splash run resets AdManager's banner and ad rotation to its starting state: both
        // last-index values to -1 and both counters to 0.
        AdManager.lastBannerIndex = -1;
        AdManager.lastAdIndex = -1;
        AdManager.bannerCounter = 0;
        AdManager.adCounter = 0;

        Dialog retryDialog = new Dialog(mnx_SplashActivity.this);
        retryDialog.setCancelable(false);
        View customView = getLayoutInflater().inflate(R.layout.retry_layout, null);
        retryDialog.setContentView(customView);
        TextView txtRetry = customView.findViewById(R.id.retry_buttton);

        // The "ad_pref" file holds need_internet. When the key is absent, the current needInternet
        // value is kept. The editor is handed to SplashHolder.
        SharedPreferences sharedPreferences = mnx_SplashActivity.this.getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);


        // With no network and needInternet set, marks internetAvailable false and shows the retry
        // dialog at full width on a transparent background.
        if (!isNetworkAvailable()) {

            if (needInternet) {
                internetAvailable = false;
                retryDialog.show();
                Window window = retryDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        }

        // AdManager.prefs must be assigned here, before it is read below for the launch flags. It
        // uses a preferences file named after the package.
        AdManager.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        retryDialog.dismiss();

        // retryHandler and retryRunnable are not declared in this class, so they are inherited
        // from ADS_SplashActivity. The runnable gets the retry button and dialog and is posted
        // once, one second from now.
        retryHandler = new Handler();
        retryRunnable = new SplashRetryRunnable(mnx_SplashActivity.this, txtRetry, mnx_SplashActivity.this, retryDialog);
        retryHandler.postDelayed(retryRunnable, 1000);

        // A tap on retry goes to SplashClickListener with the same callback that the request
        // handlers use.
        txtRetry.setOnClickListener(new SplashClickListener(mnx_SplashActivity.this,adStatusCallback));
        Calendar calendar = Calendar.getInstance();
        // The date is taken in the Asia/Calcutta zone with a fixed US-locale pattern, so the
        // new-day check below uses that zone's day boundary whatever the device's zone is.
        TimeZone tz = TimeZone.getTimeZone("Asia/Calcutta");
        calendar.setTimeZone(tz);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String currentDate = sdf.format(calendar.getTime());
        String firstTime = AdManager.prefs.getString("firsttime", "true");
        SharedPreferences.Editor prefsEditor = AdManager.prefs.edit();
        // request type depends on first launch, first launch of a new day, or a repeat launch
        if (firstTime.equals("true")) {
            // On first launch, stores today's date and sets firsttime to "false", so later
            // launches take the else branch.
            prefsEditor.putString("date", currentDate).apply();
            prefsEditor.putString("firsttime", "false").apply();
            requestType = 13421;
        } else {
            // A stored date different from today marks the first launch of a new day, and the
            // stored date is updated. An equal date is a repeat launch. A missing date reads as
            // empty, so it counts as a new day.
            String lastDate = AdManager.prefs.getString("date", "");
            if (!currentDate.equals(lastDate)) {
                prefsEditor.putString("date", currentDate).apply();
                requestType = 26894;
            } else {
                requestType = 87332;
            }
        }
        try {
            // The setting appmanager.url replaces the default URL.
            apiUrl = System.getProperty("appmanager.url", "https://api.example/AppsManager/api/v2/get_app.php");
        } catch (Exception e) {
            e.printStackTrace();
        }
        appKey = "YOUR_APP_KEY";
        // requestCompleted is cleared before the request is queued. apiUrl, appKey, requestType
        // and requestCompleted are inherited fields, since none is declared here.
        requestCompleted = false;

        RequestQueue queue = Volley.newRequestQueue(this);
        SplashRequest request = new SplashRequest(this, Request.Method.POST, apiUrl, new SplashHolder(this,mnx_SplashActivity.this, editor, retryDialog, txtRetry,adStatusCallback, versionCode), new SplashConfigErrorListener(this, retryDialog, txtRetry, mnx_SplashActivity.this, adStatusCallback), this);
        // With caching off, each launch fetches the config from the server instead of reusing a
        // stored response.
        request.setShouldCache(false);
        queue.add(request);

    }



}

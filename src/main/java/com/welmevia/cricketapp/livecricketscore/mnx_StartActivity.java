/*
 * Shows the entry screen: optional native and banner ads, a start button that goes through an
 * interstitial before the next screen, and a menu button to mnx_MoreActivity. A gif and a redirect
 * button open the rotating redirect URLs. The redirect and header flags are copied from AdManager
 * once in onCreate, so later changes to those fields do not reach this screen's handlers. Back
 * calls finishAffinity, and destroying the screen deletes the cache directory recursively.
 */
package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

import ads.AdManager;
import ads.InterstitialCallback;
import app.ads.AdLauncher;

public class mnx_StartActivity extends AppCompatActivity {

    public ImageView startButton,redirectButton;
    public RelativeLayout redirectButtonLayout;
    public GifImageView gifClickView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        if (AdManager.adEnabled == 1) {
            // Uses native unit index 2 for both AdMob arrays and index 1 for Facebook and TopOn,
            // with "3" as the style argument.
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, "3", AdManager.admobNativeIds[2], AdManager.admob2NativeIds[2], AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);


            // The banner is set up only when ads are enabled and showEntryBanner is exactly 1.
            if (AdManager.showEntryBanner == 1) {
                AdManager.getInstance(this).setupBanner(findViewById(R.id.banner_container), new String[]{"#d2d2d2", "#81e2d2"}, AdManager.admobBannerIds[1], AdManager.admob2BannerIds[1], AdManager.facebookBannerIds[1]);
            }
        }

            // startButton is bound to R.id.ls_s and redirectButton to R.id.ls_p. The click handlers
            // below follow the fields, not the ids.
            startButton = findViewById(R.id.ls_s);
            redirectButton = findViewById(R.id.ls_p);
            redirectButtonLayout = findViewById(R.id.gayb);
            gifClickView = findViewById(R.id.gifClick);

            ImageView menu=findViewById(R.id.menu_Btn);
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mnx_StartActivity.this, mnx_MoreActivity.class);
                    startActivity(intent);

                }
            });

            // Both flags are read once here. The gif listener and RedirectClickListener use these
            // copies.
            int redirectFlag = AdManager.confirmRedirect;
            int adFlag = AdManager.showHeader;
            // adFlag holds showHeader. A value of 1 shows the redirect button and its layout; any
            // other value removes both with GONE.
            if (adFlag == 1) {
                redirectButton.setVisibility(View.VISIBLE);
                redirectButtonLayout.setVisibility(View.VISIBLE);
            } else {
                redirectButton.setVisibility(View.GONE);
                redirectButtonLayout.setVisibility(View.GONE);

            }

                            gifClickView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // With redirectFlag 1, the user must confirm in a dialog that
                                    // cannot be cancelled before the launch. Otherwise the launch
                                    // happens at once. Both paths use the same advance-and-wrap
                                    // step on the shared cursor.
                                    if (redirectFlag == 1) {


                                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

                                        builder.setMessage("This action will redirect you to another application.");
                                        builder.setTitle("Redirect");
                                        builder.setIcon(R.drawable.alert);
                                        builder.setCancelable(false);
                                        DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Same rotation as in the other handlers: with 2
                                                // URLs and index 1, this launches entry 1 and then
                                                // resets the index to 0.
                                                AdLauncher.launch(mnx_StartActivity.this, AdManager.redirectUrls[AdManager.redirectIndex]);

                                                AdManager.redirectIndex++;
                                                if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                                                    AdManager.redirectIndex = 0;
                                                }
                                            }
                                        };
                                        builder.setPositiveButton("OK", ok);
                                        DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        };
                                        builder.setNegativeButton("CANCLE", cancel);
                                        builder.create().show();
                                    } else {
                                        AdLauncher.launch(mnx_StartActivity.this, AdManager.redirectUrls[AdManager.redirectIndex]);

                                        AdManager.redirectIndex++;
                                        if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                                            AdManager.redirectIndex = 0;
                                        }
                                    }


                                }
                            });
                            startButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The interstitial is shown with the launcher icon and
                                    // innerClickCountSwAd. Navigation happens only in onComplete,
                                    // so the next screen opens only when AdManager calls that
                                    // callback.
                                    AdManager.getInstance(mnx_StartActivity.this).showInterstitial(R.mipmap.ic_launcher, mnx_StartActivity.this, new InterstitialCallback() {
                                            @Override
                                            public void onComplete() {
                                                // startOnFirstActivity is read when the interstitial
                                                // completes. A value of 1 opens FirstActivity;
                                                // anything else opens MainBtnAcitivity.
                                                if (AdManager.startOnFirstActivity == 1) {
                                                    Intent intent = new Intent(mnx_StartActivity.this, FirstActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(mnx_StartActivity.this, MainBtnAcitivity.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        }, AdManager.innerClickCountSwAd, "");
                                    }

                            });

        // RedirectClickListener handles the redirectButton click, using the same two flags captured
        // above.
        redirectButton.setOnClickListener(new RedirectClickListener(this, redirectFlag, adFlag));
    }


    /**
     * Deletes depth-first: each child is removed before its directory, and the first failure stops
     * the walk with false. Null, or a path that is neither a file nor a directory (such as one
     * that does not exist), returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it with the same affinity in the
        // task, instead of going back to the earlier screens.
        finishAffinity();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The cache directory itself is deleted along with its contents. Any exception is only
            // printed.
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onResume, onPause and onStart only call the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

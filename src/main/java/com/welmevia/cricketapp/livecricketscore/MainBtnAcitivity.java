/*
 * Acts as the main menu: each of the eight image buttons goes through the interstitial flow and
 * then opens a screen. Extras pick the content: keyy 1 or 2 for the bottom-navigation activity,
 * and Upcoming 1 to 3 for the list screen. onCreate also configures ads and the header GIF from
 * AdManager flags. It then requests in-app review information by driving the Play Core review
 * service connection directly, and hands the finished task to ReviewInfoListener with this
 * activity. onBackPressed acts only once reviewInfo is set, using reviewManager to run the review
 * flow in place of the usual back handling.
 */
package com.welmevia.cricketapp.livecricketscore;

import static ads.AdManager.adEnabled;
import static ads.AdManager.showLiveTv;
import static ads.AdManager.showEntryBanner;
import static ads.AdManager.admob2BannerIds;
import static ads.AdManager.admob2NativeIds;
import static ads.AdManager.admobBannerIds;
import static ads.AdManager.admobNativeIds;
import static ads.AdManager.appAdsButtonColor;
import static ads.AdManager.appAdsButtonTextColor;
import static ads.AdManager.showHeader;
import static ads.AdManager.facebookBannerIds;
import static ads.AdManager.facebookNativeIds;
import static ads.AdManager.innerClickCountSwAd;
import static ads.AdManager.topOnIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_NavigationBottomActivityLiveCricket;
import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_NewsActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import base.BaseActivity;

import app.ads.AdLauncher;
import ads.AdManager;
import app.ads.SimpleCallback;

import com.google.android.play.core.internal.PendingTaskListener;

import pl.droidsonroids.gif.GifImageView;

import com.google.android.play.core.internal.PlayLogger;
import com.google.android.play.core.internal.ServiceConnectionManager;
import com.google.android.play.core.internal.ServiceRequestRunnable;

import rating.ReviewFlowListener;
import rating.ReviewInfoListener;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewRequestTask;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.review.ReviewService;

import com.google.android.play.core.tasks.Tasks;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskSource;

public class MainBtnAcitivity extends BaseActivity {
    /**
     * These buttons are looked up in onCreate after setContentView. Each one gets a listener that
     * shows an interstitial before navigating.
     */
    public ImageView liveMatchButton;
    public ImageView seriesButton;
    public ImageView upComingButton;
    public ImageView resultButton;
    public ImageView iplMainButton;
    public ImageView iplScheduleButton;
    public ImageView liveTvButton;
    public ImageView iplTeamButton;
    // for InAppRating Dialog
    public ReviewInfo reviewInfo;
    /**
     * Created in onCreate. onBackPressed reads its handler for the review result receiver, so it
     * must exist before a non-null reviewInfo is used there.
     */
    public ReviewManager reviewManager;
    public boolean reviewRequested = false;

    @Override
    public void onBackPressed() {
        // While reviewInfo is null, back press does nothing here and super.onBackPressed is
        // never called.
        if (reviewInfo != null) {
            Task reviewFlow;
            // A no-op ReviewInfo skips the dialog and uses an already completed task with a null
            // result, so ReviewFlowListener is still attached on both paths.
            if (reviewInfo.isNoOp()) {
                reviewFlow = Tasks.forResult(null);
            } else {
                // Launch the review flow through the Play Core dialog wrapper
                Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                // The wrapper activity gets three extras: the confirmation intent from reviewInfo,
                // the current system UI visibility flags, and a ReviewResultReceiver built on
                // reviewManager.handler and taskSource. The task of that taskSource is what the
                // flow listener waits on.
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent());
                intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource<>();
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, taskSource));
                startActivity(intent);
                reviewFlow = taskSource.task;
            }
            // ReviewFlowListener receives this activity and is attached to whichever task the
            // branch above produced.
            reviewFlow.addOnCompleteListener(new ReviewFlowListener(this));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_btn_acitivity);

        if (adEnabled == 1) {
            // Two native ads use the template arguments "3" and "2", reading native id indexes 2
            // and 3. The admob arrays need at least four entries, and facebookNativeIds and
            // topOnIds at least two, whenever adEnabled is 1.
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", appAdsButtonColor, appAdsButtonTextColor}, "3", admobNativeIds[2],admob2NativeIds[2],facebookNativeIds[1],topOnIds[1]);
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container2), new String[]{"#000935", "#e3e3e3", "#000000", appAdsButtonColor, appAdsButtonTextColor}, "2", admobNativeIds[3],admob2NativeIds[3],facebookNativeIds[1],topOnIds[1]);
            // The banner is added only when ads are enabled and showEntryBanner is 1.
            if (showEntryBanner == 1){
                AdManager.getInstance(this).setupBanner(findViewById(R.id.banner_container), new String[]{"#d2d2d2", "#81e2d2"}, admobBannerIds[1],admob2BannerIds[1],facebookBannerIds[1]);
            }
        }

        TextView title = findViewById(R.id.title);
        GifImageView gifClick_drawer = findViewById(R.id.gifClick_drawer);
        RelativeLayout header_gif = findViewById(R.id.header_gif);

        // Only a showHeader of exactly 1 shows the header GIF; any other value hides it.
        if (showHeader==1){
            header_gif.setVisibility(View.VISIBLE);

        }else {
            header_gif.setVisibility(View.GONE);
        }

        gifClick_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other screens' GIFs, this one always opens a fixed link and does not
                // use urlIndex.
                AdLauncher.launch(MainBtnAcitivity.this,"https://play148.atmegame.com/");
            }
        });

        liveMatchButton = findViewById(R.id.live_Match);
        seriesButton = findViewById(R.id.series);
        upComingButton = findViewById(R.id.upComing);
        resultButton = findViewById(R.id.Result);
        iplMainButton = findViewById(R.id.ipl_main);
        iplScheduleButton = findViewById(R.id.ipl_schedule);
        liveTvButton = findViewById(R.id.LiveTV_Online);
        iplTeamButton = findViewById(R.id.ipl_cri_team);

        // The Live TV entry is shown only when showLiveTv is 1.
        if(showLiveTv==1){
            liveTvButton.setVisibility(View.VISIBLE);
        }else {
            liveTvButton.setVisibility(View.GONE);
        }

        liveTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Live TV opens the info screen, where the user then picks one of the three
                // streams.
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainBtnAcitivity.this, LiveIPL_Tv_Info.class));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        liveMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // keyy 1 here and keyy 2 from the IPL main button open the same
                        // bottom-navigation activity, told apart only by this extra.
                        startActivity(new Intent(MainBtnAcitivity.this, WelmeVia_NavigationBottomActivityLiveCricket.class).putExtra("keyy",1));
                    }
                }, innerClickCountSwAd, "");

            }
        });

        seriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // The series button opens the news activity with no extras.
                        startActivity(new Intent(MainBtnAcitivity.this, WelmeVia_NewsActivity.class));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        upComingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        // Upcoming 1 selects the upcoming matches fragment in Upcoming_Acitivity.
                        // The schedule and team buttons reuse that screen with 2 and 3.
                        startActivity(new Intent(MainBtnAcitivity.this, Upcoming_Acitivity.class).putExtra("Upcoming",1));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainBtnAcitivity.this, Result_Activity.class));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        iplMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainBtnAcitivity.this, WelmeVia_NavigationBottomActivityLiveCricket.class).putExtra("keyy",2));
                    }
                }, innerClickCountSwAd, "");

            }
        });

        iplScheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainBtnAcitivity.this, Upcoming_Acitivity.class).putExtra("Upcoming", 2));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        iplTeamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(MainBtnAcitivity.this).showInterstitial(R.mipmap.ic_launcher, MainBtnAcitivity.this, new SimpleCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainBtnAcitivity.this, Upcoming_Acitivity.class).putExtra("Upcoming", 3));
                    }
                }, innerClickCountSwAd, "");
            }
        });

        // InAppReview Dialog
        Context context = getApplicationContext();
        // Falls back to the activity itself when the application context is null, so ReviewService
        // is never built from a null context.
        if (context == null) {
            context = this;
        }
        // The connection field of the new ReviewService decides below whether a request can be
        // made at all.
        reviewManager = new ReviewManager(new ReviewService(context));
        ReviewService reviewService = reviewManager.service;
        PlayLogger logger = ReviewService.logger;
        logger.log("requestInAppReview (%s)", reviewService.packageName);
        Task request;
        // With no service connection, the request fails at once with a ReviewException and nothing is
        // posted to a handler.
        if (reviewService.connection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            // Tasks.forException yields a task that has already failed, so ReviewInfoListener
            // still receives a completed task on this path.
            request = Tasks.forException(new ReviewException(-1));
        } else {
            // One TaskSource is both registered with the connection and passed twice to
            // ReviewRequestTask; its task becomes the request result.
            TaskSource taskSource = new TaskSource<>();
            ServiceConnectionManager connection = reviewService.connection;
            ReviewRequestTask requestTask = new ReviewRequestTask(reviewService, taskSource, taskSource);
            // Adding the task to pendingTasks and attaching PendingTaskListener happen in one
            // section under connection.lock. Other code holding the lock therefore never sees this
            // task without its listener.
            synchronized (connection.lock) {
                connection.pendingTasks.add(taskSource);
                taskSource.task.addOnCompleteListener(new PendingTaskListener(connection, taskSource));
            }
            synchronized (connection.lock) {
                // getAndIncrement returns the count before raising it. The first request sees 0,
                // leaves 1 and logs nothing here. A later request sees 1 or more and only logs
                // that a connection already exists.
                if (connection.bindRequests.getAndIncrement() > 0) {
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(connection.logger.tag, "Already connected to the service.", new Object[0]));
                    }
                }
            }
            ServiceRequestRunnable requestRunnable = new ServiceRequestRunnable(connection, taskSource, requestTask);
            // The request runs when the connection's handler processes this runnable, not inline,
            // so the task completes asynchronously.
            connection.handler().post(requestRunnable);
            request = taskSource.task;
        }
        // Both branches end here: ReviewInfoListener receives this activity and whichever task was
        // built, failed or pending.
        request.addOnCompleteListener(new ReviewInfoListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}

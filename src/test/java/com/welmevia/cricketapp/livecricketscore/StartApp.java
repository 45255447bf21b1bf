/*
 * Walks the app from its launcher screen to the screen that opens no other, printing each screen's
 * visible texts, and provides createProviders, next and print for the other tests. next polls the
 * current screen's shadow for a started intent and hands over in the order a device uses. print
 * walks the view tree depth first and skips hidden branches. Providers must be created before the
 * splash is built, so the app can notice when it goes to the background.
 */
package com.welmevia.cricketapp.livecricketscore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.personal.adsdk.CustomIntAds_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The app's start (README, "Start the app"), not a test: surefire leaves it out unless asked by
 * name. It starts the stand-in server, launches the app from its launcher under Robolectric (with
 * My_App, the manifest's application) and prints each screen it reaches with its visible texts,
 * until a screen opens no other. A house ad is closed, as a user would close it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + StandInServer.start());
        createProviders();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(mnx_SplashActivity.class).setup();
        // At most ten screens are visited, so screens that keep opening one another still end the
        // walk.
        for (int screens = 0; screen != null && screens < 10; screens++) {
            print(screen.get());
            // Closing the house ad starts the screen behind it, which next then picks up.
            if (screen.get() instanceof CustomIntAds_Activity) screen.get().findViewById(R.id.adClose).performClick();
            screen = next(screen);
        }
    }

    /**
     * A part of the host that Robolectric leaves out: Android creates the manifest's providers as
     * the process starts, Robolectric only when the ContentResolver first asks for one. Asking for
     * each lets lifecycle-process's initializer attach ProcessLifecycleOwner, which tells the app
     * it went to the background and came back (the app-open ad of AppOpenManager2).
     */
    static void createProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client is enough to create the provider, so the client is closed at
            // once.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /**
     * The screen the current one opens within 30 s (of the app's clock), or null. As on a device,
     * the current one pauses, the next one starts, then the current one stops (and, if it
     * finished, is destroyed).
     */
    static ActivityController<? extends Activity> next(ActivityController<? extends Activity> screen) throws Exception {
        for (int tick = 0; tick < 300; tick++) {
            // Each tick idles 100 ms of looper time and sleeps 10 ms of real time, so work done
            // outside the looper can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent intent = shadowOf(screen.get()).getNextStartedActivity();
            // Intents without a component, such as a browser view, are skipped and polling
            // continues.
            if (intent != null && intent.getComponent() != null) {
                // The class is loaded by the name in the intent; asSubclass fails if it is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen.pause();
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).setup();
                screen.stop();
                // Only a finishing screen is destroyed; any other stays stopped, like a screen
                // left on the back stack.
                if (screen.get().isFinishing()) screen.destroy();
                return opened;
            }
        }
        return null;
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is printed, and only while it is showing and owned by this
        // screen.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == screen) {
            System.out.println("  [dialog]");
            texts(dialog.getWindow().getDecorView());
        }
    }

    static void texts(View view) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}

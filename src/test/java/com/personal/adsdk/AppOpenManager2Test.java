/*
 * Drives AppOpenManager2 through a load in which both configured app-open ad unit ids fail, and
 * reads the order of the failures from Robolectric's log shadow. The package-named shared
 * preferences switch the ad on and supply the two ids. The static id index and failure flag are
 * reset first, because they outlive any single manager and would otherwise carry over from an
 * earlier run.
 */
package com.personal.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManager2Test {
    @Test
    public void aFailedFirstIdIsRetriedOnceWithTheSecondAndNothingShows() {
        Context app = RuntimeEnvironment.getApplication();
        // The manager reads its status and both ids from these preferences when it is built, so
        // they must be written before the constructor runs.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("app_AppOpenAdStatus", true).putString("AppOpenID1", "open-1").putString("AppOpenID2", "open-2").apply();
        // Index 1 selects the first id, as the adUnitId assertion below confirms.
        AppOpenManager2.currentIdIndex = 1;
        AppOpenManager2.firstIdFailed = false;
        AdManager.customAdsEnabled = 0;
        ShadowLog.clear();

        AppOpenManager2 manager = new AppOpenManager2();
        assertEquals("open-1", manager.adUnitId);
        // Runs the queued load callbacks; each failure is logged, and the first one moves the
        // manager on to the second id.
        ShadowLooper.idleMainLooper();

        List<String> failures = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager2")) {
            // The greedy pattern strips everything up to the last ": ", so a message ending in
            // "onAdFailedToLoad: 1---open-1" becomes "1---open-1".
            if (item.msg.contains("onAdFailedToLoad")) failures.add(item.msg.replaceAll(".*: ", ""));
        }
        // Exactly two failures, first id then second, show a single retry and no loop back to the
        // first id; the index is left at 2.
        assertEquals(List.of("1---open-1", "2---open-2"), failures);
        assertEquals(2, AppOpenManager2.currentIdIndex);
        assertFalse(manager.isAdAvailable());

        // With no ad loaded, showing on a resumed screen must start nothing.
        Activity screen = Robolectric.setupActivity(Activity.class);
        manager.showAdIfAvailable();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

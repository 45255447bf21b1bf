/*
 * Checks, on the activity's UI thread, whether an active network is both available and connected,
 * and only then starts setting up a request keyed by the shared static match id. The task keeps
 * the owning refresh helper and three text views given at construction. Its run method returns as
 * soon as the work is posted to the owner's activity, so any thread or scheduler may invoke it.
 * Any exception raised during the check or the setup is caught and dropped, so a failed attempt
 * ends the task without further effect.
 */
package com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class NetworkCheckTask implements Runnable {
    public final TextView matchText, matchTText, matchTypeText;
    /**
     * run reads owner.activity twice: to post work to the main thread and to look up the
     * connectivity service.
     */
    public final WelmeVia_MainActivityLiveCricket.MatchRefreshHelper owner;
    /**
     * Only stores the references; no network or UI work happens until run is called.
     */
    public NetworkCheckTask(WelmeVia_MainActivityLiveCricket.MatchRefreshHelper owner, TextView matchText, TextView matchTText, TextView matchTypeText) {
        this.owner = owner;
        this.matchText = matchText;
        this.matchTText = matchTText;
        this.matchTypeText = matchTypeText;
    }

    @Override
    public void run() {
        // Everything below executes on the main thread, and the outer run returns right after
        // posting it.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The empty catch at the end absorbs every Exception thrown from here on,
                // including the one raised while building the client.
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) owner.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when there is no default network, so the
                    // null test must come first to keep the two method calls from throwing.
                    boolean isConnected = activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();

                    if (isConnected) {
                        HashMap<String, String> params = new HashMap<String, String>();
                        // The static match id is turned into text by concatenating it with an
                        // empty string, so a numeric id of 42 becomes "42" under the "MatchId"
                        // key.
                        params.put("MatchId", WelmeVia_MainActivityLiveCricket.matchId + "");
                        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                        Retrofit.Builder builder = new Retrofit.Builder();
                        new ArrayList<>();
                        new ArrayList<>();
                        // No base URL is set, so building the client fails here
                        Objects.requireNonNull(null, "baseUrl == null");
                        throw null;
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}

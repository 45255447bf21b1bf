/*
 * Handles the positive button of a redirect confirmation dialog. When the owning
 * RedirectClickListener's adFlag is 1, it opens the entry of AdManager.redirectUrls at the shared
 * index and advances that index, wrapping to 0 at the end.
 */
package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;

import ads.AdManager;
import app.ads.AdLauncher;

public class RedirectOkListener implements DialogInterface.OnClickListener {

    public final RedirectClickListener listener;

    public RedirectOkListener(RedirectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener.adFlag == 1) {
            AdLauncher.launch(listener.activity, AdManager.redirectUrls[AdManager.redirectIndex]);
            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                AdManager.redirectIndex = 0;
            }
        }
    }
}

package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;

import ads.AdManager;
import app.ads.AdLauncher;

public class RedirectConfirmListener implements DialogInterface.OnClickListener {
    public final RedirectClickListener clickListener;

    public RedirectConfirmListener(RedirectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // OK redirects only when the showHeader captured by the click listener was 1. Otherwise OK just
        // closes the dialog.
        if (clickListener.showHeader == 1) {
            AdLauncher.launch(clickListener.firstActivity, AdManager.redirectUrls[AdManager.redirectIndex]);
            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                AdManager.redirectIndex = 0;
            }
        }
    }
}

package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.b_2;

import ads.AdManager;
import ads.BrowserOpener;

/**
 * Click handler for lsSImage. The flags are fixed at construction.
 */
public class RedirectClickListener implements View.OnClickListener {
    public final mnx_StartActivity activity;
    public final int redirectFlag;
    public final int adFlag;

    public RedirectClickListener(mnx_StartActivity activity, int redirectFlag, int adFlag) {
        this.activity = activity;
        this.redirectFlag = redirectFlag;
        this.adFlag = adFlag;
    }

    @Override
    public void onClick(View v) {
        // With redirectFlag 1 a confirmation dialog opens, and RedirectOkListener then redirects
        // only if adFlag is also 1. Otherwise the next URL opens directly, whatever adFlag is.
        if (redirectFlag == 1) {
            b_2.a_2 builder = new b_2.a_2(v.getContext());
            builder.a.g = "This action will redirect you to another application.";
            builder.a.e = "Redirect";
            builder.a.c = R.drawable.alert;
            builder.a.l = false;
            builder.a.h = "OK";
            builder.a.i = new RedirectOkListener(this);
            builder.a.j = "CANCLE";
            builder.a.k = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            b_2 alertDialog = builder.a();
            alertDialog.show();
        } else {
            BrowserOpener.open(activity, AdManager.redirectUrls[AdManager.redirectIndex]);
            // Advances the shared index and wraps to 0 after the last URL.
            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                AdManager.redirectIndex = 0;
            }
        }
    }
}

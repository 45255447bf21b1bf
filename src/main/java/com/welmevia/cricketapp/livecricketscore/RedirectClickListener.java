package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.AdManager;
import app.ads.AdLauncher;

/**
 * Click handler for the cp button. With confirmRedirect 1 it asks for confirmation first. Without it,
 * it redirects at once only when showHeader is 1, and does nothing otherwise.
 * Built with the start screen, it is the click handler for redirectButton (onStartClick).
 */
public class RedirectClickListener implements View.OnClickListener {
    public final FirstActivity firstActivity;
    public final int confirmRedirect;
    public final int showHeader;
    public final mnx_StartActivity activity;
    public final int redirectFlag;
    public final int adFlag;

    public RedirectClickListener(FirstActivity firstActivity, int confirmRedirect, int showHeader) {
        this.firstActivity = firstActivity;
        this.confirmRedirect = confirmRedirect;
        this.showHeader = showHeader;
        this.activity = null;
        this.redirectFlag = 0;
        this.adFlag = 0;
    }

    /**
     * Click handler for redirectButton. The flags are fixed at construction.
     */
    public RedirectClickListener(mnx_StartActivity activity, int redirectFlag, int adFlag) {
        this.activity = activity;
        this.redirectFlag = redirectFlag;
        this.adFlag = adFlag;
        this.firstActivity = null;
        this.confirmRedirect = 0;
        this.showHeader = 0;
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            onStartClick(v);
            return;
        }
        if (confirmRedirect == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setMessage("This action will redirect you to another application.");
            builder.setTitle("Redirect");
            builder.setIcon(R.drawable.alert);
            builder.setCancelable(false);

            // The confirm listener checks showHeader again. So with confirmRedirect 1 and showHeader
            // other than 1, the dialog appears but OK redirects nowhere.
            RedirectConfirmListener confirmListener = new RedirectConfirmListener(this);

            builder.setPositiveButton("OK", confirmListener);

            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            builder.setNegativeButton("CANCLE", cancelListener);

            builder.create().show();
        } else if (showHeader == 1) {
            // Advances the shared index and wraps to 0 at the end of redirectUrls.
            AdLauncher.launch(firstActivity, AdManager.redirectUrls[AdManager.redirectIndex]);
            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                AdManager.redirectIndex = 0;
            }
        }
    }

    public void onStartClick(View v) {
        // With redirectFlag 1 a confirmation dialog opens, and RedirectOkListener then redirects
        // only if adFlag is also 1. Otherwise the next URL opens directly, whatever adFlag is.
        if (redirectFlag == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setMessage("This action will redirect you to another application.");
            builder.setTitle("Redirect");
            builder.setIcon(R.drawable.alert);
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new RedirectOkListener(this));
            DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton("CANCLE", cancel);
            builder.create().show();
        } else {
            AdLauncher.launch(activity, AdManager.redirectUrls[AdManager.redirectIndex]);
            // Advances the shared index and wraps to 0 after the last URL.
            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectUrls.length) {
                AdManager.redirectIndex = 0;
            }
        }
    }
}

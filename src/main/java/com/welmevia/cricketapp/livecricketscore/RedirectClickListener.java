package com.welmevia.cricketapp.livecricketscore;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import ads.AdManager;
import app.ads.AdLauncher;

/**
 * Click handler for the cp button. With admob2Flag 1 it asks for confirmation first. Without it,
 * it redirects at once only when the count is 1, and does nothing otherwise.
 */
public class RedirectClickListener implements View.OnClickListener {
    public final FirstActivity outer;
    public final int admob2Flag;
    public final int countAdmob2Banner;

    public RedirectClickListener(FirstActivity activity, int admob2Flag, int count) {
        this.outer = activity;
        this.admob2Flag = admob2Flag;
        this.countAdmob2Banner = count;
    }

    @Override
    public void onClick(View v) {
        if (admob2Flag == 1) {
            b_2.a_2 alert = new b_2.a_2(v.getContext());
            AlertController.b_2 alertController = alert.a;
            alertController.g = "This action will redirect you to another application.";
            alertController.e = "Redirect";
            alertController.c = R.drawable.alert;
            alertController.l = false;

            // The confirm listener checks countAdmob2Banner again. So with a flag of 1 and a count
            // other than 1, the dialog appears but OK redirects nowhere.
            RedirectConfirmListener confirmListener = new RedirectConfirmListener(this);

            alertController.h = "OK";
            alertController.i = confirmListener;

            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            alertController.j = "CANCLE";
            alertController.k = cancelListener;

            alert.a().show();
        } else if (countAdmob2Banner == 1) {
            // Advances the shared index and wraps to 0 at the end of redirectTargets.
            AdLauncher.launch(outer, AdManager.redirectTargets[AdManager.redirectIndex]);
            AdManager.redirectIndex++;
            if (AdManager.redirectIndex == AdManager.redirectTargets.length) {
                AdManager.redirectIndex = 0;
            }
        }
    }
}

/*
 * Shows the privacy-policy acceptance screen, with an optional native ad and a progress dialog
 * that closes itself after three seconds. A checkbox recolours the accept button, and the message
 * carries a tappable link to PrivacyPolicy. Acceptance itself is handled by AcceptClickListener,
 * which receives the activity and the checkbox.
 */
package com.welmevia.cricketapp.livecricketscore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ads.AdManager;
import privacy.AcceptClickListener;

public class AcceptPrivacyPolicy extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.accept_privacy_policy_will_dev);

        // The native ad is requested only when adEnabled is exactly 1. It uses index 2 of both
        // AdMob id arrays and index 1 of the Facebook and TopOn arrays.
        if(AdManager.adEnabled==1) {

            AdManager.getInstance(this)
                    .showNativeAd(findViewById(R.id.native_container), new String[]{"#000935", "#e3e3e3", "#000000", AdManager.appAdsButtonColor, AdManager.appAdsButtonTextColor}, String.valueOf(3), AdManager.admobNativeIds[2],AdManager.admob2NativeIds[2],AdManager.facebookNativeIds[1],AdManager.topOnIds[1]);
        }

        final TextView welcomeMsg = findViewById(R.id.welcome_msg);
        final TextView acceptPolicy = findViewById(R.id.tv_accept_privacy_policy);
        final TextView acceptText = findViewById(R.id.btnAccept);
        final CheckBox check_box = findViewById(R.id.checkbox);
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Please wait data is Processing");
        progress.show();
        // The thread waits 3000 ms. If the dialog was already closed, isShowing is false and
        // dismiss is skipped.
        Thread dismissThread = new Thread() {
            public void run() {
                try {
                    super.run();
                    sleep(3000);
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        dismissThread.start();
        // Checking turns the button box_yellow, and unchecking turns it back to privacy_home with
        // a toast. The colour is only a cue; the button's own click goes to AcceptClickListener,
        // which holds the checkbox.
        check_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (check_box.isChecked()) {
                    acceptText.setBackgroundColor(ContextCompat.getColor(AcceptPrivacyPolicy.this, R.color.box_yellow));

                } else {
                    Toast.makeText(AcceptPrivacyPolicy.this, "Please checkmark to the box", Toast.LENGTH_SHORT).show();
                    acceptText.setBackgroundColor(ContextCompat.getColor(AcceptPrivacyPolicy.this, R.color.privacy_home));
                }
            }
        });
        acceptText.setOnClickListener(new AcceptClickListener(this, check_box));
        // welcome_message is a format string whose placeholder receives app_name.
        welcomeMsg.setText(String.format(getResources().getString(R.string.welcome_message), getResources().getString(R.string.app_name)));
        SpannableString spanText = new SpannableString(getResources().getString(R.string.privacy_policy_msg));
        // The link span covers characters 44 to 58 of privacy_policy_msg. If that text changes,
        // move these offsets with it. Offsets past the string length make setSpan throw.
        spanText.setSpan(new ClickableSpan() {
            public void onClick(View view) {
                AcceptPrivacyPolicy.this.startActivity(new Intent(AcceptPrivacyPolicy.this, PrivacyPolicy.class));
            }

            // The link draws in bg_color_livblue, bold and without the usual underline.
            public void updateDrawState(TextPaint drawState) {
                drawState.setColor(AcceptPrivacyPolicy.this.getResources().getColor(R.color.bg_color_livblue));
                drawState.setUnderlineText(false);
                drawState.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }, 44, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not open.
        acceptPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        acceptPolicy.setText(spanText);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Gatekeeps the consent screen so that only a ticked box lets the user through. The accept path
 * records the flag, then opens the start screen without finishing the consent activity. The refuse
 * path shows a toast and tints the pressed button.
 */
package privacy;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.welmevia.cricketapp.livecricketscore.AcceptPrivacyPolicy;
import com.welmevia.cricketapp.livecricketscore.R;
import com.welmevia.cricketapp.livecricketscore.mnx_StartActivity;

/**
 * The consent screen's Accept button. With the box ticked it records the consent ("firstTime" in
 * the default prefs, which the splash reads to skip this screen) and opens the start screen;
 * unticked it asks for the tick, as the box's own check does.
 */
public class AcceptClickListener implements View.OnClickListener {
    public final AcceptPrivacyPolicy activity;
    public final CheckBox checkBox;

    public AcceptClickListener(AcceptPrivacyPolicy activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            // apply returns at once and writes to disk in the background; reads in this process
            // already see true.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("firstTime", true).apply();
            activity.startActivity(new Intent(activity, mnx_StartActivity.class));
        } else {
            Toast.makeText(activity, "Please checkmark to the box", Toast.LENGTH_SHORT).show();
            // The tint stays after the box is ticked, because nothing here resets it.
            v.setBackgroundColor(ContextCompat.getColor(activity, R.color.privacy_home));
        }
    }
}

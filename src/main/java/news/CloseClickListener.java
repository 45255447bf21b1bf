/*
 * Click handler that calls finish() on the given activity whenever the view it is set on is
 * tapped.
 */
package news;

import android.view.View;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

public class CloseClickListener implements View.OnClickListener { public final WelmeVia_MainActivityLiveCricket activity; public CloseClickListener(WelmeVia_MainActivityLiveCricket activity) { this.activity = activity;} @Override public void onClick(View v) { activity.finish(); } }

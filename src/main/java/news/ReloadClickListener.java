/*
 * Click handler that calls reload() on the given activity each time its view is tapped.
 */
package news;

import android.view.View;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_MainActivityLiveCricket;

public class ReloadClickListener implements View.OnClickListener { public final WelmeVia_MainActivityLiveCricket activity; public ReloadClickListener(WelmeVia_MainActivityLiveCricket activity) { this.activity = activity; } @Override public void onClick(View v) { activity.reload();}}

/*
 * Ad listener whose constructor keeps no reference to the activity it is given. Its load-failure
 * callback is empty, so a failed load causes no action.
 */
package news;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_TeamNewsDetailsActivityLiveCricket;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NewsDetailsAdListener extends AdListener {

    public NewsDetailsAdListener(WelmeVia_TeamNewsDetailsActivityLiveCricket newsDetailsActivityLiveCricket) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError admobError) {

    }



}

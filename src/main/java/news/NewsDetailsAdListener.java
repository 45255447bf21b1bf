package news;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_ActivityTeam.WelmeVia_TeamNewsDetailsActivityLiveCricket;

import v4.l_2;

/**
 * The constructor argument is not kept, and load failures are ignored.
 */
public class NewsDetailsAdListener extends v4.c_2 {

    public NewsDetailsAdListener(WelmeVia_TeamNewsDetailsActivityLiveCricket newsDetailsActivityLiveCricket) {
    }

    @Override
    public void onAdFailedToLoad(l_2 admobError) {

    }



}

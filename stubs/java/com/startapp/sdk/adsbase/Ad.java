/* Stand-in for the Start.io SDK (com.startapp:inapp-sdk), which no registry here serves: only the
   members the app calls. Loads answer onFailedToReceiveAd and shows answer adNotDisplayed, posted
   to the main looper; nothing is ever shown. */
package com.startapp.sdk.adsbase;

public class Ad {
    String notDisplayedReason;

    public String getNotDisplayedReason() {
        return notDisplayedReason;
    }
}

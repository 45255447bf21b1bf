/* Stand-in for Audience Network's AudienceNetworkAds (see Ad): initializing does nothing. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

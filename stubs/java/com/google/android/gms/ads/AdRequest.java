/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
   members the app calls. Every load answers "no ad" through its failure callback, posted to the
   main looper; nothing is ever shown. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/* Stand-in for Facebook Audience Network (audience-network-sdk), which no registry here serves:
   only the members the app calls. Every load answers "no fill" through the listener's onError,
   posted to the main looper; nothing is ever shown. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}

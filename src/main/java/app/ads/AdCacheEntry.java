/*
 * Adds a house ad's display text, image and button label to the fields AdConfig supplies.
 */
package app.ads;

/**
 * One house ad from the config: what CustomIntAds_Activity and the house native show, and the
 * link (appLink) it opens: a web URL, or a Play Store package name.
 */
public class AdCacheEntry extends AdConfig {
    public String title;
    public String description;
    public String image;
    public String buttonText;
}

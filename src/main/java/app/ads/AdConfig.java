package app.ads;

import java.util.Map;

public class AdConfig {
    /**
     * A nested map of string settings. It stays null unless it is passed in or set directly.
     */
    public Map<String, Map<String, String>> adMap;
    /** The link a house ad opens: a web URL, or a Play Store package name. */
    public String appLink;

    public AdConfig() {}

    public AdConfig(Map<String, Map<String, String>> adMap) {
        this.adMap = adMap;
    }
}

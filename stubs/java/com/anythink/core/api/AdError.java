/* Stand-in for the AnyThink/TopOn SDK, which no registry here serves: only the members the app
   calls. Every load answers "no fill" through the listener's failure callback, posted to the main
   looper; nothing is ever ready or shown. */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}

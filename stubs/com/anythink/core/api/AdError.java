// Stand-in for the TopOn ad SDK (not served): why an ad did not load.
package com.anythink.core.api;

public final class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}

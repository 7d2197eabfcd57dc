// Stand-in for the DP small-video SDK (not served): what the small-video feed is made with.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}

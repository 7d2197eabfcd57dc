// Stand-in for the DP small-video SDK (not served): init keeps the config, start answers whether the
// SDK can serve and asks the privacy controller for teenager mode, in which no videos are served.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    static DPSdkConfig config;
    static boolean started;
    static boolean teenagerMode;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String errMsg);
    }

    public static void init(Context context, String settingsName, DPSdkConfig config) {
        DPSdk.config = config;
    }

    public static DPWidgetFactory factory() {
        return new DPWidgetFactory();
    }

    public static void start(StartListener listener) {
        if (config == null) {
            listener.onStartComplete(false, "DPSdk.init must be called before start");
            return;
        }
        teenagerMode = config.privacyController != null && config.privacyController.isTeenagerMode();
        started = true;
        listener.onStartComplete(true, null);
    }
}

// Stand-in for the DJX short-drama SDK (not served): init keeps the config and starts the content afresh;
// requests fail until start has answered. Start answers whether the SDK can serve and asks the privacy
// controller for teenager mode, in which no dramas are served.
package com.bytedance.sdk.djx;

import android.content.Context;

public final class DJXSdk {
    static DJXSdkConfig config;
    static boolean started;
    static boolean teenagerMode;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String errMsg);
    }

    public static void init(Context context, DJXSdkConfig config) {
        DJXSdk.config = config;
        started = false;
        service = new DJXService();
    }

    public static void start(StartListener listener) {
        if (config == null) {
            listener.onStartComplete(false, "DJXSdk.init must be called before start");
            return;
        }
        teenagerMode = config.privacyController != null && config.privacyController.isTeenagerMode();
        started = true;
        listener.onStartComplete(true, null);
    }

    private static DJXService service;

    public static DJXService service() {
        if (service == null) {
            service = new DJXService();
        }
        return service;
    }

    public static DJXWidgetFactory factory() {
        return new DJXWidgetFactory();
    }

    public static boolean isStartSuccess() {
        return started;
    }
}

// Stand-in for the Pangle ad SDK (not served): init keeps the config, start reads the device data that
// the custom controller allows and answers the start callback. No ads are fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public final class TTAdSdk {
    private static Context context;
    private static TTAdConfig config;
    private static final Map<String, Object> deviceParams = new HashMap<>();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context.getApplicationContext();
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "TTAdSdk not initialised with an app id");
            return;
        }
        deviceParams.clear();
        TTCustomController controller = config.customController;
        if (controller == null || controller.isCanUseAndroidId()) {
            deviceParams.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        deviceParams.put("location", controller == null || controller.isCanUseLocation());
        if (controller != null && controller.userPrivacyConfig() != null) {
            deviceParams.putAll(controller.userPrivacyConfig());
        }
        callback.success();
    }

    /** What the started SDK may send: the android id only where allowed, and the privacy config. */
    public static Map<String, Object> getDeviceParams() {
        return deviceParams;
    }
}

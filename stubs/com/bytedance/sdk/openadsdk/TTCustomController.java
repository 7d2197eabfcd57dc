// Stand-in for the Pangle ad SDK (not served): the privacy switches an app hands to TTAdSdk.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseAndroidId();

    public abstract Map<String, Object> userPrivacyConfig();
}

/*
 * Privacy settings for the ad SDK: location and Android ID use are both refused.
 */
package app.adsdk

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * 穿山甲自定义隐私配置
 */
class TtCustomPrivacyController : TTCustomController() {
    override fun isCanUseLocation(): Boolean {
        return false
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun userPrivacyConfig(): MutableMap<String, Any> {
        // A new map is built on each call, holding "mcod" as the string "0".
        val config = mutableMapOf<String, Any>()
        config["mcod"] = "0"
        return config
    }
}

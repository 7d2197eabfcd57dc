/*
 * Privacy settings for the drama SDK, reporting teenager mode as off.
 */
package app.adsdk

import com.bytedance.sdk.djx.IDJXPrivacyController

/**
 * 短剧隐私配置
 */
class DjxPrivacyController : IDJXPrivacyController() {

    override fun isTeenagerMode(): Boolean {
        return false
    }
}

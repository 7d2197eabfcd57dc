/*
 * Privacy settings for the small-video SDK, reporting teenager mode as off.
 */
package app.adsdk

import com.bytedance.sdk.dp.IDPPrivacyController

/**
 * 小视频设置 隐私配置
 */
class DpPrivacyController : IDPPrivacyController() {
    override fun isTeenagerMode(): Boolean {
        return false
    }
}

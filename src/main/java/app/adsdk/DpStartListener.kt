/*
 * Logs the SDK start result with its message, then passes only the boolean on to the callback.
 */
package app.adsdk

import com.bytedance.sdk.dp.DPSdk
import logging.AppLog2

/**
 * 穿山甲_小视频
 */
class DpStartListener(val callback: (Boolean) -> Unit) : DPSdk.StartListener {
    override fun onStartComplete(isSuccess: Boolean, errMsg: String?) {
        AppLog2.d("穿山甲_小视频 start result=$isSuccess, msg=$errMsg")
        callback(isSuccess)
    }
}

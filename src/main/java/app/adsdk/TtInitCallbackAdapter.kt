/*
 * Wraps an optional ad SDK init callback, forwarding fail or success to it and then logging the
 * outcome.
 */
package app.adsdk

import com.bytedance.sdk.openadsdk.TTAdSdk
import logging.AppLog2

/** [TTAdSdk] 异步初始化监听回调 */
class TtInitCallbackAdapter:TTAdSdk.Callback {
    constructor(callback: TTAdSdk.Callback?){
        this.callback = callback
    }

    val callback:TTAdSdk.Callback?
    /** 失败*/
    override fun fail(code: Int, msg: String?) {
        // When callback is null nothing is forwarded, but the log line still runs. If the callback
        // throws, that log line is skipped.
        callback?.fail(code, msg)
        AppLog2.d("穿山甲Sdk ${TTAdSdk::class.java.simpleName} aysnc init fail, code = $code msg = $msg")
    }
    /** 成功 */
    override fun success() {
        callback?.success()
        AppLog2.d("穿山甲Sdk ${TTAdSdk::class.java.simpleName} aysnc init success")
    }

}

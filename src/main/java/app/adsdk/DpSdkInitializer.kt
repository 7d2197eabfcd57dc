/*
 * Configures and starts the small-video SDK. It reads a stored font preference, builds the config
 * with DpPrivacyController attached, initialises the SDK, then starts it with a DpStartListener
 * that hands the success flag to the caller.
 */
package app.adsdk

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.allevia.todayesfreeskit.app.MyApplication

/**
 * 穿山甲_小视频
 */
object DpSdkInitializer {

    fun initDpSdk(application: MyApplication, callback: (Boolean) -> Unit) {
        //是否调大动态样式字号，默认为false不开启
        val isXLFontStyle = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)?.getBoolean("sp_key_xl_font", false) ?: false
        val config = DPSdkConfig.Builder()
            .debug(true)
            .disableABTest(false)
            .newUser(false)
            .aliveSeconds(0)
            .fontStyle(if (isXLFontStyle) DPSdkConfig.ArticleDetailListTextStyle.FONT_XL else DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL)
            .luckConfig(DPSdkConfig.LuckConfig().application(application).enableLuck(false))
            .build()
        // The privacy controller is attached to the config before the config is passed to init.
        config.setPrivacyController(DpPrivacyController()) //隐私控制

        DPSdk.init(application, "SDK_Setting_5689202.json", config)

        // The caller's callback receives only the start result, through DpStartListener.
        DPSdk.start(DpStartListener(callback))
    }
}

package ads

import android.app.Activity
import androidx.fragment.app.Fragment
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

/** Shows interstitial ads; the key of an ad is its placement. */
object AdHelper {
    /** Shows the interstitial [key] over the fragment's activity, then runs [action], shown or not. */
    fun showInterstitial(fragment: Fragment, key: String, action: () -> Unit) {
        showInterstitial(fragment.requireActivity(), key, action, action)
    }

    /** Shows the interstitial [key]: [action] runs after it closes, [onFail] when it did not load. */
    fun showInterstitial(activity: Activity, key: String, onFail: () -> Unit, action: () -> Unit) {
        val ad = ATInterstitial(activity, key)
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                ad.show(activity)
            }

            override fun onInterstitialAdLoadFail(error: AdError?) {
                onFail()
            }

            override fun onInterstitialAdClose(info: ATAdInfo?) {
                action()
            }
        })
        ad.load()
    }
}

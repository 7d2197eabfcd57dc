/*
 * Unlock listener for the drama SDK. The start and end hooks of an unlock flow do nothing here,
 * and the custom ad request goes to the interface's default behaviour.
 */
package app.adsdk

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 提供了用于短剧解锁的监听器 [IDJXDramaUnlockListener]
 */
class DjxDramaUnlockListener : IDJXDramaUnlockListener {
    override fun unlockFlowStart(
        drama: DJXDrama,
        unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
        extra: Map<String, Any>?
    ) {
    }

    override fun showCustomAd(drama: DJXDrama, customAdCallback: IDJXDramaUnlockListener.CustomAdCallback) {
        super.showCustomAd(drama, customAdCallback)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        extra: Map<String, Any>?
    ) {
    }
}

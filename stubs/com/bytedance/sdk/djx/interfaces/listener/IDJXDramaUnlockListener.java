// Stand-in for the DJX short-drama SDK (not served): how the app takes part in unlocking an episode.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    enum UnlockErrorStatus { REWARD_NOT_VERIFIED }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> extra);

    /** The SDK shows no ad of its own here: an app that unlocks by ad overrides this. */
    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
    }

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map<String, Object> extra);
}

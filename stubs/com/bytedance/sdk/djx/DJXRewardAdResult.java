// Stand-in for the DJX short-drama SDK (not served): whether the app's ad earned its reward.
package com.bytedance.sdk.djx;

public final class DJXRewardAdResult {
    public final boolean isVerify;

    public DJXRewardAdResult(boolean isVerify) {
        this.isVerify = isVerify;
    }
}

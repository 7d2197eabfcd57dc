// Stand-in for the DP small-video SDK (not served): the privacy controller DPSdk asks at start.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public abstract boolean isTeenagerMode();
}

// Stand-in for the DJX short-drama SDK (not served): the privacy controller DJXSdk asks at start.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public abstract boolean isTeenagerMode();
}

// Stand-in for the DJX short-drama SDK (not served): the app's answer to an unlock request. The
// cancel flag, extra and tips flag are accepted as given; the stand-in acts on the rest.
package com.bytedance.sdk.djx.model;

import java.util.Map;

public final class DJXDramaUnlockInfo {
    public final long dramaId;
    /** How many episodes, from the locked one on, this unlock opens. */
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final DJXUnlockModeType unlockModeType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
                              Map<String, Object> extra, boolean escapeTips, DJXUnlockModeType unlockModeType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.unlockModeType = unlockModeType;
    }
}

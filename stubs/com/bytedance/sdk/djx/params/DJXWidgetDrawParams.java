// Stand-in for the DJX short-drama SDK (not served): what the drama feed is made with. The feed plays each
// drama's first episode, which is free, so it never asks its unlock listener.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;

public final class DJXWidgetDrawParams {
    public IDJXDrawListener listener;
    public IDJXDramaDetailDelegate detailDelegate;
    public IDJXDramaUnlockListener unlockListener;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDrawParams detailDelegate(IDJXDramaDetailDelegate detailDelegate) {
        this.detailDelegate = detailDelegate;
        return this;
    }

    public DJXWidgetDrawParams unlockListener(IDJXDramaUnlockListener unlockListener) {
        this.unlockListener = unlockListener;
        return this;
    }
}

// Stand-in for the DJX short-drama SDK (not served): what a drama detail widget is made with.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;

public final class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom { DEFAULT }

    public final DJXDrama drama;
    public final DJXDramaEnterFrom from;
    public IDJXDramaListener listener;
    public IDJXDramaUnlockListener unlockListener;

    private DJXWidgetDramaDetailParams(DJXDrama drama, DJXDramaEnterFrom from) {
        this.drama = drama;
        this.from = from;
    }

    public static DJXWidgetDramaDetailParams obtain(DJXDrama drama, DJXDramaEnterFrom from) {
        return new DJXWidgetDramaDetailParams(drama, from);
    }

    public DJXWidgetDramaDetailParams listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDramaDetailParams unlockListener(IDJXDramaUnlockListener unlockListener) {
        this.unlockListener = unlockListener;
        return this;
    }
}

// Stand-in for the DJX short-drama SDK (not served): makes the widgets.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public final class DJXWidgetFactory {
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        return new DJXDramaDetailWidget(params);
    }

    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return new DJXDrawWidget(params);
    }
}

// Stand-in for the DP small-video SDK (not served): makes the widgets.
package com.bytedance.sdk.dp;

public final class DPWidgetFactory {
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPDrawWidget(params.listener);
    }
}

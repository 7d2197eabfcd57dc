// Stand-in for the DJX short-drama SDK (not served): what the drama feed reports to the app.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXDrawListener extends IDJXDramaListener {
    public void onDJXVideoPlay(Map<String, Object> map) {
    }
}

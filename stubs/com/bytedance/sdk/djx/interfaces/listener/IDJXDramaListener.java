// Stand-in for the DJX short-drama SDK (not served): what a drama widget reports to the app.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {
    /** A view the app lays over the episode, or null for none. */
    public View createCustomView(ViewGroup container, Map<String, Object> dramaInfo) {
        return null;
    }

    public void onDJXPageChange(int index, Map<String, Object> map) {
    }
}

// Stand-in for the DJX short-drama SDK (not served): opens a drama's detail page for a feed.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaDetailDelegate {
    void onEnter(Context context, DJXDrama drama, int position);
}

// Stand-in for the live plugin's API (not served): the answer to a live init.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
    void onLiveInitFinish();

    void onLiveInitFailed(String msg);
}

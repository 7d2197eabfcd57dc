// Stand-in for the live plugin (not served; the host loads it by reflection): it takes the host's
// parameters and answers the init, failing without an app id. No live engine runs.
package com.bytedance.android.live.plugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

public final class LivePlugin {
    public static ILiveHostContextParam hostParam;

    public static void init(Application context, String appId, ILiveHostContextParam.Builder builder,
                            boolean runInLiveProcess, ILiveInitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onLiveInitFailed("live init needs an app id");
            return;
        }
        hostParam = builder.build();
        callback.onLiveInitFinish();
    }
}

package com.bytedance.android.openliveplugin;

import android.app.Application;

import androidx.constraintlayout.core.motion.MapUtils;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

/**
 * Runnable holding the arguments captured for one deferred live init.
 */
class LivePluginHelper$1 implements Runnable {
    final /* synthetic */ ILiveInitCallback val$liveInitCallback;
    final /* synthetic */ ILiveHostContextParam.Builder val$builder;
    final /* synthetic */ Application val$context;
    final /* synthetic */ String val$appId;
    final /* synthetic */ boolean val$runInLiveProcess;

    public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.val$liveInitCallback = liveInitCallback;
        this.val$builder = builder;
        this.val$context = context;
        this.val$appId = appId;
        this.val$runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The caller's callback is registered as a listener before init starts, because init
        // itself receives only the shared LiveInitCallback.INSTANCE.
        LivePluginHelper.addInitListener(this.val$liveInitCallback);
        // The extra must go into the builder before initLiveInPlugin, which receives this same
        // builder.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap<String, String> hashMap = MapUtils.newHashMap("stop_applog_on_background", "1");
            this.val$builder.addHostInitExtra(hashMap);
        }
        LiveReflectFacade.initLiveInPlugin(this.val$context, this.val$appId, this.val$builder, this.val$runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}

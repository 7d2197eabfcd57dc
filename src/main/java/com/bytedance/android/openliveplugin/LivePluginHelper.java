/*
 * Starts the live plugin by posting a deferred init to the main thread. Each call's callback joins
 * a shared listener list, and the one LiveInitCallback instance handed to the plugin passes its
 * answer to every listener in that list. The stop-applog flag is read when the posted init runs,
 * adding a host extra when set.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.core.motion.MapUtils;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the live plugin.
 */
public final class LivePluginHelper {
    /**
     * Copy-on-write, so a listener added while an answer is being passed on does not disturb that
     * loop, which walks a snapshot.
     */
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();
    /**
     * Read inside DeferredInit.run, so a value set after initLive but before the posted task runs
     * still counts.
     */
    private static boolean stopAppLogOnEnterBackground;

    /** Posts the init to the main thread; liveInitCallback hears its answer. */
    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder,
                                ILiveInitCallback liveInitCallback, boolean runInLiveProcess) {
        // initLive returns before the init starts; the answer arrives only through the listener
        // list.
        new Handler(Looper.getMainLooper()).post(
                new DeferredInit(liveInitCallback, builder, context, appId, runInLiveProcess));
    }

    public static void addInitListener(ILiveInitCallback callback) {
        // Null callbacks are dropped, so the loops never call into null.
        if (callback != null) {
            initListeners.add(callback);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /** The one callback the plugin gets: it passes the answer on to every registered listener. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String msg) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(msg);
            }
        }
    }

    static final class DeferredInit implements Runnable {
        final ILiveInitCallback liveInitCallback;
        final ILiveHostContextParam.Builder builder;
        final Application context;
        final String appId;
        final boolean runInLiveProcess;

        DeferredInit(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
            this.liveInitCallback = liveInitCallback;
            this.builder = builder;
            this.context = context;
            this.appId = appId;
            this.runInLiveProcess = runInLiveProcess;
        }

        @Override
        public void run() {
            // Registered before the plugin is started, so this listener is already in the list
            // whenever the plugin answers.
            LivePluginHelper.addInitListener(this.liveInitCallback);
            if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
                HashMap<String, String> hashMap = MapUtils.newHashMap("stop_applog_on_background", "1");
                this.builder.addHostInitExtra(hashMap);
            }
            // The plugin gets the shared INSTANCE rather than liveInitCallback, so its answer also
            // reaches listeners left by earlier inits.
            LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
        }
    }
}

package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the live plugin. Holds no anonymous class: LivePluginHelper$1 is the deferred init.
 */
public final class LivePluginHelper {
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();
    private static boolean stopAppLogOnEnterBackground;

    /** Posts the init to the main thread; liveInitCallback hears its answer. */
    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder,
                                ILiveInitCallback liveInitCallback, boolean runInLiveProcess) {
        new Handler(Looper.getMainLooper()).post(
                new LivePluginHelper$1(liveInitCallback, builder, context, appId, runInLiveProcess));
    }

    public static void addInitListener(ILiveInitCallback callback) {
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
}

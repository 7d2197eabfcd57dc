/*
 * Calls the live plugin's static init, looked up by class name at run time, with the host's
 * arguments passed through unchanged; a ReflectiveOperationException then reaches the callback as
 * onLiveInitFailed instead of propagating.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Reaches the live plugin by reflection, so the host builds without it.
 */
public final class LiveReflectFacade {
    static final String PLUGIN_CLASS = "com.bytedance.android.live.plugin.LivePlugin";

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                        boolean runInLiveProcess, ILiveInitCallback callback) {
        try {
            Class.forName(PLUGIN_CLASS)
                    .getMethod("init", Application.class, String.class, ILiveHostContextParam.Builder.class,
                            boolean.class, ILiveInitCallback.class)
                    .invoke(null, context, appId, builder, runInLiveProcess, callback);
        } catch (ReflectiveOperationException e) {
            // This also covers init itself throwing, since invoke wraps that in
            // InvocationTargetException; the message then carries that wrapper's toString.
            callback.onLiveInitFailed("live plugin not loaded: " + e);
        }
    }
}

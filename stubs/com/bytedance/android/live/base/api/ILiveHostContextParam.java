// Stand-in for the live plugin's API (not served): what the host app hands the live plugin at init.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

public interface ILiveHostContextParam {
    Map<String, String> getHostInitExtra();

    final class Builder {
        private final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }

        public ILiveHostContextParam build() {
            Map<String, String> extra = new HashMap<>(hostInitExtra);
            return () -> extra;
        }
    }
}

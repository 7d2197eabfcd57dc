// Stand-in for the Pangle ad SDK (not served): its init configuration.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;
    final TTCustomController customController;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
    }

    public static final class Builder {
        private String appId;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}

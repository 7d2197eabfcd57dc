// Stand-in for the DJX short-drama SDK (not served): its init configuration.
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    IDJXPrivacyController privacyController;

    public static final class Builder {
        private final DJXSdkConfig config = new DJXSdkConfig();

        public Builder privacyController(IDJXPrivacyController privacyController) {
            config.privacyController = privacyController;
            return this;
        }

        public DJXSdkConfig build() {
            return config;
        }
    }
}

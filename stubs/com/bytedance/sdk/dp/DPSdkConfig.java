// Stand-in for the DP small-video SDK (not served): its init configuration. Only the privacy
// controller changes what the stand-in does; the other settings are accepted as given.
package com.bytedance.sdk.dp;

import android.app.Application;

public final class DPSdkConfig {
    public enum ArticleDetailListTextStyle { FONT_NORMAL, FONT_XL }

    IDPPrivacyController privacyController;

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public static final class LuckConfig {
        public LuckConfig application(Application application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enableLuck) {
            return this;
        }
    }

    public static final class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder disableABTest(boolean disable) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder aliveSeconds(int seconds) {
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle fontStyle) {
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}

// Stand-in for the TopOn ad SDK (not served): a rewarded video that loads at once and, when shown, reports
// play start, reward and close at once (see ATAdStandIn).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.AdError;

public final class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (ATAdStandIn.takeLoadFailure()) {
            listener.onRewardedVideoAdFailed(new AdError("no fill for " + placementId));
            return;
        }
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        boolean closeBeforeReward = ATAdStandIn.closeNextBeforeReward;
        ATAdStandIn.closeNextBeforeReward = false;
        ATAdInfo info = new ATAdInfo(ATAdStandIn.ECPM);
        ATAdStandIn.shown.add(placementId);
        listener.onRewardedVideoAdPlayStart(info);
        if (!closeBeforeReward) {
            listener.onReward(info);
        }
        listener.onRewardedVideoAdClosed(info);
    }
}

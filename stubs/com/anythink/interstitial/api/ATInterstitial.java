// Stand-in for the TopOn ad SDK (not served): an interstitial that loads at once, and shows and closes at
// once (see ATAdStandIn).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.AdError;

public final class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (ATAdStandIn.takeLoadFailure()) {
            listener.onInterstitialAdLoadFail(new AdError("no fill for " + placementId));
            return;
        }
        ready = true;
        listener.onInterstitialAdLoaded();
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(ATAdStandIn.ECPM);
        ATAdStandIn.shown.add(placementId);
        // Close follows show at once, with no show callback between them; the TopOn SDK reports
        // onInterstitialAdShow first and closes only when the user dismisses the ad.
        listener.onInterstitialAdClose(info);
    }
}

// Stand-in for the TopOn ad SDK (not served): what a shown ad reports about itself.
package com.anythink.core.api;

public final class ATAdInfo {
    private final double ecpm;

    public ATAdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }
}

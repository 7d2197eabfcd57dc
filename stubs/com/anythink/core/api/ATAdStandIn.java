// Stand-in for the TopOn ad SDK (not served): there is no ad network here, so every ad loads and shows at
// once with a fixed ecpm. Only tests set the switches, each of which applies to the next ad alone, and read
// the placements of the ads shown.
package com.anythink.core.api;

import java.util.ArrayList;
import java.util.List;

public final class ATAdStandIn {
    public static final double ECPM = 12.5;
    public static boolean failNextLoad;
    public static boolean closeNextBeforeReward;
    public static final List<String> shown = new ArrayList<>();

    /** Whether this load fails; the switch is spent by it. */
    public static boolean takeLoadFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }
}

// Stand-in for the DP small-video SDK (not served): a widget the app embeds as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}

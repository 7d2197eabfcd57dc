// Stand-in for the DJX short-drama SDK (not served): a widget the app embeds as a fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    /** Moves the widget to the item at index. */
    void setCurrentDramaIndex(int index);
}

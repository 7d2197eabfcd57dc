package player.base

import android.content.Context
import android.widget.FrameLayout

/** The layer over a video that shows its controls. */
abstract class AbsPlayerController(context: Context) : FrameLayout(context) {
    companion object {
        const val STATE_PREPARING = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSED = 3
        const val STATE_COMPLETED = 4
        const val STATE_ERROR = 5
    }

    /** 0 in the page, 1 full screen (landscape). */
    var screenMode = 0
}

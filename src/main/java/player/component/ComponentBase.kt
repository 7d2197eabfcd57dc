package player.component

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import player.controller.ControllerHelper

/** One part of a controller, laid over the whole video. */
abstract class ComponentBase(context: Context) : FrameLayout(context) {
    /** A name for the component, or null. */
    var target: String? = null
    /** Whether a tap on the video hides and shows it. */
    var autoHide = true
    var helper: ControllerHelper? = null
        private set
    val view: View get() = this

    fun attach(helper: ControllerHelper?) {
        this.helper = helper
    }

    open fun onCreate() {}

    open fun onOrientationChanged(orientation: Int) {}

    open fun onPlayerSceneChanged(scene: Int) {}

    open fun onPause() {}

    open fun onResume() {}

    open fun onTitle(title: String) {}

    open fun onPlayerState(state: Int, message: String?) {}

    open fun onControlsVisibility(shown: Boolean) {
        if (autoHide) visibility = if (shown) View.VISIBLE else View.GONE
    }
}

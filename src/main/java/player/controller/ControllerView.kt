package player.controller

import android.content.Context
import player.base.AbsPlayerController
import player.component.ComponentBase
import player.widget.VideoPlayerView

/** A controller made of components: it hands them the title, the player's states and the orientation. */
class ControllerView(context: Context) : AbsPlayerController(context) {
    var helper: ControllerHelper? = null
    /** The video view this controller is set on. */
    var player: VideoPlayerView? = null
    val components = mutableListOf<ComponentBase>()
    /** 0 portrait, 1 landscape. */
    var orientation = 0
    /** Where the player is shown; 0 is its own page. */
    var playerScene = 0
    private var controlsShown = true

    fun setTitle(title: String) = components.forEach { it.onTitle(title) }

    fun onPlayerState(state: Int, message: String?) = components.forEach { it.onPlayerState(state, message) }

    /** Landscape shows the video full screen. */
    fun onOrientation(orientation: Int) {
        this.orientation = orientation
        screenMode = orientation
        components.forEach { it.onOrientationChanged(orientation) }
    }

    fun toggleControls() {
        controlsShown = !controlsShown
        components.forEach { it.onControlsVisibility(controlsShown) }
    }
}

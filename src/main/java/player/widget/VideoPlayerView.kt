/*
 * Plays one URL on a TextureView. startPlay takes a media player from the set factory, or builds a
 * MediaPlayer wrapper with the URL. It prepares the player asynchronously and starts it in
 * onPrepared unless holdStart is set. Each state change goes to the controller's components, and
 * sensorHelper feeds it orientation changes.
 */
package player.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import callback.PlayerListener
import player.base.AbsPlayerController
import player.base.VideoPlayerBase
import player.controller.ControllerView
import player.factory.MediaPlayerFactory
import player.listener.BasePlayerFactory

/**
 * Plays one video: the action listener makes its media player, the controller shows its states, and
 * the sensor helper turns a landscape device into full screen.
 */
class VideoPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PlayerListener {
    private var playerFactory: BasePlayerFactory? = null
    private var url = ""
    private var videoPlayer: VideoPlayerBase? = null
    private var surface: Surface? = null
    var controller: ControllerView? = null
        private set
    val sensorHelper = SensorHelper(context) { controller?.onOrientation(it) }
    /** Set while the page is paused: a video prepared meanwhile stays paused until the page resumes. */
    var holdStart = false

    init {
        val texture = TextureView(context)
        texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                // Whichever exists first, the surface or the player, the later one attaches it, so
                // startPlay may run before the texture is ready.
                surface = Surface(st)
                videoPlayer?.setSurface(surface)
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }
        addView(texture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnPlayerActionListener(factory: BasePlayerFactory) {
        playerFactory = factory
    }

    fun setController(controller: ControllerView) {
        this.controller = controller
        controller.player = this
        addView(controller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDataSource(url: String) {
        this.url = url
    }

    /** Makes the media player, prepares it, and starts it once prepared. */
    fun startPlay() {
        // A factory-made player gets no data source here, so the factory must set one; only the
        // fallback gets the stored url.
        val player = playerFactory?.createMediaPlayer() ?: MediaPlayerFactory(context).also { it.setDataSourcePath(url) }
        videoPlayer = player
        player.listener = this
        surface?.let { player.setSurface(it) }
        controller?.onPlayerState(AbsPlayerController.STATE_PREPARING, null)
        // Only an IllegalStateException, such as from a player with no data source, is turned into
        // the error state; other exceptions propagate.
        try {
            player.prepareAsync()
        } catch (e: IllegalStateException) {
            controller?.onPlayerState(AbsPlayerController.STATE_ERROR, "播放地址无效")
        }
    }

    fun isPlaying() = videoPlayer?.isPlaying == true

    fun togglePlay() {
        val player = videoPlayer ?: return
        // Any player not playing is started, so this also resumes a video held back by holdStart.
        if (player.isPlaying) {
            player.pause()
            controller?.onPlayerState(AbsPlayerController.STATE_PAUSED, null)
        } else {
            player.start()
            controller?.onPlayerState(AbsPlayerController.STATE_PLAYING, null)
        }
    }

    /** Whether the page may handle back: full screen is left first. */
    fun isBackPressed(): Boolean {
        val controller = controller ?: return true
        if (controller.screenMode == 1) {
            // The first back press in full screen only returns to page mode and returns false; the
            // next returns true.
            controller.onOrientation(0)
            return false
        }
        return true
    }

    fun destroy() {
        // After this, togglePlay does nothing and isPlaying reports false.
        sensorHelper.setEnabled(false)
        videoPlayer?.destroy()
        videoPlayer = null
    }

    override fun onPrepared(player: VideoPlayerBase) {
        // With holdStart set, the prepared video is not started but reported paused, so
        // FunctionBar.onResume can start it.
        if (!holdStart) player.start()
        controller?.onPlayerState(if (holdStart) AbsPlayerController.STATE_PAUSED else AbsPlayerController.STATE_PLAYING, null)
    }

    override fun onCompletion(player: VideoPlayerBase) {
        controller?.onPlayerState(AbsPlayerController.STATE_COMPLETED, null)
    }

    override fun onError(player: VideoPlayerBase, what: Int, extra: Int) {
        controller?.onPlayerState(AbsPlayerController.STATE_ERROR, "播放失败($what, $extra)")
    }
}

/** Tells the orientation, 0 portrait or 1 landscape, each time it changes while enabled. */
class SensorHelper(context: Context, private val onOrientation: (Int) -> Unit) : OrientationEventListener(context) {
    private var orientation = 0

    fun setEnabled(enabled: Boolean) = if (enabled) enable() else disable()

    override fun onOrientationChanged(degrees: Int) {
        if (degrees == ORIENTATION_UNKNOWN) return
        // Within 30 degrees of 90 or 270 counts as landscape: 100 gives 1, 150 gives 0.
        val landscape = if (degrees in 60..120 || degrees in 240..300) 1 else 0
        // Only a switch is reported, and orientation starts at 0, so a device already in portrait
        // sends nothing at first.
        if (landscape != orientation) {
            orientation = landscape
            onOrientation(landscape)
        }
    }
}

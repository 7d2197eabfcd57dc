package player.bar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.iplayer.widget.R
import player.base.AbsPlayerController
import player.component.ComponentBase

private fun ComponentBase.label(gravity: Int): TextView {
    val text = TextView(context)
    text.setTextColor(Color.WHITE)
    text.setPadding(32, 32, 32, 32)
    addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity))
    return text
}

/** The top bar: a back button and the video's title. */
class ToolBar(context: Context) : ComponentBase(context) {
    private val title: TextView

    init {
        val row = LinearLayout(context)
        val back = TextView(context)
        back.id = R.id.controller_title_back
        back.text = "返回"
        back.setTextColor(Color.WHITE)
        back.setPadding(32, 32, 32, 32)
        back.setOnClickListener { (context as? Activity)?.onBackPressed() }
        row.addView(back)
        title = TextView(context)
        title.setTextColor(Color.WHITE)
        title.setPadding(0, 32, 32, 32)
        row.addView(title)
        addView(row, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    override fun onTitle(title: String) {
        this.title.text = title
    }

    /** As at the start of the page, the back button shows only in full screen. */
    override fun onOrientationChanged(orientation: Int) {
        findViewById<View>(R.id.controller_title_back).visibility = if (helper?.host?.screenMode == 1) View.VISIBLE else View.GONE
    }
}

/** The bottom bar: a button that pauses a playing video and plays a paused one. */
class FunctionBar(context: Context) : ComponentBase(context) {
    private val button = Button(context)
    private var playingBeforePause = false
    private var state = 0

    init {
        button.text = "播放"
        button.setOnClickListener { helper?.player?.togglePlay() }
        addView(button, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    override fun onPlayerState(state: Int, message: String?) {
        this.state = state
        button.text = if (state == AbsPlayerController.STATE_PLAYING) "暂停" else "播放"
    }

    /**
     * The video pauses with the page and plays on when the page comes back, if it was playing or
     * still loading; one that finishes loading meanwhile waits for the page.
     */
    override fun onPause() {
        helper?.player?.holdStart = true
        playingBeforePause = helper?.player?.isPlaying() == true || state == AbsPlayerController.STATE_PREPARING
        if (helper?.player?.isPlaying() == true) helper?.player?.togglePlay()
    }

    override fun onResume() {
        helper?.player?.holdStart = false
        if (playingBeforePause && state == AbsPlayerController.STATE_PAUSED) helper?.player?.togglePlay()
        playingBeforePause = false
    }
}

/** Shows or hides the bars that hide themselves on each tap of the video; the tap goes on to the bars below. */
class GestureBar(context: Context) : ComponentBase(context) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) helper?.host?.toggleControls()
        return false
    }

    override fun onControlsVisibility(shown: Boolean) {}
}

/** A bar shown only while the player is in [shownIn]. */
abstract class StateBar(context: Context, private val shownIn: Int) : ComponentBase(context) {
    init {
        visibility = View.GONE
    }

    override fun onPlayerState(state: Int, message: String?) {
        visibility = if (state == shownIn) View.VISIBLE else View.GONE
    }

    override fun onControlsVisibility(shown: Boolean) {}
}

/** Says the video has ended. */
class CompletionBar(context: Context) : StateBar(context, AbsPlayerController.STATE_COMPLETED) {
    init {
        label(Gravity.CENTER).text = "播放结束"
    }
}

/** Shows why the video could not play. */
class StatusBar(context: Context) : StateBar(context, AbsPlayerController.STATE_ERROR) {
    private val message = label(Gravity.CENTER)

    override fun onPlayerState(state: Int, message: String?) {
        super.onPlayerState(state, message)
        this.message.text = message ?: "播放失败"
    }
}

/** Spins while the video is being prepared. */
class LoadingBar(context: Context) : StateBar(context, AbsPlayerController.STATE_PREPARING) {
    init {
        addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}

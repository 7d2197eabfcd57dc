/*
 * Holds the video play page's views: inflate makes activity_video_play.xml and finds its video
 * player once, while the click listener and view model stay null until the page sets them.
 */
package com.welsalia.dramakorea.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allevia.todayesfreeskit.R
import com.welsalia.base.binding.BaseBinding
import com.welsalia.dramakorea.viewmodel.VideoPlayViewModel
import player.widget.VideoPlayerView

/** Binding of activity_video_play.xml. */
class ActivityVideoPlayBinding private constructor(root: View) : BaseBinding(root) {
    /**
     * Looked up in the constructor, so the layout must contain video_player.
     */
    val videoPlayer: VideoPlayerView = root.findViewById(R.id.video_player)
    var onClickListener: View.OnClickListener? = null
    var viewModel: VideoPlayViewModel? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            ActivityVideoPlayBinding(inflater.inflate(R.layout.activity_video_play, container, attach))
    }
}

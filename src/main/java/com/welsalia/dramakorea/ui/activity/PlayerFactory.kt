/*
 * Builds the media player for one video by creating a MediaPlayerFactory for the activity and,
 * when it exposes a player, pointing that player at the video's play URL with the given request
 * headers.
 */
package com.welsalia.dramakorea.ui.activity

import android.net.Uri
import com.welsalia.dramakorea.model.PlayVideoData
import player.base.VideoPlayerBase
import player.factory.MediaPlayerFactory
import player.listener.BasePlayerFactory

class PlayerFactory(
    private val activity: VideoPlayActivity,
    private val data: PlayVideoData,
    private val headers: Map<String, String>
) : BasePlayerFactory() {
    override fun createMediaPlayer(): VideoPlayerBase {
        return MediaPlayerFactory(activity).apply {
            val player = mediaPlayer
            if (player != null) {
                try {
                    player.setDataSource(context, Uri.parse(data.playUrl), headers)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}

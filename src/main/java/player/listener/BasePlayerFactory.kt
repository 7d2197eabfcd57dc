package player.listener

import player.base.VideoPlayerBase

/** Makes the media player a video view plays with. */
abstract class BasePlayerFactory {
    abstract fun createMediaPlayer(): VideoPlayerBase
}

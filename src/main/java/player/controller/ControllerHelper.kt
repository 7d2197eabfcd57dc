package player.controller

import player.widget.VideoPlayerView

/** What the components of a controller reach: the controller hosting them and the video it controls. */
class ControllerHelper(val host: ControllerView, val player: VideoPlayerView?)

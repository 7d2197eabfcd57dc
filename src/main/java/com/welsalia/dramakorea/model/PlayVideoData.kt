package com.welsalia.dramakorea.model

import java.io.Serializable

/** A video of the TV8 list. */
data class PlayVideoData(val name: String, val playUrl: String) : Serializable

/*
 * Holds the one video the play page shows, null until set.
 */
package com.welsalia.dramakorea.viewmodel

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.dramakorea.model.PlayVideoData

class VideoPlayViewModel : BaseViewModel() {
    var playVideoData: PlayVideoData? = null
}

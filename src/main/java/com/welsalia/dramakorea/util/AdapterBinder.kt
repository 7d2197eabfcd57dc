package com.welsalia.dramakorea.util

import com.welsalia.dramakorea.model.PlayVideoData
import com.welsalia.dramakorea.ui.adapter.HomeVideoAdapter

/** Binds the TV8 list adapter to its data and its taps. */
object AdapterBinder {
    fun setOnItemClick(adapter: HomeVideoAdapter, onClick: (Int) -> Unit) {
        adapter.onClick = onClick
    }

    fun submitData(adapter: HomeVideoAdapter, list: List<PlayVideoData>?) {
        adapter.submit(list.orEmpty().map { it.name })
    }
}

/*
 * Reads tv8_videos.json from the assets once, while the view model is built, and sets videoList on
 * the constructing thread.
 */
package com.welsalia.dramakorea.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.dramakorea.model.PlayVideoData
import org.json.JSONArray

/** The TV8 list, read from the app's assets. */
class Tv8HomeViewModel(appContext: Context) : BaseViewModel() {
    val videoList = MutableLiveData<List<PlayVideoData>>()

    init {
        // A missing file, malformed JSON, or an entry without name or playUrl throws, so
        // construction fails.
        val items = JSONArray(appContext.assets.open("tv8_videos.json").bufferedReader().use { it.readText() })
        videoList.value = (0 until items.length()).map {
            val item = items.getJSONObject(it)
            PlayVideoData(item.getString("name"), item.getString("playUrl"))
        }
    }
}

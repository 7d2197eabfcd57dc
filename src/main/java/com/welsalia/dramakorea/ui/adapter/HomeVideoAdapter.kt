package com.welsalia.dramakorea.ui.adapter

import com.allevia.todayesfreeskit.ui.adapter.TextAdapter

/** The TV8 list: one line a video, its name. */
class HomeVideoAdapter : TextAdapter()

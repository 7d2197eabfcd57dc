package com.allevia.todayesfreeskit.viewmodel

import com.welsalia.base.arch.BaseViewModel

/** The drama detail page's view model: its scope runs the page's ad checks. */
class DramaDetailViewModel : BaseViewModel()

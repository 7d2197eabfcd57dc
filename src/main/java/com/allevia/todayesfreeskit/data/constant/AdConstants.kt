package com.allevia.todayesfreeskit.data.constant

/** Ad settings, with their defaults. */
object AdConstants {
    object AdOption {
        /** An interstitial every this many episodes of a drama's detail page; "0" turns it off. */
        var dramaDrawInter = "3"
    }
}

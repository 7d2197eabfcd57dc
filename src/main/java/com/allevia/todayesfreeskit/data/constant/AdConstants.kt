package com.allevia.todayesfreeskit.data.constant

/** Ad settings, with their defaults. */
object AdConstants {
    object AdOption {
        /** An interstitial every this many episodes of a drama's detail page; "0" turns it off. */
        var dramaDrawInter = "3"
        /** An interstitial every this many dramas of the recommended feed; "0" turns it off. */
        var homeDrawInter = "3"
        /** An interstitial every this many small videos; 0 turns it off. */
        var videoDrawInterNumber = 4
        /** The interstitial of the small-video feed. */
        var videoDrawInter = "inter_ad_video_draw"
        /** The interstitial shown on the first visit of each main tab. */
        var interAdTab = "inter_ad_tab"
        /** The interstitial shown on coming back to the main screen from an unlock left unfinished. */
        var interAdLeave = "inter_ad_leave"
    }
}

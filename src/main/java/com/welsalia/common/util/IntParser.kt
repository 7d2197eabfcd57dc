package com.welsalia.common.util

/** Parses int settings, and tells the app's mode. */
object IntParser {
    /** Every feature is on: all dramas are listed and episodes unlock by ad. */
    const val MODE_FULL = 0
    /** Only the chosen dramas are listed, and no rewarded video is offered. */
    const val MODE_AUDIT = 1
    /** Locked episodes are refused. */
    const val MODE_RESTRICTED = 2

    /** The app's mode, full by default. */
    var mode = MODE_FULL

    /** The value as an int, or null when it is null or not a number. */
    fun getInt(value: String?): Int? = value?.trim()?.toIntOrNull()

    fun isFullMode() = mode == MODE_FULL

    fun isRestrictedMode() = mode == MODE_RESTRICTED
}

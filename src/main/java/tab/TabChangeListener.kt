package tab

/** Told when a tab of a [CommonTabLayout] is tapped. */
interface TabChangeListener {
    fun onTabSelected(position: Int)

    /** The tab already selected was tapped again. */
    fun onTabReselected()
}

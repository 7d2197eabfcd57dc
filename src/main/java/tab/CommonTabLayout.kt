/*
 * Builds a row of equal-width TextView tabs from a list of titles, colouring the selected tab
 * white and the others grey. A tap goes through select. Tapping the current tab only tells the
 * TabChangeListener of a reselect. Tapping another tab moves currentTab, recolours the row and
 * then reports the new index. setTabs must run before any tab exists to be tapped.
 */
package tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A bottom tab bar of labelled tabs; the selected tab's label is white, the others grey. */
class CommonTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: TabChangeListener? = null
    /**
     * Starts at 0 and is kept across setTabs calls, so a new title list highlights the same index.
     */
    private var currentTab = 0

    fun setTabs(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { select(index) }
            // Width 0 with weight 1 splits the row evenly, so each of three titles gets a third.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        draw()
    }

    fun setOnTabSelectListener(listener: TabChangeListener) {
        this.listener = listener
    }

    private fun select(index: Int) {
        if (index == currentTab) {
            listener?.onTabReselected()
            return
        }
        currentTab = index
        // Recolouring happens before the listener is told, so the row already shows the new tab
        // when onTabSelected runs.
        draw()
        listener?.onTabSelected(index)
    }

    private fun draw() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == currentTab) Color.WHITE else 0xFF888888.toInt())
        }
    }
}

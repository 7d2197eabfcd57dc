/*
 * Shows a list of strings as one padded, full-width TextView per row. submit replaces the whole
 * list.
 */
package com.allevia.todayesfreeskit.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list of one line of text an item; tapping item i calls [onClick] with i. */
open class TextAdapter(var onClick: (Int) -> Unit = {}) : RecyclerView.Adapter<TextAdapter.Holder>() {
    private var items: List<String> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submit(list: List<String>) {
        items = list
        // Every row is redrawn, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        text.setPadding(48, 32, 48, 32)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]
        // Reads the position when the click happens rather than when the row was bound, so a moved
        // row reports its current index. The value is NO_POSITION (-1) while the row is being
        // removed.
        holder.text.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}

package app.ui.base

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.c_2
import androidx.recyclerview.widget.x1_2

/** A list adapter whose rows are BindableViewHolders, each bound to the item at its position. */
abstract class FlagListAdapter(diffCallback: c_2<Any>) : ListAdapter<Any, x1_2>(diffCallback) {

    override fun onBindViewHolder(holder: x1_2, position: Int) {
        (holder as BindableViewHolder).bind(getItem(position))
    }

    /** Shows the given list, diffed against the current one. */
    fun a(list: List<Any>?) = submitList(list)
}

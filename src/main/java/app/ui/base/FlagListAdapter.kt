package app.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

/** A list adapter whose rows are BindableViewHolders, each bound to the item at its position. */
abstract class FlagListAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder).bind(getItem(position))
    }

    /** Shows the given list, diffed against the current one. */
    fun a(list: List<Any>?) = submitList(list)
}

package app.ui.base

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView


/** A list row over a view binding; the adapter hands it its item through bind. */
abstract class BindableViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Any?)
}

package app.ui.base

import androidx.recyclerview.widget.x1_2

/** A list row over a view binding; the adapter hands it its item through bind. */
abstract class BindableViewHolder(@JvmField val binding: r2.a_2) : x1_2(binding.root) {

    abstract fun bind(item: Any?)
}

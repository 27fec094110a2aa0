package adapters

import app.ui.base.BindableViewHolder
import databinding.ItemTipTrickBinding
import tricks.TipTrick

/** One row of the tips list: shows the tip's title; a tap hands the tip to onItemClick. */
class TipTrickViewHolder(
    binding: ItemTipTrickBinding,
    @JvmField val onItemClick: (TipTrick) -> Any?,
) : BindableViewHolder(binding) {

    override fun bind(item: Any?) {
        val tip = item as TipTrick
        (binding as ItemTipTrickBinding).tvTitle.text = tip.title
        binding.root.setOnClickListener(ShareClickListener(this, tip, 0))
    }
}

package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.x1_2
import app.ui.base.FlagListAdapter
import databinding.ItemTipTrickBinding
import tricks.TipTrick

/** The tips list: a TipTrickViewHolder a tip, each tap handed to onItemClick. */
class TipTrickAdapter(private val onItemClick: (TipTrick) -> Any?) : FlagListAdapter(DiffItemCallback(0)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): x1_2 =
        TipTrickViewHolder(ItemTipTrickBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
}

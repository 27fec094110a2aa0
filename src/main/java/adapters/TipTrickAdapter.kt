package adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.FlagListAdapter
import databinding.ItemTipTrickBinding
import tricks.TipTrick

/** The tips list: a TipTrickViewHolder a tip, each tap handed to onItemClick. */
class TipTrickAdapter(private val onItemClick: (TipTrick) -> Any?) : FlagListAdapter(DiffItemCallback(0)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TipTrickViewHolder(ItemTipTrickBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
}

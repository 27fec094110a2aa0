package memelist

import adapters.DiffItemCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.x1_2
import app.ui.base.FlagListAdapter
import com.elneria.rbxcounter.rbxcalculator.tips.ui.meme.MemeActivity
import databinding.ItemMemeBinding

/** The meme list of the meme screen, a MemeViewHolder a meme. */
class MemeAdapter(private val activity: MemeActivity) : FlagListAdapter(DiffItemCallback(3)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): x1_2 =
        MemeViewHolder(activity, activity, ItemMemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

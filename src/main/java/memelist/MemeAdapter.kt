/*
 * A list adapter for the meme screen whose rows are MemeViewHolders, each inflated from the
 * item_meme layout.
 */
package memelist

import androidx.recyclerview.widget.RecyclerView
import adapters.DiffItemCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.FlagListAdapter
import com.elneria.rbxcounter.rbxcalculator.tips.ui.meme.MemeActivity
import databinding.ItemMemeBinding

/** The meme list of the meme screen, a MemeViewHolder a meme. */
class MemeAdapter(private val activity: MemeActivity) : FlagListAdapter(DiffItemCallback(3)) {

    /**
     * The activity is passed twice, once as the meme screen and once as the host the share button
     * shares from. The row is inflated with attachToRoot false because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MemeViewHolder(activity, activity, ItemMemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

package memelist

import adapters.ShareClickListener
import android.app.Activity
import app.ui.base.BindableViewHolder
import com.elneria.rbxcounter.rbxcalculator.tips.ui.meme.MemeActivity
import databinding.ItemMemeBinding
import memes.Meme

/** One row of the meme list: title and content; the share button shares it from shareHost. */
class MemeViewHolder(
    @JvmField val activity: MemeActivity,
    @JvmField val shareHost: Activity,
    binding: ItemMemeBinding,
) : BindableViewHolder(binding) {

    override fun bind(item: Any?) {
        val meme = item as Meme
        val row = binding as ItemMemeBinding
        row.tvTitle.text = meme.title
        row.tvContent.text = meme.content
        row.ivShare.setOnClickListener(ShareClickListener(this, meme, 1))
    }
}

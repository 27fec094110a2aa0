/*
 * Compares list items of one type chosen by kind. areContentsTheSame checks whole-item equality,
 * and areItemsTheSame checks identity fields: an id for tips and memes, a name for language items.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import items.LanguageListItem
import memes.Meme
import tricks.TipTrick

class DiffItemCallback(val kind : Int) : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when(kind) {
            0 -> {
                ((oldItem as TipTrick) == ((newItem as TipTrick)))
            }
            // Numbers are compared after toInt, so 3L equals 3, and 3.7 equals 3.2 because both
            // truncate to 3.
            1 -> {
                ((oldItem as Number).toInt() == ((newItem as Number).toInt()))
            }
            2 -> {
                ((oldItem as LanguageListItem) == ((newItem as LanguageListItem)))
            }
            else -> {
                ((oldItem as Meme) == ((newItem as Meme)))
            }
        }
    }

    /**
     * Two items with the same id but other fields that differ pass here yet fail areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when(kind) {
            0 -> {
                ((oldItem as TipTrick).id == (((newItem as TipTrick)).id))
            }
            1 -> {
                ((oldItem as Number).toInt() == (((newItem as Number)).toInt()))
            }
            2 -> {
                ((oldItem as LanguageListItem).name == (((newItem as LanguageListItem)).name))
            }
            else -> {
                ((oldItem as Meme).id == (((newItem as Meme)).id))
            }
        }
    }
}

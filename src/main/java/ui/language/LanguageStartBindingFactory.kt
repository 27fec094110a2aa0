/*
 * Inflates the language start layout and builds its binding by looking up eight required child
 * views in a fixed order: four frames, the two navigation icons, the list and a text view. Each
 * lookup runs only if the previous one found its view, and the first failure stops the chain. The
 * id variable then still holds the failed view's id. That id is turned into a resource name for a
 * message before null is returned.
 */
package ui.language

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageStartBinding

object LanguageStartBindingFactory :
    (LayoutInflater) -> ActivityLanguageStartBinding? {
    override fun invoke(layoutInflater: LayoutInflater): ActivityLanguageStartBinding? {
        // No parent and no attach, so the returned root stays detached until the caller places it.
        val root = layoutInflater.inflate(R.layout.activity_language_start, null, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.frAdChildContainer
        val id2 = ViewBindings.findChildViewById(root, id) as FrameLayout?
        if (id2 != null) {
            id = R.id.frAdDropDownContainer
            val id4 = ViewBindings.findChildViewById(root, id) as FrameLayout?
            if (id4 != null) {
                id = R.id.frAdMainContainer
                val id6 = ViewBindings.findChildViewById(root, id) as FrameLayout?
                if (id6 != null) {
                    id = R.id.groupContainer
                    // groupContainer is looked up as a FrameLayout like the ad frames; the cast
                    // throws if the layout declares another view type under that id.
                    val id8 = ViewBindings.findChildViewById(root, id) as FrameLayout?
                    if (id8 != null) {
                        id = R.id.ivBack
                        val id10 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                        if (id10 != null) {
                            id = R.id.ivDone
                            val id12 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                            if (id12 != null) {
                                id = R.id.rvLanguage
                                val id14 = ViewBindings.findChildViewById(root, id) as RecyclerView?
                                if (id14 != null) {
                                    id = R.id.tvLanguage
                                    val id16 = ViewBindings.findChildViewById(root, id) as TextView?
                                    if (id16 != null) {
                                        // Arguments follow the lookup order with the root first,
                                        // and the root must be a ConstraintLayout or the cast
                                        // throws.
                                        return ActivityLanguageStartBinding(
                                            root as ConstraintLayout,
                                            id2,
                                            id4,
                                            id6,
                                            id8,
                                            id10,
                                            id12,
                                            id14,
                                            id16
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        // Callers get null rather than an exception when any required view is absent.
        return null
    }
}

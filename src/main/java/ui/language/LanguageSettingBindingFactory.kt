/*
 * Inflates the language setting layout and builds its binding by looking up five required child
 * views one after another, each lookup running only if the one before found its view. The first
 * lookup that returns null ends the chain. The id variable still holds that view's id, which is
 * reported by resource name, and null is returned instead of a binding.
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
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageSettingBinding

object LanguageSettingBindingFactory :
    (LayoutInflater) -> ActivityLanguageSettingBinding? {
    override fun invoke(layoutInflater: LayoutInflater): ActivityLanguageSettingBinding? {
        // Inflated with no parent and without attaching, so the caller must place the returned
        // root itself.
        val root = layoutInflater.inflate(R.layout.activity_language_setting, null, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.frAdContainer
        val id2 = ViewBindings.findChildViewById(root, id) as FrameLayout?
        if (id2 != null) {
            id = R.id.ivBack
            val id4 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
            if (id4 != null) {
                id = R.id.ivDone
                val id6 = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                if (id6 != null) {
                    id = R.id.rvLanguage
                    val id8 = ViewBindings.findChildViewById(root, id) as RecyclerView?
                    if (id8 != null) {
                        id = R.id.tvLanguage
                        val id10 = ViewBindings.findChildViewById(root, id) as TextView?
                        if (id10 != null) {
                            // The layout's top view must be a ConstraintLayout, otherwise this
                            // cast throws.
                            return ActivityLanguageSettingBinding(
                                root as ConstraintLayout,
                                id2,
                                id4,
                                id6,
                                id8,
                                id10
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified entry name, so the message names the exact
        // view that was not found.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        return null
    }
}

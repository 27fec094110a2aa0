/*
 * Inflates the tips list layout and binds its child views, returning an
 * ActivityTipAndTricksBinding or null if a required child is absent. The lookups are nested in a
 * fixed order, so only the first missing view is reported and the views after it are never
 * searched. INSTANCE wraps invoke as a one-argument function reference, so callers can pass it
 * wherever a function from LayoutInflater to binding is expected.
 */
package app.tips.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elneria.rbxcounter.rbxcalculator.tips.R
import databinding.ActivityTipAndTricksBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class TipTricksBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val inflater = p1 as LayoutInflater
        // A null parent with attachToRoot false returns the layout root itself, which is later
        // cast to ConstraintLayout as the binding root.
        val view = inflater.inflate(R.layout.activity_tip_and_tricks, null, false)
        // Id of the view being looked up, reported if it is missing.
        var missingId = R.id.frAdContainer
        val frAdContainer = ViewBindings.findChildViewById(view, R.id.frAdContainer) as FrameLayout?
        if (frAdContainer != null) {
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivGone
                if (ViewBindings.findChildViewById(view, R.id.ivGone) as ImageView? != null) {
                    missingId = R.id.rvTipTricks
                    val rvTipTricks = ViewBindings.findChildViewById(view, R.id.rvTipTricks) as RecyclerView?
                    if (rvTipTricks != null) {
                        return ActivityTipAndTricksBinding(view as ConstraintLayout, frAdContainer, ivBack, rvTipTricks)
                    }
                }
            }
        }
        // Example: if ivBack is absent, missingId is still R.id.ivBack here, so that view's
        // resource name appears in the message.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = TipTricksBindingInflater(
            1,
            ActivityTipAndTricksBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elneria/rbxcounter/rbxcalculator/tips/databinding/ActivityTipAndTricksBinding;",
            0
        )
    }
}

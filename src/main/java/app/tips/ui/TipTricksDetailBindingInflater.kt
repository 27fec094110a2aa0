/*
 * Inflates the tip detail layout and builds an ActivityTipAndTricksDetailBinding holding the ad
 * container, back image, content text and title text, or returns null when a required child is
 * absent. Each lookup runs only after the previous one has succeeded. missingId is moved forward
 * just before each lookup, so the report names the first absent view. INSTANCE exposes invoke as a
 * one-argument function reference for code that expects a function from LayoutInflater to binding.
 */
package app.tips.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elneria.rbxcounter.rbxcalculator.tips.R
import databinding.ActivityTipAndTricksDetailBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class TipTricksDetailBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val inflater = p1 as LayoutInflater
        // Inflating with no parent and attachToRoot false yields the root itself, which is later
        // cast to ConstraintLayout, so the layout root must be a ConstraintLayout.
        val view = inflater.inflate(R.layout.activity_tip_and_tricks_detail, null, false)
        // Id of the view being looked up, reported if it is missing.
        var missingId = R.id.frAdContainer
        val frAdContainer = ViewBindings.findChildViewById(view, R.id.frAdContainer) as FrameLayout?
        if (frAdContainer != null) {
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivGone
                if (ViewBindings.findChildViewById(view, R.id.ivGone) as ImageView? != null) {
                    missingId = R.id.tvContent
                    val tvContent = ViewBindings.findChildViewById(view, R.id.tvContent) as TextView?
                    if (tvContent != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                        if (tvTitle != null) {
                            return ActivityTipAndTricksDetailBinding(
                                view as ConstraintLayout,
                                frAdContainer,
                                ivBack,
                                tvContent,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        // Example: if tvContent is absent, the assignment for tvTitle never runs and the message
        // names tvContent.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = TipTricksDetailBindingInflater(
            1,
            ActivityTipAndTricksDetailBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elneria/rbxcounter/rbxcalculator/tips/databinding/ActivityTipAndTricksDetailBinding;",
            0
        )
    }
}

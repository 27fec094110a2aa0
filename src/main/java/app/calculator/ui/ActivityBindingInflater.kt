/*
 * Builds the calculator screen's view binding from a LayoutInflater. It inflates
 * R.layout.activity_calculartor without a parent, then looks up each required child by id through
 * ViewBindings.findChildViewById in a fixed order. Each lookup must succeed before the next one runs, and the
 * first missing id ends the chain. When every view is present, it returns an
 * ActivityCalculartorBinding that wraps the root and some of the children. Otherwise it passes a
 * message naming the missing id to l_2.l and returns null. The companion holds one shared instance
 * for callers that need this inflate function as a value.
 */
package app.calculator.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.elneria.rbxcounter.rbxcalculator.tips.R
import databinding.ActivityCalculartorBinding
import kotlin.jvm.internal.j_2

/**
 * The constructor arguments are passed unchanged to j_2; this class adds only invoke.
 */
class ActivityBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : j_2(
    arity,
    owner,
    name,
    signature,
    flags
), Function1<LayoutInflater, Any?> {
    /**
     * The parameter named view is the LayoutInflater. Inflating with a null root and attachToRoot
     * false returns an unattached tree, and the root's layout_ attributes from XML are not applied
     * until a caller attaches it.
     */
    override fun invoke(view: LayoutInflater): ActivityCalculartorBinding? {
        val layout = view.inflate(R.layout.activity_calculartor, null, false)
        // i always holds the id of the lookup just attempted, so when a find returns null the
        // error message below names exactly that id. That is why i is reassigned before every
        // find.
        var i = R.id.clFrom
        // Each result is cast with as to a nullable type, so a null from find flows into the
        // checks. A view of the wrong class throws ClassCastException and never reaches the error
        // path.
        val clFrom = ViewBindings.findChildViewById(layout, i) as ConstraintLayout?
        if (clFrom != null) {
            // clFrom, clTo, ivDrop, ivGone, nvRoot, tvFrom and tvTo must exist, but they are not
            // passed into the binding. Removing any of them from the layout still makes inflation
            // fail.
            i = R.id.clTo
            val clTo = ViewBindings.findChildViewById(layout, i) as ConstraintLayout?
            if (clTo != null) {
                i = R.id.clUnit
                val clUnit = ViewBindings.findChildViewById(layout, i) as ConstraintLayout?
                if (clUnit != null) {
                    i = R.id.etFrom
                    val etFrom = ViewBindings.findChildViewById(layout, i) as EditText?
                    if (etFrom != null) {
                        i = R.id.fl_ads_bottom
                        val flAdsBottom = ViewBindings.findChildViewById(layout, i) as FrameLayout?
                        if (flAdsBottom != null) {
                            i = R.id.ivBack
                            val ivBack = ViewBindings.findChildViewById(layout, i) as ImageView?
                            if (ivBack != null) {
                                i = R.id.ivDrop
                                val ivDrop = ViewBindings.findChildViewById(layout, i) as ImageView?
                                if (ivDrop != null) {
                                    i = R.id.ivGone
                                    val ivGone = ViewBindings.findChildViewById(layout, i) as ImageView?
                                    if (ivGone != null) {
                                        i = R.id.nvRoot
                                        val nvRoot = ViewBindings.findChildViewById(layout, i) as NestedScrollView?
                                        if (nvRoot != null) {
                                            i = R.id.tvConvert
                                            val tvConvert = ViewBindings.findChildViewById(layout, i) as TextView?
                                            if (tvConvert != null) {
                                                i = R.id.tvConvertDetail
                                                val tvConvertDetail = ViewBindings.findChildViewById(layout, i) as TextView?
                                                if (tvConvertDetail != null) {
                                                    i = R.id.tvFrom
                                                    val tvFrom = ViewBindings.findChildViewById(layout, i) as TextView?
                                                    if (tvFrom != null) {
                                                        i = R.id.tvInfinity
                                                        val tvInfinity = ViewBindings.findChildViewById(layout, i) as TextView?
                                                        if (tvInfinity != null) {
                                                            i = R.id.tvResult
                                                            val tvResult = ViewBindings.findChildViewById(layout, i) as TextView?
                                                            if (tvResult != null) {
                                                                i = R.id.tvTo
                                                                val tvTo = ViewBindings.findChildViewById(layout, i) as TextView?
                                                                if (tvTo != null) {
                                                                    i = R.id.tvUnit
                                                                    val tvUnit = ViewBindings.findChildViewById(layout, i) as TextView?
                                                                    if (tvUnit != null) {
                                                                        i = R.id.tvUnit1
                                                                        val tvUnit1 = ViewBindings.findChildViewById(layout, i) as TextView?
                                                                        if (tvUnit1 != null) {
                                                                            i = R.id.tvUnit2
                                                                            val tvUnit2 = ViewBindings.findChildViewById(layout, i) as TextView?
                                                                            if (tvUnit2 != null) {
                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                // the layout's top-level element must be one. The
                                                                                // twelve arguments must stay in the order of
                                                                                // ActivityCalculartorBinding's constructor
                                                                                // parameters.
                                                                                return ActivityCalculartorBinding(
                                                                                    layout as ConstraintLayout,
                                                                                    clUnit,
                                                                                    etFrom,
                                                                                    flAdsBottom,
                                                                                    ivBack,
                                                                                    tvConvert,
                                                                                    tvConvertDetail,
                                                                                    tvInfinity,
                                                                                    tvResult,
                                                                                    tvUnit,
                                                                                    tvUnit1,
                                                                                    tvUnit2
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some find returned null. getResourceName turns the int id
        // into its package-qualified name for the message, for example one ending in id/tvUnit2.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: " + layout.resources.getResourceName(i))
        return null
    }

    companion object {
        @JvmField
        val instance: ActivityBindingInflater =
            ActivityBindingInflater(
                1,
                ActivityCalculartorBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/elneria/rbxcounter/rbxcalculator/tips/databinding/ActivityCalculartorBinding;",
                0
            )
    }
}

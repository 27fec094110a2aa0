/*
 * Inflates the spin wheel layout without a parent and builds its view binding by looking up each
 * required child in a fixed order. Every successful lookup moves missingId on to the next id, so
 * when a lookup fails, missingId names exactly the absent view and the NullPointerException
 * reports its resource name. ivGone, ivLine and ivUnit are checked for presence but not passed
 * into the binding, and the root itself is cast to ConstraintLayout.
 */
package app.coroutine

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.scratchcard.data.ViewBinder
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivitySpinWheelBinding
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.custom_view.SpinNumberView
import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText

internal object SpinWheelBindingInflater : (LayoutInflater) -> ActivitySpinWheelBinding {
    override fun invoke(p1: LayoutInflater): ActivitySpinWheelBinding {
        // Passing null as parent with attachToRoot false returns the layout's own root view, which
        // becomes the binding root.
        val rootView = p1.inflate(R.layout.activity_spin_wheel, null, false)
        // id of the first required view that could not be found
        var missingId = R.id.clSpinWheel
        // Because the lookups are nested, the first missing view stops all later ones; if
        // imgWheelBg is absent, missingId already holds imgWheelBg and ivBack is never searched.
        if ((ViewBindings.findChildViewById(rootView, R.id.clSpinWheel) as ConstraintLayout?) != null) {
            missingId = R.id.frAdContainer
            val frAdContainer = ViewBindings.findChildViewById(rootView, R.id.frAdContainer) as FrameLayout?
            if (frAdContainer != null) {
                missingId = R.id.imgWheelBg
                val imgWheelBg = ViewBindings.findChildViewById(rootView, R.id.imgWheelBg) as ImageView?
                if (imgWheelBg != null) {
                    missingId = R.id.ivBack
                    val ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack) as ImageView?
                    if (ivBack != null) {
                        missingId = R.id.ivGone
                        if ((ViewBindings.findChildViewById(rootView, R.id.ivGone) as ImageView?) != null) {
                            missingId = R.id.ivLine
                            if ((ViewBindings.findChildViewById(rootView, R.id.ivLine) as ImageView?) != null) {
                                missingId = R.id.ivNeedle
                                val ivNeedle = ViewBindings.findChildViewById(rootView, R.id.ivNeedle) as ImageView?
                                if (ivNeedle != null) {
                                    missingId = R.id.ivUnit
                                    if ((ViewBindings.findChildViewById(rootView, R.id.ivUnit) as ImageView?) != null) {
                                        missingId = R.id.numberView
                                        val numberView =
                                            ViewBindings.findChildViewById(rootView, R.id.numberView) as SpinNumberView?
                                        if (numberView != null) {
                                            missingId = R.id.tvSpinNow
                                            val tvSpinNow =
                                                ViewBindings.findChildViewById(rootView, R.id.tvSpinNow) as TextView?
                                            if (tvSpinNow != null) {
                                                missingId = R.id.tvTotal
                                                val tvTotal =
                                                    ViewBindings.findChildViewById(rootView, R.id.tvTotal) as MovableText?
                                                if (tvTotal != null) {
                                                    // This line is reached only when all eleven lookups
                                                    // succeed; the root and seven of the found views are
                                                    // passed positionally.
                                                    return ActivitySpinWheelBinding(
                                                        rootView as ConstraintLayout, frAdContainer, imgWheelBg,
                                                        ivBack, ivNeedle, numberView, tvSpinNow, tvTotal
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
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the layout view rather than a number.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }
}

/*
 * Inflates the scratch card screen layout without a parent and checks, one by one, that fourteen
 * child views are present. It then builds ActivityScratchCardBinding from the root and eight of
 * those views. missingId is moved to each ID just before its lookup, so when the nested chain
 * stops at the first absent view, the error message names exactly that one. In that case the
 * method returns null instead of a binding.
 */
package app.scratchcard.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.scratchview.ScratchView
import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText
import app.scratchcard.data.ViewBinder
import databinding.ActivityScratchCardBinding
import app.functions.OneArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ActivityScratchCardBinding]'s inflate(LayoutInflater).
 * Reports the first missing required view and yields null in that case.
 */
object ScratchCardBindingInflater : FunctionReferenceImpl(1, ActivityScratchCardBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elneria/rbxcounter/rbxcalculator/tips/databinding/ActivityScratchCardBinding;", 0), OneArgFunction {
    /**
     * arg must be a LayoutInflater; any other type fails the cast with an exception rather than
     * returning null.
     */
    override fun invoke(arg: Any?): Any? {
        val inflater = arg as LayoutInflater
        // No parent is given and attachToRoot is false, so the root comes back detached and it is
        // up to the caller to place it.
        val view = inflater.inflate(R.layout.activity_scratch_card, null, false)
        // Starts at the first ID so the message is right even if the very first lookup fails.
        var missingId = R.id.fl_ads_bottom
        val flAdsBottom = ViewBindings.findChildViewById(view, R.id.fl_ads_bottom) as FrameLayout?
        if (flAdsBottom != null) {
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivGone
                // ivGone, ivLine, ivUnit, ivUnitScore, nvRoot and tvScoreUnit must exist but are
                // only tested for null and are not stored in the binding.
                if (ViewBindings.findChildViewById(view, R.id.ivGone) as ImageView? != null) {
                    missingId = R.id.ivLine
                    if (ViewBindings.findChildViewById(view, R.id.ivLine) as ImageView? != null) {
                        missingId = R.id.ivUnit
                        if (ViewBindings.findChildViewById(view, R.id.ivUnit) as ImageView? != null) {
                            missingId = R.id.ivUnitScore
                            if (ViewBindings.findChildViewById(view, R.id.ivUnitScore) as ImageView? != null) {
                                missingId = R.id.llScore
                                val llScore = ViewBindings.findChildViewById(view, R.id.llScore) as ConstraintLayout?
                                if (llScore != null) {
                                    missingId = R.id.llUnit
                                    val llUnit = ViewBindings.findChildViewById(view, R.id.llUnit) as LinearLayout?
                                    if (llUnit != null) {
                                        missingId = R.id.nvRoot
                                        // The order of these checks decides which ID is reported
                                        // when several views are absent: only the earliest one in
                                        // the chain is named.
                                        if (ViewBindings.findChildViewById(view, R.id.nvRoot) as ConstraintLayout? != null) {
                                            missingId = R.id.scratch_view
                                            val scratchView = ViewBindings.findChildViewById(view, R.id.scratch_view) as ScratchView?
                                            if (scratchView != null) {
                                                missingId = R.id.tvLucky
                                                val tvLucky = ViewBindings.findChildViewById(view, R.id.tvLucky) as TextView?
                                                if (tvLucky != null) {
                                                    missingId = R.id.tvScore
                                                    val tvScore = ViewBindings.findChildViewById(view, R.id.tvScore) as TextView?
                                                    if (tvScore != null) {
                                                        missingId = R.id.tvScoreUnit
                                                        if (ViewBindings.findChildViewById(view, R.id.tvScoreUnit) as TextView? != null) {
                                                            missingId = R.id.tvTotal
                                                            val tvTotal = ViewBindings.findChildViewById(view, R.id.tvTotal) as MovableText?
                                                            if (tvTotal != null) {
                                                                // The root view is cast to ConstraintLayout, so the
                                                                // layout's top element must be one, or a
                                                                // ClassCastException follows.
                                                                return ActivityScratchCardBinding(view as ConstraintLayout, flAdsBottom, ivBack, llScore, llUnit, scratchView, tvLucky, tvScore, tvTotal)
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
        // For example, if everything up to ivBack is found but ivGone is absent, missingId still
        // holds R.id.ivGone, and getResourceName renders it in package:id/ivGone form in the
        // message.
        l_2.l("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}

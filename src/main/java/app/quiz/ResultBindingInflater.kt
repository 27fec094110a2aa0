/*
 * Inflates the result screen layout without a parent and builds a ResultBinding from its root and
 * five child views. It uses the same chained, ordered null checks and missing-view report as
 * QuizGameBindingInflater. Four of the nine looked-up views must exist but are not passed on:
 * clScore, ivBack, ivResult and ivUnit.
 */
package app.quiz

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ResultBinding
import com.elneria.rbxcounter.rbxcalculator.tips.R

object ResultBindingInflater : (LayoutInflater) -> ResultBinding? {
    override fun invoke(inflater: LayoutInflater): ResultBinding? {
        // The inflated root is later cast to ConstraintLayout, which throws if the layout root has
        // another type.
        val inflate = inflater.inflate(R.layout.activity_result, null, false)
        // id is reassigned before each lookup so the error path names the first view that is
        // missing.
        var id = R.id.clScore
        // clScore is checked only for presence.
        val clScore = ViewBindings.findChildViewById(inflate, id) as ConstraintLayout?
        clScore?.let {
            id = R.id.frAdContainer
            val frAdContainer = ViewBindings.findChildViewById(inflate, id) as FrameLayout?
            frAdContainer?.let { frameLayout ->
                id = R.id.ivBack
                // ivBack must exist, but only ivHome among the image views reaches the binding.
                val ivBack = ViewBindings.findChildViewById(inflate, id) as ImageView?
                ivBack?.let {
                    id = R.id.ivHome
                    val ivHome = ViewBindings.findChildViewById(inflate, id) as ImageView?
                    ivHome?.let { imageView2 ->
                        id = R.id.ivResult
                        // ivResult and the next view, ivUnit, are required but unused.
                        val ivResult = ViewBindings.findChildViewById(inflate, id) as ImageView?
                        ivResult?.let {
                            id = R.id.ivUnit
                            val ivUnit = ViewBindings.findChildViewById(inflate, id) as ImageView?
                            ivUnit?.let {
                                id = R.id.tvCollect
                                val tvCollect = ViewBindings.findChildViewById(inflate, id) as TextView?
                                tvCollect?.let { textView ->
                                    id = R.id.tvQuestionCount
                                    val tvQuestionCount = ViewBindings.findChildViewById(inflate, id) as TextView?
                                    tvQuestionCount?.let { textView2 ->
                                        id = R.id.tvScore
                                        // Only when this final lookup succeeds is the binding
                                        // returned; otherwise control falls to the report below.
                                        val tvScore = ViewBindings.findChildViewById(inflate, id) as TextView?
                                        tvScore?.let { textView3 ->
                                            return ResultBinding(inflate as ConstraintLayout, frameLayout, imageView2, textView, textView2, textView3)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val sb = "Missing required view with ID: "
        // The message joins the fixed text with the resource name of the view that was missing.
        com.google.firebase.messaging.l_2.l(sb + inflate.resources.getResourceName(id))
        // A null result tells callers the layout lacked a required view.
        return null
    }
}

/*
 * Inflates the quiz game layout without a parent and builds a QuizGameBinding from its root and
 * eleven child views. The child views are looked up by ID in a fixed order through nested null
 * checks. Before each lookup, that view's ID is written into id. If any lookup yields null,
 * control drops out of the whole chain to one shared error path. That path reports the resource
 * name held in id and returns null. ivGone and nvRoot must be present, but neither is passed to
 * the binding.
 */
package app.quiz

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.databinding.QuizGameBinding
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText

object QuizGameBindingInflater : (LayoutInflater) -> QuizGameBinding? {
    override fun invoke(inflater: LayoutInflater): QuizGameBinding? {
        // A null parent with attachToRoot false returns the layout's own root view. That root is
        // later cast to ConstraintLayout, and the cast throws if the root is another type.
        val inflate = inflater.inflate(R.layout.activity_quiz_game, null, false)
        // id always holds the ID of the latest lookup, so the error report names the view that
        // failed. For example, if ivNext is missing, id equals R.id.ivNext when the report runs.
        var id = R.id.fl_ads_bottom
        // Casting to a nullable type keeps a missing view as null, which ends the chain without
        // throwing. A view found with the wrong class still throws a ClassCastException.
        val flAdsBottom = ViewBindings.findChildViewById(inflate, id) as FrameLayout?
        flAdsBottom?.let { frameLayout ->
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById(inflate, id) as ImageView?
            ivBack?.let { imageView ->
                id = R.id.ivGone
                // ivGone is checked only for presence; its value is never used.
                val ivGone = ViewBindings.findChildViewById(inflate, id) as ImageView?
                ivGone?.let {
                    id = R.id.ivNext
                    val ivNext = ViewBindings.findChildViewById(inflate, id) as ImageView?
                    ivNext?.let { imageView3 ->
                        id = R.id.ivPrevious
                        val ivPrevious = ViewBindings.findChildViewById(inflate, id) as ImageView?
                        ivPrevious?.let { imageView4 ->
                            id = R.id.nvRoot
                            // nvRoot is likewise required but left out of the binding.
                            val nvRoot = ViewBindings.findChildViewById(inflate, id) as NestedScrollView?
                            nvRoot?.let {
                                id = R.id.pbGame
                                val pbGame = ViewBindings.findChildViewById(inflate, id) as ProgressBar?
                                pbGame?.let { progressBar ->
                                    id = R.id.tvQuestion
                                    val tvQuestion = ViewBindings.findChildViewById(inflate, id) as TextView?
                                    tvQuestion?.let { textView ->
                                        id = R.id.tvQuestion1
                                        val tvQuestion1 = ViewBindings.findChildViewById(inflate, id) as TextView?
                                        tvQuestion1?.let { textView2 ->
                                            id = R.id.tvQuestion2
                                            val tvQuestion2 = ViewBindings.findChildViewById(inflate, id) as TextView?
                                            tvQuestion2?.let { textView3 ->
                                                id = R.id.tvQuestion3
                                                val tvQuestion3 = ViewBindings.findChildViewById(inflate, id) as TextView?
                                                tvQuestion3?.let { textView4 ->
                                                    id = R.id.tvQuestion4
                                                    val tvQuestion4 = ViewBindings.findChildViewById(inflate, id) as TextView?
                                                    tvQuestion4?.let { textView5 ->
                                                        id = R.id.tvQuestionCount
                                                        // This last lookup must also succeed before the
                                                        // binding is returned from inside the innermost let.
                                                        val tvQuestionCount = ViewBindings.findChildViewById(inflate, id) as MovableText?
                                                        tvQuestionCount?.let { movableText ->
                                                            return QuizGameBinding(inflate as ConstraintLayout, frameLayout, imageView, imageView3, imageView4, progressBar, textView, textView2, textView3, textView4, textView5, movableText)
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
        // Reached only when some lookup returned null, because every complete chain returns
        // earlier.
        val sb = "Missing required view with ID: "
        // getResourceName turns the numeric ID into its readable resource name for the message.
        com.google.firebase.messaging.l_2.l(sb + inflate.resources.getResourceName(id))
        // Callers must treat null as a failed inflation.
        return null
    }
}

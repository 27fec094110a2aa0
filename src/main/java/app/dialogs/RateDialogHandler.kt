/*
 * Handles clicks in the rate dialog, with type choosing the button it serves: 0 submits, 1 is not
 * now, and any other value only dismisses. A submit stores RATE as true in the
 * RBXExchange_SharePreference preferences of the activity held in onRatedListener's b_4, which is
 * a SettingActivity when a_4 is 1 and a MainActivity otherwise. Ratings above 4 also set
 * MyApplication.canShowResumeAd to false and start the request returned by manager.t(), handing
 * its completion to TaggedListener with tag 10 or 12. Every submit then logs rate_submit when a
 * context is available and switches the dialog to its thank-you state.
 */
package app.dialogs

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import listeners.TaggedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.nhatpq.librateapp.AndRatingBar
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity
import kotlin.jvm.internal.v_2
import m7.p_2

/**
 * Implements (View) -> Unit, so one instance per button can be passed wherever a click lambda is
 * expected; binding supplies the dialog's views, context and onRatedListener.
 */
class RateDialogHandler(
    private val binding: RateDialog,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                with(binding) {
                    Log.d("TAG23", "onclick: ${(viewBinding.ratingBar as AndRatingBar).rating}")
                    // The threshold is inclusive: 4.0 only saves the flag, while 5.0 also starts
                    // the request below; the float rating is widened to Double before the
                    // comparison.
                    if ((viewBinding.ratingBar as AndRatingBar).rating.toDouble() <= 4.0) {
                        // If onRatedListener is null, neither branch runs, but the analytics and
                        // thank-you steps below still do.
                        onRatedListener?.apply {
                            if (a_4 == 1) {
                                // a_4 decides the cast of b_4: with a_4 of 1 it must be a
                                // SettingActivity, otherwise a MainActivity, or the cast throws
                                // ClassCastException.
                                val sharedPreferences = (b_4 as SettingActivity).getSharedPreferences(
                                        "RBXExchange_SharePreference", Context.MODE_PRIVATE
                                    )
                                val edit = sharedPreferences.edit()
                                edit.putBoolean("RATE", true)
                                // commit() writes synchronously on the calling thread, unlike
                                // apply().
                                edit.commit()
                            }else{
                                val sharedPreferences = (b_4 as MainActivity).getSharedPreferences(
                                    "RBXExchange_SharePreference", Context.MODE_PRIVATE
                                )
                                val edit = sharedPreferences.edit()
                                edit.putBoolean("RATE", true)
                                edit.commit()
                            }
                        }
                    }else {
                        onRatedListener?.apply {
                            if (a_4 == 1) {
                                // Set to false before the request starts; nothing in this handler
                                // sets it back.
                                MyApplication.canShowResumeAd = false
                                val activity = b_4 as SettingActivity
                                val sharedPreferences = activity.getSharedPreferences(
                                        "RBXExchange_SharePreference", Context.MODE_PRIVATE
                                    )
                                val edit = sharedPreferences.edit()
                                edit.putBoolean("RATE", true)
                                edit.commit()

                                val reviewManager = v_2()
                                // applicationContext is used when present, with the activity
                                // itself as the fallback.
                                val manager = p_2(x8.f_2(activity.applicationContext ?: activity))
                                val requestFlow = manager.t()
                                // The completion listener receives the activity, v_2 and manager,
                                // and its tag is 10 on the settings path against 12 on the main
                                // path.
                                requestFlow.addOnCompleteListener(TaggedListener(activity,reviewManager,manager,10))

                            }else {
                                MyApplication.canShowResumeAd = false
                                val activity = b_4 as MainActivity
                                val sharedPreferences = activity.getSharedPreferences(
                                    "RBXExchange_SharePreference", Context.MODE_PRIVATE
                                )
                                val edit = sharedPreferences.edit()
                                edit.putBoolean("RATE", true)
                                edit.commit()

                                val reviewManager = v_2()
                                val manager = p_2(x8.f_2(activity.applicationContext ?: activity))
                                val requestFlow = manager.t()
                                requestFlow.addOnCompleteListener(TaggedListener(activity,reviewManager,manager,12))
                            }
                        }
                    }
                    // Example: rating 5 gives "rate_star" = "5_star", logged as
                    // "rate_star=5_star".
                    val bundle = bundleOf("rate_star" to "${rating}_star")
                    // With a null context the event is not sent, though the Log line below still
                    // runs.
                    context?.let {
                        FirebaseAnalytics.getInstance(it).logEvent(
                            "rate_submit",
                            bundle
                        )
                    }
                    Log.d(
                        "EventTracking",
                        "rate_submit -> " + bundle.keySet().joinToString { "$it=${bundle.get(it)}" }
                    )
                    (viewBinding.tvTitle as TextView).text = context!!.getString(R.string.thank_you)
                    (viewBinding.tvContent as TextView).text = context!!.getString(R.string.thank_you_for_taking_the_time_to_rate_us_i_m_really_appreciate_that)
                    (viewBinding.btnGotIt as TextView).visibility = View.VISIBLE
                    (viewBinding.ratingBar as AndRatingBar).visibility = View.GONE
                    // Submitting doesn't close the dialog. It switches to a thank-you state with
                    // only btnGotIt left to tap.
                    viewBinding.btnSubmit.visibility = View.GONE
                    (viewBinding.btnCancel as TextView).visibility = View.GONE
                }
            }
            // Logs rate_not_now with a bundle whose key and value are the same string, then closes
            // the dialog.
            1 -> {
                binding.context?.let {
                    FirebaseAnalytics.getInstance(it).logEvent(
                        "rate_not_now",
                        bundleOf("rate_not_now" to "rate_not_now")
                    )
                }
                Log.d("EventTracking", "rate_not_now")
                // The dialog is reached through onRatedListener.c, so nothing is dismissed while it
                // is null.
                binding.onRatedListener?.let { (it.c as RateDialog).dismiss() }
            }
            else -> binding.onRatedListener?.let { (it.c as RateDialog).dismiss() }
        }
    }
}

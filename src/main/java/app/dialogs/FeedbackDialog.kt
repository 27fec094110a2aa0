/*
 * Shows a feedback bottom sheet that the user closes with its save button or dismiss icon rather
 * than by back press or an outside tap. onCreateView inflates the layout, looks up each required
 * child and builds DialogFeedBackBinding from the root and four of them, then wires both taps to
 * dismiss(). onViewCreated applies the saved language and styles the dialog window, and onStart,
 * which follows it, clears the navigation bar color and sets up insets handling on that same
 * window. The binding field is assigned only in onCreateView, so bindingIm must not be read before
 * then.
 */
package app.dialogs

import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.view.SoftwareKeyboardControllerCompat
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.elneria.rbxcounter.rbxcalculator.tips.utils.LanguageHelper
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import databinding.DialogFeedBackBinding
import ee.a_2
import q0.s1_2
import q0.t1_2

class FeedbackDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFeedBackBinding

    /**
     * Returns the same style that onCreateDialog passes to BottomSheetDialog, so the fragment and
     * the dialog it builds share one theme.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    /**
     * Exposes the binding as the base ViewBinding type; reading it before onCreateView has
     * assigned binding throws UninitializedPropertyAccessException.
     */
    val bindingIm: ViewBinding get() = binding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment attaches the returned view itself.
        val rootView =
            inflater.inflate(R.layout.dialog_feed_back, container, false)

        // Each lookup casts the child to its expected type; if any one is absent, missingView logs
        // its resource name and onCreateView returns null, leaving binding unassigned.
        val btnSave: TextView =
            ViewBindings.findChildViewById(rootView, R.id.btnSave) as TextView? ?: return missingView(rootView, R.id.btnSave)
        val etEnterYourFeedback: EditText =
            ViewBindings.findChildViewById(rootView, R.id.et_enter_your_feedback) as EditText? ?: return missingView(rootView, R.id.et_enter_your_feedback)
        val etSubject: EditText =
            ViewBindings.findChildViewById(rootView, R.id.etSubject) as EditText? ?: return missingView(rootView, R.id.etSubject)
        val icDismiss: ImageView =
            ViewBindings.findChildViewById(rootView, R.id.icDismiss) as ImageView? ?: return missingView(rootView, R.id.icDismiss)
        val scrollContent: NestedScrollView =
            ViewBindings.findChildViewById(rootView, R.id.scrollContent) as NestedScrollView? ?: return missingView(rootView, R.id.scrollContent)
        val tvChosseYourSubject: TextView =
            ViewBindings.findChildViewById(rootView, R.id.tvChosseYourSubject) as TextView? ?: return missingView(rootView, R.id.tvChosseYourSubject)
        val tvHeader: TextView =
            ViewBindings.findChildViewById(rootView, R.id.tvHeader) as TextView? ?: return missingView(rootView, R.id.tvHeader)
        val tvWhatTipYouLikeToGiveUs: TextView =
            ViewBindings.findChildViewById(rootView, R.id.tv_what_tip_you_like_to_give_us) as TextView? ?: return missingView(
                rootView,
                R.id.tv_what_tip_you_like_to_give_us
            )

        // The root is cast to ConstraintLayout, so the layout's top-level element must be one or
        // this line throws ClassCastException.
        binding = DialogFeedBackBinding(
            rootView as ConstraintLayout,
            btnSave,
            etEnterYourFeedback,
            etSubject,
            icDismiss
        )


        // Turns off cancelling by back press and outside touch, so the two taps below are how the
        // user closes the sheet.
        isCancelable = false

        // When dialog is null here, no show listener is set.
        dialog?.setOnShowListener(BottomSheetShowListener())

        binding.btnSave.tap {
            dismiss()
        }

        binding.icDismiss.tap {
            dismiss()
        }

        return binding.rootView
    }

    /**
     * Declared Nothing? so each elvis in onCreateView can return its result directly as that
     * method's View?; the only value it can return is null.
     */
    private fun missingView(rootView: View, viewId: Int): Nothing? {
        l_2.l("Missing required view with ID: ${rootView.resources.getResourceName(viewId)}")
        return null
    }

    /**
     * Dismisses the dialog before the fragment detaches, so the sheet is not left showing without
     * its host.
     */
    override fun onDetach() {
        dialog?.dismiss()
        super.onDetach()
    }


    /**
     * Runs on every start, so the navigation bar color and insets setup are applied again after
     * each restart; nothing happens if the dialog or its window is null.
     */
    override fun onStart() {
        super.onStart()
        (dialog?.window)?.apply {
            navigationBarColor = Color.TRANSPARENT

            val window = this
            val keyboardController = SoftwareKeyboardControllerCompat(window.decorView)
            // Pick the insets controller for the running API level
            val sdkInt = Build.VERSION.SDK_INT
            // For example, on API 33 the middle branch builds s1_2 with 1 as the last argument,
            // while below API 30 the same class gets 0.
            val windowInsetsControllerCompat: a_2 = if (sdkInt >= 35) {
                t1_2(window, keyboardController, 1)
            } else if (sdkInt >= 30) {
                s1_2(window, keyboardController, 1)
            } else {
                s1_2(window, keyboardController, 0)
            }

            windowInsetsControllerCompat.j()
            windowInsetsControllerCompat.t()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // context is null only once the fragment is detached, and then the language step is
        // skipped.
        context?.let { LanguageHelper.applySavedLanguage(it) }

        // Any exception from the window calls is printed instead of crashing the fragment; the
        // calls made before the failing one stay applied.
        try {
            val window = dialog?.window
            window?.apply {
                setWindowAnimations(R.style.AnimationDialog)
                // Full width with wrap-content height lets the sheet span the screen and grow only
                // as tall as its content.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A dim amount of 0.3 darkens what lies behind the sheet by 30 percent;
                // FLAG_DIM_BEHIND is what makes that amount take effect.
                setDimAmount(0.3f)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // ADJUST_RESIZE shrinks the window when the keyboard opens, so the two EditTexts
                // inside the scroll content stay reachable.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

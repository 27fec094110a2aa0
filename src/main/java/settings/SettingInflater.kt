package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nhatpq.libshadowcolor.shadow.ShadowView
import com.elneria.rbxcounter.rbxcalculator.tips.R
import databinding.ActivitySettingBinding
import views.ViewFinder

/**
 * Builds ActivitySettingBinding from a LayoutInflater passed as Any. It returns null when any
 * listed view id is absent from the layout.
 */
class SettingInflater : (Any) -> Any? {

    companion object {
        /**
         * A single shared instance is enough because invoke reads and writes no fields.
         */
        @JvmField
        val instance = SettingInflater()
    }

    override fun invoke(p1: Any): Any? {
        // p1 must be a LayoutInflater. Any other type throws ClassCastException rather than
        // returning null.
        val layoutInflater = p1 as LayoutInflater
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        val root: View = layoutInflater.inflate(R.layout.activity_setting, null as ViewGroup?, false)
        // id always names the view about to be looked up, so the message below reports the first
        // one not found.
        var id = R.id.clBackgroundMusic
        // Leaves the block at the first missing view, with id naming that view.
        run {
            // Views looked up but not kept in the binding are still required. A missing one also
            // ends in null.
            ViewFinder.find(R.id.clBackgroundMusic, root) as ConstraintLayout? ?: return@run
            id = R.id.clFeedback
            val clFeedback = ViewFinder.find(R.id.clFeedback, root) as ConstraintLayout? ?: return@run
            id = R.id.clPolicy
            val clPolicy = ViewFinder.find(R.id.clPolicy, root) as ConstraintLayout? ?: return@run
            id = R.id.clRate
            val clRate = ViewFinder.find(R.id.clRate, root) as ConstraintLayout? ?: return@run
            id = R.id.clShare
            val clShare = ViewFinder.find(R.id.clShare, root) as ConstraintLayout? ?: return@run
            id = R.id.clSoundEffects
            ViewFinder.find(R.id.clSoundEffects, root) as ConstraintLayout? ?: return@run
            id = R.id.cllang
            val cllang = ViewFinder.find(R.id.cllang, root) as ConstraintLayout? ?: return@run
            id = R.id.frAdContainer
            val frAdContainer = ViewFinder.find(R.id.frAdContainer, root) as FrameLayout? ?: return@run
            id = R.id.ivBgMusic
            ViewFinder.find(R.id.ivBgMusic, root) as ImageView? ?: return@run
            id = R.id.ivFeedback
            ViewFinder.find(R.id.ivFeedback, root) as ImageView? ?: return@run
            id = R.id.ivLang
            ViewFinder.find(R.id.ivLang, root) as ImageView? ?: return@run
            id = R.id.ivPolicy
            ViewFinder.find(R.id.ivPolicy, root) as ImageView? ?: return@run
            id = R.id.ivRate
            ViewFinder.find(R.id.ivRate, root) as ImageView? ?: return@run
            id = R.id.ivRight01
            ViewFinder.find(R.id.ivRight01, root) as ImageView? ?: return@run
            id = R.id.ivRight02
            ViewFinder.find(R.id.ivRight02, root) as ImageView? ?: return@run
            id = R.id.ivRight03
            ViewFinder.find(R.id.ivRight03, root) as ImageView? ?: return@run
            id = R.id.ivRight04
            ViewFinder.find(R.id.ivRight04, root) as ImageView? ?: return@run
            id = R.id.ivRight05
            ViewFinder.find(R.id.ivRight05, root) as ImageView? ?: return@run
            id = R.id.ivShare
            ViewFinder.find(R.id.ivShare, root) as ImageView? ?: return@run
            id = R.id.ivSoundEffect
            ViewFinder.find(R.id.ivSoundEffect, root) as ImageView? ?: return@run
            id = R.id.ivSwBgMusic
            val ivSwBgMusic = ViewFinder.find(R.id.ivSwBgMusic, root) as ImageView? ?: return@run
            id = R.id.ivSwSoundEffect
            val ivSwSoundEffect = ViewFinder.find(R.id.ivSwSoundEffect, root) as ImageView? ?: return@run
            id = R.id.llHome
            val llHome = ViewFinder.find(R.id.llHome, root) as LinearLayout? ?: return@run
            id = R.id.llSetting
            ViewFinder.find(R.id.llSetting, root) as LinearLayout? ?: return@run
            id = R.id.svBottom
            ViewFinder.find(R.id.svBottom, root) as ShadowView? ?: return@run
            id = R.id.tvNameActivity
            ViewFinder.find(R.id.tvNameActivity, root) as TextView? ?: return@run
            id = R.id.tvTitle
            ViewFinder.find(R.id.tvTitle, root) as TextView? ?: return@run
            id = R.id.tvVersion
            val tvVersion = ViewFinder.find(R.id.tvVersion, root) as TextView? ?: return@run
            id = R.id.view0
            val view0: View = ViewFinder.find(R.id.view0, root) ?: return@run
            id = R.id.view1
            val view1: View = ViewFinder.find(R.id.view1, root) ?: return@run
            id = R.id.view2
            val view2: View = ViewFinder.find(R.id.view2, root) ?: return@run
            id = R.id.view3
            val view3: View = ViewFinder.find(R.id.view3, root) ?: return@run
            id = R.id.view4
            val view4: View = ViewFinder.find(R.id.view4, root) ?: return@run
            // If the layout root is not a ConstraintLayout, this cast throws instead of returning
            // null.
            return ActivitySettingBinding(
                root as ConstraintLayout,
                clFeedback,
                clPolicy,
                clRate,
                clShare,
                cllang,
                frAdContainer,
                ivSwBgMusic,
                ivSwSoundEffect,
                llHome,
                tvVersion,
                view0,
                view1,
                view2,
                view3,
                view4
            )
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
        return null
    }
}

/*
 * Inflates activity_setting without a parent and checks 33 view ids in a fixed order, from
 * clBackgroundMusic to view4, before building an ActivitySettingBinding. Fifteen of the found
 * views, plus the root, are passed to the binding; the other eighteen only have to exist. The
 * first absent id stops the checks, so one missing view yields one message and a null result, even
 * if later views are missing too.
 */
package settings

import androidx.viewbinding.ViewBindings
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

class SettingInflater : (Any) -> Any? {

    companion object {
        @JvmField
        val instance = SettingInflater()
    }

    override fun invoke(p1: Any): Any? {
        // Throws ClassCastException when p1 is not a LayoutInflater; no null is returned for that
        // case.
        val layoutInflater = p1 as LayoutInflater
        // A null parent with attachToRoot false returns the inflated root on its own, not added to
        // any ViewGroup.
        val root: View = layoutInflater.inflate(R.layout.activity_setting, null as ViewGroup?, false)
        // id starts at the first checked view, so a missing clBackgroundMusic is named correctly
        // even though no assignment comes before that lookup.
        var id = R.id.clBackgroundMusic
        // Leaves the block at the first missing view, with id naming that view.
        run {
            // Presence-only checks like this one keep no reference, yet removing that view from
            // the layout would still make the whole call return null.
            ViewBindings.findChildViewById(root, R.id.clBackgroundMusic) as ConstraintLayout? ?: return@run
            id = R.id.clFeedback
            val clFeedback = ViewBindings.findChildViewById(root, R.id.clFeedback) as ConstraintLayout? ?: return@run
            id = R.id.clPolicy
            val clPolicy = ViewBindings.findChildViewById(root, R.id.clPolicy) as ConstraintLayout? ?: return@run
            id = R.id.clRate
            val clRate = ViewBindings.findChildViewById(root, R.id.clRate) as ConstraintLayout? ?: return@run
            id = R.id.clShare
            val clShare = ViewBindings.findChildViewById(root, R.id.clShare) as ConstraintLayout? ?: return@run
            id = R.id.clSoundEffects
            ViewBindings.findChildViewById(root, R.id.clSoundEffects) as ConstraintLayout? ?: return@run
            id = R.id.cllang
            val cllang = ViewBindings.findChildViewById(root, R.id.cllang) as ConstraintLayout? ?: return@run
            id = R.id.frAdContainer
            val frAdContainer = ViewBindings.findChildViewById(root, R.id.frAdContainer) as FrameLayout? ?: return@run
            id = R.id.ivBgMusic
            ViewBindings.findChildViewById(root, R.id.ivBgMusic) as ImageView? ?: return@run
            id = R.id.ivFeedback
            ViewBindings.findChildViewById(root, R.id.ivFeedback) as ImageView? ?: return@run
            id = R.id.ivLang
            ViewBindings.findChildViewById(root, R.id.ivLang) as ImageView? ?: return@run
            id = R.id.ivPolicy
            ViewBindings.findChildViewById(root, R.id.ivPolicy) as ImageView? ?: return@run
            id = R.id.ivRate
            ViewBindings.findChildViewById(root, R.id.ivRate) as ImageView? ?: return@run
            id = R.id.ivRight01
            ViewBindings.findChildViewById(root, R.id.ivRight01) as ImageView? ?: return@run
            id = R.id.ivRight02
            ViewBindings.findChildViewById(root, R.id.ivRight02) as ImageView? ?: return@run
            id = R.id.ivRight03
            ViewBindings.findChildViewById(root, R.id.ivRight03) as ImageView? ?: return@run
            id = R.id.ivRight04
            ViewBindings.findChildViewById(root, R.id.ivRight04) as ImageView? ?: return@run
            id = R.id.ivRight05
            ViewBindings.findChildViewById(root, R.id.ivRight05) as ImageView? ?: return@run
            id = R.id.ivShare
            ViewBindings.findChildViewById(root, R.id.ivShare) as ImageView? ?: return@run
            id = R.id.ivSoundEffect
            ViewBindings.findChildViewById(root, R.id.ivSoundEffect) as ImageView? ?: return@run
            id = R.id.ivSwBgMusic
            // ivSwBgMusic and ivSwSoundEffect are kept for the binding, while ivBgMusic and
            // ivSoundEffect above were only checked.
            val ivSwBgMusic = ViewBindings.findChildViewById(root, R.id.ivSwBgMusic) as ImageView? ?: return@run
            id = R.id.ivSwSoundEffect
            val ivSwSoundEffect = ViewBindings.findChildViewById(root, R.id.ivSwSoundEffect) as ImageView? ?: return@run
            id = R.id.llHome
            val llHome = ViewBindings.findChildViewById(root, R.id.llHome) as LinearLayout? ?: return@run
            id = R.id.llSetting
            ViewBindings.findChildViewById(root, R.id.llSetting) as LinearLayout? ?: return@run
            id = R.id.svBottom
            ViewBindings.findChildViewById(root, R.id.svBottom) as ShadowView? ?: return@run
            id = R.id.tvNameActivity
            ViewBindings.findChildViewById(root, R.id.tvNameActivity) as TextView? ?: return@run
            id = R.id.tvTitle
            ViewBindings.findChildViewById(root, R.id.tvTitle) as TextView? ?: return@run
            id = R.id.tvVersion
            val tvVersion = ViewBindings.findChildViewById(root, R.id.tvVersion) as TextView? ?: return@run
            id = R.id.view0
            // view0 to view4 are read as plain View with no cast, so a view of any class with
            // these ids passes the check.
            val view0: View = ViewBindings.findChildViewById(root, R.id.view0) ?: return@run
            id = R.id.view1
            val view1: View = ViewBindings.findChildViewById(root, R.id.view1) ?: return@run
            id = R.id.view2
            val view2: View = ViewBindings.findChildViewById(root, R.id.view2) ?: return@run
            id = R.id.view3
            val view3: View = ViewBindings.findChildViewById(root, R.id.view3) ?: return@run
            id = R.id.view4
            val view4: View = ViewBindings.findChildViewById(root, R.id.view4) ?: return@run
            // Arguments are positional: root, ten typed views from clFeedback to tvVersion, then
            // view0 to view4, sixteen in all. The root cast runs only after all 33 lookups, and a
            // different root class throws rather than returning null.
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
        // Example: if ivRate is absent, id holds R.id.ivRate when the block is left, and
        // getResourceName turns it into its full package:id/ivRate form. That message goes to
        // l_2.l before null is returned.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
        return null
    }
}

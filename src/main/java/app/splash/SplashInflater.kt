/*
 * Inflates activity_splash without a parent and turns it into an ActivitySplashBinding, or null
 * when a required view is absent. Five ids are checked in order, but only frAdContainer and
 * tvContainAdsText, with the root, go into the binding.
 */
package app.splash

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import com.elneria.rbxcounter.rbxcalculator.tips.R
import databinding.ActivitySplashBinding

class SplashInflater : (Any) -> Any? {

    companion object {
        @JvmField
        val instance = SplashInflater()
    }

    override fun invoke(p1: Any): Any? {
        // The argument must be a LayoutInflater, else this cast throws.
        val layoutInflater = p1 as LayoutInflater
        val root: View = layoutInflater.inflate(R.layout.activity_splash, null as ViewGroup?, false)
        var id = R.id.cvLogoApp
        // Leaves the block at the first missing view, with id naming that view.
        run {
            // cvLogoApp, progressBar and tvNameApp are checked for presence only; their views are
            // not kept.
            ViewBindings.findChildViewById(root, R.id.cvLogoApp) as RoundedImageView? ?: return@run
            id = R.id.frAdContainer
            val frAdContainer = ViewBindings.findChildViewById(root, R.id.frAdContainer) as FrameLayout? ?: return@run
            // A root that is not a ConstraintLayout throws ClassCastException here instead of
            // returning null.
            val rootLayout = root as ConstraintLayout
            id = R.id.progressBar
            ViewBindings.findChildViewById(root, R.id.progressBar) as LinearProgressIndicator? ?: return@run
            id = R.id.tvContainAdsText
            val tvContainAdsText = ViewBindings.findChildViewById(root, R.id.tvContainAdsText) as TextView? ?: return@run
            id = R.id.tvNameApp
            ViewBindings.findChildViewById(root, R.id.tvNameApp) as TextView? ?: return@run
            return ActivitySplashBinding(
                rootLayout,
                frAdContainer,
                tvContainAdsText
            )
        }
        // Example: with progressBar absent, id still holds R.id.progressBar here, so the message
        // carries that view's full resource name.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
        return null
    }
}

/*
 * Turns a LayoutInflater into a binding for the full-screen native layout. It inflates
 * activity_native_full without a parent, looks up frAdContainer and then ivClose, and builds
 * ActivityNativeFullBinding from the root and both views. If either view is missing, it passes a
 * message naming that view to l_2.l and returns null instead of a binding.
 */
package app.splash

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elneria.rbxcounter.rbxcalculator.tips.R
import databinding.ActivityNativeFullBinding

class NativeFullInflater : (Any) -> Any? {

    companion object {
        @JvmField
        val instance = NativeFullInflater()
    }

    override fun invoke(p1: Any): Any? {
        // The argument must be a LayoutInflater; anything else throws ClassCastException here.
        val layoutInflater = p1 as LayoutInflater
        val root: View = layoutInflater.inflate(R.layout.activity_native_full, null as ViewGroup?, false)
        var id = R.id.frAdContainer
        // Leaves the block at the first missing view, with id naming that view.
        run {
            val frAdContainer = ViewBindings.findChildViewById(root, R.id.frAdContainer) as FrameLayout? ?: return@run
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById(root, R.id.ivClose) as AppCompatImageView? ?: return@run
            return ActivityNativeFullBinding(
                root as ConstraintLayout,
                frAdContainer,
                ivClose
            )
        }
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
        return null
    }
}

/*
 * Handles a click on an item's button: kind 0 hands a tip to the holder's onItemClick callback,
 * and any other kind shares a meme. The meme path logs an analytics event, may play a click sound,
 * starts music once, then opens a text share chooser. If starting the chooser throws, it shows an
 * error toast instead.
 */
package adapters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast


import app.ui.base.BindableViewHolder

import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import com.elneria.rbxcounter.rbxcalculator.tips.R

import memelist.MemeViewHolder
import memes.Meme
import app.coroutine.MusicDelayCoroutine
import tricks.TipTrick

class ShareClickListener(
    val target : BindableViewHolder,
    val data : Any,
    val kind : Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val holder = target as TipTrickViewHolder
                val item = data as TipTrick
                holder.onItemClick.invoke(item)
            }
            else -> {
                val holder = target as MemeViewHolder
                val meme = data as Meme
                val activity = holder.activity
                val bundle = Bundle()
                bundle.putString("meme_share_click", "meme_share_click")
                FirebaseAnalytics.getInstance(activity).logEvent("meme_share_click", bundle)
                Log.d("EventTracking", "meme_share_click")
                MyApplication.showAdOnResume = false
                // click sound at full or half volume
                if (activity.soundEnabled) {
                    MusicHelper.pauseForEffect()
                    // The same volume goes to the left and right channels; play also gets priority
                    // 1, no loop and normal rate.
                    val volume = if (activity.fullVolume) 1.0f else 0.5f
                    activity.uiSoundPool.play(activity.clickSoundId, volume, volume, 1, 0, 1.0f)
                    activity.lifecycleScope.launch(block = MusicDelayCoroutine(2, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                // The flag makes MusicHelper.holdPause run only on the first share, while musicStarted
                // is still false.
                if (!activity.musicStarted) {
                    activity.musicStarted = true
                    MusicHelper.holdPause()
                }
                val host = holder.shareHost
                val context = holder.binding.root.context
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                // The text is the title, a blank line, then the content.
                intent.putExtra("android.intent.extra.TEXT", meme.title + "\n\n" + meme.content)
                try {
                    // remember the shared meme and its screen while the chooser is open
                    SharedMemeHolder.sharedMeme = meme
                    SharedMemeHolder.sharedFrom = host
                    // The two assignments above stay in place even when this call throws and the
                    // catch runs.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
                } catch (e: Exception) {
                    // The error view uses host for inflation and strings, not the clicked view's
                    // context.
                    val message = host.getString(R.string.failed_to_share_meme_try_again)
                    val toastView = LayoutInflater.from(host).inflate(R.layout.layout_custom_toast_error, null)
                    toastView.findViewById<TextView>(R.id.tvToastMessage)!!.text = message
                    val toast = Toast(host)
                    // Duration 0 is Toast.LENGTH_SHORT.
                    toast.duration = 0
                    toast.view = toastView
                    // Gravity 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, and unit 1 is dip,
                    // so the toast sits 32dp above the bottom, converted to pixels for this
                    // screen.
                    toast.setGravity(
                        81, 0,
                        TypedValue.applyDimension(1, 32.0f, host.resources.displayMetrics).toInt()
                    )
                    toast.show()
                }
            }
        }
    }
}

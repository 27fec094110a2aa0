/*
 * Welcome back: shown when the app returns from the background. ActionLambda case 8 shows the
 * app-open ad app_open_wcb or the interstitial inter_wcb, as the screen's config
 * (screen_welcome_back) says; the screen closes when the ad is over (MultiAdapter kind 22,
 * TaggedAction kind 8).
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.welcome_back

import com.google.gson.GsonBuilder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.ScreenWelcomeBackModel
import app.tips.ui.ActionLambda
import com.elneria.rbxcounter.rbxcalculator.tips.R
import remoteconfig.RemoteConfig

class WelcomeBackActivity : AppCompatActivity() {
    /** The screen's config; null when remote config has none or it does not parse. */
    @JvmField
    var welcomeBackConfig: ScreenWelcomeBackModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_back)
        val json = RemoteConfig.getInstance().getString("screen_welcome_back")
        welcomeBackConfig = if (json.isEmpty()) null else try {
            GsonBuilder().create().fromJson(json, ScreenWelcomeBackModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        ActionLambda(8, this).invoke(null)
    }
}

/*
 * Shows the settings screen and keeps its controls in step with stored preferences. bindViews
 * attaches click handlers to every button. initData logs a view event and loads the sound-effects
 * and background-music flags into the toggle buttons. onResume runs on every return to the
 * foreground: it applies the saved or default language to this activity's resources, and hides the
 * rate entry once the rate flag is set. Three preferences files are involved:
 * "RBXExchange_SharePreference" for the sound, music and rate flags, and "data" for the language.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.setting

import analytics.AnalyticsBundles
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.util.Log
import android.view.View
import actions.TaggedAction
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import databinding.ActivitySettingBinding
import app.dialogs.ConfirmDialog
import java.util.Locale
import settings.SettingActionHandler
import settings.SettingInflater
import settings.SettingToggleListener
import app.scratchcard.data.ViewBinder

class SettingActivity : BaseActivity<ActivitySettingBinding>(SettingInflater.instance) {
    /**
     * Defaults to true, and initData reads the stored preference with true as its fallback, so a
     * fresh install shows both toggles on.
     */
    @JvmField var soundEffectsOn = true
    @JvmField var backgroundMusicOn = true
    @SuppressLint("SetTextI18n")
    override fun bindViews() {
        // The version text is a fixed literal; it does not come from package metadata.
        binding.tvVersion.text = "1.0.1"
        // Each action button gets a SettingActionHandler bound to this activity with its own
        // integer index. The two toggles use SettingToggleListener through setOnClickListener
        // instead, so their indices 0 and 1 belong to a separate numbering.
        binding.btnBack.tap (SettingActionHandler(this, 0))
        binding.btnSoundEffects.setOnClickListener(SettingToggleListener(this, 0))
        binding.btnBackgroundMusic.setOnClickListener(SettingToggleListener(this, 1))
        binding.btnLanguage.tap (SettingActionHandler(this, 2))
        binding.btnShare.tap (SettingActionHandler(this, 3))
        binding.btnRate.tap (SettingActionHandler(this, 4))
        binding.btnFeedback.tap (SettingActionHandler(this, 6))
        binding.btnPolicy.tap (SettingActionHandler(this, 5))
    }

    override fun setupBanner() {
        ViewBinder.loadBanner(this, lifecycle, binding.frBanner)
    }

    override fun initData() {

        // The event name is used both for the bundle and for the Firebase Analytics event, and the
        // same name is echoed to the log.
        val bundle = AnalyticsBundles.eventBundle("setting_view", "setting_view")
        FirebaseAnalytics.getInstance(this).logEvent("setting_view", bundle)
        Log.d("EventTracking", "setting_view")


        soundEffectsOn = getSharedPreferences(
            "RBXExchange_SharePreference",
            MODE_PRIVATE
        ).getBoolean("KEY_SOUND_EFFECTS", true)
        backgroundMusicOn = getSharedPreferences(
            "RBXExchange_SharePreference",
            MODE_PRIVATE
        ).getBoolean("KEY_BACKGROUND_MUSIC", true)
        // Copying the loaded flags into the selected state makes the toggles match the stored
        // values before any click.
        binding.btnSoundEffects.isSelected = soundEffectsOn
        binding.btnBackgroundMusic.isSelected = backgroundMusicOn

    }

    override fun onResume() {
        super.onResume()
        refreshScreen()
        // region change language when app foreground
        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        // An empty value means no language was chosen, so the device default locale is re-applied.
        // Any other code, such as "vi", becomes Locale("vi"), is stored in PreferencesHelper.locale,
        // and is used as both the JVM default and the configuration locale.
        val language = sharedPreferences.getString("KEY_LANGUAGE", "")
        if (language == "") {
            val configuration = Configuration()
            val locale = Locale.getDefault()
            Locale.setDefault(locale)
            configuration.locale = locale
            this.resources.updateConfiguration(configuration, this.resources.displayMetrics)
        } else if (!language.equals("", ignoreCase = true) && language != null) {
            PreferencesHelper.locale = Locale(language)
            if (language != null) {
                if (!language.equals("")) {
                    val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("KEY_LANGUAGE", language)
                    editor.apply()
                }
            }
            Locale.setDefault(PreferencesHelper.locale)
            val configuration = Configuration()
            configuration.locale = PreferencesHelper.locale

            // This updates this activity's resources, so strings loaded from here on use the
            // chosen locale.
            this.resources.updateConfiguration(configuration, this.resources.displayMetrics)
        }
        // endregion
        if (getSharedPreferences("RBXExchange_SharePreference", MODE_PRIVATE).getBoolean("RATE", false)) {
            binding.btnRate.visibility = View.GONE
            binding.lineRate.visibility = View.GONE
        }
    }

    override fun showDialog() {
        ConfirmDialog(this, TaggedAction(7,this)).show();
    }

    companion object {
        /** Read (and left unused) by SettingActionHandler's cases. */
        const val defaultValue = 0
    }
}

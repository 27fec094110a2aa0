package com.elneria.rbxcounter.rbxcalculator.tips.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language saved in the "data" preferences (KEY_LANGUAGE) to the context's resources,
 * as the screens do in onResume: no saved language keeps the device default.
 */
object LanguageHelper {
    @JvmStatic
    fun applySavedLanguage(context: Context) {
        val language = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "")
        val locale = if (language.isNullOrEmpty()) Locale.getDefault() else Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}

/*
 * A language the app offers: its code (stored as KEY_LANGUAGE), its name, its flag and its
 * regions (a region's name is stored as KEY_REGION_NAME). ALL is the list the language screens
 * show, in this order.
 */
package model

import com.elneria.rbxcounter.rbxcalculator.tips.R

data class LanguageOption(
    @JvmField val code: String,
    val name: String,
    val iconRes: Int,
    val regions: List<Region> = emptyList(),
) {
    data class Region(val name: String, val flagRes: Int)

    companion object {
        val ALL = listOf(
            LanguageOption("en", "English", R.drawable.flag_gb, listOf(
                Region("United Kingdom", R.drawable.flag_gb), Region("United States", R.drawable.flag_us))),
            LanguageOption("es", "Español", R.drawable.flag_es, listOf(
                Region("España", R.drawable.flag_es), Region("México", R.drawable.flag_mx))),
            LanguageOption("pt", "Português", R.drawable.flag_pt, listOf(
                Region("Portugal", R.drawable.flag_pt), Region("Brasil", R.drawable.flag_br))),
            LanguageOption("fr", "Français", R.drawable.flag_fr),
            LanguageOption("de", "Deutsch", R.drawable.flag_de),
            LanguageOption("hi", "हिन्दी", R.drawable.flag_in),
        )
    }
}

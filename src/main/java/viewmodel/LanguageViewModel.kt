/*
 * The language screens' state: the list rows built from LanguageOption.ALL, the chosen language
 * and region, and (first-start screen) the launch count and the screen's remote config. A
 * language with regions opens them on a tap; a region, or a language without regions, is chosen
 * on a tap, and selection then gives the chosen row's name.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ScreenLanguageStart
import items.ChildLanguageItem
import items.LanguageListItem
import items.ParentWithChildItem
import items.ParentWithoutChildItem
import languagestate.LanguageState
import languagestate.LoadDropDownState
import languagestate.ShowDropDownState
import model.LanguageOption
import remoteconfig.RemoteConfig

class LanguageViewModel : ViewModel() {
    val remoteConfig: RemoteConfig = RemoteConfig.getInstance()

    /** The launch count (COUNT_APP): 1 on the first launch. */
    var loadState = 0

    /** The screen_language_start config; null when it is empty or unreadable. */
    var screenConfig: ScreenLanguageStart? = null

    var state: LanguageState? = null
        private set

    private val items = MutableLiveData<List<LanguageListItem>>()
    val languageItems: LiveData<List<LanguageListItem>> = items

    private val selected = MutableLiveData<String>()
    val selection: LiveData<String> = selected

    private val dropDown = MutableLiveData<LanguageState>()
    /** LoadDropDownState then ShowDropDownState each time a language's region list opens. */
    val dropDownStates: LiveData<LanguageState> = dropDown

    private var languageCode: String? = null
    private var regionName: String? = null
    private var openCode: String? = null

    /** Shows the list with [language] and [region] chosen (null or empty: none), its regions open. */
    fun loadLanguages(language: String?, region: String?) {
        languageCode = language?.takeIf { code -> LanguageOption.ALL.any { it.code == code } }
        regionName = region?.takeIf { it.isNotEmpty() }
        openCode = languageCode
        show()
    }

    fun select(item: LanguageListItem) {
        when (item) {
            is ParentWithChildItem -> openCode = if (openCode == item.name) null else item.name
            is ParentWithoutChildItem -> {
                languageCode = item.name
                regionName = null
            }
            is ChildLanguageItem -> {
                languageCode = item.name.substringBefore('/')
                regionName = item.regionName
            }
        }
        show()
        if (item !is ParentWithChildItem) selected.value = item.name
        else if (openCode == item.name) {
            dropDown.value = LoadDropDownState
            dropDown.value = ShowDropDownState
        }
    }

    fun selectedLanguage(): LanguageOption? = LanguageOption.ALL.firstOrNull { it.code == languageCode }

    fun selectedRegion(): String? = regionName

    fun updateState(state: LanguageState) {
        this.state = state
    }

    private fun show() {
        // The hand animation points at the row of position pos until a language is chosen (with
        // 1stOnly, on the first launch only).
        val hand = screenConfig?.handAnimate?.takeIf { it.firstOnly != true || loadState == 1 }
        val rows = ArrayList<LanguageListItem>()
        LanguageOption.ALL.forEachIndexed { index, language ->
            val chosen = language.code == languageCode
            val hint = hand?.isUse == true && hand.pos == index && languageCode == null
            if (language.regions.isEmpty()) {
                rows.add(ParentWithoutChildItem(language.code, hint, language.iconRes, language.name, "", chosen))
                return@forEachIndexed
            }
            rows.add(ParentWithChildItem(language.code, hint, language.iconRes, language.name,
                if (chosen) regionName ?: "" else "", language.regions.map { it.flagRes }))
            if (language.code == openCode) {
                language.regions.forEach {
                    rows.add(ChildLanguageItem(language.code + "/" + it.name, it.name, it.flagRes,
                        chosen && it.name == regionName))
                }
            }
        }
        items.value = rows
    }
}

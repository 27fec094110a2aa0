/*
 * The language screen's drop-down states, as LanguageStartHandler reacts to them: the drop-down
 * ad is preloaded on LoadDropDownState and shown on ShowDropDownState.
 */
package languagestate

sealed interface LanguageState

object LoadDropDownState : LanguageState

object ShowDropDownState : LanguageState

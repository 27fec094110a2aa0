/*
 * The rows of the language list (LanguageAdapter): a language with regions, a language alone, and
 * a region under its language. name identifies a row across list updates (DiffItemCallback).
 */
package items

sealed class LanguageListItem {
    abstract val name: String
}

/** A language with regions; its flags are the regions' flags, shown beside the name. */
data class ParentWithChildItem(
    override val name: String,
    @JvmField val showAnimation: Boolean,
    @JvmField val iconRes: Int,
    @JvmField val languageName: String,
    @JvmField val regionName: String,
    @JvmField val flags: List<Int>,
) : LanguageListItem()

/** A language without regions, selected by a tap. */
data class ParentWithoutChildItem(
    override val name: String,
    @JvmField val showAnimation: Boolean,
    @JvmField val iconRes: Int,
    @JvmField val languageName: String,
    @JvmField val regionName: String,
    @JvmField val selected: Boolean,
) : LanguageListItem()

/** One region of an opened language, selected by a tap. */
data class ChildLanguageItem(
    override val name: String,
    @JvmField val regionName: String,
    @JvmField val flagRes: Int,
    @JvmField val selected: Boolean,
) : LanguageListItem()

/*
 * Wraps a locale, obtained through the shared locale delegate, and compares, hashes and prints it
 * by its language tag string.
 */
package o

class LanguageTag(val wrapper: LocaleWrapper) {
    constructor(tag: String) : this(LocaleDelegates.delegate().parseLanguageTag(tag))
    companion object {
        fun getCurrent(): LanguageTag {
            // Takes the first entry of the current locale list, so an empty list throws here.
            return LocaleDelegates.delegate().currentLocaleList()[0]
        }
    }

    fun languageTag(): String = wrapper.toLanguageTag()

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LanguageTag) return false
        // Distinct wrappers with the same tag string are equal.
        return if (this === other) true else {
            languageTag() == other.languageTag()
        }
    }

    override fun hashCode(): Int {
        return languageTag().hashCode()
    }

    override fun toString(): String {
        return languageTag()
    }
}

/*
 * Read-only list of language tags. It hands collection calls to the wrapped list, adds indexed
 * access and compares by list contents. The default list comes from the shared locale delegate.
 */
package o

/**
 * Read-only collection of locales.
 */
class LocaleList2(val localeList: List<LanguageTag>) : Collection<LanguageTag> by localeList {
    /**
     * Fixed at construction from the wrapped list's size at that moment.
     */
    override val size: Int = localeList.size

    /**
     * Throws for any index outside 0 until size.
     */
    operator fun get(index: Int): LanguageTag {
        return localeList[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleList2) return false
        return localeList == other.localeList
    }

    override fun hashCode(): Int {
        return localeList.hashCode()
    }

    override fun toString(): String {
        return "LocaleList(localeList=$localeList)"
    }

    companion object {
        fun getDefault(): LocaleList2 {
            return LocaleDelegates.delegate().currentLocaleList()
        }
    }
}

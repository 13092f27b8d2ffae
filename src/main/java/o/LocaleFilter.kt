package o

import java.util.Locale

/**
 * Decides whether a locale is kept (NonDefaultLanguageFilter, bound in ScheduleInjectorsModule).
 */
interface LocaleFilter {
    fun accepts(locale: Locale?): Boolean
}

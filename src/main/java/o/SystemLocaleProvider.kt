package o

import android.content.res.Resources
import java.util.Locale
import timber.log.Timber

/**
 * Provides the active locale, read from the system resources.
 */
class SystemLocaleProvider @Injectable constructor(
    private val handler: ErrorHandler
) {

    /**
     * Returns the current system locale, or the default locale if it can't be read.
     */
    fun currentLocale(): Locale {
        try {
            // The !! turns a null locale into an exception, so a null also falls back below.
            return Resources.getSystem().configuration.locale!!
        } catch (t: Throwable) {
            val message = "Issue reading locale from system. Defaulting to '${CurrencyList.localeProvider.defaultLocale()}'."
            Timber.e(t, message)
            // The failure is reported as well as logged, with the original cause attached.
            handler.report(RuntimeException(message, t))
            return CurrencyList.localeProvider.defaultLocale()
        }
    }
}

package o

import android.content.res.Resources
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Reads the device locale, falling back to the app's default locale when it cannot be read.
 */
class LocaleProvider @Inject constructor(private val errorReporter: ErrorReporter) {
    /**
     * Any Throwable, including a null locale hitting !!, falls back to the default, which is both
     * logged and reported.
     */
    fun accessLocale(): Locale {
        return try {
            Resources.getSystem().configuration.locale!!
        } catch (error: Throwable) {
            val message =
                "Issue reading locale from system. Defaulting to '${AppLocale.defaultLocale()}'."
            Timber.e(error, message)
            errorReporter.report(RuntimeException(message, error))
            AppLocale.defaultLocale()
        }
    }
}

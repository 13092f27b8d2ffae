/*
 * Two-argument callback that logs only its second throwable to Timber at error level and ignores
 * the first.
 */
package o

import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object ExceptionLogger : Lambda<Unit>(2), Function2<Throwable, Throwable, Unit> {

    fun logException(original: Throwable, throwable: Throwable) {
        Timber.Forest.e(throwable)
    }

    override fun invoke(original: Throwable, throwable: Throwable) {
        logException(original, throwable)
    }
}

/*
 * Logs the second throwable as an error through Timber, ignoring the first.
 */
package o

import timber.log.Timber

internal object ThrowableLogger : (Throwable, Throwable) -> Unit {

    override fun invoke(first: Throwable, error: Throwable) {
        Timber.e(error)
    }
}

package o

import timber.log.Timber

/**
 * Debug log of the membership/app-store decisions.
 */
internal object AppStoreLog {
    fun log(message: String) {
        Timber.tag("AppStore").d(message)
    }
}

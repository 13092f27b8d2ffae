package o

import timber.log.Timber

/**
 * The app's logger: every call goes to Timber, and [tag] names the tag of the next call only.
 */
object AppLogger {

    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) = Timber.i(message)

    fun d(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun error(message: String) = Timber.e(message)
}

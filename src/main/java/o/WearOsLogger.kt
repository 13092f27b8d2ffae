package o

import timber.log.Timber

/**
 * The wear messenger's log of what it sent to the watch and what failed, one line per event under
 * the caller's tag.
 */
class WearOsLogger @Inject constructor() {
    fun log(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }
}

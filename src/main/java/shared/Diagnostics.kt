package shared

import javax.inject.Inject
import timber.log.Timber

/** The member score screen's diagnostics (MemberScoreFragment hands it to its content): failures go to the log. */
class Diagnostics @Inject constructor() {
    fun report(error: Throwable) {
        Timber.e(error)
    }
}

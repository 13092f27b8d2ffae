package o

import javax.inject.Inject
import timber.log.Timber

/** Records that a toggle was read where its user sees it, with the value it had. */
class ToggleExposureTracker @Inject constructor() {
    fun track(name: String, enabled: Boolean, exposed: Boolean) {
        Timber.d("Toggle %s exposed=%s enabled=%s", name, exposed, enabled)
    }
}

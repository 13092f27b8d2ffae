package o

import javax.inject.Inject
import timber.log.Timber

/** Writes the current-user store's tracing lines ("[USER_TRACING] ...") with their attributes to the log. */
class TracingLogger @Inject constructor() {
    fun log(message: String, attributes: Map<String, String>) {
        Timber.i("%s %s", message, attributes)
    }
}

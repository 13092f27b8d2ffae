package common

import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Records the app's diagnostic events ("ottos") in the log.
 */
@Singleton
open class Diagnostics @Inject constructor() {
    open fun capture(name: String, values: Map<String, Any?>) {
        Timber.tag(name).d("%s", values)
    }
}

/** A diagnostic event: a name and the values it carries. */
interface Otto {
    val name: String
    val values: Map<String, Any?>
}

fun Diagnostics.captureOtto(otto: Otto) {
    capture(otto.name, otto.values)
}

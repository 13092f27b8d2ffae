package o

import android.util.Log
import javax.inject.Inject

/** The kinds of the diagnostics log's entries, as the full-screen profile files them. */
enum class DiagnosticsCategory {
    NAVIGATION,
}

/**
 * The full-screen profile's diagnostics (FullscreenProfileFragmentViewModel holds it, and the screen logs
 * its auto-close through [logger]): each entry goes to the device log, with its attributes and category.
 */
class FullscreenProfileDiagnosticsHelper @Inject constructor() {
    val logger = Logger()

    class Logger {
        fun log(message: String, attributes: MutableMap<String, String>, category: DiagnosticsCategory) {
            Log.i("Diagnostics", "[${category.name}] $message $attributes")
        }
    }
}

package o

import android.app.Application

/**
 * The debug helper for the digital feature toggles; it is attached to the application at start.
 */
interface DigitalToggleDebugHelper {
    fun attach(application: Application)
}

/*
 * Declares a single-method hook that is handed the MainApplication instance to set up.
 */
package o

import com.calmevan.callisto.MainApplication

interface ApplicationInitializer {
    fun initialize(mainApplication: MainApplication)
}

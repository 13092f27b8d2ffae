/*
 * Decides once whether the Cast framework can be used. Play services must report success, and the
 * shared CastContext must initialize; a module-loading failure anywhere in the cause chain counts
 * as unavailable. The answer is cached under the instance lock, so later calls skip the checks.
 */
package app

import android.app.Application
import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamite.DynamiteModule

class CastAvailabilityChecker @InjectConstructor constructor(application: Application) {

    private val context: Context = application.applicationContext
    /**
     * Stays null until a check finishes; if the check throws, it stays null and the next call
     * retries.
     */
    private var cached: Boolean? = null

    /**
     * Returns `true` if the Cast SDK is available, or `false` otherwise.
     * The first result is cached.
     */
    @Synchronized
    fun isCastAvailable(): Boolean =
      cached
        ?: (
          isAvailable(context).also { cached = it }
        )

    private fun isAvailable(context: Context): Boolean =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            false
        } else try {
            // Ensure that the Cast SDK can be initialized successfully.
            CastContext.getSharedInstance(context)
            true
        } catch (e: RuntimeException) {
            if (isLoadingError(e)) {
                false
            } else {
                // Unknown error.
                throw e
            }
        }

    /**
     * Walks the cause chain starting from the exception itself, so a wrapped loading error still
     * counts.
     */
    private fun isLoadingError(error: RuntimeException): Boolean {
        var cause: Throwable? = error
        while (cause != null) {
            if (cause is DynamiteModule.LoadingException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }
}

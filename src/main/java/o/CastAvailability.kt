/*
 * Reports whether Cast can be used by checking once that Play services report success and that the
 * shared Cast context loads, then caching the answer. A failed dynamite module load anywhere in
 * the exception's cause chain counts as unavailable. Any other runtime exception propagates and
 * leaves nothing cached, so the next call checks again.
 */
package o

import android.app.Application
import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamite.DynamiteModule

internal class CastAvailability @InjectConstructor constructor(application: Application) {
    private val context: Context = application.applicationContext
    /**
     * Null until a check settles; isAvailable holds the lock, so concurrent first callers run
     * checkOnce one at a time.
     */
    private var cachedAvailable: Boolean? = null

    fun isAvailable() = synchronized(this) {
        cachedAvailable ?: checkOnce()
    }

    private fun checkOnce(): Boolean {
        val playServicesCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (playServicesCode != ConnectionResult.SUCCESS) {
            cachedAvailable = false
            return false
        }

        return try {
            CastContext.getSharedInstance(context)
            true.also { cachedAvailable = true }
        } catch (throwable: RuntimeException) {
            if (isDynamiteLoadingError(throwable)) {
                cachedAvailable = false
                return false
            }

            throw throwable
        }
    }

    // Walks the cause chain looking for a failed dynamite module load.
    private fun isDynamiteLoadingError(throwable: Throwable?): Boolean =
        when {
            throwable == null -> false
            throwable is DynamiteModule.LoadingException -> true
            else -> isDynamiteLoadingError(throwable.cause)
        }
}

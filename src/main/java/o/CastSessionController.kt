/*
 * Ends the current Cast session through the shared CastContext, with stopCasting set to true, only
 * when the injected CastSessionPolicy allows it; otherwise nothing happens.
 */
package o

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import javax.inject.Inject

class CastSessionController @Inject constructor(
    private val sessionPolicy: CastSessionPolicy,
) {
    fun endSessionIfNeeded(context: Context) {
        if (sessionPolicy.shouldEndSession()) {
            val castContext = CastContext.getSharedInstance(context)
            castContext.sessionManager.endCurrentSession(true)
        }
    }
}

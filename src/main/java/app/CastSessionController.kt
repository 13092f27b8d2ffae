/*
 * Ends the current Cast session, but only when the cast preferences report that casting is
 * enabled.
 */
package app

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

class CastSessionController @Inject constructor(
    private val castPreferences: CastPreferences
) {
    /**
     * End the Chromecast session, if allowed
     * [context] The [Context].
     */
    fun endCastSession(context: Context) {
        if (
            castPreferences.getIsCastEnabled()
        ) {
            val castContext =
                CastContext.getSharedInstance(context)
            // Passing true also stops the receiver app, rather than only disconnecting this
            // sender.
            castContext.sessionManager.endCurrentSession(true)
        }
    }
}

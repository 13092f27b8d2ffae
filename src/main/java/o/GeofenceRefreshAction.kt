/*
 * Requests a geofence refresh for a location when invoked, or logs a message and does nothing when
 * the location is null.
 */
package o

import app.core.u1
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class GeofenceRefreshAction(private val location: u1?, private val listener: BrazeDispatcher) : Lambda<Unit>(0), Function0<Unit> {
    fun refresh() {
        if (location == null) {
            // No priority is passed here, unlike the W-level warnings in the other actions.
            BrazeLogger.log(listener, message = GeofenceNullLocationMessage)
        } else {
            listener.components().h().a(location)
        }
    }

    public override operator fun invoke() {
        refresh()
    }
}

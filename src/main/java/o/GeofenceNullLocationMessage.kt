/*
 * Gives the log text used when a geofence refresh is requested without a location.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object GeofenceNullLocationMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Cannot request Geofence refresh with null location."
    }

    public override operator fun invoke(): String {
        return message()
    }
}

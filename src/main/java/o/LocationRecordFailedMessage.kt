/*
 * Gives the error text used when logging a location-recorded event fails.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object LocationRecordFailedMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Failed to log location recorded event."
    }

    public override operator fun invoke(): String {
        return message()
    }
}

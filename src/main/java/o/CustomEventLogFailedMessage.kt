/*
 * Builds the error text for a custom event that could not be logged, ending with the given event
 * name.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CustomEventLogFailedMessage(private val eventName: String) : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Failed to log custom event: " + this.eventName
    }
}

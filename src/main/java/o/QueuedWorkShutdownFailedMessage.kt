/*
 * Gives the error text used when shutting down the SDK's queued work fails.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object QueuedWorkShutdownFailedMessage : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Failed to shutdown queued work on the Braze SDK."
    }
}

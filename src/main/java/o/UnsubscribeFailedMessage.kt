/*
 * Builds the error text for a subscriber that could not be removed, naming it by the subscriber
 * class's full JVM name.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class UnsubscribeFailedMessage(private val subscriberClass: Class<*>) : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Failed to remove " + this.subscriberClass.name + " subscriber."
    }
}

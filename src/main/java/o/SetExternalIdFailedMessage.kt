/*
 * Builds the error text for a failed attempt to set the external id, ending with the id that was
 * requested.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SetExternalIdFailedMessage(private val externalId: String) : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Failed to set external id to: " + this.externalId
    }

    public override operator fun invoke(): String {
        return message()
    }
}

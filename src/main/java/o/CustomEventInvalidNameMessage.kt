/*
 * Builds the warning for a rejected custom event name; it holds a shared Ref, so the text shows
 * whatever name the Ref holds when the message is produced.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CustomEventInvalidNameMessage(private val name: Ref.ObjectRef<String>) : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Logged custom event with name " + this.name.element + " was invalid. Not logging custom event to Braze."
    }
}

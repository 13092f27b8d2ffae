/*
 * Builds the warning for a custom event whose properties failed validation, reading the event name
 * from a shared Ref at the moment the text is built.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CustomEventInvalidPropertiesMessage(private val name: Ref.ObjectRef<String>) : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Custom event with name " + this.name.element + " logged with invalid properties. Not logging custom event to Braze."
    }
}

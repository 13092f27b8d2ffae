/*
 * Gives the warning text used when a push action is logged with a null or blank action type.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyActionTypeMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Action Type cannot be null or blank."
    }

    public override operator fun invoke(): String {
        return message()
    }
}

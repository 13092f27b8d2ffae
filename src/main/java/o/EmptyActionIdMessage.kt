/*
 * Gives the warning text used when a push action is logged without a usable action ID.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyActionIdMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Action ID cannot be null or blank."
    }

    public override operator fun invoke(): String {
        return message()
    }
}

/*
 * Gives the error text used when logging a clicked push notification action fails.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object PushActionLogFailedMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Failed to log push notification action clicked."
    }

    public override operator fun invoke(): String {
        return message()
    }
}

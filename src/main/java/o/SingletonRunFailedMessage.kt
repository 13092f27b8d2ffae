/*
 * Gives the error text used when a singleton run that returns no result throws.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object SingletonRunFailedMessage : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Got error in singleton run without result"
    }
}

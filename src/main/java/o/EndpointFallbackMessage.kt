/*
 * Gives the log text used when looking up an API endpoint throws and the request keeps its
 * unchanged URI.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EndpointFallbackMessage : Lambda<String>(0), Function0<String> {
    public override operator fun invoke(): String {
        return message()
    }

    fun message(): String {
        return "Caught exception trying to get a Braze API endpoint from the BrazeEndpointProvider. Using the original URI"
    }
}

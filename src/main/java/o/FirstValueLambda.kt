/*
 * Coroutine body that passes the first flow item and the optional Int onward.
 */
package o

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class FirstValueLambda(
    private val deserializer: StdKeyDeserializer.StringCtorKeyDeserializer,
    private val value: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until one item arrives and throws NoSuchElementException if the flow
        // ends without emitting.
        val oldFilter = getExtraMapOnFailure.cancelAll(deserializer.values()).first()
        StdKeyDeserializer.StringCtorKeyDeserializer.cancelAll(deserializer).cancel(oldFilter, value)
    }
}

/*
 * Declares an extension that wraps a Flow in a FlowWrapper, with a coroutine context defaulting to
 * EmptyContext.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
interface FlowConsumer {
    fun <TValue> Flow<TValue>.consume(context: CoroutineContext = EmptyContext): FlowWrapper<TValue>
}

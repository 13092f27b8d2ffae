/*
 * Turns each registered flow into a FlowSubscription record appended to a shared mutable
 * collection, and hands back a CompletableDeferred stored in that record. collectWith runs its
 * block on a second registry over the same collection, with RegistryContext.collectContext() as
 * parent context, so subscriptions made inside the block carry that context. Nothing here starts
 * collecting a flow.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

internal class DefaultFlowRegistry(
    private val subscriptions: MutableCollection<FlowSubscription<*>>,
    private val parentContext: CoroutineContext = EmptyCoroutineContext
) : FlowRegistryOwner {

    // Runs the block against a registry sharing this subscription list.
    override suspend fun collectWith(block: suspend FlowRegistry.() -> Unit) {
        DefaultFlowRegistry(subscriptions, RegistryContext.collectContext()).block()
    }

    override fun <TValue> register(
        flow: Flow<TValue>,
        context: CoroutineContext
    ): FlowRegistration<TValue> = DeferredFactory(flow, context, this)

    class DeferredFactory<TValue>(
        private val flow: Flow<TValue>,
        private val context: CoroutineContext,
        private val field: DefaultFlowRegistry
    ) : FlowRegistration<TValue> {
        override fun subscribe(
            block: suspend CoroutineScope.(TValue) -> Unit
        ): Deferred<*> {
            // This code never completes the deferred; the same instance is stored in the
            // subscription and returned to the caller.
            val result = CompletableDeferred<Unit>()
            val subscription = FlowSubscription(flow, context, block, field.parentContext, result)
            // There is no duplicate check, so subscribing twice adds two separate entries.
            field.subscriptions += subscription
            return result
        }
    }
}

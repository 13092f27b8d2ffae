package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * A scope that records every flow collection as a [CollectJob] in a shared collection.
 *
 * @param children The collection of child jobs
 * @param coroutineContext the context handed to the child jobs as their parent context
 */
private class ChildScope(
    private val children: MutableCollection<CollectJob<*>>,
    val coroutineContext: CoroutineContext = EmptyCoroutineContext
) : ScopeBuilder {

    /**
     * Nested scopes share the same children collection, so jobs recorded inside a nested block
     * land alongside the outer ones, but with a freshly provided context.
     */
    override suspend fun withScope(block: suspend FlowScope.() -> Unit) {
        ChildScope(children, ContextProvider.provideContext()).block()
    }

    override fun <TValue> collectAsync(
        flow: Flow<TValue>,
        context: CoroutineContext
    ): DeferredFactory<TValue> = object : DeferredFactory<TValue> {
        // Nothing is collected here; the job is only recorded for later.
        override fun start(block: suspend CoroutineScope.(TValue) -> Unit): Deferred<Unit> {
            val completable = CompletableDeferred<Unit>()
            children += CollectJob(
                flow = flow,
                context = context,
                block = block,
                parentContext = coroutineContext,
                deferred = completable
            )
            // The deferred is left incomplete; whoever runs the recorded CollectJob must complete
            // it.
            return completable
        }
    }
}

/*
 * Sends each operation request to one of two response transports according to its operation type,
 * with the chosen transport's flow running upstream on the given dispatcher.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Any other operation kind makes intercept throw an IllegalStateException.
 */
class OperationRoutingInterceptor(
    private val primary: ResponseTransport,
    private val secondary: ResponseTransport,
    private val dispatcher: CoroutineDispatcher
) : RequestInterceptor {

    // Queries and mutations use the primary transport, subscriptions the secondary one
    override fun <D : RequestOperation.Data> intercept(
        fields: OperationRequest<D>,
        util: InterceptorChain
    ): Flow<OperationResponse<D>> = (when (fields.operation) {
        is QueryOperation -> primary.execute(fields)
        is MutationOperation -> primary.execute(fields)
        is SubscriptionOperation -> secondary.execute(fields)
        else -> error("")
    }).flowOn(dispatcher)
}

package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Deprecated. Each collectFlow call gets its own FlowEndpoint, and the default context is produced
 * anew on every call.
 */
@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
interface FlowSink {

    /**
     * Collects the [flow] as the values produced by it become available.
     *
     * @param flow The flow that will be collected
     * @param context The context the flow is collected in, [FieldName.defaultContext] by default
     */
    fun <TValue> collectFlow(
        flow: Flow<TValue>,
        context: CoroutineContext = FieldName.defaultContext()
    ): FlowEndpoint<TValue>
}

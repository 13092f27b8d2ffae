package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the source flow through an [EmptyListFilterCollector] wrapped around the downstream collector. */
class ClassDetailsFlow(private val sourceFlow: Flow<*>) : Flow<List<ClassDetails>> {
    /**
     * The source flow is untyped, so the wrapping collector is cast to accept Any? elements
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<ClassDetails>>) =
        sourceFlow.collect(EmptyListFilterCollector(collector) as FlowCollector<Any?>)
}

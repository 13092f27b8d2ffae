package flow

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through a [NonEmptyListCollector] that forwards to the downstream collector. */
class ClassDetailsFlow(private val source: Flow<List<ClassDetails>>) :

    Flow<List<ClassDetails>> {

    override suspend fun collect(collector: FlowCollector<List<ClassDetails>>) {
        // Each collect call collects source again, through a new wrapper around this collector.
        source.collect(NonEmptyListCollector(collector))
    }
}

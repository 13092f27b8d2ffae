package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CastConnectionFlow(private val source: Flow<Boolean>,
                     private val controller: ClassWorkoutController) : Flow<Boolean> {
    /**
     * Each collect starts a fresh collection of source, wrapped per collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CastConnectionCollector(collector, controller))
    }
}

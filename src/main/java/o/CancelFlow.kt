/*
 * Adapts a stream of schedule updates into a stream of UI models, with the mapping done per update
 * by CancelFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelFlow(

    private val source: Flow<ScheduleSource.Update>,
    private val screen: ScheduleScreen

) : Flow<ScheduleUiModel> {

    /**
     * Each collection starts a new collection of the source, so mapping runs once per collector.
     */
    override suspend fun collect(collector: FlowCollector<ScheduleUiModel>) {
        source
            .collect(
                CancelFlowCollector(
                    collector,
                    screen
                )
            )
    }
}

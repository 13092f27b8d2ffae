/*
 * Maps each incoming schedule update to a UI model and forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CancelFlowCollector(

    private val collector: FlowCollector<ScheduleUiModel>,
    private val screen: ScheduleScreen

) : FlowCollector<ScheduleSource.Update> {

    /**
     * A null payload throws here and ends the collection with that exception.
     */
    override suspend fun emit(value: ScheduleSource.Update) {
        collector.emit(
            ScheduleScreen.getMapper(screen).map(
                value.payload!!
            )
        )
    }
}

package o

import kotlinx.coroutines.flow.FlowCollector

class CastConnectionCollector(private val collector: FlowCollector<Boolean>,
                              private val controller: ClassWorkoutController) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Passes a true value on only while neither flag of the workout parameter is set
        val allowed = value && !controller.fragmentParameter.isRestricted() && !controller.fragmentParameter.isExcluded()

        // A blocked value is sent as false rather than dropped, so every upstream emission reaches
        // downstream.
        collector.emit(allowed)
    }
}

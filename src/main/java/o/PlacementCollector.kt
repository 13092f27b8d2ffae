package o

import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import kotlinx.coroutines.flow.FlowCollector

/**
 * This flow collector will take a [PlacementSource] and create a [TextPlacement]. It then takes
 * that new TextPlacement and emits it downstream.
 */
internal class PlacementCollector<in T> constructor(
    private val collector: FlowCollector<TextPlacement>,
    private val service: ChallengesService
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The view model parameter is read again on every emit, so each placement uses its current
        // value. A value that is not a PlacementSource throws ClassCastException.
        val newDecision = TextPlacement((value as PlacementSource), (service.viewModelParameter() as ChallengesViewModelParameter).value())
        collector.emit(newDecision)
    }
}

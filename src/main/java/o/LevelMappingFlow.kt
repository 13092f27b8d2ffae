/*
 * Turns the RequestLevel source into a BitmapSize flow through a FilteringCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelMappingFlow(
    private val source: Flow<RequestLevel>,
    private val controller: OnboardingController
) : Flow<BitmapSize> {

    override suspend fun collect(collector: FlowCollector<BitmapSize>) {
        // Each collect call starts its own collection of the source, so the flow stays cold.
        source.collect(FilteringCollector(collector, controller))
    }
}

/*
 * Maps pages to their shownKey values; each collect wraps the collector and collects source again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ShownFlow(private val source: Flow<OnboardingPage>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(OnboardingFlowCollector(collector))
    }
}

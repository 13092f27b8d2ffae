package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects the upstream through the visible-or-active filter.
 */
class SubtitleFilterFlow(
    private val flow: Flow<Any?>
) : Flow<SubtitleUpdate> {
    override suspend fun collect(collector: FlowCollector<SubtitleUpdate>) {
        flow.collect(BuilderFilterCollector(collector))
    }
}

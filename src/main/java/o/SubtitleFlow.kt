/*
 * Presents an untyped flow as a Flow of SubtitleState by collecting it through SubtitleCollector,
 * which converts each value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtitleFlow(
    private val flow: Flow<Any?>
) : Flow<SubtitleState> {
    override suspend fun collect(collector: FlowCollector<SubtitleState>) {
        flow.collect(SubtitleCollector(collector))
    }
}

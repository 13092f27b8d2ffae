/*
 * Turns a flow of screen lists into a flow of each list's last screen by collecting the source
 * through LastItemCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastItemFlow(private val flow: Flow<List<ModerationScreen>>) : Flow<ModerationScreen?> {
    override suspend fun collect(collector: FlowCollector<ModerationScreen?>) {
        flow.collect(LastItemCollector(collector))
    }
}

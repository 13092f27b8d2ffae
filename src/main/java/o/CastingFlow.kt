/*
 * Wraps a ConnectionState flow as a Boolean flow: collecting it collects the source through a
 * CastingCollector, so nothing runs until it is collected.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CastingFlow(
    private val source: Flow<ConnectionState>,
    private val manager: PlaybackManager,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect(
            collector = CastingCollector(
                collector = collector,
                manager = manager,
            ),
        )
    }
}

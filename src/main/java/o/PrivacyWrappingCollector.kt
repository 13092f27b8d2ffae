/*
 * Forwards each PrivacyState downstream wrapped in a PrivacyChanged update, one update per state
 * received.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PrivacyWrappingCollector<T>(
    private val collector: FlowCollector<TileUpdate.PrivacyChanged>
) : FlowCollector<PrivacyState> {
    override suspend fun emit(value: PrivacyState) {
        collector.emit(TileUpdate.PrivacyChanged(value))
    }
}

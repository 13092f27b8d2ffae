/*
 * Presents a PrivacyState flow as PrivacyChanged updates; each collect subscribes to the source
 * anew via a fresh wrapper.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrivacyWrappingFlow(private val flow: Flow<PrivacyState>)
    : Flow<TileUpdate.PrivacyChanged> {
    override suspend fun collect(collector: FlowCollector<TileUpdate.PrivacyChanged>) {
        flow.collect(PrivacyWrappingCollector<Any>(collector))
    }
}

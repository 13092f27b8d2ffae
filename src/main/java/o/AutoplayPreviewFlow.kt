/*
 * Each collection re-collects the upstream Settings flow and emits one autoplay flag per Settings
 * received.
 */
package o

import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoplayPreviewFlow(val upstream: Flow<Settings>): Flow<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AutoplayPreviewCollector(collector))
    }
}

/*
 * Forwards only the autoplayClassPreviews flag of each received Settings to the downstream Boolean
 * collector.
 */
package o

import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.FlowCollector

class AutoplayPreviewCollector(val downstream: FlowCollector<Boolean>): FlowCollector<Settings> {
    override suspend fun emit(request: Settings) {
        downstream.emit(request.autoplayClassPreviews)
    }
}

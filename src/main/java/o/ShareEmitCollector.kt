/*
 * Forwards each optional upload item downstream as its id, or as null when absent.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ShareEmitCollector(private val downstream: FlowCollector<String?>) : FlowCollector<UploadParams?> {
    override suspend fun emit(value: UploadParams?) {
        return downstream.emit(value?.id)
    }
}

/*
 * Maps each incoming device to true when present and false when null, then emits that downstream.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class NullCheckCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<CompanionDevice?> {
    override suspend fun emit(value: CompanionDevice?) = downstream.emit(value != null)
}

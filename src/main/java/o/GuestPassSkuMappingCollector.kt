/*
 * Maps each upstream value to a nullable GuestPassSkuResponse before passing it downstream.
 */
package o

import com.raltabex.dto.GuestPassSkuResponse
import kotlinx.coroutines.flow.FlowCollector

class GuestPassSkuMappingCollector<T>(
    private val collector: FlowCollector<GuestPassSkuResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so any value that is not a GuestPassState throws ClassCastException
        // here.
        val sku = GuestPassSkuMapper.map((value as ProfileRepository.GuestPassState).skuResult())
        // A null mapping result is still emitted as null rather than skipped.
        collector.emit(sku?.toResponse())
    }
}

package o

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector and forwards only responses whose requestId equals ours, dropping
 * the rest silently.
 */
class ProductDataCollector(
    private val collector: FlowCollector<ProductDataResponse>,
    private val requestId: RequestId
) : FlowCollector<ProductDataResponse> {

    override suspend fun emit(value: ProductDataResponse) {
        // Only responses that answer our own request are passed on.
        if (value.requestId == requestId) {
            collector.emit(value)
        }
    }
}

/*
 * Narrows a stream of product data responses to those answering one request id by wrapping each
 * downstream collector in a filtering ProductDataCollector.
 */
package o

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductDataFlow(
    private val source: Flow<ProductDataResponse>,
    private val requestId: RequestId
) : Flow<ProductDataResponse> {

    override suspend fun collect(collector: FlowCollector<ProductDataResponse>) {
        // Filtering happens per collection: each call wraps the new collector around the same
        // source.
        source.collect(ProductDataCollector(collector, requestId))
    }
}

/*
 * Adapts a flow of nullable item responses into a flow of item lists, turning each null response
 * into an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    private val flow: Flow<ItemsResponse?>
) : Flow<List<ResponseItem>> {

    override suspend fun collect(collector: FlowCollector<List<ResponseItem>>) {
        flow.collect(FlowEmitMapper(collector))
    }
}

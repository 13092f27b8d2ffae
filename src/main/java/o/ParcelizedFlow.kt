/*
 * Filters a BackNavigation flow so collectors receive only WILL_NOT_GO_BACK values; each collect
 * wraps the downstream collector in ParcelizedFlowCollector, which drops the rest.
 */
package o

import o.BackNavigation as NavigationMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParcelizedFlow(private val source: Flow<NavigationMode>) : Flow<NavigationMode> {
    public override suspend fun collect(collector: FlowCollector<NavigationMode>) {
        source.collect(ParcelizedFlowCollector(collector))
    }

}

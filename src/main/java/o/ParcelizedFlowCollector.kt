/*
 * Passes only WILL_NOT_GO_BACK values on to the wrapped collector and drops every other
 * BackNavigation value without emitting.
 */
package o

import o.BackNavigation as NavigationMode
import kotlinx.coroutines.flow.FlowCollector

class ParcelizedFlowCollector(private val collector: FlowCollector<NavigationMode>) :
    FlowCollector<NavigationMode> {
    override suspend fun emit(value: NavigationMode) {
        if (value == NavigationMode.WILL_NOT_GO_BACK) {
            collector.emit(value)
        }
    }

}

/*
 * Forwards each incoming filter state downstream as only its loading flag, suspending during
 * emission.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<CategoryFilterState> {
    override suspend fun emit(value: CategoryFilterState) {
        collector.emit(value.loading)
    }
}

/*
 * Passes downstream only items that are the same instance as countEmpty; it checks reference
 * identity (===), not equals, so an equal but different object is dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CountFilterCollector(private val collector: FlowCollector<CountItem>, private val countEmpty: CountItem) : FlowCollector<CountItem> {
    override suspend fun emit(value: CountItem) {
        if (value === countEmpty) {
            collector.emit(value)
        }
    }
}

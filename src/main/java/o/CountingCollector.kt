/*
 * For each emitted map, counts the entries whose DateState selection is Selected and sends that
 * count downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(private val collector: FlowCollector<Int>) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        val selectedDates = value.asSequence().count {
            (it.value as InviteFriendsViewModel.DateState).selection() is DateSelection.Selected
        }

        collector.emit(selectedDates)
    }
}

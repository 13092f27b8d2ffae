/*
 * Starts an initial schedule load using the selected filter and the first emitted dates.
 */
package o

import kotlinx.coroutines.flow.first

class ValueForwarder(private val viewModel: ScheduleViewModel) {
    suspend operator fun invoke() {
        // With no filter selected, "All" is used.
        val currentFilter = viewModel.filterStore.selectedFilter().value ?: "All"
        val allDates = viewModel.dateSource.dates().first()
        viewModel.scheduleLoader.load(currentFilter, allDates, LoadReason.Initial)
    }
}

/*
 * Exposes filter results as a read-only state flow and passes load, schedule and update requests
 * straight to the injected store. setFilter instead goes through the store's static dispatch
 * entry.
 */
package app

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import o.Outcome

class FilterController @Inject constructor(
    private val store: FilterStore,
    private val tracker: Tracker
) {
    private val state = MutableStateFlow<Outcome<List<Filter>, Throwable>>(Outcome.Idle)

    @JvmField
    val results: Flow<Outcome<List<Filter>, Throwable>> = state.asStateFlow()

    fun load() {
        store.load()
    }

    fun schedule() {
        store.schedule()
    }

    fun update(name: String, value: FilterValue) {
        store.update(name, value)
    }

    fun setFilter(name: String, value: FilterValue) {
        // Routed through the store's static dispatcher, keyed by the store's identity hash
        FilterStore.dispatch(arrayOf(store, name, value), 228554243, -228554240, System.identityHashCode(store))
    }
}

/*
 * Holds two read-only StateFlows, and both start at Loading. load sets the selection synchronously
 * on the caller's thread. loadItems first resets items to Loading, then fills them from the data
 * source inside a coroutine launched in the scope for dispatcher.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TrendViewModel @Injected constructor(
    private val repo: TrendRepository,
    private val host: TrendDataSource,
    private val dispatcher: ScopeOwner,
) {
    private val _order = MutableStateFlow<StateResult<TrendSelection, Throwable>>(StateResult.Loading)
    private val _items = MutableStateFlow<StateResult<TrendData, Throwable>>(StateResult.Loading)

    val order: StateFlow<StateResult<TrendSelection, Throwable>> = _order.asStateFlow()
    val items: StateFlow<StateResult<TrendData, Throwable>> = _items.asStateFlow()

    fun load() {
        _order.value = StateResult.Success(repo.fetch())
    }

    fun loadItems() {
        // The reset runs before the launch, so observers see Loading again while a reload is in
        // flight.
        _items.value = StateResult.Loading
        ScopeProvider.scopeOf(dispatcher).launch {
            _items.value = StateResult.Success(host.fetchData())
        }
    }
}

/*
 * Exposes the store's observed items as a StateFlow, and routes each added item first to the store
 * and then to the handler.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.StateFlow

class ItemListViewModel @Injectable constructor(
    private val store: ItemStore,
    private val handler: ItemHandler,
) : BaseViewModel() {
  val items: StateFlow<List<ListItem>> = store.observeItems()

  fun add(item: ListItem) {
    store.add(item)
    dispatch(item)
  }

  private fun dispatch(item: ListItem) {
    handler.handle(item)
  }
}

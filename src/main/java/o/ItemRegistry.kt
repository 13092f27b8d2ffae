/*
 * Keeps an in-memory store of items by key, a set of per-key flags and a separate filter result.
 * Every change replaces a whole map or value, so the state flows emit. combined re-derives each
 * key's LoadResult whenever items or flags change, and update also merges a successful list into
 * the store.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class ItemRegistry @Injected constructor() {

    private val itemsState = MutableStateFlow<Map<String, Item>>(emptyMap())
    private val flagsState = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val filterState = MutableStateFlow<LoadResult<List<Item>, Throwable>>(LoadResult.Idle)

    val filter = filterState.asStateFlow()

    /**
     * The flags value is ignored, but any flag change still triggers a re-emission. Each key is
     * resolved through stateOf, which reads the current flags, so a flagged key shows Idle.
     */
    val combined = combine(itemsState.asStateFlow(), flagsState) { i, _ -> i.keys.map { stateOf(it) } }

    fun putAll(list: List<Item>) {
        val map = list.associateBy { it.key }
        // Incoming keys overwrite stored items with the same key. If the list has duplicate keys,
        // the last one wins.
        itemsState.value = itemsState.value + map
    }



    fun put(item: Item) {
        itemsState.value = itemsState.value + (item.key to item)
    }

    fun decrementCount(key: String) {
        val item = itemsState.value[key] ?: return
        // For example, count 3 becomes 2, and the item is marked not loaded again.
        val updated = item.copy(isLoaded = false, count = item.count - 1)
        itemsState.value = itemsState.value + (updated.key to updated)
    }

    fun markLoaded(key: String) {
        val item = itemsState.value[key] ?: return
        val updated = item.copy(isLoaded = true)
        itemsState.value = itemsState.value + (item.key to updated)
    }

    fun markBound(key: String) {
        // The key must already be stored, or this throws.
        val item = itemsState.value[key]!!
        val updated = item.copy(isBound = true)
        itemsState.value = itemsState.value + (updated.key to updated)
    }

    fun filterItems(key: String) {
        val updated = filterState.value.map { list ->
            list.map {
                // Only the item whose key matches gets showQuote true, and every other item is
                // reset to false.
                it.copy(showQuote = it.key == key)
            }
        }
        filterState.value = updated
    }

    // A flagged key reports Idle; otherwise the stored item, or a failure when none is stored.
    fun stateOf(key: String?): LoadResult<Item, Throwable> {
        return when {
            flagsState.value[key] == true -> LoadResult.Idle
            itemsState.value[key] != null -> LoadResult.Success(itemsState.value[key]!!)
            else -> LoadResult.Failure(Throwable())
        }
    }

    fun setFlag(key: String) {
        flagsState.value = flagsState.value + (key to true)
    }

    fun clearFlag(key: String) {
        flagsState.value = flagsState.value - key
    }



    fun update(filter: LoadResult<List<Item>, Throwable>) {
        // A successful list is merged into the item store before the filter result is published.
        filter.onSuccess { list, _ ->
            putAll(list)
        }
        filterState.value = filter
    }

    fun reset() {
        filterState.value = LoadResult.Idle
    }

}

package app

import kotlinx.coroutines.flow.Flow

/**
 * Resolves entries for a selected item and observes updates.
 */
interface ItemSource<T : Selection.Item> {
    /**
     * Returns a string together with a list of entries for the given item.
     */
    suspend fun resolve(selectedIndex: T?, shouldCheckForEntitlement: Boolean): Pair<String, List<ListEntry>>

    /**
     * Listen to updates for the given filter id
     */
    suspend fun observe(filterId: String): Flow<ItemUpdate<T>>
}

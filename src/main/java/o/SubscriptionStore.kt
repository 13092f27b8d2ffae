/*
 * Keeps a keyed registry of items and derives each item's status from the current state held by
 * the injected store. Labels and checked flags live in that store, and each lookup reads its
 * current value. Items must be registered through setItems before statusOf or isAllActive can find
 * them.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionStore @Injectable constructor(private val store: ItemStore<ItemKey>) : ItemRegistry<ItemKey> {
    internal var items: Map<ItemKey, Item<*>> = emptyMap()
        private set

    private val statuses = MutableStateFlow<Map<ItemKey, Status>>(emptyMap())

    /** Resolves the status of the item registered under [key], or the unset status if there is none. */
    internal fun statusOf(key: ItemKey): Status {
        // Leaf items resolve from their label and group items from their checked flag; any other
        // item type, or a key with no registered item, gives the unset status.
        return when (val item = items[key]) {
            is LeafItem<*> -> item.resolve(Resolver.labelFor(labelMap(), key), itemState())
            is GroupItem<*> -> item.resolve(Resolver.isChecked(checkedMap(), key), itemState())
            else -> Status.unset()
        }
    }

    private fun itemState(): ItemState<ItemKey> = store.states().value

    private fun labelMap(): Map<ItemKey, String> = itemState().labels()

    private fun checkedMap(): Map<ItemKey, Boolean> = itemState().checked()

    fun flow(): Flow<Map<ItemKey, Status>> = ItemStatusMapFlow(stateFlow(), this)

    fun stateFlow(): StateFlow<ItemState<ItemKey>> = store.states().asStateFlow()

    /** Recomputes the status of every item and reports whether all of them are active. */
    fun isAllActive(): Boolean {
        // Rebuilds the whole status map, so keys of removed items drop out; with no items, all()
        // returns true.
        statuses.value = items.values.associate { item -> item.key() to statusOf(item.key()) }
        return statuses.value.values.all { StatusChecks.isActive(it) }
    }

    fun setItems(list: List<Item<*>>) {
        // If two items share a key, the later one in the list wins.
        items = list.associateBy { it.key() }
    }

    fun setChecked(pair: Pair<ItemKey, Boolean>) = store.setChecked(pair)

    override fun setLabel(pair: Pair<ItemKey, String>) = store.setLabel(pair)
}

package app

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.hasClassId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Handles storing and updating FeedItems. It encapsulates a mutable list of items and a channel
 * to notify observers of changes. The UI should not observe items collection but collect a flow of
 * update events and get the state of the collection directly.
 *
 *  Clients observe the updates Flow and then check the current state.
 */
internal class FeedItemStore @Injectable constructor() {
    val items: MutableList<FeedItem> = mutableListOf()

    /**
     * The current User.
     */
    var currentUser: CurrentFeedUser? = null

    // item count before the last bulk change
    var previousSize: Int = -1
        private set

    // keep the flow from getting more than the last item
    private val updates: Channel<Unit> = Channel(1, BufferOverflow.DROP_OLDEST)
    /**
     * Each buffered signal reaches only one collector, so several concurrent collectors split the
     * updates between them.
     */
    val updatesFlow: Flow<Unit> = updates.receiveAsFlow()

    fun size(): Int = items.size

    /**
     * Replaces all store items with the list received. Clears current state.
     */
    fun replaceAll(list: List<FeedItem>) {
        // Only the bulk operations set previousSize, so it stays -1 until the first replaceAll or
        // addAll. Single-item updates leave it unchanged.
        previousSize = items.size
        items.clear()
        items.addAll(list)
        notifyChanged()
    }

    /**
     * Replaces an item in the current list.
     */
    fun replaceItem(item: FeedItem) {
        val position = items.indexOfFirst { it.id == item.id }
        // An unknown id changes nothing and sends no update.
        if (position != -1) {
            items[position] = item
            notifyChanged()
        }
    }

    /**
     * Replaces items in the store with the matching IDs.
     */
    fun upsertAll(toUpsert: List<FeedItem>) {
        var didChange = false
        toUpsert.forEach { item ->
            val position = items.indexOfFirst { it.id == item.id }
            if (position != -1) {
                items[position] = item
                didChange = true
            }
        }
        if (didChange) notifyChanged()
    }

    /**
     * Adds the [list] to the current items.
     */
    fun addAll(list: List<FeedItem>) {
        previousSize = items.size
        items.addAll(list)
        notifyChanged()
    }

    /**
     * Returns an item by ID.
     */
    fun findById(id: String): FeedItem? {
        return items.firstOrNull { it.id == id }
    }

    /**
     * Returns a safe item by index (or null).
     */
    fun getItemAt(index: Int): FeedItem? {
        return if (index > -1 && index < items.size) {
            items[index]
        } else {
            null
        }
    }

    /**
     * List of all ids in the store.
     */
    fun getIds(): List<String> {
        return items.map { it.id }
    }

    private fun notifyChanged() {
        // With one slot that drops the oldest, trySend never fails on a full buffer. A burst of
        // changes collapses into one pending signal.
        updates.trySend(Unit)
    }

    fun filterByClassId(id: String): List<FeedItem> {
        return items.filter { it.hasClassId(id) }
    }
}

/*
 * Counts the entries whose status is FriendStatus.Selected in each incoming map and passes that
 * count to the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MapCountCollector<T>(
        private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not a Map fails here with ClassCastException.
        val map = value as Map<String, InviteFriendRepository.FriendEntry>

        val cookiesExcludingExpired =
                map.count {
                    it.value.status() is FriendStatus.Selected
                }

        collector.emit(cookiesExcludingExpired)
    }
}

/*
 * Converts each emitted User to an Int by passing it to contentStore.values, then forwards that
 * Int to the wrapped collector.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class UserIdMapCollector(
    private val collector: FlowCollector<Int>,
    private val contentStore: ContentStore
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(contentStore.values(value))
    }
}

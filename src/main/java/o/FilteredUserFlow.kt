/*
 * Passes upstream users through UserFilterCollector, so collectors receive only complete updates
 * for the given user ID.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredUserFlow(
    private val upstream: Flow<User>,
    private val userId: String,
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(UserFilterCollector(collector, userId))
    }
}

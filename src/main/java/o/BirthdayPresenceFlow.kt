/*
 * Exposes a user flow as a flow of birthday-presence flags, one flag per user.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdayPresenceFlow(
    private val upstream: Flow<User>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each downstream collect starts a fresh collection of upstream.
        upstream.collect(BirthdayFilterCollector(collector))
    }
}

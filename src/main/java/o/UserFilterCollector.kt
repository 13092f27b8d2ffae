package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

// Forwards only updates for the given user that pass isComplete().
internal class UserFilterCollector(
    private val delegate: FlowCollector<User>,
    private val userId: String
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // Updates for other ids or incomplete users are dropped silently, never raised.
        if (value.id == userId && value.isComplete()) delegate.emit(value)
    }
}

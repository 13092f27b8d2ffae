package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes on only users with the given [userId]
 * that still require an agreement.
 */
class UserIdFilterCollector(
    private val collector: FlowCollector<User>,
    private val userId: String
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // Users with other IDs, or who need no agreement, are dropped without any signal.
        if (value.id == userId && value.isAgreementRequired()) {
            collector.emit(value)
        }
    }
}

package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the upstream users matching [userId]
 * through a [UserIdFilterCollector].
 */
class UserIdFilterFlow(
    private val upstream: Flow<User>,
    private val userId: String
) : Flow<User> {
    /**
     * Each collect wraps its collector anew and collects the upstream once per collector.
     */
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(
            UserIdFilterCollector(collector, userId)
        )
    }
}

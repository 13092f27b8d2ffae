package o

import com.raltabex.dto.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream maps and passes on the entry for one key
internal class KeyedUserFlow(
    private val source: Flow<Map<String, Outcome<User, Throwable>>>,
    private val key: String,
    private val userSession: UserSession,
    private val map: Map<String, User>,
) : Flow<Outcome<User, Throwable>> {
    override suspend fun collect(collector: FlowCollector<Outcome<User, Throwable>>) {
        // Every collect call collects the source again with a new collector, so fallback fetches
        // repeat per collector.
        source.collect(KeyedUserCollector(collector, key, userSession, map))
    }
}

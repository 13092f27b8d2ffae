package o

import com.raltabex.dto.User

import kotlinx.coroutines.flow.FlowCollector

// Emits the key's entry of each upstream map, fetching it from the session when the map has none
internal class KeyedUserCollector(
    private val collector: FlowCollector<Outcome<User, Throwable>>,
    private val key: String,
    private val userSession: UserSession,
    private val map: Map<String, User>,
) : FlowCollector<Map<String, Outcome<User, Throwable>>> {
    override suspend fun emit(value: Map<String, Outcome<User, Throwable>>) {
        // Values are non-null, so only a missing key triggers the session fetch; present entries,
        // failures included, pass through unchanged.
        val outcome = value[key] ?: userSession.fetch(key, map)
        collector.emit(outcome)
    }
}

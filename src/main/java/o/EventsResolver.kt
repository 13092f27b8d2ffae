/*
 * Picks the event processor for an event source and obtains it lazily from the matching provider,
 * so only the requested processor is fetched.
 */
package o

import javax.inject.Provider

internal class EventsResolver @InjectConstructor constructor(
    private val primary: Provider<PrimaryEventProcessor>,
    private val secondary: Provider<NetworkEventProcessor>,
    private val tertiary: Provider<CacheEventProcessor>
) {
    fun resolve(eventSource: EventSource): EventProcessor {
        // Has no else branch, so it compiles only while these three cases cover EventSource.
        return when (eventSource) {
            is EventSource.Primary -> this.primary.get()
            is EventSource.Network -> this.secondary.get()
            is EventSource.Cache -> this.tertiary.get()
        }
    }
}

/*
 * Each invocation calls ClassDiscoverer.subscribe and returns its result.
 */
package discovery

internal class Subscribe(private val classDiscoverer: ClassDiscoverer) {
    suspend operator fun invoke(history: DiscoveryContract.Event.Resubscribe) = classDiscoverer.subscribe()
}

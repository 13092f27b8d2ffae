/*
 * Passes each update to ClassDiscoverer.handleUpdate and returns that call's result.
 */
package discovery

internal class HandleUpdate(private val classDiscoverer: ClassDiscoverer) {
    suspend operator fun invoke(update: ClassDiscovererUpdate) = classDiscoverer.handleUpdate(update)
}

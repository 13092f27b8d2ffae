/*
 * Suspend function value bound to one ReleaseTarget; invoking it forwards the given
 * MetricsComponentEvent to that target's handle.
 */
package o

internal class ReleaseStubProxyReference(
    private val receiver: ReleaseTarget
) : suspend (MetricsComponentEvent) -> Unit {
    override suspend operator fun invoke(event: MetricsComponentEvent) {
        forward(event)
    }

    suspend fun forward(event: MetricsComponentEvent) {
        receiver.handle(event)
    }
}

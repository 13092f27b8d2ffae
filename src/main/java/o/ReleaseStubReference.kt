/*
 * Exposes a ReleaseTarget as a suspend event callback, with invoke delegating via forward to the
 * target's handle.
 */
package o

internal class ReleaseStubReference(
    private val receiver: ReleaseTarget
) : suspend (MetricsComponentEvent) -> Unit {
    override suspend operator fun invoke(event: MetricsComponentEvent) {
        forward(event)
    }

    suspend fun forward(event: MetricsComponentEvent) {
        receiver.handle(event)
    }
}

/*
 * Wraps a ReleaseTarget as a suspend function value, so invoking it hands every
 * MetricsComponentEvent to the target's handle.
 */
package o

internal class ReleaseAsBinderReference(
    private val receiver: ReleaseTarget
) : suspend (MetricsComponentEvent) -> Unit {
    override suspend operator fun invoke(event: MetricsComponentEvent) {
        handle(event)
    }

    suspend fun handle(event: MetricsComponentEvent) {
        receiver.handle(event)
    }
}

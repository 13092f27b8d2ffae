/*
 * Turns a ReleaseTarget into a suspend callback: calling it passes the MetricsComponentEvent
 * straight through to the target's handle.
 */
package o

internal class ReleaseDefaultReference(
    private val receiver: ReleaseTarget
) : suspend (MetricsComponentEvent) -> Unit {

    override suspend operator fun invoke(event: MetricsComponentEvent) {
        forward(event)
    }

    suspend fun forward(event: MetricsComponentEvent) {
        receiver.handle(event)
    }
}

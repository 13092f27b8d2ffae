/*
 * Lets a ReleaseTarget be passed as a suspend event handler; each invocation forwards the
 * MetricsComponentEvent to its handle.
 */
package o

internal class ReleaseAccessReference(
    private val receiver: ReleaseTarget
) : suspend (MetricsComponentEvent) -> Unit {
    override suspend operator fun invoke(event: MetricsComponentEvent) {
        forward(event)
    }

    suspend fun forward(event: MetricsComponentEvent) {
        receiver.handle(event)
    }
}

/*
 * Suspend function adapter around a ReleaseTarget; invoke calls get, which delivers the event to
 * the target's handle.
 */
package o

internal class ReleaseParcelReference(
    private val receiver: ReleaseTarget
) : suspend (MetricsComponentEvent) -> Unit {

    override suspend operator fun invoke(event: MetricsComponentEvent) {
        get(event)
    }

    suspend fun get(event: MetricsComponentEvent) {
        receiver.handle(event)
    }
}

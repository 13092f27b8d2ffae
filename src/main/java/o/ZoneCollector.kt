/*
 * Sets up zone subscriptions by giving the host's binding scope to a new ZoneSubscriber for the
 * given zone ids.
 */
package o

internal class ZoneCollector(
    private val zonesHolder: ZoneSyncController,
    private val userZones: List<Int>
) {

    suspend fun collect(
        scope: BindingHost
    ) {
        scope.bind {
            ZoneSubscriber(
                zonesHolder = zonesHolder,
                userZones = userZones
            ).subscribe(this)
        }
    }
}

/*
 * Connects zone store flows to the repository on one binding scope. Weight readings, queried with
 * a length of 1,000, go to a save of the user's zones. Store change notifications go to a zone
 * fetch.
 */
package o

internal class ZoneSubscriber(
    private val zonesHolder: ZoneSyncController,
    private val userZones: List<Int>
) {

    suspend fun subscribe(
        scope: BindingScope
    ) {
        val loadZone = ZoneLoadLambda(
            zoneRepository = zonesHolder.zoneRepository,
            userZones = userZones
        )

        val fetchZones = ZoneFetchReference(zonesHolder.zoneRepository)

        scope.from(zonesHolder.zoneStore.getWeights(weightQueryLength = 1_000))
            .handle(loadZone::invoke)
        runOnEach(
            scope.from(zonesHolder.zoneStore.getChanges()),
            fetchZones::invoke
        )
    }
}

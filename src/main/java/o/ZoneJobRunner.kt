/*
 * Body of the launched zone job: it opens bindings on the job's coroutine scope and starts a
 * ZoneCollector inside them for the user's zones.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ZoneJobRunner(
    private val zonesHolder: ZoneSyncController,
    private val userZones: List<Int>,
) {
    suspend fun run(scope: CoroutineScope) {
        withBindings(scope) {
            ZoneCollector(
                zonesHolder = zonesHolder,
                userZones = userZones
            ).collect(scope = this)
        }
    }
}

/*
 * Handler for weight values: it saves the user's zone ids in the repository together with the
 * weight passed in, in kilograms.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ZoneLoadLambda(
    private val zoneRepository: ZoneRepository,
    private val userZones: List<Int>
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        weight: Double
    ) {
        zoneRepository.saveZones(
            zoneIdArray = userZones,
            weightKg = weight
        )
    }
}

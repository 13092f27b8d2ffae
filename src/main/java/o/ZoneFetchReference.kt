/*
 * Exposes the repository's zone fetch as one suspend call.
 */
package o

internal class ZoneFetchReference(
    private val zoneRepository: ZoneRepository
) {

    suspend operator fun invoke() {
        zoneRepository.fetchZones()
    }
}

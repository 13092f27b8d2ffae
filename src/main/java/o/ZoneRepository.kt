package o

/**
 * The member's heart-rate zones: fetched from the server, and saved from the zone ids the member
 * set with the weight they were computed for.
 */
interface ZoneRepository {
    suspend fun fetchZones()

    suspend fun saveZones(zoneIdArray: List<Int>, weightKg: Double)
}

/*
 * Reads ride samples through the database's DAOs, first turning a ride's string id into its
 * numeric id before querying samples by it.
 */
package app

import com.calmevan.database.CallistoDatabase

class RideSampleRepository @Injectable constructor(private val database: CallistoDatabase) {

    suspend fun getSamplesForRide(rideId: String): List<RideSample> {
        // The ride's numeric id is the key that getSamples and countSamples expect.
        val id = database.rideDao().getByRideId(rideId).id
        return getSamples(id)
    }

    suspend fun getSamples(id: Long): List<RideSample> {
        return database.rideSampleDao().getForRide(id)
    }

    suspend fun countSamples(id: Long): Int {
        return database.rideSampleDao().countForRide(id)
    }

}

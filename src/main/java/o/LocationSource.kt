package o

import android.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * Provides a stream of device locations.
 */
abstract class LocationSource {
    /**
     * Each implementation decides when the returned flow emits and whether it completes.
     */
    abstract fun locations(): Flow<Location>
}

package common

import javax.inject.Inject

/**
 * The current time as milliseconds since the epoch (UTC), whatever the device's time zone.
 */
class UniversalTimeProvider @Inject constructor() {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

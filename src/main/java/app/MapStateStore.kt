/*
 * Store contract: observe a string-keyed state map, update, clear, reset, and read a nullable
 * battery-not-low flow.
 */
package app

import kotlinx.coroutines.flow.Flow

interface MapStateStore {
    fun observeState(): Flow<Map<String, Any>>

    suspend fun update(foundDeviceMap: Map<String, Any>?)

    suspend fun clear()

    fun reset()

    fun isBatteryNotLow(): Flow<Boolean?>
}

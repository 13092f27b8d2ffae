/*
 * Declares a suspending contract for putting and removing keyed user-data entries.
 */
package o

interface KeyValueStore {
    suspend fun put(key: String, default: Long, now: Long): UserDataEntry

    suspend fun remove(key: String)
}

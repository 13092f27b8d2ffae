/*
 * Suspending contract to load session data for a key and range, or to clear it.
 */
package o

interface SessionStore {
    suspend fun loadSession(key: String, start: Long, end: Long): SessionData
    suspend fun clear(key: String)
}

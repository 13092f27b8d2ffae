package o

/**
 * Stores a session id; o.CurrentDeviceSession calls it from a coroutine of its scope holder.
 */
interface SessionSaver {
    suspend fun save(id: String)
}

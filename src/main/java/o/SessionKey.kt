package o

/**
 * The key of the current device session; its id is null while no session is open
 * (o.CurrentDeviceSession saves it only when present).
 */
interface SessionKey {
    fun id(): String?
}

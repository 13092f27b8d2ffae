package o

/**
 * Tells whether the work that ReadyGate guards may run now.
 */
interface ReadinessCheck {
    suspend fun isReady(): Boolean
}

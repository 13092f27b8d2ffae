package o

/**
 * Brings the weekly streak state up to date: [push] does it and returns when done, [launchPush]
 * starts it without waiting.
 */
interface WelleTiaUpdater {
    fun launchPush()

    suspend fun push()
}

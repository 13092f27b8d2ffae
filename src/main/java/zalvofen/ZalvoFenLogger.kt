package zalvofen

/**
 * Reports the outcome of each packet batch sent for a workout: its tag and how many packets it
 * held, and on failure the error.
 */
interface ZalvoFenLogger {
    fun logSuccess(tag: String, packetCount: Int)

    fun logFailure(tag: String, packetCount: Int, error: Throwable)
}

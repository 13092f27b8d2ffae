package o

/**
 * Gives the connection status set as an override, if any; NoOverrideValueAvailable means the live
 * status is to be asked for instead.
 */
interface StatusTypes {

    suspend fun getStatus(): Result

    enum class Result {
        NoOverrideValueAvailable,
        NotConnected,
        Connected
    }
}

/*
 * Produces a CountryResult for the device. It returns Error without a remote call when the network
 * checker reports NotConnected. Otherwise it fetches the country inside runWithRetry and passes
 * the fetched result to mapFlow, with CountryCodeMapper for responses and ErrorToFlowMapper for
 * failures.
 */
package o

class CountryDetector @Injectable constructor(
    private val remote: CountryRemote,
    private val message: NetworkChecker
) {

    suspend fun detectCountry(): CountryResult {
        // Reads the current network state of the checker before calling the remote.
        val networkConnectionStatus: ConnectionStatus =
            (NetworkChecker.check(arrayOf<Any?>(message), 16943456, -16943455, Class.forName("java.lang.System")
                .getMethod("identityHashCode", Any::class.java)
                .invoke(null, message) as Int) as NetworkState).connectionStatus
        // Only NotConnected stops early, and every other status goes on to the remote.
        return if (networkConnectionStatus == ConnectionStatus.NotConnected) {
            log("No internet connection. --> return error.")
            CountryResult.Error(Exception("no internet connection"))
        } else {
            val countryFlow = runWithRetry {
                remote.fetchCountry()
            }
            mapFlow(
                countryFlow,
                CountryCodeMapper,
                ErrorToFlowMapper
            )
        }
    }
}

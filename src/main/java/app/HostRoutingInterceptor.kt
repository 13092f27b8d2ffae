/*
 * Sends each request either to a delegate interceptor or straight down the chain, depending on its
 * host. Hosts named by the primary or secondary config, or matched by an entry of the host list,
 * go to the delegate. Any other host proceeds unchanged, and an unsuccessful response is reported
 * to the error handler before it is returned.
 */
package app

import okhttp3.Response

class HostRoutingInterceptor(private val delegate: okhttp3.Interceptor, private val hostSource: PrimaryHostConfig, private val otherHostSource: SecondaryHostConfig, private val listHolder: HostList, private val errorHandler: ErrorResponseHandler) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val host = chain.request().url().host()
        return when {
            // The two config lookups come first, so the host list is only read when neither config
            // names the host.
            host in hostSource.primaryHosts() || host in otherHostSource.secondaryHosts() -> delegate.intercept(chain)
            isListedHost(host) -> delegate.intercept(chain)
            else -> {
                val response = chain.proceed(chain.request())

                if (!response.isSuccessful){
                    // Only non-2xx responses are reported, and the same response is still returned
                    // to the caller.
                    errorHandler.handle(response)
                }

                response
            }
        }
    }

    private fun isListedHost(host: String): Boolean {
        // The host list is obtained through the holder class's static call dispatcher.
        val listedHosts = HostList.dispatch(
            arrayOf<Any?>(listHolder),
            1995795011,
            -1995795011,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, listHolder) as Int
        ) as List<*>
        // Each entry is cast to String, so a non-string entry throws instead of being skipped.
        for (listed in listedHosts) {
            if (matchesHost(host, listed as String)) {
                return true
            }
        }
        return false
    }

    private fun matchesHost(host: String, listed: String): Boolean {
        if (listed.isEmpty()) {
            return false
        }
        // A leading dot means suffix-only: ".example.com" matches "api.example.com" but not
        // "example.com".
        if (listed.startsWith(".")) {
            return host.endsWith(listed, ignoreCase = true)
        }
        // "example.com" matches "example.com" and "a.example.com", but not "badexample.com".
        return host.equals(listed, ignoreCase = true) || host.endsWith(".$listed", ignoreCase = true)
    }

}

package o

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that hands requests for excluded, blocked or exempt hosts to [delegate] and passes
 * unsuccessful responses from all other hosts to [responseHandler].
 */
class HostFilteringInterceptor(
  private val delegate: Interceptor,
  private val excludedHosts: HostSource,
  private val blockedHosts: BlockedHosts,
  private val exemptSuffixes: ExemptSuffixes,
  private val responseHandler: ResponseHandler,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val host = chain.request().url.host
    // Host lists are re-read on every request. Matching hosts skip responseHandler entirely.
    if (excludedHosts.hosts().contains(host) ||
      blockedHosts.hosts().contains(host) ||
      isExempt(host)
    ) {
      return delegate.intercept(chain)
    }

    val response = chain.proceed(chain.request())
    // Unsuccessful means a code outside 200..299. The response is still returned to the caller
    // afterwards.
    if (!response.isSuccessful) {
      responseHandler.handle(response)
    }
    return response
  }

  /** Whether the host ends with any of the exempt suffixes. */
  private fun isExempt(host: String): Boolean {
    for (exemptSuffix in exemptSuffixes.suffixes()) {
      // Matches the suffix only at the end of the host.
      if (host.endsWith(exemptSuffix)) {
        return true
      }
    }
    return false
  }
}

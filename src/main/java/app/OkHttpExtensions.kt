package app

import okhttp3.Headers
import okhttp3.OkHttpClient

/**
 * Installs the HTTP and Web Socket network transports. The same [OkHttpClient] instance is used for HTTP and Web Socket
 * requests.
 */
public fun NetworkClient.Builder.configure(
    client: OkHttpClient,
): NetworkClient.Builder {
  // Both engines share one client, and with it the same connection pool and settings.
  httpEngine(OkHttpEngine(client))
  webSocketEngine(OkHttpWebSocketEngine(client))
  return this
}

/**
 * Converts a List<[HttpHeader]> to an OkHttp [Headers].
 */
public fun List<HttpHeader>.toHeaders(): Headers {
  return Headers.Builder().apply {
    for (header in this@toHeaders) {
      // add keeps duplicates, so repeated header names stay separate entries; invalid names or
      // values throw.
      add(header.name(), header.value())
    }
  }.build()
}

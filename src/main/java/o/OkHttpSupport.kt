/*
 * Wires an OkHttp client into a network config and converts header entries into OkHttp headers.
 */
package o

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.WebSocket

fun configure(config: NetworkClient.Config, client: OkHttpClient): NetworkClient.Config {
  config.setRequestFixer(ClientRequestFixer(client))
  config.addSocketFactoryHook(SocketFactoryHookImpl(client as WebSocket.Factory))
  return config
}

fun buildHeaders(headers: List<HeaderEntry>): Headers {
  val builder = Headers.Builder()
  // Headers.Builder.add appends, so repeated names stay as separate entries in list order.
  for (header in headers) builder.add(header.name, header.value)
  return builder.build()
}

/*
 * Opens an OkHttp WebSocket and adapts it to the WebSocketConnection interface. connect builds the
 * request, registers a SocketListener that pushes incoming frames into a string channel, and
 * suspends until the listener reports open, failure or closing. The returned Session reads from
 * that same channel and writes straight to the socket. A failed send closes the channel, and a
 * socket failure or close ends the channel with its cause.
 */
package o

import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class OkHttpWebSocketConnector(
    private val webSocketFactory: WebSocket.Factory,
) : WebSocketConnector {

    constructor() : this(OkHttpClient())

    override suspend fun connect(url: String, headers: List<HttpHeader>): WebSocketConnection {
        // Unbounded, so the listener callbacks, which cannot suspend, can queue every frame until
        // receive is called.
        val messages = ChannelWrapper(Channel<String>(Channel.UNLIMITED))
        val connection = CompletableDeferred<Unit>()

        val request = Request
            .Builder()
            .url(url)
            .headers(HeaderConversions.toOkHttpHeaders(headers))
            .build()

        val webSocket = webSocketFactory.newWebSocket(
            request = request,
            listener = SocketListener(connection, messages),
        )

        // Resumes once onOpen, onFailure or onClosing completes the deferred, so a failed
        // handshake still returns a Session whose channel is already closed.
        connection.await()

        // Closing the message channel also closes the socket ("going away").
        messages.setOnCloseHandler {
            webSocket.close(1001, null)
        }

        return Session(
            messages = messages,
            webSocket = webSocket,
        )
    }

    private class Session(
        private val messages: ChannelWrapper<String>,
        private val webSocket: WebSocket,
    ) : WebSocketConnection {
        override suspend fun receive(): String = messages.receive()

        override fun send(bytes: ByteString) {
            // OkHttp's send returns false when the socket is closing or closed or its outgoing
            // queue is full; closing the channel then ends the session for the reader too.
            if (!webSocket.send(bytes)) {
                messages.close()
            }
        }

        override fun send(text: String) {
            if (!webSocket.send(text)) {
                messages.close()
            }
        }

        override fun close() {
            // Normal closure code 1000, unlike the 1001 sent when the channel is closed.
            webSocket.close(1000, null)
        }
    }

    private class SocketListener(
        private val connection: CompletableDeferred<Unit>,
        private val messages: ChannelWrapper<String>,
    ) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            connection.complete(Unit)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            messages.trySend(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 so both frame kinds reach receive as strings.
            messages.trySend(bytes.utf8())
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?,
        ) {
            // Releases connect when the handshake fails; complete does nothing if the deferred is
            // already done, so repeated calls are harmless.
            connection.complete(Unit)
            messages.close(t)
        }

        override fun onClosing(
            webSocket: WebSocket,
            code: Int,
            reason: String,
        ) {
            // The peer's close code and reason travel in the exception that ends the channel.
            connection.complete(Unit)
            messages.close(
                cause = ApolloWebSocketClosedException(
                    code = code,
                    reason = reason,
                ),
            )
        }

        override fun onClosed(
            webSocket: WebSocket,
            code: Int,
            reason: String,
        ) {
            // Called after onClosing, once both sides have finished the close handshake.
            messages.close()
        }
    }
}

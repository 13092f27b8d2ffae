/*
 * Base for a channel that exchanges JSON objects over a MessageConnection. readLoop pulls frames
 * through decodeFrom, which parses them into maps, and hands each one to onMessage. Outgoing maps
 * are serialized into an okio Buffer and written to the transport as either text or bytes.
 * Subclasses supply the handshake and the starting and stopping of requests. ChannelFactory builds
 * channels bound to a transport, a sink and a scope, and ChannelSink receives the errors and
 * tracking calls.
 */
package app

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import okio.Buffer
import okio.ByteString

abstract class JsonChannel(private val transport: MessageConnection, protected val sink: JsonChannel.ChannelSink) {
    open fun connect() = transport.connect()
    /**
     * Keeps calling receive until a frame decodes to a JSON object. Frames that are malformed, or
     * that hold arrays or scalars, are dropped without notice, so this suspends for as long as
     * only such frames arrive.
     */
    suspend protected  fun decodeFrom():Map<String, Any>{
        while (true){
            val map = decodeMap(transport.receive())
            if (map != null) return map
        }
    }
    // Stops at the first failure and reports it to the sink.
    open suspend fun readLoop() {
        try {
            while (true){
                val map = decodeFrom()
                onMessage(map)
            }
        }catch (e:CancellationException){
            // Rethrown so that coroutine cancellation propagates instead of being reported to the
            // sink as an error.
            throw e
        }catch (e:Exception){
            // Exceptions from receive and from onMessage end the loop here, because decodeFrom
            // already swallows parse failures.
            sink.reportError(e)
        }
    }

    abstract fun onMessage(data: Map<String, Any>)
    /**
     * Serializes into a fresh Buffer and then drains it into an immutable ByteString, so the
     * buffer is left empty.
     */
    protected fun encodeBytes(data: Map<String, Any>):ByteString = Buffer().let {
        JsonWriting.writeValue(SinkJsonWriter(it,null),data)
        it.readByteString()
    }
    protected fun encodeString(data: Map<String, Any>):String = Buffer().let {
        JsonWriting.writeValue(SinkJsonWriter(it,null),data)
        it.readUtf8()
    }
    // Null when the text is not a JSON object.
    protected fun decodeMap(s:String): Map<String,Any>? = try {
            JsonAdapters.anyAdapter.fromJson(SourceJsonReader(Buffer().writeUtf8(s)), AdapterContext.EMPTY) as? Map<String,Any>
    }catch (e:Exception){
        null
    }
    protected fun sendBinary(data: Map<String, Any>) = transport.writeBytes(encodeBytes(data))
    protected fun sendText(data: Map<String, Any>) = transport.writeText(encodeString(data))
    /**
     * Chooses the transport write by format, and any format other than Text or Binary sends
     * nothing.
     */
    protected fun send(data: Map<String, Any>, dataFormat:DataFormat){
        when(dataFormat){
            DataFormat.Text -> sendText(data)
            DataFormat.Binary -> sendBinary(data)
            else -> {}
        }
    }
    abstract suspend fun handshake()

    abstract fun <D : RequestSpec.Payload> startRequest(request: ChannelRequest<D>)

    abstract fun <D : RequestSpec.Payload> stopRequest(request: ChannelRequest<D>)

    interface ChannelFactory{

        fun protocolName():String

        fun create(transport: MessageConnection, sink:ChannelSink,scope: CoroutineScope): JsonChannel

    }

    interface ChannelSink {
        fun track(event: String, properties: Map<String, Any?>)
        fun track(event: String)
        fun reportError(error: Throwable)
        fun identify(userId:String?, traits:Map<String, Any?>)
        fun identify(userId:Map<String, Any?>)
    }

}

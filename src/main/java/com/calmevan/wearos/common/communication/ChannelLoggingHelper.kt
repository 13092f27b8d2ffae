/*
 * Turns integer channel close-reason codes into readable names for logging. Codes 0 to 4 map to
 * fixed constant names. Any other code goes to decode, which rebuilds its text from an encoded
 * character array by calling static methods found at runtime through invokeDecoder. One
 * DecoderState carries the key and the loop index through every one of those calls.
 */
package com.calmevan.wearos.common.communication

import java.lang.reflect.Method
import o.ClassResolver
import o.DecoderState

object ChannelLoggingHelper {

    private const val DECODER_MASK = -2896676204447321122L

    /**
     * The result is interned, so equal reasons return the same String instance. For example, 3
     * gives "CLOSE_REASON_LOCAL_CLOSE", while -1 or 5 takes the decode branch.
     */
    fun closeReasonToHumanReadableString(reason: Int): String {
        return when (reason) {
            0 -> "CLOSE_REASON_NORMAL"
            1 -> "CLOSE_REASON_DISCONNECTED"
            2 -> "CLOSE_REASON_REMOTE_CLOSE"
            3 -> "CLOSE_REASON_LOCAL_CLOSE"
            4 -> "CLOSE_REASON_CONNECTION_TIMEOUT"
            else -> {
                decode(
                    5039,
                    charArrayOf('\u6674', '\u75e0', '\u4114', '\u5d42', '\u28f2', '\u043d', '\u1055')
                )
            }
        }.intern()
    }

    // Turns an encoded character array back into text through the reflectively resolved decoder methods.
    private fun decode(key: Int, chars: CharArray): String {
        val state = DecoderState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // Neither loop changes state.index itself; it moves only through the "v" call, which
        // receives state, so each loop ends only if that call advances it.
        while (state.index < chars.size) {
            val index = state.index
            val value = invokeDecoder(
                -1629093975,
                "s",
                arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                arrayOf(chars[state.index].code, state, state)
            ) as Long
            // Each value from the "s" call is XORed with a mask combined from two constants before
            // it is stored.
            values[index] = value xor (DECODER_MASK xor 0x4f122820fd3855ffL)
            invokeDecoder(-96569409, "v", arrayOf(Any::class.java, Any::class.java), arrayOf(state, state))
        }
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // toChar keeps only the low 16 bits of each long value.
            decoded[state.index] = values[state.index].toInt().toChar()
            invokeDecoder(-96569409, "v", arrayOf(Any::class.java, Any::class.java), arrayOf(state, state))
        }
        return String(decoded)
    }

    // Looks up (and caches) a static decoder method, then calls it, rethrowing the underlying cause on failure.
    private fun invokeDecoder(
        cacheKey: Int,
        name: String,
        parameterTypes: Array<Class<*>>,
        args: Array<Any?>
    ): Any? {
        try {
            // The cache holds one Method per cacheKey, so the reflective lookup is done only when
            // that key is not yet cached.
            var method = ClassResolver.methodCache[cacheKey]
            if (method == null) {
                method = (ClassResolver.resolveClass(0, 16, 58394.toChar()) as Class<*>)
                    .getMethod(name, *parameterTypes)
                ClassResolver.methodCache[cacheKey] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the decoder's
            // own exception; a Throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

}

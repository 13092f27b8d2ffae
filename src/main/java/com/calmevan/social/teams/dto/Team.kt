/*
 * Holds one team's id, name, optional description, type and role as an immutable value, and builds
 * its text form from literal pieces produced at runtime by the companion's decoder. The companion
 * sets its key table, seed and mode flags once in its initializer, before any decode runs. decoded
 * hands a byte array to decode, which reads the indices back to front, looks each one up in the
 * key table and subtracts a shift obtained through invokeCached. invokeCached resolves helper
 * methods reflectively through DecoderRegistry and caches them by id.
 */
package com.calmevan.social.teams.dto

import o.DecodeState
import o.DecoderRegistry
import java.lang.reflect.Method

/**
 * Equality, hashing and copy cover all five constructor properties; a null description, teamType
 * or role is appended to the text as "null".
 */
data class Team(
        val teamId: String,
        val name: String,
        val description: String?,
        val teamType: String?,
        val role: String?
) {

        override fun toString(): String {
                // Each decoded piece goes in front of one field value, and a final piece closes
                // the text, so the append order fixes the layout.
                return StringBuilder(decoded(byteArrayOf())).append(teamId)
                        .append(decoded(byteArrayOf())).append(name)
                        .append(decoded(byteArrayOf())).append(description)
                        .append(decoded(byteArrayOf())).append(teamType)
                        .append(decoded(byteArrayOf())).append(role)
                        .append(decoded(byteArrayOf(-107)))
                        .toString()
        }

        companion object {
                /**
                 * Never changed by decode, which copies it through a helper on every call.
                 */
                private var keyChars: CharArray? = null
                /**
                 * Both flags are set true, so the byte branch in decode is the one taken and the
                 * others are not reached.
                 */
                private var decodeFromBytes = false
                private var keySeed = 0
                private var decodeFromChars = false

                /**
                 * Runs on first use of the companion, so keyChars, keySeed and the flags are set
                 * before decoded can run.
                 */
                init {
                        initCipher()
                }

                private fun initCipher() {
                        keyChars = charArrayOf()
                        decodeFromBytes = true
                        keySeed = 42539512
                        decodeFromChars = true
                }

                private fun decoded(bytes: ByteArray): String {
                        // One-slot holder, because decode returns nothing and writes its string to
                        // out[0].
                        val out = arrayOfNulls<Any>(1)
                        // Adding 127 to a signed byte (range -128..127) gives a key index from -1
                        // to 254.
                        decode(null, bytes, 127, null, out)
                        // Interning makes repeated equal pieces share one String instance.
                        return (out[0] as String).intern()
                }

                // Looks up (and caches) a helper method by id and calls it; a failure is rethrown as its cause when there is one.
                private fun invokeCached(id: Int, parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
                        try {
                                // On a cache miss the method is found by its parameter types and
                                // stored under the id, so later calls skip the lookup.
                                var method = DecoderRegistry.methodCache.get(id)
                                if (method == null) {
                                        method = (DecoderRegistry.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                                .getMethod("", *parameterTypes)
                                        DecoderRegistry.methodCache.put(id, method)
                                }
                                // The null receiver means the helper is called as a static method.
                                return (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                                // Reflection wraps a helper's exception in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the original error.
                                throw e.cause ?: e
                        }
                }

                // Decodes a string from the given index data (read back to front) against the key table and writes it to out[0].
                private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
                        // Shares count and index with the step helper, which advances index
                        // between iterations.
                        val state = DecodeState()
                        var key = keyChars
                        if (key != null) {
                                val source = key
                                key = CharArray(source.size) {
                                        invokeCached(1951144546, arrayOf(Integer.TYPE), arrayOf(source[it].code)) as Char
                                }
                        }
                        val shift = invokeCached(1949446459, arrayOf(Integer.TYPE), arrayOf(keySeed)) as Int
                        if (decodeFromBytes) {
                                // bytes must be non-null here, or the !! throws.
                                state.count = bytes!!.size
                                val result = CharArray(state.count)
                                state.index = 0
                                while (state.index < state.count) {
                                        // Reads from the end, so with count 3 the first result
                                        // character comes from bytes[2].
                                        result[state.index] = (key!![bytes[state.count - 1 - state.index] + offset].code - shift).toChar()
                                        // the step call updates state.index
                                        invokeCached(1773517707, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state))
                                }
                                out[0] = String(result)
                                return
                        }
                        if (decodeFromChars) {
                                state.count = chars!!.size
                                val result = CharArray(state.count)
                                state.index = 0
                                while (state.index < state.count) {
                                        // Unlike the byte path, this path subtracts the offset
                                        // from each character code.
                                        result[state.index] = (key!![chars[state.count - 1 - state.index].code - offset].code - shift).toChar()
                                        // the step call updates state.index
                                        invokeCached(1773517707, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state))
                                }
                                out[0] = String(result)
                                return
                        }
                        state.count = ints!!.size
                        val result = CharArray(state.count)
                        state.index = 0
                        // This path advances index itself instead of calling the step helper.
                        while (state.index < state.count) {
                                result[state.index] = (key!![ints[state.count - 1 - state.index] - offset].code - shift).toChar()
                                state.index++
                        }
                        out[0] = String(result)
                }
        }
}

/*
 * Converts BaseUser objects to and from JSON objects with four string properties (id, username,
 * imageUrl, location) using Moshi's streaming reader and writer. Property names are produced at
 * runtime by decodeString, which runs each character through two helper methods found by
 * reflection and cached. The same four decodeString calls build both the read options and the
 * written names, so their order ties each option index to a property. Reading collects values into
 * locals and then applies them over a default BaseUser via copy.
 */
package com.raltabex.dto

import o.CipherState
import common.NamedAdapter
import o.ReflectionCache
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import java.io.IOException
import java.lang.reflect.Method

class KotshiBaseUserJsonAdapter : NamedAdapter<Any>(superName()) {
    /**
     * Option index order must match the name order in toJson (0 id, 1 username, 2 imageUrl, 3
     * location), because readBaseUser's when branches rely on these indices.
     */
    private val options: TokenReader.Options = TokenReader.Options.of(
        decodeString(43237, charArrayOf('\uf42b', '\u5cc3')).intern(),
        decodeString(40343, charArrayOf()).intern(),
        decodeString(19157, charArrayOf()).intern(),
        decodeString(16183, charArrayOf()).intern()
    )

    @Throws(IOException::class)
    override fun fromJson(type: TokenReader): Any? {
        return readBaseUser(type)
    }

    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, value: Any?) {
        // The cast throws ClassCastException if value is neither null nor a BaseUser.
        toJson(writer, value as BaseUser?)
    }

    @Throws(IOException::class)
    fun toJson(p0: TokenWriter, p1: BaseUser?) {
        if (p1 == null) {
            p0.nullValue()
            return
        }
        p0.beginObject()
        p0.name(decodeString(43237, charArrayOf('\uf42b', '\u5cc3')).intern())
        p0.value(p1.id)
        p0.name(decodeString(40343, charArrayOf()).intern())
        p0.value(p1.username)
        p0.name(decodeString(19157, charArrayOf()).intern())
        p0.value(p1.imageUrl)
        p0.name(decodeString(16183, charArrayOf()).intern())
        p0.value(p1.location)
        p0.endObject()
    }

    @Throws(IOException::class)
    fun readBaseUser(p0: TokenReader): BaseUser? {
        if (p0.peek() == TokenReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so a JSON null yields a null
            // BaseUser rather than a default one.
            return p0.nextNull() as BaseUser?
        }
        p0.beginObject()
        var s: String? = null
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        // u records that the id name appeared at all, so an explicit null id replaces the default
        // id with null; the other three properties fall back to their defaults on null or when
        // absent.
        var u = false
        while (p0.hasNext()) {
            val token: Int = p0.selectName(options)
            when (token) {
                // Example: an object whose id is null leaves s3 null but sets u, so the result's
                // id is null; omitting id keeps d.id.
                0 -> {
                    if (p0.peek() == TokenReader.Token.NULL) {
                        p0.skipValue()
                    } else {
                        s3 = p0.nextString()
                    }
                    u = true
                }
                1 -> if (p0.peek() == TokenReader.Token.NULL) {
                    p0.skipValue()
                } else {
                    s = p0.nextString()
                }
                2 -> if (p0.peek() == TokenReader.Token.NULL) {
                    p0.skipValue()
                } else {
                    s1 = p0.nextString()
                }
                3 -> if (p0.peek() == TokenReader.Token.NULL) {
                    p0.skipValue()
                } else {
                    s2 = p0.nextString()
                }
                -1 -> {
                    // selectName returns -1 for names not in options; both the name and its value
                    // are skipped, so unknown properties are ignored.
                    p0.skipName()
                    p0.skipValue()
                }
            }
        }
        p0.endObject()
        // The default BaseUser supplies every missing value; copy's arguments are positional, in
        // the order id, username, imageUrl, location.
        val d = BaseUser()
        val id = if (u) s3 else d.id
        val username = s ?: d.username
        val imageUrl = s1 ?: d.imageUrl
        var location: String = d.location
        location = s2 ?: location
        return d.copy(
            id, username, imageUrl, location
        )
    }

    companion object {
        private fun superName(): String {
            return decodeString(15101, charArrayOf()).intern()
        }

        // Decodes an obfuscated string constant; each character is transformed by a reflectively loaded helper.
        private fun decodeString(key: Int, cs: CharArray): String {
            // The state carries the key and the current index, and both are shared with the
            // reflective helpers.
            val state = CipherState()
            state.key = key
            val length = cs.size
            val values = LongArray(length)
            state.index = 0
            // This loop, like the second one, ends only because advance moves state.index forward.
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[state.index]
                // Each value is the helper's result XORed with seedKey mixed with a fixed
                // constant; the second pass keeps only its low 16 bits as a char.
                values[index] = transformChar(c, state) xor (seedKey xor 0x4f122820fd3855ffL)
                advance(state)
            }
            val o = CharArray(length)
            state.index = 0
            while (state.index < cs.size) {
                o[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(o)
        }

        private fun transformChar(c: Char, state: CipherState): Long {
            try {
                // The reflected Method is looked up once, cached in ReflectionCache.methods under
                // a fixed int key and reused on later calls.
                var method = ReflectionCache.methods[-1629093975]
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1629093975] = method
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                // Uses the same caching as transformChar under its own key; invoke's return value
                // is discarded because only the change to state matters.
                var method = ReflectionCache.methods[-96569409]
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-96569409] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Mutable companion state that is read for every character decoded.
         */
        private var seedKey = -9002058051821526595L
    }
}

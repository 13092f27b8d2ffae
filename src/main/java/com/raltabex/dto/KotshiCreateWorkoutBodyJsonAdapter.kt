/*
 * Converts CreateWorkoutBody to and from JSON through Moshi, registered as a Kotshi named adapter.
 * The constructor builds a JsonReader.Options table of eight names in a fixed order, and
 * fromJsonBody maps each selectName index to one property. toJson writes the same eight properties
 * in the same order and hands the nested goal to a WithGoalRequest adapter taken from the supplied
 * Moshi. Every property name, and the adapter's own name, comes from one of two private companion
 * decoders, which rebuild text from shared companion fields and call methods looked up once
 * through ReflectionCache. Reading needs deviceId, deviceType and serial, and reports every one
 * that is missing in a single JsonDataException.
 */
package com.raltabex.dto

import com.raltabex.dto.justwithgoals.WithGoalRequest
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.ByteCipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as JsonAdapterProvider
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import shared.TextCipherState
import o.MissingFieldHelper.appendMissingProperty

/**
 * The superclass receives a decoded string as this adapter's name.
 */
class KotshiCreateWorkoutBodyJsonAdapter(sourceMoshi: JsonAdapterProvider) : NamedAdapter<Any>(decodeText(1, charArrayOf()).intern()) {
    /**
     * Assigned once in init; its slot order fixes which index selectName returns for each key.
     */
    private val options: JsonTokenReader.Options
    /**
     * One adapter instance serves both fromJsonBody and toJson for the goal property; it is
     * requested with no qualifier annotations, plus a decoded string.
     */
    private val goalAdapter: JsonTypeAdapter<WithGoalRequest> = sourceMoshi.adapter(WithGoalRequest::class.java, emptySet(), decodeBytes(null, 127, byteArrayOf(), null).intern())

    init {
        // Slot order is the contract with the when branches in fromJsonBody: 0 deviceId, 1
        // deviceType, 2 raltabexId, 3 serial, 4 subscriptionId, 5 experience, 6
        // fitnessDisciplineSlug, 7 goal.
        val stringArray = arrayOfNulls<String>(8)
        stringArray[0] = decodeText(1, charArrayOf()).intern()
        stringArray[1] = decodeBytes(null, 127, byteArrayOf(), null).intern()
        stringArray[2] = decodeText(1, charArrayOf()).intern()
        stringArray[3] = decodeBytes(null, 127, byteArrayOf(), null).intern()
        stringArray[4] = decodeBytes(null, 127, byteArrayOf(), null).intern()
        stringArray[5] = decodeBytes(null, 127, byteArrayOf(), null).intern()
        stringArray[6] = decodeBytes(null, 127, byteArrayOf(), null).intern()
        stringArray[7] = decodeBytes(null, 127, byteArrayOf(), null).intern()
        // Options.of prepares the names once, so selectName can match keys against them on every
        // read.
        val options1 = JsonTokenReader.Options.of(*stringArray)
        this.options = options1
    }

    /**
     * Untyped entry point required by NamedAdapter<Any>; the typed work is done in fromJsonBody.
     */
    override fun fromJson(stringReader: JsonTokenReader): Any? {
        return fromJsonBody(stringReader)
    }

    @Throws(IOException::class)
    fun fromJsonBody(reader: JsonTokenReader): CreateWorkoutBody? {
        // A JSON null yields a null body instead of an object; nextNull consumes the token.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as CreateWorkoutBody?
        }
        reader.beginObject()
        // The _present flags tell a key that appeared, even with a null value, apart from an
        // absent key, for the three properties that otherwise keep their constructor defaults.
        var deviceId: String? = null
        var deviceType: String? = null
        var raltabexId: String? = null
        var serial: String? = null
        var subscriptionId: String? = null
        var experience: String? = null
        var experience_present = false
        var fitnessDisciplineSlug: String? = null
        var fitnessDisciplineSlug_present = false
        var goal: WithGoalRequest? = null
        var goal_present = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys drop both name and value, so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value is consumed but leaves the local null, so for deviceId, deviceType
                // and serial it ends up reported as missing.
                0 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    deviceId = reader.nextString()
                }
                1 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    deviceType = reader.nextString()
                }
                2 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    raltabexId = reader.nextString()
                }
                3 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    serial = reader.nextString()
                }
                4 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    subscriptionId = reader.nextString()
                }
                5 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        experience = reader.nextString()
                    }
                    // The flag is set even when the value was null, so an explicit null overrides
                    // the default in the copy below.
                    experience_present = true
                }
                6 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fitnessDisciplineSlug = reader.nextString()
                    }
                    fitnessDisciplineSlug_present = true
                }
                7 -> {
                    // No peek here: goalAdapter itself handles a null token, and the flag is set
                    // either way.
                    goal = goalAdapter.fromJson(reader)
                    goal_present = true
                }
            }
        }
        reader.endObject()
        // Stays null until the first missing required property; each appendMissingProperty call
        // creates or extends the message, so missing deviceId and serial give one message naming
        // both.
        var result: StringBuilder? = null
        if (deviceId == null) {
            result = appendMissingProperty(null, decodeText(1, charArrayOf()).intern(), decodeText(1, charArrayOf()).intern())
        }
        if (deviceType == null) {
            result = appendMissingProperty(result, decodeBytes(null, 127, byteArrayOf(), null).intern(), decodeBytes(null, 127, byteArrayOf(), null).intern())
        }
        if (serial == null) {
            result = appendMissingProperty(result, decodeBytes(null, 127, byteArrayOf(), null).intern())
        }
        if (result != null) {
            result.append(decodeText(1, charArrayOf()).intern())
            // The reader path places the error; for a top-level object it is "$".
            result.append(reader.getPath())
            result.append(')')
            throw JsonDataException(result.toString())
        }
        // The non-null assertions cannot fail here, because each of those nulls threw above.
        val inst = CreateWorkoutBody(deviceId!!, deviceType!!, raltabexId, serial!!, subscriptionId)
        // copy replaces only properties whose keys appeared; absent ones keep whatever the
        // constructor set.
        return inst.copy(
            experience = if (experience_present) experience else inst.experience,
            fitnessDisciplineSlug = if (fitnessDisciplineSlug_present) fitnessDisciplineSlug else inst.fitnessDisciplineSlug,
            goal = if (goal_present) goal else inst.goal
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, writedValue: Any?) {
        // Any value that is neither null nor a CreateWorkoutBody makes this cast throw
        // ClassCastException.
        toJson(writer, writedValue as CreateWorkoutBody?)
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonTokenWriter, writedValue: CreateWorkoutBody?) {
        if (writedValue == null) {
            // A null body becomes a JSON null with no object.
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Each name is written before its value; for a null value, Moshi's writer drops the pair
        // unless serializeNulls is enabled.
        writer.name(decodeText(1, charArrayOf()).intern())
        writer.value(writedValue.deviceId)
        writer.name(decodeBytes(null, 127, byteArrayOf(), null).intern())
        writer.value(writedValue.deviceType)
        writer.name(decodeText(1, charArrayOf()).intern())
        writer.value(writedValue.raltabexId)
        writer.name(decodeBytes(null, 127, byteArrayOf(), null).intern())
        writer.value(writedValue.serial)
        writer.name(decodeBytes(null, 127, byteArrayOf(), null).intern())
        writer.value(writedValue.subscriptionId)
        writer.name(decodeBytes(null, 127, byteArrayOf(), null).intern())
        writer.value(writedValue.experience)
        writer.name(decodeBytes(null, 127, byteArrayOf(), null).intern())
        writer.value(writedValue.fitnessDisciplineSlug)
        writer.name(decodeBytes(null, 127, byteArrayOf(), null).intern())
        // The goal value, null or not, is handed to goalAdapter right after its name.
        goalAdapter.toJson(writer, writedValue.goal)
        writer.endObject()
    }

    companion object {
        /**
         * Mutable state shared by every decode call; textKey is XORed with a constant before
         * unpacking and is also passed to the per-char method.
         */
        private var textKey: Long = -4107295820713409135L
        /**
         * When non-null, each entry is transformed before lookup; the stored table itself is never
         * changed.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Together with useCharSource, this picks which input decodeBytes reads; with both at
         * their initial true, the bytes branch runs.
         */
        private var useByteSource: Boolean = true
        private var charShiftSeed: Int = 42539425
        private var useCharSource: Boolean = true

        /** Decodes an encoded string literal stored as chars; the first four chars are the key. */
        private fun decodeText(shift: Int, encoded: CharArray): String {
            val state = TextCipherState()
            // The unpacked array holds the key in slots 0 to 3 and the text from slot 4 on.
            val chars = TextCipherState.unpack(textKey xor 0x8B80E35646639674UL.toLong(), encoded, shift)
            state.position = 4
            while (state.position < chars.size) {
                // offset counts from the first text char, so position 6 gives offset 2.
                state.offset = state.position - 4
                val index = state.position
                // Each text char is XORed with the key char at position % 4; position 6 uses key
                // char 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // The Method is looked up on first use and cached under this id, so later
                    // calls skip reflection.
                    var method = ReflectionCache.methods[1395207140]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, textKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so callers see the exception the invoked
                    // method threw.
                    throw e.cause ?: e
                }
                // Decoding is in place; each position is overwritten once.
                chars[index] = decoded
                // This call receives the state and must advance state.position, or the loop never
                // ends.
                try {
                    var method = ReflectionCache.methods[1839090878]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839090878] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the decoded text, leaving out the four key chars.
            return String(chars, 4, chars.size - 4)
        }

        /** Decodes an encoded string literal by looking up shifted entries of the char table in reverse order. */
        private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray, ints: IntArray?): String {
            val state = ByteCipherState()
            // The transformed table is a fresh copy, so every call starts again from the stored
            // charTable.
            var table = charTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    decodedTable[i] = try {
                        var method = ReflectionCache.methods[1951144546]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1951144546] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // shift is computed on each call from charShiftSeed and subtracted from every
            // looked-up char.
            val shift = try {
                var method = ReflectionCache.methods[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                (method as Method).invoke(null, charShiftSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branches are tried in order (bytes, then chars, then ints), and the first enabled
            // one returns.
            if (useByteSource) {
                state.length = bytes.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with length 3, out[0] comes from bytes[2]. A
                    // byte of 5 with offset 127 reads table[132], then subtracts shift.
                    out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // advances state.index
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (useCharSource) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reverse walk, but here offset is subtracted from the char code instead
                    // of added.
                    out[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    // advances state.index
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Fallback when neither flag is set; it reads ints, also in reverse.
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                // Unlike the other branches, the index advances inline here rather than through a
                // looked-up method.
                state.index = state.index + 1
            }
            return String(out)
        }
    }
}

/*
 * Converts Sort values to and from JSON objects with three properties through Moshi, and builds
 * every property name at runtime with decodeLiteral or decodeChars instead of holding it as a
 * literal. The constructor gets a SortValue adapter from the registry and builds the reader
 * Options from three decoded names. The order of those names fixes the indices 0, 1 and 2 that
 * fromJson switches on. toJson writes the three properties in that same call pattern and hands the
 * middle one to the SortValue adapter. Both directions step the companion counters, so each call
 * changes state that later calls read.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CharDecoderState
import o.DecoderRuntime
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import shared.LiteralDecoderState
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import o.MissingFieldHelper.appendMissingProperty

/**
 * The adapter name given to the superclass is a string decoded by decodeLiteral and interned, so
 * equal names share one instance.
 */
public class KotshiSortJsonAdapter(registry: AdapterRegistry) : NamedTypeAdapter<Sort>(
    arrayOfNulls<Any>(1).also { decodeLiteral(byteArrayOf(), false, intArrayOf(), it) }.let { (it[0] as String).intern() }
) {
    // Index i of these options matches names[i], and selectName in fromJson returns that index, or
    // -1 for a name that is not listed.
    private val options: JsonTokenReader.Options
    // Fetched once in init and reused for both reading and writing the middle property.
    private val valueAdapter: ValueAdapter<SortValue>

    init {
        val type: Type = SortValue::class.java
        val annotations: Set<Annotation?> = emptySet<Annotation>()
        val jsonNameOut = arrayOfNulls<Any>(1)
        decodeLiteral(byteArrayOf(), true, intArrayOf(), jsonNameOut)
        // Moshi takes the third argument as the field name for this lookup, and uses it when it
        // describes the lookup in an error.
        valueAdapter = registry.adapter(type, annotations, (jsonNameOut[0] as String).intern())
        // There is one slot per property, and the order in which the slots are filled must match
        // the when branches 0, 1 and 2 in fromJson.
        val names = arrayOfNulls<String>(3)
        val firstNameOut = arrayOfNulls<Any>(1)
        decodeLiteral(byteArrayOf(), false, intArrayOf(), firstNameOut)
        names[0] = (firstNameOut[0] as String).intern()
        val secondNameOut = arrayOfNulls<Any>(1)
        decodeLiteral(byteArrayOf(), true, intArrayOf(), secondNameOut)
        names[1] = (secondNameOut[0] as String).intern()
        // getPackedPositionType(0L) is 0 for a group position, so rotation is 1, and Color.rgb(0,
        // 0, 0) is -16777216, which makes length 4.
        val rotation = 1 - ExpandableListView.getPackedPositionType(0L)
        val encoded = charArrayOf()
        val length = -16777212 - Color.rgb(0, 0, 0)
        val offset = 306 - android.os.Process.getGidForName("")
        val thirdNameOut = arrayOfNulls<Any>(1)
        decodeChars(rotation, encoded, length, offset, false, thirdNameOut)
        names[2] = (thirdNameOut[0] as String).intern()
        // Options are built once here and shared by every fromJson call.
        options = JsonTokenReader.Options.of(*names)
    }

    // Writes null for a null Sort, and otherwise writes one object with the three properties in a
    // fixed order.
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: Sort?) {
        // Control-flow counters; their parity keeps the throwing branches from running.
        val step = flowCounter + 19
        // With the initial counters, step is 0 + 19 = 19, so flowCounterNext becomes 19.
        flowCounterNext = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // From flowCounterNext 19, nullStep is 110, which is even, so the return is reached after
        // the null is written.
        if (value == null) {
            writer.nullValue()
            val nullStep = flowCounterNext + 91
            flowCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Each key is decoded again on every call, so writing one Sort costs one decode per key.
        writer.beginObject()
        val displayNameKey = arrayOfNulls<Any>(1)
        decodeLiteral(byteArrayOf(), false, intArrayOf(), displayNameKey)
        writer.name((displayNameKey[0] as String).intern())
        writer.value(value.displayName)
        val valueKey = arrayOfNulls<Any>(1)
        decodeLiteral(byteArrayOf(), true, intArrayOf(), valueKey)
        writer.name((valueKey[0] as String).intern())
        // The nullable middle property goes through the shared SortValue adapter, which decides
        // how a null is written.
        valueAdapter.toJson(writer, value.value)
        // TextUtils.indexOf on an empty string gives -1, so rotation is 1, and
        // View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so length is 4.
        val rotation = -TextUtils.indexOf("", '0', 0, 0)
        val encoded = charArrayOf()
        val length = 4 - View.getDefaultSize(0, 0)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of AudioTrack.getMinVolume() adds -1, 0 or 1 to 307.
        val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 307
        val slugKey = arrayOfNulls<Any>(1)
        decodeChars(rotation, encoded, length, offset, false, slugKey)
        writer.name((slugKey[0] as String).intern())
        writer.value(value.slug)
        writer.endObject()
    }

    // Returns null for a JSON null, and otherwise reads one object and builds a Sort, throwing
    // JsonDataException when a required property is absent.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): Sort? {
        // With flowCounter at its initial 0, step is 95, which is odd, and flowCounterNext becomes
        // 95.
        val step = flowCounter + 95
        flowCounterNext = step % 128
        if (step % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null ends the read without entering an object; with flowCounter at 0, nullStep is
        // 61, which is odd, so nextNull returns normally.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            val nullStep = flowCounter + 61
            flowCounterNext = nullStep % 128
            if (nullStep % 2 == 0) {
                reader.nextNull<Sort>()
                throw NullPointerException()
            }
            return reader.nextNull()
        }
        reader.beginObject()
        // Each holder stays null until its property is read, which is how absence is detected
        // after the loop. A JSON null for the first or third property is skipped, so it counts as
        // absent.
        var displayName__Sort: String? = null
        var value__Sort: SortValue? = null
        var slug__Sort: String? = null
        // Names may come in any order, and a repeated name overwrites the value read earlier.
        while (reader.hasNext()) {
            // From flowCounterNext 95, loopStep is 182 % 128 = 54, which is even, so selectName
            // runs once below.
            val loopStep = flowCounterNext + 87
            flowCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            when (reader.selectName(options)) {
                // The first property is read as a string unless it is null, and a null is consumed
                // so the reader moves past it.
                0 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    displayName__Sort = reader.nextString()
                }
                // The SortValue adapter gets the reader at the value, including a JSON null, and
                // its result may stay null because Sort takes it as nullable.
                1 -> value__Sort = valueAdapter.fromJson(reader)
                2 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    // With flowCounter at 54 after the loop step, skipStep is 101, which is odd,
                    // so only the plain skipValue runs.
                    val skipStep = flowCounter + 47
                    flowCounterNext = skipStep % 128
                    if (skipStep % 2 == 0) {
                        reader.skipValue()
                        throw ArithmeticException("/ by zero")
                    }
                    reader.skipValue()
                } else {
                    slug__Sort = reader.nextString()
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so the reader stays
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before any missing-property check, so the reader is already past the
        // object when the exception reports its path.
        reader.endObject()
        // Missing required properties are gathered in one builder so that a single exception names
        // all of them.
        var missingProperties: StringBuilder? = null
        if (displayName__Sort == null) {
            // The parity of missingStep only swaps which of the two decode calls uses reverse;
            // with flowCounterNext at 95 it is 122, which takes the second branch.
            val missingStep = flowCounterNext + 27
            flowCounter = missingStep % 128
            val propertyNameOut = arrayOfNulls<Any>(1)
            val jsonNameOut = arrayOfNulls<Any>(1)
            if (missingStep % 2 != 0) {
                decodeLiteral(byteArrayOf(), false, intArrayOf(), propertyNameOut)
                decodeLiteral(byteArrayOf(), true, intArrayOf(), jsonNameOut)
            } else {
                decodeLiteral(byteArrayOf(), true, intArrayOf(), propertyNameOut)
                decodeLiteral(byteArrayOf(), false, intArrayOf(), jsonNameOut)
            }
            // The first missing property starts the builder from null and passes both a property
            // name and a JSON name.
            missingProperties = appendMissingProperty(null, (propertyNameOut[0] as String).intern(), (jsonNameOut[0] as String).intern())
        }
        // Only one decoded name is passed for the third property, and the builder from the first
        // check is extended if it exists.
        if (slug__Sort == null) {
            // getPackedPositionChild(0L) on a group position is -1, so rotation is 1. The shifts
            // reduce the scroll bar size and the max key code to 0 while those stay below 256 and
            // 65536, which gives length 4 and offset 307.
            val rotation = -ExpandableListView.getPackedPositionChild(0L)
            val encoded = charArrayOf()
            val length = 4 - (ViewConfiguration.getScrollBarSize() shr 8)
            val offset = (KeyEvent.getMaxKeyCode() shr 16) + 307
            val slugNameOut = arrayOfNulls<Any>(1)
            decodeChars(rotation, encoded, length, offset, false, slugNameOut)
            missingProperties = appendMissingProperty(missingProperties, (slugNameOut[0] as String).intern())
        }
        // A Sort is built only when nothing was gathered, so both holders are non-null and the two
        // assertions hold.
        return if (missingProperties == null) {
            Sort(displayName__Sort!!, value__Sort, slug__Sort!!)
        } else {
            val messageOut = arrayOfNulls<Any>(1)
            decodeLiteral(byteArrayOf(), true, intArrayOf(), messageOut)
            // The message is the gathered names, then decoded text, then the reader's JSON path,
            // then a closing parenthesis.
            throw JsonDataException(missingProperties.append((messageOut[0] as String).intern()).append(reader.path).append(')').toString())
        }
    }

    public companion object {
        /**
         * Read by both decoders to form their step values, but neither writes it, so it keeps its
         * initial 0.
         */
        private var decodeCounter: Int = 0

        /**
         * Written by the decoders on each step, and not read back in the decoders.
         */
        private var decodeCounterNext: Int = 1

        /**
         * Starts at 1 and is rewritten by toJson and fromJson, which also read it to form their
         * next step.
         */
        private var flowCounterNext: Int = 1

        /**
         * Starts at 0 and is updated by both directions, so a toJson call changes the values a
         * later fromJson sees.
         */
        private var flowCounter: Int = 0

        /**
         * The shared table that decodeLiteral slices from. When it is not null it is mapped
         * character by character on every call before slicing, and an empty table maps nothing.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Given as the second argument to decodeChars's per-character transform, the same for
         * every character.
         */
        private var charKey: Int = 1037747763

        // Decodes an encoded string literal; the runtime helpers advance state.index.
        @JvmStatic
        private fun decodeLiteral(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val state = LiteralDecoderState()
            // params holds start, length, shift and rotation in that order, and start and length
            // choose the slice of the mapped table.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var index = 0
                // Each table character is mapped through a reflective method into a new array,
                // which leaves encodedChars itself unchanged.
                while (index < tableLength) {
                    val step = decodeCounter + 7
                    decodeCounterNext = step % 128
                    // step is decodeCounter + 7 = 7, which is odd, so the second path runs and
                    // advances index.
                    if (step % 2 == 0) {
                        val encoded = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // The Method is resolved once and kept in DecoderRuntime.methodCache
                            // under a fixed key, so later characters skip loadClass and getMethod.
                            var method = DecoderRuntime.methodCache.get(1950906218)
                            if (method == null) {
                                method = (DecoderRuntime.loadClass(
                                    TextUtils.getCapsMode("", 0, 0),
                                    15 - TextUtils.indexOf("", '0', 0),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(1950906218, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps what the invoked method throws, so rethrowing the
                            // cause brings back the original exception, or the reflective one if
                            // there is no cause.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = decoded
                        continue
                    }
                    val encoded = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = DecoderRuntime.methodCache.get(1950906218)
                        if (method == null) {
                            val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (DecoderRuntime.loadClass(
                                edgeSlop,
                                17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    index++
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length characters from start, and System.arraycopy throws if start + length
            // runs past the table.
            System.arraycopy(table, start, chars, 0, length)
            // With flag bytes present, each output character comes from the current character and
            // the previous output character, so decoding is chained from left to right.
            if (bytes != null) {
                val result = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    if (state.index >= length) {
                        chars = result
                        break
                    }
                    val step = decodeCounter + 43
                    decodeCounterNext = step % 128
                    // A flag byte of exactly 1 picks the first transform, and any other value
                    // picks the second; both take the current and previous codes.
                    if (bytes[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = DecoderRuntime.methodCache.get(-939239366)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (DecoderRuntime.loadClass(
                                    if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
                                    16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (View.MeasureSpec.getMode(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = DecoderRuntime.methodCache.get(1723271677)
                            if (method == null) {
                                method = (DecoderRuntime.loadClass(
                                    Color.green(0),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                    (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                    }
                    // previous takes the character just decoded and feeds the next position; at
                    // position 0 it is the zero character.
                    previous = result[state.index]
                    try {
                        // The same state object fills both arguments of the cached helper.
                        val args = arrayOf<Any?>(state, state)
                        var method = DecoderRuntime.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(
                                View.combineMeasuredStates(0, 0),
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab, because
            // copy[0..1] moves to the end and copy[2..4] to the front. A rotation above length
            // makes split negative and arraycopy throws.
            if (rotation > 0) {
                val step = decodeCounter + 3
                decodeCounterNext = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the characters, so abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every character, so e with a shift of 2 becomes c; a shift
            // of zero or less leaves them unchanged.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 103
                    decodeCounterNext = step % 128
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            // The result is returned through out[0], and callers cast it to String and intern it.
            out[0] = String(chars)
        }

        // Decodes an encoded character sequence; the runtime helpers advance state.index.
        @JvmStatic
        private fun decodeChars(rotation: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val state = CharDecoderState()
            var chars = CharArray(length)
            state.index = 0
            val step = decodeCounter + 43
            decodeCounterNext = step % 128
            // Each encoded character is first raised by offset and then passed with charKey to a
            // cached transform. For example, offset 307 and an encoded code of 10 give 317 before
            // the transform.
            while (state.index < length) {
                state.current = encoded[state.index]
                // toChar keeps only the low 16 bits of the sum.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = DecoderRuntime.methodCache.get(-1366892693)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (DecoderRuntime.loadClass(
                            if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                            (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed character replaces the offset one at the same position.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderRuntime.methodCache.get(-1973729620)
                    if (method == null) {
                        val offsetAfter = TextUtils.getOffsetAfter("", 0)
                        val nameLength = 16 - View.combineMeasuredStates(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (DecoderRuntime.loadClass(
                            offsetAfter,
                            nameLength,
                            (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is the same left rotation as in decodeLiteral, with the amount held in
            // state.rotation.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // reverseStep is decodeCounter + 51 = 51, which is odd while decodeCounter
                    // keeps its initial 0, so each position takes the mirrored index length -
                    // index - 1.
                    val reverseStep = decodeCounter + 51
                    decodeCounterNext = reverseStep % 128
                    if (reverseStep % 2 == 0) {
                        reversed[state.index] = chars[(length ushr state.index) shl 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = DecoderRuntime.methodCache.get(-1973729620)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (DecoderRuntime.loadClass(
                                    1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    (58393 - android.os.Process.getGidForName("")).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderRuntime.methodCache.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // After the mirrored copy, the cached helper is called with the state
                        // twice.
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = DecoderRuntime.methodCache.get(-1973729620)
                            if (method == null) {
                                method = (DecoderRuntime.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderRuntime.methodCache.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            // The result is written to out[0] like decodeLiteral's, so callers treat both decoders
            // the same way.
            out[0] = String(chars)
        }
    }
}

/*
 * Converts ContentPreferencesResponse to and from JSON through Moshi's streaming reader and
 * writer, using a single string member that maps to the text property. Every JSON name, the
 * adapter name and the error text come from the companion's decode, which maps character pairs
 * through a grid built from encodedChars and then XORs each character with 0x359a. fromJson hands
 * the reader to parseResponse, which reads one object, keeps the string under the only option
 * name, skips other members and throws JsonDataException when no string was read. toJson writes
 * the same one-member object. The companion counters are shared mutable state that these methods
 * rewrite on every call, and their parity selects branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedJsonAdapterBase
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The base-class name is computed by decode while the constructor runs. Because it is a
 * constructor argument, it relies on the companion's table fields already being set, and class
 * initialization sets them before any instance exists.
 */
class KotshiContentPreferencesResponseJsonAdapter : NamedJsonAdapterBase<ContentPreferencesResponse>(
    decode(
        Gravity.getAbsoluteGravity(0, 0) + 45,
        run {
            /**
             * The sign of the float becomes -1, 0 or 1, and 99 is added to it, so a positive, zero
             * or negative result gives a key byte of 100, 99 or 98.
             */
            val complexToFloat = TypedValue.complexToFloat(0)
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 99).toByte()
        },
        CharArray(0)
    ).intern()
) {

    companion object {
        /**
         * decodeSlotA and decodeSlotB are advanced only inside decode, and each is kept in 0..127
         * by the % 128 applied to every assignment.
         */
        private var decodeSlotA: Int = 0
        private var decodeSlotB: Int = 1
        /**
         * sessionSeedA and sessionSeedB are advanced by fromJson, toJson and parseResponse. They
         * are companion fields, so all adapter instances and threads share them.
         */
        private var sessionSeedA: Int = 1
        private var sessionSeedB: Int = 0
        /**
         * encodedChars is the source of the lookup grid. decode never uses its characters
         * directly: each one is first passed through a reflected transform.
         */
        private var encodedChars: CharArray = CharArray(0)
        /**
         * encodedSeed goes through the same transform, and the code of the result is the grid's
         * row width.
         */
        private var encodedSeed: Char = '\u4841'

        // Decodes an obfuscated string constant: pairs of characters are looked up in a
        // character grid, then every character is XOR-ed with a fixed mask.
        private fun decode(length: Int, key: Byte, chars: CharArray): String {
            val i = 2 % 2
            // The state object carries the current pair index and the two characters. It is passed
            // whole into the reflected helpers, and the branches below read row and column fields
            // from it that this method never assigns.
            val state = CipherState()
            var table = encodedChars
            val mapped = CharArray(table.size)
            // The transformed characters go into a new array that replaces table afterwards, so
            // the companion's encodedChars itself is not modified.
            for (index in table.indices) {
                val c = table[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // ReflectionCache.methods works as a cache keyed by an int. The first call
                    // loads a class via loadClass and looks up the method, and later calls reuse
                    // the stored Method. The lookup at the grid-width step uses the same key, so
                    // whichever step runs first fills the entry for both.
                    var method: Any? = ReflectionCache.methods[1950548726]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950548726] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the exception the target actually threw, and other failures
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            table = mapped

            // Width of the character grid
            val gridWidth = try {
                // Indexes into the grid are computed as row * gridWidth.code + column, so this
                // value must match the row length of table.
                val args = arrayOf<Any?>(encodedSeed.code)
                var method: Any? = ReflectionCache.methods[1950548726]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        16 - View.MeasureSpec.getMode(0),
                        (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1950548726] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // An odd-length input leaves its last character unpaired, so it is only shifted down
            // by key. For example, length 5 gives pairEnd 4, result[4] = chars[4] - key, and the
            // pairs (0,1) and (2,3) are processed.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are processed only when at least two characters precede pairEnd, so lengths 0
            // and 1 skip the grid step entirely.
            if (pairEnd > 1) {
                state.index = 0
                val i3 = decodeSlotA + 75
                decodeSlotB = i3 % 128
                val i4 = i3 % 2
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters bypasses the grid, and both are just shifted
                    // down by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The int returned by this helper is compared with state.secondColumn to
                        // choose between the same-column case and the row or rectangle cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, state, state, gridWidth.code, state,
                                state, gridWidth.code, state, state, gridWidth.code, state
                            )
                            var method: Any? = ReflectionCache.methods[-748540928]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0),
                                    (android.os.Process.myPid() shr 22) + 16,
                                    (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[-748540928] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Same column
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth.code, gridWidth.code, state, state,
                                    gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                )
                                var method: Any? = ReflectionCache.methods[577339667]
                                if (method == null) {
                                    val deadChar = KeyEvent.getDeadChar(0, 0)
                                    val classKey = 16 - ExpandableListView.getPackedPositionGroup(0L)
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(
                                        deadChar,
                                        classKey,
                                        ((if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[577339667] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In the same-column case only the first index comes from a helper.
                            // The second character is read at its own unshifted position in the
                            // grid.
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index moves two places per pair, so it stops exactly at pairEnd, which
                    // is always even.
                    state.index += 2
                }
            }
            // The XOR runs after the grid step and covers every position, including the unpaired
            // last character and same-character pairs.
            for (i3 in 0 until length) {
                result[i3] = (result[i3].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            val i3 = decodeSlotB + 57
            decodeSlotA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return decoded
        }
    }

    // The options are built once per adapter instance from a single decoded name, so selectName
    // can only return 0 for that name or -1 for any other.
    private val options: JsonStreamReader.Options = JsonStreamReader.Options.of(
        decode(
            Drawable.resolveOpacity(0, 0) + 4,
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40).toByte(),
            CharArray(0)
        ).intern()
    )

    // Parsing is delegated entirely to parseResponse, and the surrounding lines only advance the
    // shared session counters.
    override fun fromJson(reader: JsonStreamReader): ContentPreferencesResponse? {
        val i = 2 % 2
        val i1 = sessionSeedA + 105
        sessionSeedB = i1 % 128
        val i2 = i1 % 2
        return parseResponse(reader).also {
            val i3 = sessionSeedB + 27
            sessionSeedA = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: ContentPreferencesResponse?) {
        val i = 2 % 2
        // A null value is written as JSON null, and no object is opened for it.
        if (value == null) {
            val i1 = (sessionSeedB + 101) % 128
            sessionSeedA = i1
            if (i1 % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // The output is always a one-member object: the decoded, interned name followed by
        // value.text as a string.
        writer.beginObject()
        writer.name(
            decode(
                4 - View.getDefaultSize(0, 0),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40).toByte(),
                CharArray(0)
            ).intern()
        )
        writer.value(value.text)
        writer.endObject()
        val i2 = (sessionSeedA + 7) % 128
        sessionSeedB = i2
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun parseResponse(reader: JsonStreamReader): ContentPreferencesResponse? {
        val i = 2 % 2
        // A JSON null in place of the object is consumed with nextNull, and null is returned
        // without entering an object.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            val i1 = (sessionSeedB + 115) % 128
            sessionSeedA = i1
            if (i1 % 2 == 0) {
                return (reader.nextNull() as ContentPreferencesResponse?).also {
                    6 / 0
                }
            }
            return reader.nextNull() as ContentPreferencesResponse?
        }
        reader.beginObject()
        var builder: StringBuilder? = null
        var text: String? = null
        while (reader.hasNext()) {
            val i1 = (sessionSeedA + 115) % 128
            sessionSeedB = i1
            val i2 = i1 % 2
            // selectName matches the next member name against options. A result of -1 sends the
            // member to the else branch, where skipName and skipValue discard both its name and
            // its value.
            val selected = reader.selectName(options)
            when {
                selected != -1 -> {
                    if (selected != 0) {
                        continue
                    }
                    // An explicit null value is skipped and leaves text unchanged. A member that
                    // is only ever null therefore counts as missing in the check after the loop.
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        val i3 = (sessionSeedA + 11) % 128
                        sessionSeedB = i3
                        if (i3 % 2 != 0) {
                            reader.skipValue()
                            (44 / 0).toString()
                            continue
                        }
                        reader.skipValue()
                        continue
                    }
                    // If the name appears more than once, each later string overwrites text, so
                    // the last one wins.
                    text = reader.nextString()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace only after hasNext reports no more members, so the
        // reader ends positioned after the object.
        reader.endObject()
        // When no string was read, appendNullableError starts an error builder from the decoded
        // property name, and that builder triggers the exception below.
        if (text == null) {
            builder = null.appendNullableError(
                decode(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                    (TextUtils.indexOf("", "", 0) + 40).toByte(),
                    CharArray(0)
                ).intern()
            )
        }
        // builder stays null only when text was assigned, so text!! has a value on that path.
        return when (builder) {
            null -> ContentPreferencesResponse(text!!)
            else -> {
                val message = decode(
                    10 - TextUtils.getOffsetBefore("", 0),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 9).toByte(),
                    CharArray(0)
                ).intern()
                // The message is the builder's content, followed by a decoded suffix, the reader's
                // current JSON path and a closing parenthesis.
                throw JsonDataException(builder.append(message).append(reader.getPath()).append(')').toString())
            }
        }
    }
}

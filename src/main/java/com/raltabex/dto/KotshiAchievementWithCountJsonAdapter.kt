/*
 * Reads and writes AchievementWithCount values as JSON objects with two members, an integer count
 * and a nested template that goes through a Moshi adapter for AchievementTemplate. fromJson and
 * the untyped toJson delegate to readAchievementWithCount and the typed toJson. Each JSON name and
 * the adapter name are built at run time by decodeText, which wraps decodeString over the
 * companion's character table. The companion's counters are updated on every call and are shared
 * by all instances without synchronization. Reading needs both members, and every missing one is
 * collected into a single JsonDataException message that ends with the reader's path.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The name handed to NamedJsonAdapter is produced by decodeText when the adapter is constructed,
 * not stored as a literal.
 */
public class KotshiAchievementWithCountJsonAdapter(moshi: Moshi) : NamedJsonAdapter<kotlin.Any>(decodeText(39 - AudioTrack.getMinVolume().sign.toInt(), (108 - TextUtils.lastIndexOf("", '0', 0)).toByte(), charArrayOf())) {
    /**
     * Looked up once for each adapter instance with no qualifier annotations, then used to read
     * and to write the template member.
     */
    private val templateAdapter: JsonAdapter<AchievementTemplate> = moshi.adapter(AchievementTemplate::class.java, emptySet(), decodeText(8 + (ViewConfiguration.getLongPressTimeout() shr 16), (62 + (ViewConfiguration.getTapTimeout() shr 16)).toByte(), charArrayOf()))

    /**
     * Built once so that selectName can match names by position: index 0 is read as the count and
     * index 1 as the template, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(decodeText(5 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (80 + (ViewConfiguration.getTapTimeout() shr 16)).toByte(), charArrayOf()), decodeText(7 - TextUtils.lastIndexOf("", '0', 0), (61 - TextUtils.indexOf("", '0')).toByte(), charArrayOf()))

    /**
     * Returns whatever readAchievementWithCount produces, so a JSON null gives a null result
     * rather than an error.
     */
    public override fun fromJson(reader: JsonReader): AchievementWithCount? {
        val i = flagIndex + 49
        stateIndex = i % 128
        if (i % 2 == 0) {
            readAchievementWithCount(reader)
            throw null as Throwable
        }
        val count = readAchievementWithCount(reader)
        val i2 = stateIndex + 73
        flagIndex = i2 % 128
        if (i2 % 2 != 0) {
            98 / 0
        }
        return count
    }

    /**
     * The cast passes null through unchanged, but a non-null value of any other type throws
     * ClassCastException before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        val i = stateIndex + 23
        flagIndex = i % 128
        toJson(writer, value as AchievementWithCount?)
        val i2 = stateIndex + 61
        flagIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw null as Throwable
        }
    }

    /**
     * A null value is written as JSON null; otherwise an object is written with the count first
     * and the template second.
     */
    @Throws(IOException::class)
    public fun toJson(writer: JsonWriter, value: AchievementWithCount?) {
        val i = flagIndex + 99
        stateIndex = i % 128
        if (i % 2 == 0) {
            throw null as Throwable
        }
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(decodeText(5 + (ViewConfiguration.getFadingEdgeLength() shr 16), (80 - ExpandableListView.getPackedPositionForGroup(0).sign).toByte(), charArrayOf()))
        writer.value(value.count)
        writer.name(decodeText(8 + ExpandableListView.getPackedPositionType(0), (62 - TextUtils.getOffsetAfter("", 0)).toByte(), charArrayOf()))
        // The template's own layout is decided by templateAdapter, not by this method.
        templateAdapter.toJson(writer, value.template)
        writer.endObject()
        val i2 = stateIndex + 35
        flagIndex = i2 % 128
    }

    /**
     * Consumes either a JSON null or one complete object. Members can come in any order, a
     * repeated member overwrites the earlier value, and required members are checked only after
     * endObject.
     */
    @Throws(IOException::class)
    public fun readAchievementWithCount(reader: JsonReader): AchievementWithCount? {
        val i = flagIndex + 19
        stateIndex = i % 128
        if (i % 2 == 0) {
            reader.peek()
            JsonReader.Token.NULL
            throw null as Throwable
        }
        // nextNull consumes the null token so that the reader is left after the value.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Needed because count starts at 0, and a real 0 in the input could not otherwise be told
        // apart from an absent member.
        var seenCount = false
        reader.beginObject()
        var count = 0
        var template: AchievementTemplate? = null
        label@ while (reader.hasNext()) {
            val i4 = stateIndex + 119
            flagIndex = i4 % 128
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null count is skipped and leaves seenCount false, so it is later
                    // reported as missing instead of becoming 0.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@label
                    }
                    // nextInt throws JsonDataException when the value is not an integer that fits
                    // in an Int.
                    count = reader.nextInt()
                    seenCount = true
                }
                1 -> {
                    // A JSON null template makes the adapter return null, which the check after
                    // the loop then treats as missing.
                    template = templateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra members never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Stays null while nothing is missing; each appendNullableError call adds one missing
        // member to the same builder, so an object with neither member reports both.
        var builder: java.lang.StringBuilder? = null
        if (!seenCount) {
            val i2 = stateIndex + 27
            flagIndex = i2 % 128
            builder = KotshiUtils.appendNullableError(builder, decodeText(4 - TextUtils.lastIndexOf("", '0', 0, 0), (80 + PointF.length(0.0f, 0.0f).sign.toInt()).toByte(), charArrayOf()))
        }
        if (template == null) {
            builder = KotshiUtils.appendNullableError(builder, decodeText(8 - ExpandableListView.getPackedPositionForGroup(0).sign, (62 - View.getDefaultSize(0, 0)).toByte(), charArrayOf()))
        }
        // template!! cannot fail here, because a null template would already have made builder
        // non-null.
        return if (builder == null) {
            AchievementWithCount(count, template!!)
        } else throw JsonDataException(builder.append(decodeText(10 - (ViewConfiguration.getEdgeSlop() shr 16), (70 + (android.os.Process.myTid() shr 22)).toByte(), charArrayOf())).append(reader.path).append(')').toString())
    }

    /**
     * These fields are shared by every instance and every thread that uses the adapter.
     */
    private companion object {
        // Counters that drive the inserted always-decided branches.
        private var tempIndexB: Int = 0
        private var tempIndexA: Int = 1
        private var flagIndex: Int = 0
        private var stateIndex: Int = 1
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Its char code, passed through the reflected method, becomes gridSize, the row width of
         * the character table.
         */
        private var encodedMarker: Char = '\u4841'

        /**
         * Unpacks decodeString's out-parameter. intern returns the canonical String instance, so
         * repeated decodes of the same text share one object.
         */
        private fun decodeText(length: Int, key: Byte, encoded: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, encoded, out)
            return (out[0] as String).intern()
        }

        // Reflection failures are rethrown as their underlying cause when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, and this line rethrows the wrapped exception itself.
                throw e.cause ?: e
            }

        // Decodes an encoded string constant pair by pair over the character table; the result goes to out[0].
        private fun decodeString(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
            // Holds the current pair position, the two characters, and the row and column fields
            // that the three pair cases read.
            val state = CipherState()
            var alphabet = encodedChars
            // Each character of the shared table is mapped into a local copy, so encodedChars
            // itself is never changed.
            if (alphabet != null) {
                val mapped = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val c = alphabet[index]
                    mapped[index] = unwrapCause {
                        // The reflected Method is cached in ReflectionCache.methods under an int
                        // key, so the class load and getMethod run only the first time.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8, 17 - scrollFriction.sign.toInt(), (58394 - Color.red(0)).toChar()) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                alphabet = mapped
            }
            val gridSize = unwrapCause {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0), 17 - zoomControlsTimeout.sign, (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, encodedMarker.code) as Char
            }.code
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner and is decoded by subtracting
            // the key alone. For length 5, pairEnd is 4, the pairs are (0,1) and (2,3), and index
            // 4 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Lengths 0 and 1 skip the pair loop; pairEnd is always even, so stepping by 2 never
            // reads past it.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical characters is not looked up in the table, and each
                    // character is shifted back by the key on its own.
                    if (state.firstChar == state.secondChar) {
                        val i3 = tempIndexB + 89
                        tempIndexA = i3 % 128
                        if (i3 % 2 == 0) {
                            decoded[state.position] = (state.firstChar.code shl key.toInt()).toChar()
                            decoded[state.position] = (state.secondChar.code shr key.toInt()).toChar()
                        } else {
                            decoded[state.position] = (state.firstChar.code - key).toChar()
                            decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                        }
                    } else {
                        // The result of this reflected call, compared with state.secondColumn,
                        // decides which of the three table cases below applies.
                        val firstCheck = unwrapCause {
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0) + 1, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, (58394 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt()).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, state, state, gridSize, state, state, gridSize, state, state, gridSize, state, state, gridSize, state) as Int
                        }
                        if (firstCheck == state.secondColumn) {
                            val i3 = tempIndexA + 117
                            tempIndexB = i3 % 128
                            val firstIndex = unwrapCause {
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(Color.green(0), AndroidCharacter.getMirror('0').code - 32, (58394 - TypedValue.complexToFloat(0).sign.toInt()).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, state, state, gridSize, gridSize, state, state, gridSize, gridSize, state, gridSize, state) as Int
                            }
                            // Table positions are row * gridSize + column. With gridSize 8, row 2
                            // and column 3 give index 19.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding gridSize - 1 modulo gridSize moves one column left and wraps
                            // without going negative. With gridSize 8, column 0 becomes 7 and
                            // column 5 becomes 4.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // The pair sits in different rows and columns, so each character keeps
                            // its own row and takes the other's column, the opposite corners of
                            // their rectangle.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                    val i3 = tempIndexB + 43
                    tempIndexA = i3 % 128
                }
            }
            // Every character, including an odd trailing one, is XORed with the same constant, and
            // this happens even when the pair loop was skipped.
            var index = 0
            while (index < length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
                val i4 = tempIndexA + 41
                tempIndexB = i4 % 128
            }
            // The result is handed back through out[0] because decodeString returns nothing;
            // decodeText reads it from there.
            out[0] = String(decoded)
        }
    }
}

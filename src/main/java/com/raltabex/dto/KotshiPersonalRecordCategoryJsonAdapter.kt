/*
 * Converts PersonalRecordCategory values to and from JSON strings through Moshi, and every name it
 * uses (the adapter's name, the option names and the written values) is built at run time by a
 * companion decoder rather than written as a literal. The init block builds one JsonReader.Options
 * table. fromJson hands off to decodeCategory, which turns the matched option index into an enum
 * constant, and toJson hands off to writeCategory. The decoder rebuilds each string from a
 * character table passed through reflectively loaded methods, which it looks up first in
 * ReflectionCache.methods under integer keys and stores there. Most calls also update the
 * companion counters, which all instances share.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name given to Kotshi's NamedJsonAdapter comes from decodeConstant, and the Android calls in
 * its arguments set the length and byte the decoder receives.
 */
class KotshiPersonalRecordCategoryJsonAdapter : BaseJsonAdapter<PersonalRecordCategory>(decodeConstant(40 - KeyEvent.getModifierMetaStateMask().toByte(), (22 - Color.red(0)).toByte())) {

    /**
     * Built once per instance. As decodeCategory reads it, a selectString match at index 0 means
     * OUTPUT and a match at index 1 means SPLIT.
     */
    private val options: JsonSource.Options

    init {
        val names = arrayOf(
            decodeConstant(6 - (ViewConfiguration.getFadingEdgeLength() shr 16), ((android.os.Process.myTid() shr 22) + 15).toByte()),
            decodeConstant((ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, (32 - KeyEvent.keyCodeFromString("")).toByte())
        )
        // Options.of prepares both names up front so that selectString can match a token against
        // them, and the order of the names fixes the indices that decodeCategory depends on.
        options = JsonSource.Options.of(*names)
    }

    override fun fromJson(type: JsonSource): PersonalRecordCategory? {
        val before = stateB + 45
        stateA = before % 128
        // The result comes entirely from decodeCategory, and the counter updates around the call
        // do not change it.
        val category = decodeCategory(type)
        val after = stateA + 73
        stateB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return category
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonSink, value: PersonalRecordCategory?) {
        val before = stateA + 101
        stateB = before % 128
        writeCategory(writer, value)
        val after = stateA + 67
        stateB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun writeCategory(writer: JsonSink, personalRecordCategory: PersonalRecordCategory?) {
        // The when covers null and both enum constants, so every possible input writes exactly one
        // JSON value.
        when (personalRecordCategory) {
            null -> {
                val counter = stateA + 63
                stateB = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                // A null category is written as a JSON null instead of a string.
                writer.nullValue()
            }
            PersonalRecordCategory.OUTPUT -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                writer.value(decodeConstant(7 - elapsedRealtime.compareTo(0L), (currentThreadTimeMillis.compareTo(-1L) + 14).toByte()))
                val counter = stateB + 115
                stateA = counter % 128
            }
            PersonalRecordCategory.SPLIT -> {
                val counter = stateB + 45
                stateA = counter % 128
                val uptimeMillis = SystemClock.uptimeMillis()
                writer.value(decodeConstant(uptimeMillis.compareTo(0L) + 4, (32 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()))
            }
        }
    }

    @Throws(IOException::class)
    fun decodeCategory(reader: JsonSource): PersonalRecordCategory? {
        // A JSON null is consumed with nextNull and returned as a null category, so a nullable
        // field reads back as null.
        return if (reader.peek() === JsonSource.Token.NULL) {
            reader.nextNull() as PersonalRecordCategory?
        } else {
            // selectString returns the index of the option that matches the next string. When
            // nothing matches it returns -1 and leaves the token unconsumed.
            val selectedOptionIndex = reader.selectString(this.options)
            if (selectedOptionIndex != 0) {
                val current = stateA
                val counter = current + 5
                stateB = counter % 128
                // Both arms of the inner if test the same condition, so only index 1 reaches
                // SPLIT. For example, an unmatched string gives -1, which is neither 0 nor 1, and
                // ends in the exception below.
                if (if (counter % 2 == 0) selectedOptionIndex != 1 else selectedOptionIndex != 1) {
                    // nextString consumes the unmatched value so that it can appear in the
                    // message, and getPath reports where in the document the value was found.
                    val value = reader.nextString()
                    val path = reader.getPath()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val prefix = decodeConstant((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39, (11 - Color.blue(0)).toByte())
                    val separator = decodeConstant((ViewConfiguration.getTouchSlop() shr 8) + 9, ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 80).toByte())
                    // The message is prefix + value + separator + path, which tells the caller
                    // both the rejected text and its location.
                    throw JsonDataException(prefix + value + separator + path)
                }
                val next = current + 109
                stateB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                // The index was 1, the second name in options.
                PersonalRecordCategory.SPLIT
            } else {
                // The index was 0, the first name in options.
                PersonalRecordCategory.OUTPUT
            }
        }
    }

    companion object {
        /**
         * Counters shared by every adapter instance. Each update stores a sum modulo 128, so
         * starting from 0 and 1 the values stay within 0 to 127.
         */
        private var stateA = 0
        private var stateB = 1
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        /**
         * The character table that decodeString passes through the reflected transform and then
         * reads as rows of keyCode entries.
         */
        private var keys = charArrayOf()
        /**
         * Transformed through the same reflected method on every decode. The code of the result
         * becomes keyCode, the row width used to index the table.
         */
        private var keyChar = '\u4843'

        /**
         * Wraps decodeString, which hands back its result through a one-slot array, and interns
         * that result so equal decoded texts share one String instance.
         */
        private fun decodeConstant(i: Int, b: Byte): String {
            val chars = CharArray(0)
            val objArray = arrayOfNulls<Any>(1)
            decodeString(i, b, chars, objArray)
            return (objArray[0] as String).intern()
        }

        // Decodes an obfuscated string constant into objArray[0] using a pairwise table cipher.
        private fun decodeString(i: Int, b: Byte, cs: CharArray, objArray: Array<Any?>) {
            // Holds the position of the current pair and the characters, rows and columns that
            // each step of the pair loop reads and writes.
            val scci = CipherState()
            var table = keys
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (position in 0 until size) {
                    val counter = decodeIndexB + 37
                    decodeIndexA = counter % 128
                    val c = table[position]
                    decodedTable[position] = try {
                        // The method is looked up in ReflectionCache.methods under this key first.
                        // It is loaded and stored there only when absent, so later characters and
                        // later calls reuse it.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures, so the cause is rethrown when there is
                        // one and callers see the underlying exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }

            val key: Char = try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                        android.os.Process.getGidForName("") + 17,
                        (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCode = key.code

            // The output has length i. It is filled pair by pair, plus one trailing character when
            // i is odd.
            val cArr = CharArray(i)
            val count: Int
            // An odd length leaves one character outside the pairs. For i = 7, count becomes 6,
            // cArr[6] is cs[6] minus b, and the loop handles the pairs (0,1), (2,3) and (4,5).
            if (i % 2 != 0) {
                val counter = decodeIndexA + 3
                decodeIndexB = counter % 128
                if (counter % 2 == 0) {
                    count = i + 79
                    cArr[count] = (cs[count].code / b).toChar()
                } else {
                    count = i - 1
                    cArr[count] = (cs[count].code - b).toChar()
                }
            } else {
                count = i
            }
            // A count of 0 leaves the pair loop out entirely.
            if (count > 1) {
                scci.index = 0
                while (scci.index < count) {
                    val counter = decodeIndexB + 23
                    decodeIndexA = counter % 128
                    scci.first = cs[scci.index]
                    scci.second = cs[scci.index + 1]
                    // Two identical characters cannot be placed as a pair in the table, so each is
                    // simply shifted down by b.
                    if (scci.first == scci.second) {
                        cArr[scci.index] = (scci.first.code - b).toChar()
                        cArr[scci.index + 1] = (scci.second.code - b).toChar()
                    } else {
                        // The branches below read scci.row1, row2, col1 and col2 after this call.
                        // The returned value is compared with col2 to pick the same-column case.
                        val column: Int = try {
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val repeatTimeoutShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(repeatTimeoutShift,
                                    17 - elapsedCpuTime.compareTo(0L),
                                    (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, scci, scci, keyCode, scci, scci, keyCode, scci, scci, keyCode,
                                scci, scci, keyCode, scci) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == scci.col2) {
                            val sameColumnCounter = decodeIndexB + 29
                            decodeIndexA = sameColumnCounter % 128
                            val firstIndex: Int = try {
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (ReflectionCache.loadClass(1 - zoomControlsTimeout.compareTo(0L),
                                        TextUtils.getOffsetBefore("", 0) + 16,
                                        (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, scci, scci, keyCode, keyCode, scci, scci, keyCode, keyCode, scci,
                                    keyCode, scci) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row-major. With keyCode 5, row 2 and column 3
                            // give index 2 * 5 + 3 = 13.
                            val secondIndex = scci.row2 * keyCode + scci.col2
                            cArr[scci.index] = table[firstIndex]
                            cArr[scci.index + 1] = table[secondIndex]
                        } else if (scci.row1 == scci.row2) {
                            val sameRowCounter = decodeIndexA + 59
                            decodeIndexB = sameRowCounter % 128
                            // In the same-row case, each column moves one step left and wraps
                            // around. With keyCode 5, column 0 becomes (0 + 4) % 5 = 4 and column
                            // 3 becomes 2.
                            scci.col1 = (scci.col1 + keyCode - 1) % keyCode
                            scci.col2 = (scci.col2 + keyCode - 1) % keyCode
                            val firstIndex = scci.row1 * keyCode + scci.col1
                            val secondIndex = scci.row2 * keyCode + scci.col2
                            cArr[scci.index] = table[firstIndex]
                            cArr[scci.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character keeps its row and takes the
                            // other's column. With keyCode 4, positions (0,1) and (2,3) give
                            // indices 3 and 9.
                            val firstIndex = scci.row1 * keyCode + scci.col2
                            val secondIndex = scci.row2 * keyCode + scci.col1
                            cArr[scci.index] = table[firstIndex]
                            cArr[scci.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances past both characters of the pair, which is why count must be even.
                    scci.index += 2
                }
            }
            // Every output character, including an odd trailing one, is XORed with the same fixed
            // mask. This is the last step before the String is built.
            for (position in 0 until i) {
                cArr[position] = (cArr[position].code xor 0x359a).toChar()
            }
            val str = String(cArr)
            val counter = decodeIndexB + 87
            decodeIndexA = counter % 128
            if (counter % 2 != 0) {
                13 / 0
                objArray[0] = str
                return
            }
            // The result goes back through the first slot of objArray, where decodeConstant reads
            // it.
            objArray[0] = str
        }
    }
}

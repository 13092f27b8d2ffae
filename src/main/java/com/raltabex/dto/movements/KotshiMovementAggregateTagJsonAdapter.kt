/*
 * Converts MovementAggregateTag values to and from JSON strings for Moshi, and builds every JSON
 * name and the adapter's own name at run time with decodeText. fromJson hands the reader to
 * readTag, which matches the next string against options and maps its index to MOST_REPS,
 * MOST_VOLUME or UNKNOWN. toJson writes strings built from the same decodeText arguments as the
 * options entries. decodeText runs decodeString, which passes a slice of encodedChars through
 * reflected methods loaded via DecoderMethods and then through rotation, reversal and shift. The
 * companion counters are shared by all instances and stepped modulo 128 along these paths.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.NamedAdapter as BaseJsonAdapter
import o.DecodeCursor
import o.DecoderMethods
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

/**
 * The superclass receives one string that decodeText builds from the bit array and index tuple
 * given here, and the string is built and interned when the adapter is constructed.
 */
class KotshiMovementAggregateTagJsonAdapter : BaseJsonAdapter<Any>(decodeText(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0), false, intArrayOf(0, 39, 7, 0))) {
    /**
     * Entry order fixes the indexes that selectString returns in readTag: 0, 1 and 2 for the three
     * strings, and -1 for none of them.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(decodeText(byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf(39, 9, 16, 0)), decodeText(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf(48, 11, 8, 0)), decodeText(null, true, intArrayOf(59, 7, 29, 2)))

    /**
     * Returns readTag's result unchanged, so a JSON null gives null rather than UNKNOWN.
     */
    override fun fromJson(reader: JsonTokenReader): Any? {
        val i: Int = 2 % 2
        // recordState and pendingState are companion counters kept in 0..127 by the modulo, and
        // each adapter call moves one of them by a fixed step.
        val i2: Int = recordState + 77
        pendingState = i2 % 128
        val i3: Int = i2 % 2
        val tag: MovementAggregateTag? = readTag(reader)
        val i4: Int = recordState + 45
        pendingState = i4 % 128
        val i5: Int = i4 % 2
        return tag
    }

    /**
     * Casting to MovementAggregateTag? means any other non-null type throws ClassCastException
     * before anything is written.
     */
    override fun toJson(writer: JsonTokenWriter, value: Any?) {
        val i: Int = 2 % 2
        val i2: Int = pendingState + 21
        recordState = i2 % 128
        val i3: Int = i2 % 2
        toJson(writer, value as MovementAggregateTag?)
        val i4: Int = pendingState + 43
        recordState = i4 % 128
        val i5: Int = i4 % 2
    }

    /**
     * Writes null for a null tag, and otherwise the string whose decodeText arguments match that
     * constant's options entry.
     */
    fun toJson(writer: JsonTokenWriter, tag: MovementAggregateTag?) {
        val i: Int = 2 % 2
        when (tag) {
            null -> {
                val i2: Int = pendingState + 101
                recordState = i2 % 128
                val i3: Int = i2 % 2
                writer.writeNull()
            }
            MovementAggregateTag.MOST_REPS -> writer.writeString(decodeText(byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf(39, 9, 16, 0)))
            MovementAggregateTag.MOST_VOLUME -> writer.writeString(decodeText(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf(48, 11, 8, 0)))
            else -> {
                val i2: Int = pendingState + 93
                recordState = i2 % 128
                val i3: Int = i2 % 2
                // In this branch only UNKNOWN is written, and it uses the third options string.
                if (tag == MovementAggregateTag.UNKNOWN) {
                    writer.writeString(decodeText(null, true, intArrayOf(59, 7, 29, 2)))
                }
            }
        }
    }

    /**
     * Resolves the next JSON value to a tag: null stays null, the first options string gives
     * MOST_REPS, and the third string or a string not in options gives UNKNOWN.
     */
    fun readTag(reader: JsonTokenReader): MovementAggregateTag? {
        val i: Int = 2 % 2
        val tag: MovementAggregateTag?
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            tag = reader.readNull() as MovementAggregateTag?
            val i1: Int = recordState + 115
            pendingState = i1 % 128
            if (i1 % 2 == 0) {
                val i2: Int = 4 % 5
            }
        } else {
            // On a match selectString consumes the string and returns its index, and on no match
            // it returns -1 and leaves the value unread.
            val index: Int = reader.selectString(options)
            if (index != 0) {
                val i1: Int = pendingState + 21
                recordState = i1 % 128
                // The parity of pendingState + 21 picks which comparison applies, and for an even
                // sum index 1 skips this block and yields MOST_VOLUME.
                if (if (i1 % 2 != 0) index != 0 else index != 1) {
                    val i2: Int
                    if (index != 2) {
                        // An unmatched value (index -1) is still unread after selectString, and
                        // skipValue consumes it so the reader moves past it.
                        reader.skipValue()
                        tag = MovementAggregateTag.UNKNOWN
                        i2 = pendingState + 77
                        recordState = i2 % 128
                    } else {
                        // Index 2 was already consumed by selectString, so no skip is needed here.
                        tag = MovementAggregateTag.UNKNOWN
                        i2 = recordState + 79
                        pendingState = i2 % 128
                    }
                    val i3: Int = i2 % 2
                } else {
                    tag = MovementAggregateTag.MOST_VOLUME
                }
            } else {
                tag = MovementAggregateTag.MOST_REPS
            }
        }
        return tag
    }

    companion object {
        /**
         * decodeState and decodeRound are stepped only inside decodeString, and each update stores
         * a sum modulo 128.
         */
        private var decodeState: Int = 0
        private var decodeRound: Int = 1
        private var pendingState: Int = 1
        private var recordState: Int = 0
        /**
         * decodeString maps this table character by character before slicing it, and each
         * decodeText call names a start and length within it.
         */
        private val encodedChars: CharArray? = charArrayOf('\u09a9', '\u09e4', '\u09f8', '\u09fa', '\u09f4', '\u09ef', '\u09e0',
                '\u09e5', '\u09f8', '\u09f5', '\u09de', '\u09d9', '\u09e9', '\u09ef', '\u09f9', '\u09f3', '\u09f2',
                '\u09d4', '\u09c1', '\u09e5', '\u09f9', '\u09f4', '\u09f0', '\u09f0', '\u09f0', '\u09f8', '\u09e1',
                '\u09db', '\u09ee', '\u09f3', '\u09f2', '\u09ed', '\u09eb', '\u09f1', '\u09f3', '\u09e3', '\u09e1',
                '\u09eb', '\u09cf', '\u09c1', '\u0901', '\u09fa', '\u09fb', '\u09f8', '\u09f9', '\u0903', '\u0901',
                '\u09fe', '\u09b6', '\u09f1', '\u09f9', '\u09f8', '\u09f5', '\u09fa', '\u09f2', '\u09f1', '\u09fb',
                '\u09f9', '\u09f6', '\u090b', '\u0912', '\u090b', '\u0914', '\u090c', '\u090b', '\u0908')

        /**
         * Turns decodeString's out-parameter into a return value, and interning makes repeated
         * decodes of equal text return one shared String instance.
         */
        private fun decodeText(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
            val out: Array<Any?> = arrayOfNulls(1)
            decodeString(bytes, reverse, ints, out)
            return (out[0] as String).intern()
        }

        // Decodes a slice of encodedChars into out[0]; ints holds start, length, shift and rotation.
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray, out: Array<Any?>) {
            val i: Int = 2 % 2
            // The cursor's position drives the per-character loops below, and in the bit-array
            // stage only the reflected p call moves it.
            val cursor = DecodeCursor()
            val start: Int = ints[0]
            val length: Int = ints[1]
            val shift: Int = ints[2]
            val rotation: Int = ints[3]
            var source: CharArray? = encodedChars
            // When the table is non-null, every call maps all of it through method r into a new
            // array, and encodedChars itself is not modified.
            if (source != null) {
                val i5: Int = decodeRound + 23
                decodeState = i5 % 128
                val i6: Int = decodeState
                val i7: Int = i5 % 2
                val size: Int = source.size
                val mapped = CharArray(size)
                val i8: Int = i6 + 9
                decodeRound = i8 % 128
                if (i8 % 2 == 0) {
                    val i9: Int = 4 / 3
                }
                for (j in 0 until size) {
                    val c: Char = source[j]
                    val charValue: Char
                    try {
                        val args: Array<Any?> = arrayOf(c.code)
                        // Each reflected Method is looked up once per cache key and stored in
                        // DecoderMethods.cache, so later characters and calls reuse it without
                        // calling loadClass.
                        var method: Any? = DecoderMethods.cache.get(1950906218)
                        if (method == null) {
                            val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                            method = (DecoderMethods.loadClass(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                    (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            DecoderMethods.cache.put(1950906218, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original exception, or the caught one
                        // when it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[j] = charValue
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes chars start until start + length from the mapped table, and a slice past the
            // table end throws ArrayIndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous: Char = '\u0000'
                while (cursor.position < length) {
                    val i5: Int = decodeState + 1
                    decodeRound = i5 % 128
                    // Both sides of the parity test compare the same bit, so the counter never
                    // changes which method is chosen.
                    if (if (i5 % 2 == 0) bytes[cursor.position] == 1.toByte() else bytes[cursor.position] == 1.toByte()) {
                        val position: Int = cursor.position
                        val current: Char = chars[cursor.position]
                        val charValue: Char
                        try {
                            val args: Array<Any?> = arrayOfNulls(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = DecoderMethods.cache.get(-939239366)
                            if (method == null) {
                                val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                                method = (DecoderMethods.loadClass(1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                        16 - (Process.myPid() shr 22),
                                        (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderMethods.cache.put(-939239366, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position: Int = cursor.position
                        val current: Char = chars[cursor.position]
                        val charValue: Char
                        try {
                            val args: Array<Any?> = arrayOfNulls(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = DecoderMethods.cache.get(1723271677)
                            if (method == null) {
                                method = (DecoderMethods.loadClass(View.getDefaultSize(0, 0),
                                        View.resolveSizeAndState(0, 0, 0) + 16,
                                        (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderMethods.cache.put(1723271677, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // Passing the decoded char forward, not the input char, ties each position to
                    // the output of the one before it.
                    previous = decoded[cursor.position]
                    try {
                        // p receives the cursor twice and is the only thing that moves
                        // cursor.position in this loop, so the loop can end only through it.
                        val args: Array<Any?> = arrayOf(cursor, cursor)
                        var method: Any? = DecoderMethods.cache.get(-1367509575)
                        if (method == null) {
                            method = (DecoderMethods.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                    (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            DecoderMethods.cache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i6: Int = decodeState + 83
                    decodeRound = i6 % 128
                    val i7: Int = i6 % 2
                }
                val i5: Int = decodeRound + 45
                decodeState = i5 % 128
                val i6: Int = i5 % 2
                chars = decoded
            }
            // Rotates left by rotation: for "abcde" with rotation 2, split is 3, copy[2..4] moves
            // to the front and copy[0..1] to the end, giving "cdeab". A rotation above length
            // makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split: Int = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val i6: Int = decodeState + 15
                decodeRound = i6 % 128
                val i7: Int = i6 % 2
            }
            // Reversal runs after rotation, and the two steps do not commute: "abcde" rotated by 2
            // and then reversed gives "baedc", so swapping their order changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val i5: Int = decodeRound + 107
                    decodeState = i5 % 128
                    val i6: Int = i5 % 2
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                val i5: Int = decodeState + 23
                decodeRound = i5 % 128
                val i6: Int = i5 % 2
                cursor.position = 0
                while (cursor.position < length) {
                    // Subtracts shift from every char code, so 'e' (101) with shift 2 becomes 'c'
                    // (99). ints[2] holds the same value as shift.
                    chars[cursor.position] = (chars[cursor.position].code - ints[2]).toChar()
                    cursor.position++
                }
            }
            // The result goes out through out[0], where decodeText reads it.
            out[0] = String(chars)
        }
    }
}

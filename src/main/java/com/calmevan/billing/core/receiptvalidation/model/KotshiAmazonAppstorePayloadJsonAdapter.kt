/*
 * Converts AmazonAppstorePayload objects to and from JSON with five string properties. The reader
 * is a CloseableReferenceCloseableRefType and the writer a
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. Every property name, the
 * adapter name and the error text are rebuilt at run time by two companion decoders. These read
 * key material from companion fields and call helper methods found by reflection and cached in
 * MethodCache.methods. The init block decodes the five names once into the options table that
 * readPayload matches against, while writePayload decodes them again on each call in the same
 * field order. Reading collects the five values into locals and, if any is absent, builds a
 * message naming the missing ones and throws JsonDataException.
 */
package com.calmevan.billing.core.receiptvalidation.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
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

import o.ByteDecodeState
import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp

/**
 * Each conversion enters through toJson or fromJson, which hand the work to writePayload and
 * readPayload; both follow the field order fixed by options.
 */
class KotshiAmazonAppstorePayloadJsonAdapter : DatesKt<AmazonAppstorePayload>(adapterName()) {
    /**
     * Built once in init and passed to reader.accessgetALLcp in readPayload. The index that call
     * returns is mapped 0 to amazonUserId, 1 to receiptId, 2 to sku, 3 to price and 4 to
     * countryCode, and writePayload writes the fields in that same order.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Each decoder delivers its string through a one-element array instead of a return value;
        // slot 0 holds the String afterwards and the cast fails with ClassCastException if it
        // holds anything else.
        val name0Out = arrayOfNulls<Any>(1)
        decodeBytes(
            (TextUtils.indexOf("", '0') - 115).toByte(),
            2109088984 - TextUtils.indexOf("", '0', 0, 0),
            (-11 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 126,
            -2112661574 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            name0Out
        )
        // intern() returns the pooled canonical instance, so equal decoded names share one String
        // object across calls.
        val name0 = (name0Out[0] as String).intern()

        val name1Out = arrayOfNulls<Any>(1)
        decodeChars(
            9 - ImageFormat.getBitsPerPixel(0),
            (105 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
            charArrayOf(),
            name1Out
        )
        val name1 = (name1Out[0] as String).intern()

        val name2Out = arrayOfNulls<Any>(1)
        decodeChars(
            10 - TextUtils.getOffsetBefore("", 0),
            (((Process.getThreadPriority(0) + 20) shr 6) + 45).toByte(),
            charArrayOf(),
            name2Out
        )
        val name2 = (name2Out[0] as String).intern()

        val cpuTime = Process.getElapsedCpuTime()
        val minVolume = AudioTrack.getMinVolume()
        val name3Out = arrayOfNulls<Any>(1)
        decodeBytes(
            (-5 - Color.red(0)).toByte(),
            2109088999 - TextUtils.getCapsMode("", 0, 0),
            (KeyEvent.keyCodeFromString("") - 111).toShort(),
            -125 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
            -2112661559 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            name3Out
        )
        val name3 = (name3Out[0] as String).intern()

        val name4Out = arrayOfNulls<Any>(1)
        decodeChars(
            12 - View.MeasureSpec.makeMeasureSpec(0, 0),
            (43 - View.MeasureSpec.getSize(0)).toByte(),
            charArrayOf(),
            name4Out
        )
        val name4 = (name4Out[0] as String).intern()

        // The argument order fixes which index each name gets. Reordering these five values
        // without changing the index branches in readPayload would store values in the wrong
        // fields.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            name0, name1, name2, name3, name4
        )
    }

    /**
     * Companion state is shared by every adapter instance and every decode call: the key fields
     * feed both decoders and the counters are rewritten by many calls, so decoding runs against
     * process-wide mutable fields.
     */
    companion object {
        /**
         * Combined with key values by xor or and before they serve as table positions, counts or
         * character steps in decodeBytes.
         */
        private const val MASK = -0x5ecbdae5743b3755L

        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * Read by decodeBytes in place of byteKey whenever byteKey is null; starts out null.
         */
        private var shortKey: ShortArray? = null

        private var tempState: Int = 1

        private var otherCounter: Int = 0

        /**
         * Character table for decodeChars. Each call maps it element by element through a
         * reflected helper into a fresh array, leaving this field unchanged, and takes output
         * characters from that copy at row * width + column.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Passed through the same reflected helper to obtain width, the row length of the
         * character table in decodeChars.
         */
        private var keyChar: Char = '\u4841'

        /**
         * Second argument to the reflected call that yields the character count in decodeBytes,
         * and mixed with MASK when the count is taken from the key tables instead.
         */
        private var keyInt1: Int = -1950037802

        /**
         * Passed with start to the reflected call that picks a byteKey position, and, mixed with
         * MASK, added to start to form the read index.
         */
        private var keyInt2: Int = 160240524

        /**
         * Byte key table for decodeBytes; while it is non-null it is used instead of shortKey, and
         * characters are read from it backward starting at state.index.
         */
        private var byteKey: ByteArray? = byteArrayOf()

        /**
         * Passed with state, extra and the builder to the reflected call that produces the first
         * decoded character.
         */
        private var keyInt3: Int = -165126132

        /**
         * Decodes the name handed to the DatesKt constructor. It lives in the companion because it
         * has to run before the instance exists, inside the supertype call.
         */
        private fun adapterName(): String {
            val result = arrayOfNulls<Any>(1)
            decodeChars(39 - Process.getGidForName(""), (10 - KeyEvent.normalizeMetaState(0)).toByte(), charArrayOf(), result)
            return (result[0] as String).intern()
        }

        // Decodes an encoded string into result[0].
        @JvmStatic
        private fun decodeBytes(xorByte: Byte, start: Int, addend: Short, selector: Int, extra: Int, result: Array<Any?>) {
            val unused = 2 % 2
            // state carries index, position, current and previous across the reflected
            // first-character call and the loop below, so both work from one shared read cursor.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val seed = keyInt1
            // The reflected method is loaded once via MethodCache.loadClass and getMethod, stored
            // under its key in MethodCache.methods and reused by later calls. Given selector and
            // keyInt1 it returns count, the number of characters to produce, or -1, which makes
            // the code below take the count from the key tables.
            var count: Int = try {
                var method = MethodCache.methods[2040570922]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                        (58394 - (Process.myPid() shr 22)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, selector, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag: Int
            if (count == -1) {
                val step = counterA + 109
                counterB = step % 128
                val parity = step % 2
                flag = 1
            } else {
                flag = 0
            }
            if (flag != 0) {
                // When the count comes from the tables, byteKey is first mapped byte by byte
                // through another cached reflected helper into a new array. byteKey itself is not
                // replaced; the copy stays local to this call.
                var bytes = byteKey
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val value = bytes[index]
                        val decodedByte: Byte = try {
                            var method = MethodCache.methods[1950518935]
                            if (method == null) {
                                val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() shr 16
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (MethodCache.loadClass(
                                    jumpTapTimeout,
                                    16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                // With a byte table, count is taken from one byteKey entry at a position returned
                // by a reflected call on start and keyInt2. The branch follows the parity of
                // counterA + 107: it either ands the entry and keyInt1 with MASK and joins them by
                // a left shift, or xors them with MASK and adds them. Without byteKey, count comes
                // from shortKey at start plus the keyInt2 offset.
                if (bytes != null) {
                    val step = counterA + 107
                    counterB = step % 128
                    val shifted: Int
                    if (step % 2 == 0) {
                        val table = byteKey
                        val salt = keyInt2
                        val position: Int = try {
                            // Uses the same cache key as the count lookup, so whichever path runs
                            // first stores the method that both use.
                            var method = MethodCache.methods[2040570922]
                            if (method == null) {
                                val emptyIndex = TextUtils.indexOf("", "")
                                val keyCodeShift = 16 - (KeyEvent.getMaxKeyCode() shr 16)
                                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (MethodCache.loadClass(
                                    emptyIndex,
                                    keyCodeShift,
                                    ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 58395).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[2040570922] = method
                            }
                            (method as Method).invoke(null, start, salt) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (table!![position].toLong() and MASK).toInt().toByte().toInt() shl
                            (keyInt1.toLong() and MASK).toInt()
                    } else {
                        val table = byteKey
                        val salt = keyInt2
                        val position: Int = try {
                            var method = MethodCache.methods[2040570922]
                            if (method == null) {
                                val volume = AudioTrack.getMinVolume()
                                val volumeSign = if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
                                val lastIndex = 15 - TextUtils.lastIndexOf("", '0', 0)
                                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (MethodCache.loadClass(
                                    volumeSign,
                                    lastIndex,
                                    (58393 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[2040570922] = method
                            }
                            (method as Method).invoke(null, start, salt) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (table!![position].toLong() xor MASK).toInt().toByte() +
                            (keyInt1.toLong() xor MASK).toInt()
                    }
                    // Only the low byte of the combined value is kept, so count lies between -128
                    // and 127, and a value of 0 or below yields an empty string.
                    count = shifted.toByte().toInt()
                } else {
                    count = ((shortKey!![start + (keyInt2.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (keyInt1.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // Nothing is decoded unless count is positive. For a count of 5, one character comes
            // from the reflected call and the loop adds four more, for positions 1 through 4.
            if (count > 0) {
                // Reading starts at start + count - 2 plus the keyInt2 offset. It starts one
                // further when the count came from the tables (flag 1) and moves down by one per
                // character, so the key table is read backward.
                state.index = start + count - 2 + (keyInt2.toLong() xor MASK).toInt() + (if ((flag xor 1) != 1) 1 else 0)
                val salt = keyInt3
                // The helper receives state, extra, keyInt3 and builder and returns a
                // StringBuilder. The value of state.current after this call becomes the first
                // character and the previous value the loop builds on.
                val appended: Any? = try {
                    var method = MethodCache.methods[1987908045]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            KeyEvent.normalizeMetaState(0) + 16,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, extra, salt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteKey
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val step = counterB + 125
                        counterA = step % 128
                        val parity = step % 2
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                var position: Int
                val useBytes: Int
                // useBytes records whether byteKey was non-null at this point. position starts at
                // 1 in both cases because the first character is already in place.
                if (bytes != null) {
                    position = 1
                    useBytes = 1
                } else {
                    useBytes = 0
                    position = 1
                }
                // Each step xors a table entry with MASK, adds addend, and truncates to the
                // table's element width (byte or short). It then xors with xorByte and adds the
                // result to the previous character's code, so every character depends on all
                // earlier ones and changing one key entry shifts every later character.
                while (true) {
                    state.position = position
                    if (state.position >= count) {
                        break
                    }
                    if (useBytes != 0) {
                        val raw = (byteKey!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((raw + addend).toByte().toInt() xor xorByte.toInt())).toChar()
                    } else {
                        val raw = (shortKey!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((raw + addend).toShort().toInt() xor xorByte.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    position = state.position + 1
                }
            }
            val decodedString = builder.toString()
            val step = counterB + 45
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = decodedString
        }

        // Decodes an encoded string into result[0].
        @JvmStatic
        private fun decodeChars(length: Int, offset: Byte, encoded: CharArray, result: Array<Any?>) {
            val unused = 2 % 2
            val state = CharDecodeState()
            // The mapped copy, not keyChars, is what output characters are taken from; keyChars
            // itself stays unchanged.
            var table = keyChars
            if (table != null) {
                val step = counterB + 49
                counterA = step % 128
                val parity = step % 2
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val decodedChar: Char = try {
                        var method = MethodCache.methods[1950548726]
                        if (method == null) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.loadClass(
                                if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1,
                                15 - Process.getGidForName(""),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods[1950548726] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                }
                table = decoded
            }
            // width is the row length of the table, so the entry at row r and column c is table[r
            // * width + c].
            val seedChar = keyChar
            val width: Char = try {
                // Shares its cache key with the table mapping above, so one reflected method
                // serves both lookups.
                var method = MethodCache.methods[1950548726]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        TextUtils.getOffsetBefore("", 0),
                        16 - Color.red(0),
                        (Process.getGidForName("") + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods[1950548726] = method
                }
                (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            // Characters are handled in pairs, with an odd final character handled alone first.
            // For length 9, pairEnd is 8 and the pairs are 0-1, 2-3, 4-5 and 6-7; for length 10,
            // all five pairs are used.
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                // A lone trailing character is only shifted down by offset and never looked up in
                // the table.
                output[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // With length 1, pairEnd is 0 and no pair is processed.
            if (pairEnd > 1) {
                val step = counterB + 73
                counterA = step % 128
                val parity = step % 2
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two equal characters in a pair are each shifted down by offset without
                    // consulting the table.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - offset).toChar()
                        output[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        // For unequal characters, a reflected helper is given state and width
                        // several times and returns a column that is compared with
                        // state.secondColumn. The firstRow, secondRow, firstColumn and
                        // secondColumn values used afterwards are read from state.
                        val column: Int = try {
                            var method = MethodCache.methods[-748540928]
                            if (method == null) {
                                val mirror = 48 - AndroidCharacter.getMirror('0').code
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (MethodCache.loadClass(
                                    mirror,
                                    16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods[-748540928] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state, width.code,
                                state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first output index comes from another reflected
                        // helper, and the second from secondRow and secondColumn unchanged.
                        if (column == state.secondColumn) {
                            val sameColumnStep = counterB + 33
                            counterA = sameColumnStep % 128
                            val sameColumnParity = sameColumnStep % 2
                            val firstIndex: Int = try {
                                var method = MethodCache.methods[577339667]
                                if (method == null) {
                                    method = (MethodCache.loadClass(
                                        TextUtils.indexOf("", '0') + 1,
                                        16 - ExpandableListView.getPackedPositionGroup(0L),
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods[577339667] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val sameRowStep = counterA + 7
                            counterB = sameRowStep % 128
                            val sameRowParity = sameRowStep % 2
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                            val crossStep = counterA + 59
                            counterB = crossStep % 128
                            val crossParity = crossStep % 2
                        }
                    }
                    // pairEnd is always even, so position + 1 never runs past the paired region.
                    state.position += 2
                }
            }
            // Applied to every character, including the lone trailing one and equal pairs: a final
            // xor with a fixed constant.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }
    }

    /**
     * All writing is done by writePayload.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: AmazonAppstorePayload?) {
        val unused = 2 % 2
        val step = tempState + 29
        otherCounter = step % 128
        val parity = step % 2
        writePayload(writer, value)
        if (parity != 0) {
            val failure = 82 / 0
        }
        val next = tempState + 109
        otherCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null value becomes a single no-argument writer.findIgnoreUnknownProperties() call.
     * Otherwise the writer gets accessgetALLcp(), then for each field in options order its decoded
     * name via findIgnoreUnknownProperties and its value via ProtoBufTypeBuilder, and finally
     * setIconSize().
     */
    @Throws(IOException::class)
    private fun writePayload(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: AmazonAppstorePayload?) {
        val unused = 2 % 2
        if (value == null) {
            val step = tempState + 59
            otherCounter = step % 128
            val parity = step % 2
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Names are decoded again on every write rather than taken from options, costing five
        // decodes per call. Each decode here has to produce the same string as its counterpart in
        // init, or written JSON would not match the names readPayload accepts.
        val userIdNameOut = arrayOfNulls<Any>(1)
        decodeBytes(
            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 117).toByte(),
            KeyEvent.normalizeMetaState(0) + 2109088985,
            (View.MeasureSpec.getSize(0) - 11).toShort(),
            -126 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            -2112661574 - View.MeasureSpec.getSize(0),
            userIdNameOut
        )
        writer.findIgnoreUnknownProperties((userIdNameOut[0] as String).intern())
        // Each value follows its name immediately, so name and value calls must stay paired and in
        // this order.
        writer.ProtoBufTypeBuilder(value.amazonUserId)

        val receiptIdNameOut = arrayOfNulls<Any>(1)
        decodeChars(
            KeyEvent.keyCodeFromString("") + 10,
            (TextUtils.indexOf("", '0') + 107).toByte(),
            charArrayOf(),
            receiptIdNameOut
        )
        writer.findIgnoreUnknownProperties((receiptIdNameOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.receiptId)

        val skuNameOut = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.getCapsMode("", 0, 0) + 10,
            (45 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
            charArrayOf(),
            skuNameOut
        )
        writer.findIgnoreUnknownProperties((skuNameOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.sku)

        val complexToFloat = TypedValue.complexToFloat(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val priceNameOut = arrayOfNulls<Any>(1)
        decodeBytes(
            (-5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte(),
            2109088999 - (ViewConfiguration.getScrollBarSize() shr 8),
            (View.MeasureSpec.makeMeasureSpec(0, 0) - 111).toShort(),
            -125 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) - 2112661559,
            priceNameOut
        )
        writer.findIgnoreUnknownProperties((priceNameOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.price)

        val pointLength = PointF.length(0.0f, 0.0f)
        val countryCodeNameOut = arrayOfNulls<Any>(1)
        decodeChars(
            12 - TextUtils.getOffsetAfter("", 0),
            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 43).toByte(),
            charArrayOf(),
            countryCodeNameOut
        )
        writer.findIgnoreUnknownProperties((countryCodeNameOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.countryCode)
        writer.setIconSize()
        val step = otherCounter + 99
        tempState = step % 128
        val parity = step % 2
    }

    /**
     * All reading is done by readPayload, whose result is returned.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): AmazonAppstorePayload? {
        val unused = 2 % 2
        val step = otherCounter + 95
        tempState = step % 128
        val parity = step % 2
        val payload = readPayload(reader)
        if (parity == 0) {
            val failure = 67 / 0
        }
        val next = tempState + 35
        otherCounter = next % 128
        val nextParity = next % 2
        return payload
    }

    @Throws(IOException::class)
    private fun readPayload(reader: CloseableReferenceCloseableRefType): AmazonAppstorePayload? {
        val unused = 2 % 2
        // When ViewportPluginDefaultImpls() reports NULL at the start, the result of
        // accessconstructMessage() is returned and no field is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // All five start as null. A property that never appears, or appears with a NULL value,
        // stays null and is reported as missing below.
        var amazonUserId: String? = null
        var receiptId: String? = null
        var sku: String? = null
        var price: String? = null
        var countryCode: String? = null
        // Each round of the loop matches one property name against options, as long as
        // getPurchaseDetailsMap() returns true.
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            // -1 is handled by calling ClassifierNamePolicySHORT() and then printStackTrace() and
            // moving on, so properties outside options never reach the field variables.
            if (index == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            if (index == 0) {
                // A NULL value is handed to printStackTrace() and leaves the field null; otherwise
                // updateHead() supplies the string. A repeated property overwrites the earlier
                // value, and the same pattern holds for the other four fields.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    amazonUserId = reader.updateHead()
                }
                continue
            }
            var state = tempState
            val firstStep = state + 15
            otherCounter = firstStep % 128
            val firstParity = firstStep % 2
            if (index == 1) {
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    receiptId = reader.updateHead()
                }
                continue
            }
            state += 103
            var cursor = state % 128
            otherCounter = cursor
            val secondParity = state % 2
            if (index == 2) {
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    sku = reader.updateHead()
                }
                continue
            }
            if (index == 3) {
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val skipStep = otherCounter + 19
                    tempState = skipStep % 128
                    val skipParity = skipStep % 2
                    reader.printStackTrace()
                } else {
                    price = reader.updateHead()
                }
                continue
            }
            cursor += 107
            tempState = cursor % 128
            val thirdParity = cursor % 2
            if (index != 4) {
                continue
            }
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.printStackTrace()
            } else {
                countryCode = reader.updateHead()
            }
        }
        // Called once after the loop, before any missing-field check runs.
        reader.findIgnoreUnknownProperties()

        // builder collects the missing-field report. It stays null while every checked field is
        // present; each missing field passes the previous builder, its property name and its JSON
        // name to the imported accessgetALLcp function and keeps the result.
        var builder: StringBuilder? = if (amazonUserId == null) {
            val step = tempState + 71
            otherCounter = step % 128
            val parity = step % 2
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBytes(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 33).toByte(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 2109089004,
                (-7 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                (Process.myTid() shr 22) - 126,
                -2112661573 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val pointLength = PointF.length(0.0f, 0.0f)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeBytes(
                (-116 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte(),
                2109088985 - (ViewConfiguration.getTouchSlop() shr 8),
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 12).toShort(),
                -126 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                -2112661575 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1),
                jsonNameOut
            )
            accessgetALLcp(null, propertyName, (jsonNameOut[0] as String).intern())
        } else {
            null
        }
        if (receiptId == null) {
            val step = tempState + 77
            otherCounter = step % 128
            val parity = step % 2
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(
                Color.green(0) + 9,
                (View.getDefaultSize(0, 0) + 115).toByte(),
                charArrayOf(),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                -16777206 - Color.rgb(0, 0, 0),
                (View.combineMeasuredStates(0, 0) + 106).toByte(),
                charArrayOf(),
                jsonNameOut
            )
            builder = accessgetALLcp(builder, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (sku == null) {
            val step = otherCounter + 31
            tempState = step % 128
            val parity = step % 2
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBytes(
                (88 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                TextUtils.indexOf("", '0', 0) + 2109089017,
                (Color.blue(0) + 7).toShort(),
                ExpandableListView.getPackedPositionChild(0L) - 125,
                -2112661556 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                10 - View.combineMeasuredStates(0, 0),
                (View.resolveSizeAndState(0, 0, 0) + 45).toByte(),
                charArrayOf(),
                jsonNameOut
            )
            builder = accessgetALLcp(builder, propertyName, (jsonNameOut[0] as String).intern())
        }
        // price is reported with a single decoded name through the two-argument accessgetALLcp,
        // unlike the other four fields, which pass two names.
        if (price == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBytes(
                (View.getDefaultSize(0, 0) - 5).toByte(),
                2109088999 - TextUtils.indexOf("", "", 0, 0),
                (-111 - KeyEvent.normalizeMetaState(0)).toShort(),
                TextUtils.lastIndexOf("", '0', 0) - 125,
                -2112661559 - TextUtils.getOffsetBefore("", 0),
                propertyOut
            )
            builder = accessgetALLcp(builder, (propertyOut[0] as String).intern())
        }
        if (countryCode == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBytes(
                (-120 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte(),
                2109089019 - (ViewConfiguration.getScrollBarSize() shr 8),
                (-122 - (Process.myPid() shr 22)).toShort(),
                ExpandableListView.getPackedPositionType(0L) - 126,
                ((Process.getThreadPriority(0) + 20) shr 6) - 2112661572,
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                12 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (43 - TextUtils.getTrimmedLength("")).toByte(),
                charArrayOf(),
                jsonNameOut
            )
            builder = accessgetALLcp(builder, propertyName, (jsonNameOut[0] as String).intern())
            val step = tempState + 121
            otherCounter = step % 128
            val parity = step % 2
        }
        // When no field was reported, all five values are set and go to the constructor in order:
        // amazonUserId, receiptId, sku, price, countryCode.
        if (builder == null) {
            return AmazonAppstorePayload(amazonUserId!!, receiptId!!, sku!!, price!!, countryCode!!)
        }
        val complexToFloat = TypedValue.complexToFloat(0)
        val messageOut = arrayOfNulls<Any>(1)
        decodeBytes(
            (106 - KeyEvent.keyCodeFromString("")).toByte(),
            2109089030 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            (TextUtils.indexOf("", '0', 0, 0) - 69).toShort(),
            Gravity.getAbsoluteGravity(0, 0) - 126,
            KeyEvent.normalizeMetaState(0) - 2112661639,
            messageOut
        )
        // The message is the accumulated report, a decoded suffix, the text from
        // reader.ChannelKtcollect1() and a closing parenthesis; it is thrown as JsonDataException
        // instead of returning a partial payload.
        val message = builder.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }
}

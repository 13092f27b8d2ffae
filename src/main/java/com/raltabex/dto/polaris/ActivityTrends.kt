/*
 * Renders an activity-trend record as text by decoding five label strings from a packed table at
 * call time and placing them between the four properties. toString calls decodeString once per
 * label. decodeString gets each label's length and first character from static methods found
 * through ReflectionCache and cached by integer key. It then rebuilds each further character as a
 * delta on the previous one, reading byteTable or shortTable backwards. The companion's key fields
 * are shared by every call and are only read, never assigned, in this class, so decoding depends
 * on them staying unchanged.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * As a data class, equals, hashCode, copy and the componentN functions come from the four
 * constructor properties; only toString is replaced, so equality never depends on the decoded
 * labels.
 */
data class ActivityTrends(val destinationUrl: String, val displayName: String, val slug: String, val value: Int) {

    // The labels between the fields are stored encoded and decoded on every call.
    override fun toString(): String {
        // Each label comes back through a one-element array because decodeString returns Unit and
        // writes its result into slot 0; it either writes that slot or throws, so the String cast
        // below never sees null.
        val prefix = arrayOfNulls<Any>(1)
        // Each argument is a fixed constant offset by a platform call; for example
        // SystemClock.elapsedRealtimeNanos().compareTo(0L) is 1 once the clock is past zero, so
        // the first argument becomes 47 - 1 = 46.
        decodeString(
            (47 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
            (Process.myTid() shr 22) - 31,
            562152733 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            (93 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
            View.MeasureSpec.getMode(0) + 256322842,
            prefix
        )
        // The order of appends fixes the layout: prefix, destinationUrl, then a label before each
        // of displayName, slug and value, then the suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(destinationUrl)
        val displayNameLabel = arrayOfNulls<Any>(1)
        decodeString(
            (-116 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
            View.resolveSize(0, 0) - 47,
            562152762 - KeyEvent.keyCodeFromString(""),
            (TextUtils.indexOf("", "", 0) + 68).toByte(),
            256322821 - TextUtils.indexOf("", ""),
            displayNameLabel
        )
        builder.append((displayNameLabel[0] as String).intern()).append(displayName)
        val slugLabel = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.indexOf("", "", 0, 0) - 95).toShort(),
            View.resolveSizeAndState(0, 0, 0) - 54,
            TextUtils.getOffsetAfter("", 0) + 562152775,
            (51 - KeyEvent.getDeadChar(0, 0)).toByte(),
            256322821 - (ViewConfiguration.getTouchSlop() shr 8),
            slugLabel
        )
        builder.append((slugLabel[0] as String).intern()).append(slug)
        val valueLabel = arrayOfNulls<Any>(1)
        decodeString(
            (-88 - TextUtils.indexOf("", "", 0)).toShort(),
            -53 - View.resolveSize(0, 0),
            562152781 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (103 - SystemClock.elapsedRealtime().compareTo(0L)).toByte(),
            256322821 - KeyEvent.normalizeMetaState(0),
            valueLabel
        )
        builder.append((valueLabel[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(
            (106 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toShort(),
            AudioTrack.getMinVolume().compareTo(0.0f) - 60,
            ExpandableListView.getPackedPositionChild(0L) + 562152789,
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63).toByte(),
            256322818 - (ViewConfiguration.getLongPressTimeout() shr 16),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        /**
         * KEY is XOR-ed into table entries and offset fields; after toInt only its low 32 bits
         * matter and after toByte only its low 8, so each use masks with a different slice of it.
         */
        private var KEY: Long = -0x5ecbdae5743b3755L
        /**
         * Holds the encoded label characters and, when the length helper returns -1, the length
         * itself; entries are read by index walking downwards from a start computed in
         * decodeString, so reordering or resizing the array shifts every label.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            -11,
            -46,
            -71,
            39,
            -33,
            -122,
            -47,
            -117,
            43,
            -127,
            -47,
            -123,
            -114,
            -123,
            -104,
            17,
            -113,
            -42,
            -115,
            43,
            -66,
            -13,
            -127,
            -125,
            43,
            -119,
            -47,
            -75,
            -6,
            -70,
            -102,
            22,
            103,
            -83,
            122,
            -115,
            -122,
            -123,
            104,
            29,
            -34,
            -114,
            -17,
            -117,
            50,
            -126,
            20,
            -115,
            -67,
            69,
            108,
            110,
            78,
            35,
            65,
            -85,
            -85,
            -85,
            -85,
            -85
        )
        /**
         * Consulted only on the paths where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * seedValue and xorKey are masked with KEY to give an index offset and a length offset, or
         * passed to the helpers; hashSeed goes unchanged to the first-character helper.
         */
        private var seedValue: Int = 1438315080
        private var xorKey: Int = -1950037866
        private var hashSeed: Int = 2071731084

        // Decodes one encoded label into result[0]; the length and the first character come from
        // helpers loaded at runtime, the remaining characters from the encoded table.
        private fun decodeString(
            shift: Short,
            lengthSeed: Int,
            indexSeed: Int,
            mask: Byte,
            firstCharSeed: Int,
            result: Array<Any?>
        ) {
            // DecoderState carries index, count, current and previous between this method and the
            // reflected helper, so the helper's write to current is what the first append picks
            // up.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKey = xorKey
            // The length helper is looked up once and cached in ReflectionCache.methodCache under
            // a fixed integer key; later calls reuse the Method and invoke it statically with a
            // null receiver.
            var length = try {
                var method = ReflectionCache.methodCache[2040570922]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0),
                        SystemClock.elapsedRealtime().compareTo(0L) + 15,
                        (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the target in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and the wrapper itself
                // is thrown when there is no cause.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the table; the flag also moves the
            // start index up by one further down.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                var table = byteTable
                if (table != null) {
                    // Each entry goes through the reflected helper "e" into a fresh array, leaving
                    // byteTable itself untouched; only the local table points at the result.
                    val decoded = ByteArray(table.size)
                    for (position in table.indices) {
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    MotionEvent.axisFromString("") + 1,
                                    ExpandableListView.getPackedPositionType(0L) + 16,
                                    (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950518935] = method
                            }
                            (method as Method).invoke(null, table[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    // The helper maps indexSeed and seedValue to the table position that holds the
                    // length byte.
                    val start = try {
                        var method = ReflectionCache.methodCache[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[2040570922] = method
                        }
                        (method as Method).invoke(null, indexSeed, seedValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the byte of (entry XOR KEY) plus (xorKey XOR KEY), truncated
                    // to a byte, so it falls in -128..127; for instance 100 + 50 = 150 wraps to
                    // -106, and a non-positive result yields an empty label.
                    length = ((byteTable!![start].toLong() xor KEY).toInt().toByte() +
                            (xorKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // The same computation runs over shortTable with a 16-bit wrap, at position
                    // indexSeed plus the low 32 bits of seedValue XOR KEY.
                    length = ((shortTable!![indexSeed + (seedValue.toLong() xor KEY).toInt()].toLong() xor KEY).toInt()
                        .toShort() + (xorKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, so result[0] becomes the empty string.
            if (length > 0) {
                // Characters are read from the highest position down, so the start lies length - 2
                // entries past indexSeed plus the masked seedValue offset; with indexSeed 10,
                // length 5 and an offset of 0 the start is 13.
                val startIndex = indexSeed + length - 2 + (seedValue.toLong() xor KEY).toInt()
                state.index = startIndex + if (lengthFromTable) 1 else 0
                // The helper "d" receives the state, firstCharSeed, hashSeed and the builder, and
                // returns the builder; state.current after the call supplies the first character,
                // and previous is seeded from it so the loop has a base for its deltas.
                val target = try {
                    var method = ReflectionCache.methodCache[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, state, firstCharSeed, hashSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var decodedTable = byteTable
                if (decodedTable != null) {
                    val tempBuf = ByteArray(decodedTable.size)
                    for (position in decodedTable.indices) {
                        tempBuf[position] = (decodedTable[position].toLong() xor KEY).toInt().toByte()
                    }
                    decodedTable = tempBuf
                }
                // The byte branch is taken whenever byteTable is non-null; shortTable is read only
                // otherwise.
                val useByteTable = decodedTable != null
                state.count = 1
                // Each further character is previous plus (entry XOR KEY, plus shift, wrapped to
                // the table's width, XOR mask); with previous 'a' (97), a masked entry of 3, shift
                // -1 and mask 1 this gives 97 + (2 xor 1) = 100, 'd'. One wrong entry therefore
                // shifts every later character.
                while (state.count < length) {
                    if (!useByteTable) {
                        // state.index-- reads, then decrements, so the first read uses the start
                        // index and each later read moves one position down.
                        val code = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((code + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val code = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
                        // toByte wraps code + shift into -128..127 before the mask is applied; for
                        // example 120 + 20 = 140 becomes -116.
                        state.current = (state.previous.code + ((code + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder holds the first character plus length - 1 decoded ones, or nothing when
            // the length was not positive.
            result[0] = builder.toString()
        }
    }
}

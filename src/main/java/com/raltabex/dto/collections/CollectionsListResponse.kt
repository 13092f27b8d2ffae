/*
 * Holds a list of ClassGroup items, a total count, the available sort options and the current sort
 * key, with hand-written toString, hashCode and equals. toString builds its text by asking
 * decodeString for each literal fragment that sits around the field values. decodeString rebuilds
 * a fragment from the companion's tables and keys, using helper methods it loads by reflection and
 * caches in ReflectionCache. Every method also moves the shared counters stateA/stateB or
 * slotBase/slotCursor forward modulo 128 and branches on their parity, so what a call does can
 * depend on earlier calls.
 */
package com.raltabex.dto.collections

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
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Kotlin still supplies copy and componentN for this data class; the three overrides below take
 * the place of the default equals, hashCode and toString.
 */
data class CollectionsListResponse(
    val data: List<ClassGroup>,
    val total: Int,
    val sortOptions: List<CollectionsSortItem>,
    val sortedBy: String
) {
    /**
     * The text is a decoded fragment, then data, a fragment, total, a fragment, sortOptions, a
     * fragment, sortedBy and a closing fragment. decodeString returns nothing, so each call writes
     * its fragment into a one-element array. Its arguments mix constants with platform calls made
     * on fixed inputs such as 0 or an empty string.
     */
    override fun toString(): String {
        val i = 2 % 2
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val beforeData = arrayOfNulls<Any>(1)
        // The sign of elapsedCpuTime becomes -1, 0 or 1 before use: when it is positive, the byte
        // argument is -8 - 1 = -9.
        decodeString(
            (ImageFormat.getBitsPerPixel(0) + 29).toShort(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 87,
            -1838008640 - Color.blue(0),
            (-8 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
            Process.getGidForName("") + 1545246796,
            beforeData
        )
        // The cast to String holds because decodeString always ends by storing a String in slot 0
        // when it returns normally; intern hands back the pooled instance of that fragment.
        val builder = StringBuilder((beforeData[0] as String).intern()).append(data)
        val beforeTotal = arrayOfNulls<Any>(1)
        decodeString(
            (-120 - (Process.myTid() shr 22)).toShort(),
            -108 - View.MeasureSpec.getMode(0),
            -1838008612 - ExpandableListView.getPackedPositionType(0L),
            (ExpandableListView.getPackedPositionGroup(0L) - 64).toByte(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1545246772,
            beforeTotal
        )
        builder.append((beforeTotal[0] as String).intern()).append(total)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val minVolume = AudioTrack.getMinVolume()
        val beforeSortOptions = arrayOfNulls<Any>(1)
        decodeString(
            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 31).toShort(),
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 102,
            View.MeasureSpec.getSize(0) - 1838008605,
            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 78).toByte(),
            1545246771 - TextUtils.indexOf("", '0', 0),
            beforeSortOptions
        )
        builder.append((beforeSortOptions[0] as String).intern()).append(sortOptions)
        val uptimeMillis = SystemClock.uptimeMillis()
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val beforeSortedBy = arrayOfNulls<Any>(1)
        decodeString(
            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 13).toShort(),
            TextUtils.indexOf("", "", 0, 0) - 105,
            -1838008592 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
            (AndroidCharacter.getMirror('0').code - 147).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1545246772,
            beforeSortedBy
        )
        builder.append((beforeSortedBy[0] as String).intern()).append(sortedBy)
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val afterSortedBy = arrayOfNulls<Any>(1)
        decodeString(
            (-91 - TextUtils.indexOf("", "", 0, 0)).toShort(),
            (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) - 115,
            KeyEvent.keyCodeFromString("") - 1838008582,
            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 64).toByte(),
            1545246769 - TextUtils.getTrimmedLength(""),
            afterSortedBy
        )
        val text = builder.append((afterSortedBy[0] as String).intern()).toString()
        // stateA becomes (stateB + 117) mod 128. With stateB at its initial 0 that is 117, which
        // is odd, so the built text is returned.
        val i1 = stateB + 117
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The branch follows the parity of stateB + 59. With stateB at 0 that is 59, which is odd, so
     * the usual 31-multiplier chain runs. For example, if all field hashes are 0 and total is 5,
     * the result is 5 * 31 * 31 = 4805. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = stateB + 59
        stateA = i1 % 128
        val result1 = if (i1 % 2 == 0) {
            ((((data.hashCode() * 59 - total) shr 25) % sortOptions.hashCode()) * 66) shl sortedBy.hashCode()
        } else {
            (((((data.hashCode() * 31) + total) * 31) + sortOptions.hashCode()) * 31) + sortedBy.hashCode()
        }
        // The counter advances again after the hash is computed. With stateB at 0, 45 is odd and
        // the result is returned.
        val i3 = stateB + 45
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return result1
    }

    /**
     * The checks run in declaration order: identity, type, data, total, sortOptions, sortedBy.
     * Each early exit also moves the shared counters.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        // Any object that is not a CollectionsListResponse, null included, returns false here.
        if (other !is CollectionsListResponse) {
            val i1 = stateB + 9
            stateA = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // Redeclaring other gives a name with the smart-cast type for the field comparisons below.
        val other = other
        if (!data.equals(other.data)) {
            val i1 = stateB + 53
            stateA = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // total is a primitive Int, so it is compared by value rather than through equals.
        if (total != other.total) {
            val i1 = stateA + 109
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (!sortOptions.equals(other.sortOptions)) {
            val i3 = stateB + 115
            stateA = i3 % 128
            if (i3 % 2 != 0) {
                return false
            }
            return true
        }
        // The equals called on a String compares the characters, so two different instances with
        // the same text still match.
        if (!sortedBy.equals(other.sortedBy)) {
            return false
        }
        return true
    }

    /**
     * These fields live in the companion, so every instance and every call reads and updates the
     * same values.
     */
    companion object {
        private var slotCursor: Int = 0
        private var slotBase: Int = 1
        private var keySeed: Int = -431422997
        private var stateA: Int = 1
        private var keyOffset: Int = -1950037793
        private var stateB: Int = 0
        /**
         * This table is read only on the paths where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * This is the source for every fragment. Each entry is masked with XOR_KEY before it is
         * used as a length or a character step.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            -92, 85, 99, 69, 4, -77, 66, 125, 71, 71, 69, 118,
            99, -90, 113, 74, 101, -71, 125, 71, 126, 77, 97, 70,
            89, 112, 69, 20, 34, -24, 14, -106, 24, -89, 7, 61,
            126, -64, 121, -50, 127, 26, 44, 101, 100, -57, 84, -49,
            -50, 29, -28, -59, -45, 0, 1, -58, 113, -34,
            -85, -85, -85, -85, -85
        )
        /**
         * keyMix is passed unchanged to helper "d" when the first character is produced.
         */
        private var keyMix: Int = 673296211

        // Mask applied to table entries and to the seeds before use.
        private val XOR_KEY: Long = 0xa134251a8bc4c8abUL.toLong()
    }

    // Rebuilds an encoded string from the static tables and stores it in result[0].
    private fun decodeString(
        adder: Short,
        lengthKey: Int,
        startKey: Int,
        xorKey: Byte,
        firstCharKey: Int,
        result: Array<Any?>
    ) {
        // The method gets a length from helper "a"(lengthKey, keyOffset). If "a" returns -1, it
        // takes the length from the tables instead. If the length is positive, helper "d" supplies
        // the first character, and each later character is the previous one plus a masked, keyed
        // table entry, reading the table backwards.
        val i = 2 % 2
        val state = DecodeState()
        val builder = StringBuilder()
        val offset = keyOffset
        // Helper methods are looked up in ReflectionCache.methods by an integer key. On a miss,
        // the class is loaded and getMethod is called once, and the result is cached for later
        // calls. The methods are invoked with a null receiver, so they are static. If the helper
        // throws, the exception wrapped as the cause is rethrown, so callers see the helper's own
        // exception rather than the reflection wrapper.
        var length = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = offset
            args[0] = lengthKey
            var method = ReflectionCache.methods.get(2040570922)
            if (method == null) {
                val tapShift = ViewConfiguration.getTapTimeout() shr 16
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(
                    tapShift,
                    17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // -1 from helper "a" is the only value that switches to working out the length from the
        // tables.
        val tableFlag = if (length == -1) 1 else 0
        if (tableFlag != 0) {
            var table = byteTable
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                var index = 0
                // slotBase does not change inside this loop, so the parity picked on the first
                // pass holds for every pass. With slotBase at its initial 1, 1 + 19 = 20 is even:
                // each entry goes through helper "e" and then index moves forward.
                while (index < size) {
                    val counter = slotBase + 19
                    slotCursor = counter % 128
                    if (counter % 2 != 0) {
                        val value = table[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollBarSize() shr 8,
                                    15 - TextUtils.lastIndexOf("", '0', 0),
                                    (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        continue
                    }
                    val value = table[index]
                    val decodedByte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = ReflectionCache.methods.get(1950518935)
                        if (method == null) {
                            val delayShift = ViewConfiguration.getScrollDefaultDelay() shr 16
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                delayShift,
                                (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 15,
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950518935, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedByte
                    index++
                }
                // Below, the decoded copy is used only as a non-null check; the length is read
                // from the raw byteTable.
                table = decoded
            }
            if (table != null) {
                val source = byteTable
                val startBase = keySeed
                val startIndex = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = startBase
                    args[0] = startKey
                    var method = ReflectionCache.methods.get(2040570922)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            Color.rgb(0, 0, 0) + 16777232,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2040570922, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The masked entry is cut to a byte, the masked offset is added, and the sum is
                // cut to a byte again, so the length falls in -128..127.
                length = ((source!![startIndex].toLong() xor XOR_KEY).toInt().toByte()
                        + (offset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![startKey + (keySeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (offset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, and an empty string is stored.
        if (length > 0) {
            // The start index is startKey + length - 2 + the masked keySeed, plus 1 when tableFlag
            // is 1, because tableFlag xor 1 equals 0 only then. For example, with tableFlag 0 and
            // length 5 it is startKey + 3 + the masked keySeed.
            state.index = startKey + length - 2 + (keySeed.toLong() xor XOR_KEY).toInt() +
                    (if ((tableFlag xor 1) != 1) 1 else 0)
            val mix = keyMix
            // Helper "d" gets the state, firstCharKey, keyMix and the builder. Its result is cast
            // to StringBuilder and state.current is appended to it, so the first character is
            // whatever state holds after the call.
            val first = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = mix
                args[1] = firstCharKey
                args[0] = state
                var method = ReflectionCache.methods.get(1987908045)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                    val size = View.MeasureSpec.getSize(0) + 16
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        floatSign,
                        size,
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "d",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(1987908045, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (first as StringBuilder).append(state.current)
            // Each step builds on the character before it, so previous has to be set before the
            // loop starts.
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val counter = slotBase + 5
                slotCursor = counter % 128
                val parity = counter % 2
                val size = table.size
                val decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    val step = slotBase + 29
                    slotCursor = step % 128
                    if (step % 2 != 0) {
                        decoded[index] = (table[index].toLong() and XOR_KEY).toInt().toByte()
                        index = index ushr 1
                        continue
                    }
                    decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    index++
                }
                table = decoded
            }
            // Only whether the decoded table is non-null matters below. useTable records that, and
            // the loop reads byteTable directly.
            val useTable: Int
            if (table != null) {
                val counter = slotBase + 123
                slotCursor = counter % 128
                val parity = counter % 2
                useTable = 1
            } else {
                useTable = 0
            }
            // counter starts at 1 because the first character is already appended. For example, a
            // length of 3 adds two more characters, three in total.
            state.counter = 1
            while (state.counter < length) {
                val counter = slotBase + 119
                slotCursor = counter % 128
                val parity = counter % 2
                if (useTable != 0) {
                    // index counts down after each read, so entries are consumed from the start
                    // index towards lower positions.
                    val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // The entry plus adder is cut to a byte, XORed with xorKey and added to the
                    // previous char code, and the sum is cut to a Char. For example, a previous
                    // code of 65 with a term of 2 gives 67.
                    state.current = (state.previous.code + ((value + adder).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    // This is the same step using the 16-bit table, with the sum cut to a Short
                    // instead of a byte.
                    state.current = (state.previous.code + ((value + adder).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
                val next = slotCursor + 99
                // slotBase is updated once per character from slotCursor, so later decodes start
                // from a different parity.
                slotBase = next % 128
                val nextParity = next % 2
            }
        }
        // result[0] is always written, even when the length was zero or negative, which is why
        // callers can cast slot 0 without a check.
        result[0] = builder.toString()
    }
}

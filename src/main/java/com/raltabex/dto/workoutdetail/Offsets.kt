/*
 * Holds a nullable start and end pair and renders it as text whose three fixed segments are not
 * stored as strings but rebuilt on every call by the companion's decode routine. toString derives
 * six arguments per segment from platform calls and constants, passes them to decode with a
 * one-slot array, and reads the String back from slot 0. decode resolves helper methods
 * reflectively and caches each Method in ReflectionCache.methods under a fixed integer key. It
 * then walks byteData or shortData backwards, building each character from the previous one. The
 * companion tables and seeds are shared by every call.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

data class Offsets(
    val start: Int?,
    val end: Int?
) {
    /**
     * Builds the text as segment, start, segment, end, segment; a null start or end is appended by
     * StringBuilder.append as the text null.
     */
    override fun toString(): String {
        val start = this.start
        val end = this.end

        val firstAddend = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
        val firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val firstLengthIndex = -9 - (if (firstDegrees > 0.0) 1 else if (firstDegrees == 0.0) 0 else -1)
        val firstDataIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 337998672
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val firstKey = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toByte()
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val firstSeed = (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) - 1248033153
        // decode writes its result into the single slot of this array, and the String cast below
        // relies on slot 0 being filled by that call.
        val first = arrayOfNulls<Any>(1)
        decode(firstAddend, firstLengthIndex, firstDataIndex, firstKey, firstSeed, first)
        val builder = StringBuilder((first[0] as String).intern()).append(start)

        // The second segment follows the same argument pattern with different constants, so each
        // segment reads its own stretch of the shared table.
        val secondAddend = ExpandableListView.getPackedPositionType(0L).toShort()
        val secondLengthIndex = -18 - MotionEvent.axisFromString("")
        val secondDataIndex = TextUtils.getOffsetBefore("", 0) - 337998659
        val secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondKey = (if (secondDegrees > 0.0) 1 else if (secondDegrees == 0.0) 0 else -1).toByte()
        val secondSeed = Color.red(0) - 1248033189
        val second = arrayOfNulls<Any>(1)
        decode(secondAddend, secondLengthIndex, secondDataIndex, secondKey, secondSeed, second)
        builder.append((second[0] as String).intern()).append(end)

        val complexValue = TypedValue.complexToFloat(0)
        val thirdAddend = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toShort()
        val thirdLengthIndex = android.os.Process.getGidForName("") - 21
        val thirdDataIndex = -337998653 + TextUtils.indexOf("", '0')
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val thirdKey = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
        val thirdSeed = -1248033191 + TextUtils.indexOf("", '0')
        val third = arrayOfNulls<Any>(1)
        decode(thirdAddend, thirdLengthIndex, thirdDataIndex, thirdKey, thirdSeed, third)
        return builder.append((third[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Every table entry and seed is XORed with MASK before use, and only the low bits survive
         * the toInt, toByte or toShort narrowing that follows.
         */
        private val MASK = 0xA134251A8BC4C8ABu.toLong()
        /**
         * Read only on paths taken when byteData is null; while byteData is set, the byte paths
         * are used.
         */
        private val shortData: ShortArray? = null
        /**
         * Entries are only read, after masking; no shown code writes to this table.
         */
        private var byteData: ByteArray? = byteArrayOf(98, -87, -70, 70, -86, -32, 30, 84, -92, 89, -90, -85, -68, 114, 93, -94, -18, 95, -85, -85, -85)
        /**
         * Each seed is unmasked with MASK before it shifts an index or a length.
         */
        private var seedA = -1950037828
        private var seedB = -1612596229
        private var seedC = -1045974662

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            addend: Short,
            lengthIndex: Int,
            dataIndex: Int,
            xorKey: Byte,
            stateSeed: Int,
            out: Array<Any?>
        ) {
            // state carries the running index, the loop count and the previous and current
            // characters between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()

            // The length comes from the two-int helper applied to lengthIndex and seedA, and a
            // result of -1 sends the code to read the length from the table instead.
            var length = try {
                // The Method is looked up once per key and then reused from the cache, so only the
                // first call pays for loadClass and getMethod.
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val gidOffset = -1 - android.os.Process.getGidForName("")
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        gidOffset,
                        17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (58394 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthIndex, seedA) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so rethrowing the cause surfaces the
                // helper's own exception to the caller.
                throw e.cause ?: e
            }

            // Remembered so that the start index below is shifted by one when the length came from
            // the table.
            val fromFlag = length == -1
            if (fromFlag) {
                // Each byte is passed through the one-int helper into a fresh array, which leaves
                // the stored table unchanged.
                var decoded = byteData
                if (decoded != null) {
                    val bytes = decoded
                    val result = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        result[index] = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                                val classIndex = TextUtils.indexOf("", '0', 0) + 17
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    edgeSlop,
                                    classIndex,
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = result
                }

                length = if (decoded != null) {
                    val index = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, dataIndex, seedB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked seedA, wrapped to a
                    // signed byte, so it lies in -128..127.
                    val firstByte = (byteData!![index].toLong() xor MASK).toInt().toByte()
                    (firstByte + (seedA.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table variant wraps to 16 bits, so the length lies in
                    // -32768..32767.
                    val firstShort = (shortData!![dataIndex + (seedB.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                    (firstShort + (seedA.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length leaves builder empty, so out[0] becomes an empty string.
            if (length > 0) {
                // Characters are read backwards, so the index starts at this segment's last entry.
                // For example, with dataIndex 5, length 4, unmasked seedB 0 and fromFlag false, it
                // starts at 7, and the loop then reads 7, 6 and 5.
                state.index = dataIndex + length - 2 + (seedB.toLong() xor MASK).toInt() + (if (fromFlag) 1 else 0)

                // The four-argument helper receives state, stateSeed, seedC and builder, and the
                // first character appended is whatever state.current holds after it returns.
                val target = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        val classOffset = TextUtils.indexOf("", "", 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            classOffset,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, stateSeed, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is built from previous, so previous must be set before the
                // loop starts.
                state.previous = state.current

                // fromBytes picks the byte table whenever byteData is non-null.
                val decodedBytes = byteData?.let { bytes ->
                    ByteArray(bytes.size) { (bytes[it].toLong() xor MASK).toInt().toByte() }
                }
                val fromBytes = decodedBytes != null

                // count starts at 1 because the first character is already appended, so the loop
                // adds length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (byteData!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous one plus a delta: the unmasked entry plus
                        // addend, wrapped to a signed byte, then XORed with xorKey. For example, a
                        // previous 'a' (97) with entry 3, addend 0 and key 0 gives 100, which is
                        // 'd'.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.index--].toLong() xor MASK).toInt().toShort()
                        // Same step over the short table, with the sum wrapped to 16 bits instead
                        // of 8.
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            // Written in every case, including empty, so the caller's cast always finds a String.
            out[0] = builder.toString()
        }
    }
}

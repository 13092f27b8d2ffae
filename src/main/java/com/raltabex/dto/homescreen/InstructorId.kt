/*
 * Wraps an instructor identifier string as a PolymorphicDto whose getId, equals and hashCode all
 * go by that one string, while toString builds its text from two fragments decoded at run time and
 * placed around it. decryptToString first turns the companion's 18-entry table into round keys
 * through a reflected static method j. It then runs each pair of ints from the caller's array
 * through 16 Feistel-style rounds and packs the results into chars. Every method also advances
 * companion counters by fixed steps modulo 128, and these counters are shared by all instances.
 */
package com.raltabex.dto.homescreen

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherBlock
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Although declared as a data class, it overrides equals, hashCode and toString itself, so those
 * results come from the bodies below rather than from generated code.
 */
data class InstructorId(private val rawId: String) : PolymorphicDto {

    /**
     * Both branches assign rawId, so the counter arithmetic only decides the path taken. Example:
     * with counterD at 1, the sum is 52, so counterC becomes 52 and the even branch runs; then 52
     * + 87 is 139, so counterD becomes 11, and 139 is odd, so rawId is returned.
     */
    override val id: String get() {
        val hideMenuItem = 2 % 2
        val hideMenuItemD = counterD + 51
        var needsActionBar = hideMenuItemD % 128
        counterC = needsActionBar
        val default: String
        if (hideMenuItemD % 2 != 0) {
            default = rawId
            val notifyListeners2 = 41 / 0
        } else {
            default = rawId
        }
        needsActionBar += 87
        counterD = needsActionBar % 128
        if (needsActionBar % 2 == 0) {
            throw NullPointerException()
        }
        return default
    }

    override fun toString(): String {
        val hideMenuItem = 2 % 2
        val equalizeUtilGroupsByWeight2 = rawId
        // elapsedRealtimeNanos is positive once the device has booted, so compareTo gives 1 and n
        // is 16, which is exactly the char count that 8 key ints produce (two chars per int).
        val hitTestFirstVisibleRow = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15
        val layoutMgrRank = intArrayOf(-1788044968, -117458695, -475877113, 786714425, -797743896, -1365064718, -1510974435, -865156832)
        val equalizeUtilGroups = arrayOfNulls<Any>(1)
        decryptToString(hitTestFirstVisibleRow, layoutMgrRank, equalizeUtilGroups)
        // intern returns the pooled String instance equal to the decoded text, so repeated calls
        // share one object for the prefix.
        val lbByWeightTotalSize = (equalizeUtilGroups[0] as String).intern()
        val builder = StringBuilder(lbByWeightTotalSize).append(equalizeUtilGroupsByWeight2)
        // For any touch slop below 256, the shift yields 0, so n is 1. Only the first of the four
        // chars decoded from the two ints below is kept.
        val leadingGroupRank = (ViewConfiguration.getTouchSlop() shr 8) + 1
        val equalizeUtilGroupsByWeightWithRanker2 = intArrayOf(904022205, -1707779850)
        val lbByWeightTotalSizeAcrossRows = arrayOfNulls<Any>(1)
        decryptToString(leadingGroupRank, equalizeUtilGroupsByWeightWithRanker2, lbByWeightTotalSizeAcrossRows)
        val default = builder.append((lbByWeightTotalSizeAcrossRows[0] as String).intern()).toString()
        // This counter step leaves the returned string unchanged; it only moves counterD on for
        // the next call.
        val playDurationSeconds2 = counterC + 15
        counterD = playDurationSeconds2 % 128
        if (playDurationSeconds2 % 2 == 0) {
            val hideMenuItemD = 95 / 0
        }
        return default
    }

    /**
     * The result is rawId's hash, which keeps hashCode consistent with equals because both depend
     * on rawId alone. The counter updates around it do not feed into the value.
     */
    override fun hashCode(): Int {
        val hideMenuItem = 2 % 2
        val intPlaysPerLevel = counterD + 121
        counterC = intPlaysPerLevel % 128
        val levelParity = intPlaysPerLevel % 2
        val aminolock = rawId.hashCode()
        val notificationId = counterD + 113
        counterC = notificationId % 128
        val delay = notificationId % 2
        return aminolock
    }

    /**
     * The identity check comes first and returns true at once. After that, only another
     * InstructorId with an equal rawId matches, and null or any other type falls through to false.
     */
    override fun equals(other: Any?): Boolean {
        val hideMenuItem = 2 % 2
        if (this === other) {
            val notificationDurationSeconds = counterC + 75
            counterD = notificationDurationSeconds % 128
            val durationParity = notificationDurationSeconds % 2
            return true
        }
        if (other is InstructorId) {
            if (rawId != other.rawId) {
                val runOnce = counterD + 115
                counterC = runOnce % 128
                val runOnceParity = runOnce % 2
                return false
            }
            val playDuration = counterC + 117
            counterD = playDuration % 128
            val playDurationParity = playDuration % 2
            return true
        }
        return false
    }

    companion object {
        /**
         * All four counters start non-negative, and each update adds a positive constant and then
         * takes the remainder by 128, so they always stay in 0..127.
         */
        private var counterA = 1
        private var counterB = 0
        private var counterC = 0
        private var counterD = 1
        /**
         * This table is the source of the 18 round keys. toString declares a local of the same
         * name, but that local shadows this one only within toString, so decryptToString always
         * reads this table.
         */
        private val layoutMgrRank = intArrayOf(1700774329, 2041428853, 1575682456, -86985825, 516474923, 1571612916, 2124545645, 1886466258, 1689855873, 652574771, -180710546, -740111633, 728795881, -166653574, -1749323723, -692295661, -1874745533, 1938706603)

        // Decodes the cipher blocks in keys and stores the first n chars as a String in result[0].
        private fun decryptToString(n: Int, keys: IntArray, result: Array<Any?>) {
            val adhKBandPass = 2 % 2
            // The block object carries left, right and index between this loop and the reflected
            // methods h and k, which receive it as an argument.
            val intLBandStop = CipherBlock()
            val intLAll = CharArray(4)
            // Each key int yields two chars, so the output buffer holds twice as many chars as
            // keys has ints.
            val intLAllcp = CharArray(keys.size * 2)
            var intLSend = layoutMgrRank
            val adhKStep = counterA + 43
            counterB = adhKStep % 128
            val adhLength = intLSend.size
            val adhL = IntArray(adhLength)
            // The start index depends on parity. With counterA at 1, the sum is 44, which is even,
            // so the pass starts at 0; an odd sum would leave entry 0 of adhL at its default of 0.
            var adhKBandPass2 = if (adhKStep % 2 != 0) 1 else 0
            while (adhKBandPass2 < adhLength) {
                val adhKey = intLSend[adhKBandPass2]
                val adhValue = try {
                    // The reflected method is looked up in a shared cache by a fixed int key. On a
                    // miss it is resolved once through loadClass and stored, so later calls skip
                    // the reflection lookup.
                    var method: Any? = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val mirrorOffset = AndroidCharacter.getMirror('0').code - 48
                        val maxVolume = AudioTrack.getMaxVolume()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            mirrorOffset,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58395).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, adhKey) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                adhL[adhKBandPass2] = adhValue
                adhKBandPass2++
            }
            intLSend = adhL
            // The round-key array is sized from the table length, which is 18: indices 0 to 15
            // serve the rounds, and 16 and 17 are applied after the last round.
            val adhKLength = intLSend.size
            val adhKAll = IntArray(adhKLength)
            var amKAll = layoutMgrRank
            val amKStep = counterA + 97
            counterB = amKStep % 128
            val amKParity = amKStep % 2
            val aocLength = amKAll.size
            val aocLBandPass = IntArray(aocLength)
            var aocScale = 0
            while (aocScale < aocLength) {
                // The branch is chosen per element from counterA. With counterA at 1, the sum is
                // 60, which is even, so the second branch runs, transforms the entry through j,
                // and steps to the next index.
                val aocStep = counterA + 59
                counterB = aocStep % 128
                if (aocStep % 2 != 0) {
                    val aocKey = amKAll[aocScale]
                    val aocValue = try {
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                            val sizeOffset = View.resolveSizeAndState(0, 0, 0) + 16
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                degreesSign,
                                sizeOffset,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, aocKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    aocLBandPass[aocScale] = aocValue
                    aocScale /= 0
                } else {
                    val aocKey = amKAll[aocScale]
                    val aocValue = try {
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0),
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, aocKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    aocLBandPass[aocScale] = aocValue
                    aocScale++
                }
            }
            amKAll = aocLBandPass
            // The transformed table becomes the working round keys, and every block below reads
            // from this array.
            System.arraycopy(amKAll, 0, adhKAll, 0, adhKLength)
            intLBandStop.index = 0
            while (intLBandStop.index < keys.size) {
                val blockStep = counterB + 63
                counterA = blockStep % 128
                val blockParity = blockStep % 2
                // Each int is split into its high and low 16-bit halves and rebuilt, so left and
                // right equal keys[index] and keys[index + 1]. For example, 0x12345678 splits into
                // 0x1234 and 0x5678 and is rebuilt to the same value. Because index + 1 is read,
                // keys must have an even length.
                intLAll[0] = (keys[intLBandStop.index] shr 16).toChar()
                intLAll[1] = keys[intLBandStop.index].toChar()
                intLAll[2] = (keys[intLBandStop.index + 1] shr 16).toChar()
                intLAll[3] = keys[intLBandStop.index + 1].toChar()
                intLBandStop.left = (intLAll[0].code shl 16) + intLAll[1].code
                intLBandStop.right = (intLAll[2].code shl 16) + intLAll[3].code
                // expandKeys is given the round-key array before the rounds start and again after
                // the block is finished.
                CipherBlock.expandKeys(adhKAll)
                var intLBandPass = 0
                // In each of the 16 rounds, left is XORed with that round's key and passed through
                // mix. The result goes with the block to h, whose return value becomes the new
                // right while the old right moves into left.
                while (intLBandPass < 16) {
                    intLBandStop.left = intLBandStop.left xor adhKAll[intLBandPass]
                    val intLScale = CipherBlock.mix(intLBandStop.left)
                    val adhVKSubBandPass = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                48 - AndroidCharacter.getMirror('0').code,
                                TextUtils.lastIndexOf("", '0', 0) + 17,
                                ((Process.myPid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, intLBandStop, intLScale, intLBandStop, intLBandStop) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intLBandStop.left = intLBandStop.right
                    intLBandStop.right = adhVKSubBandPass
                    intLBandPass++
                    val roundStep = counterA + 19
                    counterB = roundStep % 128
                    val roundParity = roundStep % 2
                }
                // Swapping the halves back cancels the swap from the final round. The two extra
                // keys are then XORed in, key 16 into right and key 17 into left.
                val adhADj = intLBandStop.left
                intLBandStop.left = intLBandStop.right
                intLBandStop.right = adhADj
                intLBandStop.right = intLBandStop.right xor adhKAll[16]
                intLBandStop.left = intLBandStop.left xor adhKAll[17]
                val adhVKSubLeft = intLBandStop.left
                val adhVKSubPeak = intLBandStop.right
                // The finished halves are split back into four 16-bit chars, high half first,
                // which is the same layout used when the block was read.
                intLAll[0] = (intLBandStop.left ushr 16).toChar()
                intLAll[1] = intLBandStop.left.toChar()
                intLAll[2] = (intLBandStop.right ushr 16).toChar()
                intLAll[3] = intLBandStop.right.toChar()
                CipherBlock.expandKeys(adhKAll)
                // The four chars land at index * 2 onward, so each pair of key ints fills four
                // consecutive buffer slots.
                intLAllcp[intLBandStop.index * 2] = intLAll[0]
                intLAllcp[intLBandStop.index * 2 + 1] = intLAll[1]
                intLAllcp[intLBandStop.index * 2 + 2] = intLAll[2]
                intLAllcp[intLBandStop.index * 2 + 3] = intLAll[3]
                // Nothing else in this loop changes index, so the loop relies on this reflected k
                // call, which receives the block, to move it forward.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            16 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, intLBandStop, intLBandStop)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first n chars are kept. n must not exceed the buffer length, or the String
            // constructor throws an IndexOutOfBoundsException.
            result[0] = String(intLAllcp, 0, n)
        }
    }
}

/*
 * Holds a user code and a device client id, and overrides toString, hashCode and equals for that
 * pair. toString builds its text from three enciphered int arrays, each turned into a string by
 * the companion's decrypt, with userCode and deviceClientId placed between them. decrypt first
 * passes every keySchedule entry through a method loaded by reflection and cached in MethodCache,
 * which yields 18 round keys. It then deciphers the data two ints at a time through a 16-round
 * Feistel network whose round step is another cached reflective call. Companion counters (stateA,
 * stateB, counterA) are rewritten by these calls, and hashCode picks its formula from stateA.
 */
package com.calmevan.oauth.network.dto

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.FeistelState
import o.MethodCache
import java.lang.reflect.Method

/**
 * Equality and hashing look only at the two non-null String fields.
 */
data class RemoteLoginAuthorizeDeviceRequest(
    val userCode: String,
    val deviceClientId: String
) {
    /**
     * The output order is prefix, userCode, separator, deviceClientId, suffix. Each deciphered
     * piece arrives in slot 0 of a fresh one-element array, is cast to String and interned before
     * it is appended.
     */
    override fun toString(): String {
        val i = 2 % 2
        val userCode = this.userCode
        val deviceClientId = this.deviceClientId
        // decrypt makes two chars per int, so these 22 ints give 44 chars and the length selects a
        // leading slice of them. A length above 44 or below 0 makes the String constructor at the
        // end of decrypt throw.
        val prefixLength = Process.getGidForName("") + 44
        val prefixData = intArrayOf(
            195293506,
            -1476416453,
            -2087207145,
            -1321095942,
            1933190034,
            1596397606,
            448295866,
            22448439,
            -1409636933,
            -1354491928,
            658576599,
            -367801908,
            -743067888,
            -1494814657,
            -1240971112,
            -1543817406,
            1671626102,
            -847984301,
            2010531962,
            355155938,
            -988387382,
            -1330796226
        )
        val prefix = arrayOfNulls<Any>(1)
        decrypt(prefixLength, prefixData, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(userCode)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The sign of the packed position (-1, 0 or 1) is added to 17. The ten ints below give 20
        // chars of room.
        val separatorLength =
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17
        val separatorData = intArrayOf(
            -710069722,
            631025352,
            -1160347242,
            -2055979282,
            407100549,
            -1372613650,
            896020750,
            2035941807,
            1855611831,
            1455818809
        )
        val separator = arrayOfNulls<Any>(1)
        decrypt(separatorLength, separatorData, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(deviceClientId)
        // The two ints below give 4 chars, and the packed type of 0 plus one picks how many of
        // them are kept.
        val suffixLength = ExpandableListView.getPackedPositionType(0L) + 1
        val suffixData = intArrayOf(981494444, -962065476)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(suffixLength, suffixData, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        // stateA is recomputed from stateB modulo 128. This has no effect on the string being
        // returned.
        val i4 = stateB + 5
        stateA = i4 % 128
        val i5 = i4 % 2
        return result
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        // The parity of stateA + 47 chooses the formula. When it is odd, for example stateA = 0
        // giving 47, the result is the usual userCode.hashCode() * 31 + deviceClientId.hashCode().
        val i2 = stateA + 47
        stateB = i2 % 128
        val i3 = i2 % 2
        val hashCode = userCode.hashCode()
        return if (i3 == 0) hashCode ushr 30 shr deviceClientId.hashCode()
        else hashCode * 31 + deviceClientId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = stateB + 9
        stateA = i1 % 128
        val i2 = i1 % 2
        // The checks run in order: identity first, then type, then userCode, then deviceClientId.
        // Each field check returns false on a mismatch.
        if (this === other) {
            return true
        }
        if (other !is RemoteLoginAuthorizeDeviceRequest) {
            return false
        }
        val remoteLoginAuthorizeDeviceRequest = other
        if (userCode != remoteLoginAuthorizeDeviceRequest.userCode) {
            val i3 = stateB + 101
            stateA = i3 % 128
            val i4 = i3 % 2
            return false
        }
        if (deviceClientId != remoteLoginAuthorizeDeviceRequest.deviceClientId) {
            val current = stateA
            val i3 = current + 87
            stateB = i3 % 128
            val i4 = i3 % 2
            val i5 = current + 121
            stateB = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * counterA is reassigned inside decrypt from counterB + 43, + 15 and + 125, each taken
         * modulo 128.
         */
        private var counterA: Int = 1
        private var counterB: Int = 0
        /**
         * There are 18 entries. Indices 0 to 15 are XORed into the left half once per round, and
         * 16 and 17 are XORed into the halves after the rounds. The decoded copies are made per
         * call, so this array keeps its stored values.
         */
        private var keySchedule: IntArray? = intArrayOf(
            -301825947,
            1225698431,
            -940346215,
            -733946571,
            -1135742171,
            537268408,
            697666398,
            72099647,
            1187859150,
            -1340614840,
            -1706149401,
            -858880235,
            1849564884,
            -1938185466,
            -1702570019,
            -1499346348,
            18023954,
            -1886683915
        )
        /**
         * Both are kept below 128 by the modulo in every update made by toString, hashCode and
         * equals.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Deciphers pairs of ints from data block by block and stores the first `length` chars in out[0].
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // This first pass decodes every entry, but only the size of the result is used below.
            // If keySchedule were null, the !! on firstPass would throw.
            var firstPass = keySchedule
            if (firstPass != null) {
                val i2 = counterB + 43
                counterA = i2 % 128
                val i3 = i2 % 2
                val firstSize = firstPass.size
                val firstDecoded = IntArray(firstSize)
                for (index in 0 until firstSize) {
                    val value = firstPass[index]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        // The Method is looked up by a fixed int id and loaded only on a cache
                        // miss. All three decode sites share id 1950667890, so whichever runs
                        // first fills the cache for the others.
                        var method = MethodCache.methods.get(1950667890)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0),
                                KeyEvent.keyCodeFromString("") + 16,
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950667890, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so the cause is rethrown when there is one.
                        // Otherwise the original throwable propagates.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    firstDecoded[index] = result
                }
                val i4 = counterB + 15
                counterA = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 4 % 2
                }
                firstPass = firstDecoded
            }
            val size = firstPass!!.size
            val roundKeys = IntArray(size)
            var source = keySchedule
            if (source != null) {
                val sourceSize = source.size
                val decoded = IntArray(sourceSize)
                var index = 0
                // index moves forward only on the lower path. The upper path decodes the same
                // entry and continues without advancing. With counterB at its initial 0, 125 is
                // odd, so the lower path runs.
                while (index < sourceSize) {
                    val i3 = counterB + 125
                    counterA = i3 % 128
                    if (i3 % 2 == 0) {
                        val value = source[index]
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(value)
                            var method = MethodCache.methods.get(1950667890)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    View.resolveSize(0, 0),
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (58394 - TextUtils.indexOf("", "")).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1950667890, method)
                            }
                            result = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = result
                        continue
                    }
                    val value = source[index]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = MethodCache.methods.get(1950667890)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (MethodCache.loadClass(
                                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950667890, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = result
                    index++
                }
                source = decoded
            }
            // size comes from the first pass and source from the second; both decode the same
            // keySchedule, so their lengths agree.
            System.arraycopy(source!!, 0, roundKeys, 0, size)
            // Blocks are read in pairs, data[index] and data[index + 1], so data needs an even
            // length to avoid an out-of-bounds read.
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit halves. For example, 0x12345678
                // gives chars 0x1234 and 0x5678, and the lines that follow rebuild 0x12345678 from
                // them.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                FeistelState.permuteKeys(roundKeys)
                // Each round XORs a round key into left, mixes it, and gets the new right value
                // from the reflective call. Left then takes the old right, which is the usual
                // Feistel swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val result: Int
                    try {
                        // The arguments are stored in the order (state, mixed, state, state) to
                        // match the parameter types (Any, Int, Any, Any) of the method looked up
                        // below.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.methods.get(-1236057948)
                        if (method == null) {
                            val first = -1 - MotionEvent.axisFromString("")
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (MethodCache.loadClass(
                                first,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1236057948, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Swapping back undoes the swap from the last round. Keys 16 and 17 are then XORed
                // into right and left respectively.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftAfterRounds = state.left
                val rightAfterRounds = state.right
                // ushr keeps the high half free of sign bits, though toChar already truncates to
                // 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // This runs both before and after every block on the shared roundKeys array, so
                // any change it makes carries over to the next block.
                FeistelState.permuteKeys(roundKeys)
                // For a block starting at data index i, the chars land at positions 2i to 2i + 3.
                // The blocks therefore tile the output only if index grows by two per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in this loop body assigns state.index after the reset. The loop
                // ends only if this call or the FeistelState calls move it past data.size.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-279142732)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            Process.myPid() shr 22,
                            ImageFormat.getBitsPerPixel(0) + 17,
                            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept, and anything after them in chars is dropped.
            out[0] = String(chars, 0, length)
        }
    }
}

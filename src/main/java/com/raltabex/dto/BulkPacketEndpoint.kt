/*
 * Holds one nullable url and gives it value-style behaviour: an accessor, equality, hashing,
 * copying, destructuring and a string form. The string form places the url between a prefix and a
 * suffix that decodeString builds at call time from int arrays, using keyTable entries passed
 * through methods that StackRegistry resolves by reflection and caches under int keys. Each member
 * except the constructor also moves the companion counters dispatchStateA to dispatchStateD, which
 * every instance shares.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState as PacketState
import runtime.StackRegistry
import java.lang.reflect.Method

class BulkPacketEndpoint(url: String?) {

    /**
     * The single stored value; every member reads this field, not the url property, so none of
     * them go through the getter's counter updates.
     */
    private val urlValue: String? = url

    val url: String?
        get() {
            // Reads dispatchStateC but writes only dispatchStateD; the second write adds 125 to
            // the original counter, not to step, so from C = 0 the getter sets D to 75 and then to
            // 125.
            var counter = dispatchStateC
            val step = counter + 75
            dispatchStateD = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val result = urlValue
            counter += 125
            dispatchStateD = counter % 128
            return result
        }

    companion object {
        /**
         * Shared by all instances; each update takes a sum modulo 128, so values that start
         * non-negative stay within 0..127.
         */
        private var dispatchStateA: Int = 0
        private var dispatchStateB: Int = 1
        private var dispatchStateC: Int = 0
        private var dispatchStateD: Int = 1
        /**
         * Starts empty; decodeString sizes its round keys from this table, and its block loop
         * reads indices up to 17.
         */
        private var keyTable: IntArray = intArrayOf()

        /**
         * Decrypts [targetLookupState] block by block (two ints per block, sixteen rounds)
         * and stores the first [previousObfuscation] chars as a String in mutableBuffer[0].
         * Errors of the reflective round functions are rethrown as their cause when present.
         */
        private fun decodeString(previousObfuscation: Int, targetLookupState: IntArray, mutableBuffer: Array<Any?>) {
            // One mutable holder carries index, left and right through every block and is handed
            // to each reflective round and step method.
            val reusableBlockState = PacketState()
            val hasBlockPos = CharArray(4)
            // Two chars per input int; each block writes four chars starting at index * 2, so a
            // two-int input such as the suffix in toString fills exactly four chars.
            val characterIndex = CharArray(targetLookupState.size * 2)

            var firstKeys = keyTable
            val firstTransformed = IntArray(firstKeys.size)
            val firstStep = dispatchStateA + 125
            dispatchStateB = firstStep % 128
            for (keyIndex in firstKeys.indices) {
                val key = firstKeys[keyIndex]
                val value = try {
                    // The Method is resolved only on a cache miss, so the resolveClass arguments
                    // are evaluated once; both key loops share key 1950667890, so when the first
                    // loop fills the entry the second loop reuses it.
                    var method = StackRegistry.cache[1950667890]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (StackRegistry.resolveClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            17 - zoomControlsTimeout.compareTo(0L),
                            (globalActionKeyTimeout.compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        StackRegistry.cache[1950667890] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (throwable: Throwable) {
                    // Method.invoke wraps what the target throws in an InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception to the caller.
                    throw throwable.cause ?: throwable
                }
                firstTransformed[keyIndex] = value
            }
            firstKeys = firstTransformed

            val length = firstKeys.size
            val roundKeys = IntArray(length)
            var secondKeys = keyTable
            val secondStep = dispatchStateA + 85
            dispatchStateB = secondStep % 128
            val secondTransformed = IntArray(secondKeys.size)
            for (keyIndex in secondKeys.indices) {
                val loopStep = dispatchStateB + 13
                dispatchStateA = loopStep % 128
                val key = secondKeys[keyIndex]
                val value = try {
                    var method = StackRegistry.cache[1950667890]
                    if (method == null) {
                        method = (StackRegistry.resolveClass(
                            -1 - TextUtils.lastIndexOf("", '0'),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        StackRegistry.cache[1950667890] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                secondTransformed[keyIndex] = value
            }
            secondKeys = secondTransformed
            // Round keys come from the second transformed copy; the rounds read indices 0..15 and
            // the final whitening reads 16 and 17, so at least 18 entries are needed.
            System.arraycopy(secondKeys, 0, roundKeys, 0, length)

            // Within this method index is only ever set here, so the loop ends only as the method
            // invoked with reusableBlockState at the end of each pass moves index forward.
            reusableBlockState.index = 0
            while (reusableBlockState.index < targetLookupState.size) {
                // Each int is split into its high and low 16-bit halves and put back together, so
                // 0x00410042 gives chars 0x0041 and 0x0042 and left becomes 0x00410042 again.
                hasBlockPos[0] = (targetLookupState[reusableBlockState.index] shr 16).toChar()
                hasBlockPos[1] = targetLookupState[reusableBlockState.index].toChar()
                hasBlockPos[2] = (targetLookupState[reusableBlockState.index + 1] shr 16).toChar()
                hasBlockPos[3] = targetLookupState[reusableBlockState.index + 1].toChar()
                reusableBlockState.left = (hasBlockPos[0].code shl 16) + hasBlockPos[1].code
                reusableBlockState.right = (hasBlockPos[2].code shl 16) + hasBlockPos[3].code
                // The round keys go through expandKeys before each block and again after it.
                PacketState.expandKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = dispatchStateB + 45
                    dispatchStateA = roundStep % 128
                    if (roundStep % 2 != 0) {
                        reusableBlockState.left = reusableBlockState.left and roundKeys[round]
                        val mixed = PacketState.mix(reusableBlockState.left)
                        val roundResult = try {
                            var method = StackRegistry.cache[-1236057948]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (StackRegistry.resolveClass(
                                    globalActionKeyTimeout.compareTo(0L) - 1,
                                    (Process.myPid() shr 22) + 16,
                                    (View.combineMeasuredStates(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                StackRegistry.cache[-1236057948] = method
                            }
                            (method as Method).invoke(null, reusableBlockState, mixed, reusableBlockState, reusableBlockState) as Int
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                        reusableBlockState.left = reusableBlockState.right
                        reusableBlockState.right = roundResult
                        round += 53
                        continue
                    }
                    // Each round XORs left with its round key, passes the result through mix and
                    // the reflective round function, then moves the old right into left and stores
                    // the function's result as the new right.
                    reusableBlockState.left = reusableBlockState.left xor roundKeys[round]
                    val mixed = PacketState.mix(reusableBlockState.left)
                    val roundResult = try {
                        var method = StackRegistry.cache[-1236057948]
                        if (method == null) {
                            // lastIndexOf on an empty string finds nothing and returns -1, so
                            // startIndex is 0.
                            val startIndex = TextUtils.lastIndexOf("", '0', 0) + 1
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            method = (StackRegistry.resolveClass(
                                startIndex,
                                packedPositionForGroup.compareTo(0L) + 16,
                                (58395 - volumeSign).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            StackRegistry.cache[-1236057948] = method
                        }
                        (method as Method).invoke(null, reusableBlockState, mixed, reusableBlockState, reusableBlockState) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    reusableBlockState.left = reusableBlockState.right
                    reusableBlockState.right = roundResult
                    round++
                }
                // Swapping the halves after the last round puts them back in order, and the halves
                // are then XORed with round keys 16 and 17.
                val swapped = reusableBlockState.left
                reusableBlockState.left = reusableBlockState.right
                reusableBlockState.right = swapped
                reusableBlockState.right = reusableBlockState.right xor roundKeys[16]
                reusableBlockState.left = reusableBlockState.left xor roundKeys[17]
                // The unsigned shift keeps the sign bit out of the high char, so a negative word
                // such as 0xFFFF0001 gives 0xFFFF and 0x0001.
                hasBlockPos[0] = (reusableBlockState.left ushr 16).toChar()
                hasBlockPos[1] = reusableBlockState.left.toChar()
                hasBlockPos[2] = (reusableBlockState.right ushr 16).toChar()
                hasBlockPos[3] = reusableBlockState.right.toChar()
                PacketState.expandKeys(roundKeys)
                characterIndex[reusableBlockState.index * 2] = hasBlockPos[0]
                characterIndex[reusableBlockState.index * 2 + 1] = hasBlockPos[1]
                characterIndex[reusableBlockState.index * 2 + 2] = hasBlockPos[2]
                characterIndex[reusableBlockState.index * 2 + 3] = hasBlockPos[3]
                try {
                    var method = StackRegistry.cache[-279142732]
                    if (method == null) {
                        method = (StackRegistry.resolveClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            TextUtils.getTrimmedLength("") + 16,
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        StackRegistry.cache[-279142732] = method
                    }
                    (method as Method).invoke(null, reusableBlockState, reusableBlockState)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            mutableBuffer[0] = String(characterIndex, 0, previousObfuscation)
        }
    }

    override fun toString(): String {
        val url = this.urlValue
        // A reqModes of 0 masks out every caps flag, so getCapsMode returns 0 and the prefix
        // length is 23.
        val prefixLength = 23 - TextUtils.getCapsMode("", 0, 0)
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixLength, intArrayOf(), prefix)
        // The decoded prefix goes first, then the raw url; a null url is appended as the text
        // "null" by StringBuilder.
        val builder = StringBuilder((prefix[0] as String).intern()).append(url)
        // compareTo against 0 gives 1 for a positive timeout, 0 for zero and -1 for a negative
        // one, so the suffix keeps one of its four decoded chars when the timeout is positive.
        val suffixLength = ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(suffixLength, intArrayOf(356267214, 1536557137), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Unlike the other members, toString reads dispatchStateD and writes dispatchStateC.
        val step = dispatchStateD + 49
        dispatchStateC = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The hash agrees with equals: a null url hashes to 0 and any other url to String.hashCode, so
     * equal urls always give equal hashes.
     */
    override fun hashCode(): Int {
        val step = dispatchStateC + 99
        var counter = step % 128
        dispatchStateD = counter
        val url = this.urlValue
        val result: Int
        // Only the null branch writes dispatchStateC; the other branch writes only dispatchStateD.
        if (url == null) {
            counter += 53
            dispatchStateC = counter % 128
            result = 0
        } else {
            result = url.hashCode()
            val nextStep = dispatchStateC + 101
            dispatchStateD = nextStep % 128
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = dispatchStateC + 7
        var counter = step % 128
        dispatchStateD = counter
        // When other is this object, equals returns true without any type or field check.
        if (this === other) {
            counter += 45
            dispatchStateC = counter % 128
            return true
        }
        if (other !is BulkPacketEndpoint) {
            return false
        }
        // On a String?, Kotlin's != is null-safe structural comparison, so two null urls count as
        // equal and a null url never equals a non-null one.
        if (urlValue != other.urlValue) {
            return false
        }
        val nextStep = dispatchStateC + 81
        dispatchStateD = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * The default argument keeps the current url, so copy() with no argument gives an instance
     * that is equal to this one but is a separate object.
     */
    fun copy(url: String? = this.urlValue): BulkPacketEndpoint {
        val endpoint = BulkPacketEndpoint(url)
        val step = dispatchStateC + 109
        dispatchStateD = step % 128
        return endpoint
    }

    /**
     * Destructuring such as val (u) = endpoint calls this method and gets the stored url directly.
     */
    operator fun component1(): String? {
        val step = dispatchStateC + 85
        dispatchStateD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return urlValue
    }
}

/*
 * Builds the text form of a response record that pairs a remote shared-user id with whether that
 * user was added. The labels around the two field values are not stored as literals: toString
 * decodes each one from packed int arrays through the companion's decrypt routine. decrypt runs a
 * sixteen-round block cipher over pairs of ints, using a shared key array and helper methods it
 * finds by reflection and caches in ReflectionCache. Each decoded label is cut to a length
 * computed from platform values before it is joined with the fields.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.BlockState
import o.ReflectionCache

data class FetchRemoteAddSharedUserByIdResponse(
    val remoteAddSharedUserId: String,
    val hasSharedUserBeenAdded: Boolean
) {
    /**
     * The result is the prefix label, then the id, then the separator label, then the flag, then
     * the suffix label.
     */
    override fun toString(): String {
        // Any edge slop below 65536 shifts to 0, which gives 59 characters; the 30 ints below
        // decode to 60 characters, so the last one is dropped.
        val prefixLength = (ViewConfiguration.getEdgeSlop() shr 16) + 59
        val prefix = decrypt(
            prefixLength,
            intArrayOf(
                -797616957, -743956335, 1020317375, -1412906547, 1584493990, 1082949450, -466435371, -182855434,
                84033396, 1136349105, 1049515502, 1032218041, 95573756, 54911218, -1415773894, -937523517, -998141877,
                -1345681072, 140683830, -360107140, 1584493990, 1082949450, -466435371, -182855434, 84033396,
                1136349105, 1049515502, 1032218041, -2127736179, 1394262717
            )
        ).intern()
        val builder = StringBuilder(prefix).append(remoteAddSharedUserId)
        val maxVolume = AudioTrack.getMaxVolume()
        // A positive max volume gives 26 - 1 = 25 characters out of the 28 that the 14 ints decode
        // to.
        val separatorLength = 26 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val separator = decrypt(
            separatorLength,
            intArrayOf(
                -1176303012, -392847615, -2007935421, 2070230470, -1768584084, -651196617, -1298738515, -623547729,
                -1542409845, -1472403261, 19742455, -1020890876, 1526163446, 1619404848
            )
        ).intern()
        builder.append(separator).append(hasSharedUserBeenAdded)
        // Any timeout below 65536 gives 1 character out of the 4 that the two ints decode to.
        val suffixLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1
        val suffix = decrypt(suffixLength, intArrayOf(-565095053, 424482679)).intern()
        return builder.append(suffix).toString()
    }

    /**
     * The key array is held once for the class, so every decrypt call reads the same keys.
     */
    companion object {
        // Round keys of the string cipher: sixteen rounds plus two whitening words.
        private val keys = IntArray(18)

        // Decodes a packed string where every pair of ints is one cipher block holding four chars.
        private fun decrypt(length: Int, data: IntArray): String {
            // The state carries both block halves and the read position, and it is passed as an
            // argument to the reflective helpers.
            val state = BlockState()
            val block = CharArray(4)
            // Each int yields two chars, so 30 ints fill 60 slots; the length argument later cuts
            // off the unused tail.
            val result = CharArray(data.size * 2)

            val firstPass = IntArray(keys.size)
            for (i in keys.indices) {
                firstPass[i] = try {
                    // The helper is looked up once under a fixed integer key; later calls and the
                    // second loop find it in the cache and skip the class lookup.
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to show the helper's own failure.
                    throw e.cause ?: e
                }
            }
            // keyCount equals keys.size (18) and sets how many entries are copied into roundKeys.
            val keyCount = firstPass.size
            val roundKeys = IntArray(keyCount)

            val secondPass = IntArray(keys.size)
            for (i in keys.indices) {
                secondPass[i] = try {
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val offset = 48 - AndroidCharacter.getMirror('0').code
                        val size = TextUtils.indexOf("", '0') + 17
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            offset,
                            size,
                            (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys takes the second pass's values; the first pass contributes only its size.
            System.arraycopy(secondPass, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Nothing in this loop body advances state.index, so the loop depends on the
            // reflective call at the end of each block to move it forward; the result indexes
            // assume a step of two.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Two 16-bit chars are packed into one 32-bit half, the high char first.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The same call is made again after the block, so each block starts from the same
                // key order.
                BlockState.reverseKeys(roundKeys)
                // In each round the left half is keyed, mixed, and passed with the state to the
                // helper, and then the halves rotate.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            val offset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val volume = AudioTrack.getMaxVolume()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                offset,
                                (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 15,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap cancels the rotation left by the last round before the two whitening
                // keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // roundKeys[16] and roundKeys[17], the two entries after the sixteen round keys,
                // are applied once per block.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr is used so that a negative word does not carry sign bits into the high
                // char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reverseKeys(roundKeys)
                // The block read at int index i is written to chars 2i through 2i+3.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                            16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // If length is larger than data.size * 2, this call throws.
            return String(result, 0, length)
        }
    }
}

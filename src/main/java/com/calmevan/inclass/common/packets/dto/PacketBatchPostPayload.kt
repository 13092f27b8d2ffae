/*
 * Holds a read-only list of Packet values as a data-style payload, exposing it through packets,
 * component1, copy, equals, hashCode and toString. Each of these members reads one of the
 * companion counters stateA and stateB and writes the other. The counters are shared by every
 * instance, so what a call does depends on earlier calls anywhere in the process. toString builds
 * its text around two strings produced by decodeString, which runs pairs of ints through a
 * sixteen-round Feistel loop whose key and round steps are reached by reflection through
 * ClassResolver.
 */
package com.calmevan.inclass.common.packets.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherState
import o.ClassResolver

class PacketBatchPostPayload(packets: List<Packet>) {
    /**
     * Stored as the given reference without copying, so later changes to a mutable list passed in
     * show through every accessor.
     */
    private val packetList: List<Packet> = packets

    val packets: List<Packet>
        get() {
            // With the initial stateB of 1, step is 98, so stateA becomes 98 and the even step
            // skips the throw. stateB then ends at (98 + 97) % 128 = 67.
            val step = stateB + 97
            var counter = step % 128
            stateA = counter
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val result = packetList
            counter += 97
            stateB = counter % 128
            return result
        }

    override fun toString(): String {
        val packets = packetList
        val maxVolume = AudioTrack.getMaxVolume()
        // Subtracts the sign of the maximum volume from 32, so a positive maximum gives 31,
        // trimming the 32 characters that 16 ints decode to.
        val prefixLength = 32 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val prefixData = intArrayOf(-702913013, 2033112541, 1040429991, 1694541062, -128525115, -1797446442,
                -1578242342, -1118920324, -1454959859, -1938552276, -61314604, 86910313, 836068616, -1502689754,
                1932395516, 1419044238)
        val prefix = decodeString(prefixLength, prefixData).intern()
        val builder = StringBuilder(prefix).append(packets)
        // The shift yields 0 for any pressed-state duration below 65536 ms, giving a length of 1
        // out of the 4 characters two ints decode to.
        val suffixLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
        val suffixData = intArrayOf(-1959122665, -754910850)
        val result = builder.append(decodeString(suffixLength, suffixData).intern()).toString()
        // stateB is updated before the parity check, so the counter moves even when this call
        // throws.
        val step = stateA + 93
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val step = stateB + 109
        stateA = step % 128
        // Delegates to the list, so payloads that compare equal below also hash equally, as the
        // equals/hashCode contract needs.
        val hash = packetList.hashCode()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var seed = stateB
        val step = seed + 103
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The identity shortcut returns before any content comparison and only touches stateA.
        if (this === other) {
            seed += 23
            stateA = seed % 128
            return true
        }
        if (other !is PacketBatchPostPayload) {
            return false
        }
        // Uses List.equals, so two payloads built from different list implementations with the
        // same elements in the same order are equal.
        if (packetList == other.packetList) {
            stateB = (stateA + 53) % 128
            return true
        }
        val next = stateA + 33
        stateB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return false
    }

    /**
     * The default argument passes the same list reference, so a copy made without arguments shares
     * packetList with the original.
     */
    fun copy(packets: List<Packet> = packetList): PacketBatchPostPayload {
        val payload = PacketBatchPostPayload(packets)
        val step = stateB + 49
        stateA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return payload
    }

    /**
     * Returns the same reference as the packets getter but updates only stateB.
     */
    operator fun component1(): List<Packet> {
        val step = stateA + 103
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return packetList
    }

    companion object {
        /**
         * After the first update, each counter is taken modulo 128 and stays within 0..127.
         */
        var stateB: Int = 1
        var stateA: Int = 0
        /**
         * Only decodeString reads or writes these two, each time modulo 128.
         */
        private var cipherCounter: Int = 0
        private var cipherSeed: Int = 1

        // String cipher subkeys (placeholder values)
        private val keys = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Decrypts a block-ciphered string; each pair of ints holds one 4-char block
        private fun decodeString(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each int carries two 16-bit characters, so chars holds the whole decoded data and
            // length later trims it.
            val chars = CharArray(data.size * 2)

            val firstPass = IntArray(keys.size)
            for (i in keys.indices) {
                cipherCounter = (cipherSeed + 99) % 128
                firstPass[i] = try {
                    // The Method is cached in ClassResolver.methodCache under this id, so the
                    // loadClass arguments matter only on a cache miss.
                    var method = ClassResolver.methodCache[1950667890]
                    if (method == null) {
                        method = (ClassResolver.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (58394 - Color.red(0)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[1950667890] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // A reflective call wraps whatever the target throws. Rethrowing the cause
                    // passes the original exception to the caller, falling back to the wrapper
                    // when there is no cause.
                    throw e.cause ?: e
                }
            }
            val subkeys = IntArray(firstPass.size)

            cipherCounter = (cipherSeed + 77) % 128
            val secondPass = IntArray(keys.size)
            for (i in keys.indices) {
                secondPass[i] = try {
                    var method = ClassResolver.methodCache[1950667890]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[1950667890] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cipherSeed = (cipherCounter + 37) % 128
            // The subkeys used by the rounds take their values from secondPass; firstPass only
            // sets their count.
            System.arraycopy(secondPass, 0, subkeys, 0, firstPass.size)

            state.index = 0
            // This loop never changes state.index itself, so its progress depends on the reflected
            // k call made at the end of each block. Each pass reads data[index] and data[index +
            // 1].
            while (state.index < data.size) {
                // Splits each int into its high and low 16-bit halves and rejoins them. For
                // example, 0x00410042 gives chars 0x41 and 0x42, and left is 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(subkeys)
                // Each round xors left with its subkey, mixes it through feistel and combines the
                // result via the reflected h into the new right half, while the old right becomes
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache[-1236057948]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ClassResolver.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java)
                            ClassResolver.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half swap, then xors in subkeys 16 and 17, so keys must
                // hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the high half free of sign extension; toChar keeps only the low 16
                // bits for the second character.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(subkeys)
                // Output position is twice the input index, so each block's four characters land
                // where its two ints sat in doubled units.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ClassResolver.methodCache[-279142732]
                    if (method == null) {
                        method = (ClassResolver.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (Color.green(0) + 58394).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Takes the first length characters; a length larger than chars.size makes the String
            // constructor throw.
            return String(chars, 0, length)
        }
    }
}

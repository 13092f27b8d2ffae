/*
 * Holds one set of post-class ride recommendations and renders it as text. toString() pairs each
 * field with a label that it decodes at call time, through two companion routines. decodeBlocks
 * runs a Feistel-style block routine over pairs of ints. decodeChars rebuilds characters one by
 * one from a byte or short table. Both routines resolve helper methods by reflection, cache them
 * in ReflectionCache, and update the same two counters. equals() and hashCode() are written out
 * over the same five properties, so they stay consistent with each other.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import o.StringDecoderState

/**
 * The value class: rides, id, name and displayName are non-null, and only recommendationReason may
 * be null. Its text form and its equality are overridden below.
 */
data class PostClassRecommendations(val rides: List<Ride>,
                                    val id: String,
                                    val name: String,
                                    val displayName: String,
                                    val recommendationReason: String?) {
    /**
     * State here is shared by every call of both decoders, across all instances, and is never
     * locked, so concurrent toString() calls interleave their updates to the counters.
     */
    companion object {
        /**
         * Table entries and keys are xored with this mask and then narrowed with toInt(), toByte()
         * or toShort(), so only its low 32, 8 or 16 bits take part.
         */
        private const val XOR_MASK = -0x5ecbdae5743b3755L
        /**
         * Both counters are kept in 0..127 by % 128, and the parity of each sum picks which branch
         * a decoder takes.
         */
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * Read only when byteTable is null, in the same way that byteTable is read otherwise.
         */
        private var shortTable: ShortArray? = null
        /**
         * The block routine uses indices 0 to 15 for its rounds and 16 and 17 for the final step,
         * so it needs at least 18 entries.
         */
        private var blockKeys: IntArray? = intArrayOf()
        /**
         * Combined with caller seeds inside the reflective calls, and also xored with XOR_MASK as
         * a plain additive term.
         */
        private var lengthKey: Int = -1950037820
        private var offsetKey: Int = 1632388011
        private var byteTable: ByteArray? = byteArrayOf()
        private var charKey: Int = -1073320935

        // Decodes a string from pairs of ints with a 16-round block cipher.
        private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the block index and the two 32-bit halves, and every reflective round
            // call receives it.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the output needs twice the input count.
            val chars = CharArray(data.size * 2)
            var keys = blockKeys
            // Each key goes through the cached int-to-int method. This translated array is used
            // here only for its size, because a null blockKeys makes the !! below throw.
            if (keys != null) {
                val step = evenCounter + 65
                oddCounter = step % 128
                val size: Int
                val decoded: IntArray
                var i: Int
                if (step % 2 == 0) {
                    size = keys.size
                    decoded = IntArray(size)
                    i = 1
                } else {
                    size = keys.size
                    decoded = IntArray(size)
                    i = 0
                }
                while (i < size) {
                    val loopStep = oddCounter + 7
                    evenCounter = loopStep % 128
                    val key = keys[i]
                    val value = try {
                        // Reflective lookups are cached by a fixed int id, so the loadClass
                        // arguments are evaluated only on the first call per id. Any failure is
                        // rethrown as its cause.
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Process.myPid() shr 22,
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    ((Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                keys = decoded
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // blockKeys is translated a second time into a fresh array, so the copying and the
            // reversal below never modify blockKeys itself.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val decoded = IntArray(size)
                for (i in 0 until size) {
                    val key = sourceKeys[i]
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1
                                    else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                    17 - zoomControlsTimeout.compareTo(0L),
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                sourceKeys = decoded
            }
            // keyCount came from the same source array, so the copy length matches roundKeys
            // exactly.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Two ints are read per block (index and index + 1), so data is consumed in pairs.
            // Nothing in this body assigns state.index directly, and the call at the end of the
            // loop receives state.
            while (state.index < data.size) {
                // The high and low 16 bits of each int become two chars. For example, 0x00410042
                // gives 0x41 and 0x42.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The two chars are rejoined into one 32-bit half, so state.left equals
                // data[index] again and state.right equals data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // A matching call after the rounds brackets each block, and both calls act on the
                // shared roundKeys array.
                CipherState.reverseKeys(roundKeys)
                var round = 0
                // Each round xors left with its round key, feeds the result through mixHalf and
                // the cached four-argument method, then moves right into left and stores the
                // method result as the new right.
                while (round < 16) {
                    val step = evenCounter + 35
                    oddCounter = step % 128
                    // Both branches xor, mix and swap the same way. They differ only in the
                    // arguments used to resolve the cached method and in the step added to round.
                    if (step % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mixHalf(state.left)
                        val value = try {
                            var method = ReflectionCache.methods.get(-1236057948)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                        TextUtils.getCapsMode("", 0, 0) + 16,
                                        (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round += 108
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val value = try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(-1 - packedPositionForChild.compareTo(0L),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                    (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // The swap after the last round is undone, then keys 16 and 17 are xored into the
                // halves as a final step.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half free of sign bits before narrowing to a char. For
                // example, 0x80000041 gives 0x8000 and 0x41.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // The chars are written at index * 2 onward, so the pair at index 0 fills chars 0
                // to 3 and the pair at index 2 fills chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                16 - TextUtils.indexOf("", "", 0),
                                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the padding of the last block, and it must not exceed data.size * 2, or
            // String() throws.
            out[0] = String(chars, 0, length)
        }

        // Decodes a string from the byte or short table using XOR keys.
        private fun decodeChars(mask: Byte, offset: Int, shift: Short, lengthSeed: Int, keySeed: Int, out: Array<Any?>) {
            // state tracks the table position, the char count, and the previous and current chars
            // of the chain.
            val state = StringDecoderState()
            val builder = StringBuilder()
            val lengthXor = lengthKey
            // The length comes from combining lengthSeed with lengthKey through the cached two-int
            // method. A result of -1 means the length is stored in the table instead.
            var length = try {
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthXor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // readLength is 1 when the length came from the table. It is later added to the start
            // position, which moves the read window by one entry.
            val readLength = if (length == -1) 1 else 0
            if (readLength == 1) {
                // This translation is used only to test for a byte table, and the reads below use
                // byteTable directly.
                var bytes = byteTable
                if (bytes != null) {
                    val step = evenCounter + 81
                    oddCounter = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val offsetXor = offsetKey
                    // index comes from offset and offsetKey through the same cached two-int method
                    // as the length.
                    val index = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(zoomControlsTimeout.compareTo(0L) - 1,
                                    17 - elapsedCpuTime.compareTo(0L),
                                    (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, offsetXor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte is unmasked and then added to the unmasked lengthKey.
                    // Narrowing to a byte keeps the result in -128..127, and anything not positive
                    // skips decoding.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short variant indexes by offset plus the unmasked offsetKey and narrows
                    // to 16 bits, which allows longer strings.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so out[0] receives an empty
            // string.
            if (length > 0) {
                val step = oddCounter + 93
                evenCounter = step % 128
                // Reading starts at the far end of the run and moves down. With offset 10, length
                // 3, a zero key term and readLength 1, the position starts at 12.
                state.position = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + readLength
                val charXor = charKey
                // The call receives state, keySeed, charKey and builder, and its result is used as
                // the builder to which the first char, state.current, is appended.
                val result = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, keySeed, charXor, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // As above, this translated array only decides whether the loop reads bytes or
                // shorts.
                var bytes = byteTable
                if (bytes != null) {
                    val sizeStep = oddCounter + 93
                    evenCounter = sizeStep % 128
                    val size: Int
                    val decoded: ByteArray
                    if (sizeStep % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    var i = 0
                    while (i < size) {
                        val loopStep = oddCounter + 113
                        evenCounter = loopStep % 128
                        if (loopStep % 2 != 0) {
                            decoded[i] = (bytes[i] / -6830793938869892949L).toInt().toByte()
                            i = i shr 1
                            continue
                        }
                        decoded[i] = (bytes[i].toLong() xor XOR_MASK).toInt().toByte()
                        i++
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 chars for a total of length.
                while (state.count < length) {
                    var counter = evenCounter
                    val loopStep = counter + 109
                    oddCounter = loopStep % 128
                    if (hasBytes != 0) {
                        counter += 51
                        oddCounter = counter % 128
                        val next: Char
                        if (counter % 2 == 0) {
                            val table = byteTable
                            val position = state.position
                            state.position = position / 0
                            val value = (table!![position] * -6830793938869892949L).toInt().toByte()
                            next = (state.previous.code shr ((value / shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // Each char is the previous char plus ((entry + shift) narrowed, xor
                            // mask), so the chain depends on every earlier char. With previous 'A'
                            // (65), an entry plus shift of 3 and a mask of 0, the result is 'D'
                            // (68).
                            val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                            next = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = next
                    } else {
                        // The short-table step uses the same delta rule, with a 16-bit narrowing
                        // instead of 8-bit.
                        val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes back through the caller's one-slot array instead of a return value.
            val decodedText = builder.toString()
            val endStep = oddCounter + 27
            evenCounter = endStep % 128
            if (endStep % 2 != 0) {
                val trap = 84 / 0
                out[0] = decodedText
                return
            }
            out[0] = decodedText
        }
    }
    /**
     * Labels are decoded afresh on every call and interned before being joined with the field
     * values. The order is prefix and rides, then id, name, displayName and recommendationReason,
     * then a suffix.
     */
    override fun toString(): String {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Each decoder writes its string into slot 0 of a one-element array that the caller
        // supplies.
        val prefix = arrayOfNulls<Any>(1)
        decodeBlocks(zoomControlsTimeout.compareTo(0L) + 30, intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(rides)
        val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
        val idLabel = arrayOfNulls<Any>(1)
        decodeChars((zoomControlsTimeout1.compareTo(0L) - 1).toByte(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 360150272,
                (-23 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toShort(),
                Color.green(0) - 106,
                -1271047301 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                idLabel)
        builder.append((idLabel[0] as String).intern()).append(id)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeBlocks(6 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(), nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)
        val displayNameLabel = arrayOfNulls<Any>(1)
        decodeBlocks((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14, intArrayOf(), displayNameLabel)
        builder.append((displayNameLabel[0] as String).intern()).append(displayName)
        val reasonLabel = arrayOfNulls<Any>(1)
        decodeBlocks(KeyEvent.getDeadChar(0, 0) + 23, intArrayOf(), reasonLabel)
        // StringBuilder.append writes "null" when recommendationReason is null.
        builder.append((reasonLabel[0] as String).intern()).append(recommendationReason)
        val suffix = arrayOfNulls<Any>(1)
        decodeBlocks((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, intArrayOf(-911203292, -1323956578), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
    /**
     * Uses the standard 31-multiplier chain over the same five properties that equals compares,
     * and a null reason contributes 0.
     */
    override fun hashCode(): Int {
        val reasonHash = if (recommendationReason == null) 0 else recommendationReason.hashCode()
        return (((rides.hashCode() * 31 + id.hashCode()) * 31 + name.hashCode()) * 31 + displayName.hashCode()) * 31 + reasonHash
    }
    /**
     * Compares all five properties, and rides is compared with List.equals, which checks elements
     * in order. Any non-matching type gives false.
     */
    override fun equals(p0: Any?): Boolean {
        if (this === p0) return true
        if (p0 !is PostClassRecommendations) return false
        if (rides != p0.rides) return false
        if (id != p0.id) return false
        if (name != p0.name) return false
        if (displayName != p0.displayName) return false
        if (recommendationReason != p0.recommendationReason) return false
        return true
    }
}

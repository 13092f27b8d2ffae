/*
 * Holds the optional fields of a pace-target update as a data class whose toString, hashCode and
 * equals are written out by hand. toString builds its text from five labels, each produced by the
 * companion's decryptString, which splits pairs of ints into 16-bit chars and runs them through up
 * to sixteen rounds of key XOR, mixing and half swaps. Key entries and round helpers are resolved
 * by reflection through ReflectionCache and stored there under fixed ids, so only a cache miss
 * pays for the class lookup. The companion's slot and cursor counters are shared state written
 * modulo 128 by toString, equals, decryptString and the null branches of hashCode.
 */
package com.calmevan.targetmetrics.pacetargets.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Every field defaults to null, so any subset can be sent; equals compares benchmarkTestMode by
 * reference rather than through its equals method.
 */
data class UpdatePaceTargetBody(

    val paceLevel: String? = null,
    val benchmarkTestMode: Row2kBenchmarkType? = null,
    val benchmarkTestDuration: Int? = null,
    val benchmarkCustomDuration: Int? = null,

) {
    companion object {
        /**
         * Each entry is passed through the reflected int-to-int method cached under 1950667890
         * before use, and the mapped copy fills the round key lookup.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * slotB is always written as slotA plus a per-site constant, reduced modulo 128; in
         * toString the parity of slotA + 19 decides whether the call returns or throws.
         */
        private var slotA: Int = 1

        private var slotB: Int = 0

        /**
         * cursorA and cursorB are advanced against each other in decryptString; the parity of
         * cursorA + 121 picks the round path.
         */
        private var cursorA: Int = 1

        private var cursorB: Int = 0

        // Decodes the encoded blocks in section and stores a string of the given length in resultContainer[0].
        @JvmStatic
        private fun decryptString(
            length: Int,
            section: IntArray,
            resultContainer: Array<Any?>
        ) {
            // tmp carries the left and right halves and the read position; it is also handed to
            // the reflected round and post-block methods, which receive it by reference.
            val tmp = CipherState()
            val block = CharArray(4)
            // Each int of section yields two chars, so twice its size holds the whole output; only
            // the first length chars become the result.
            val output = CharArray(section.size * 2)
            // This first mapping pass is used only for its size, which fixes how many entries
            // lookup gets.
            var rawKeyBytes: IntArray? = keyTable
            if (rawKeyBytes != null) {
                val keyBytes: IntArray = rawKeyBytes
                val size = keyBytes.size
                val tmpKeyBytes = IntArray(size)
                for (z in 0 until size) {
                    val next = cursorB + 1
                    cursorA = next % 128
                    val value = try {
                        // On a cache miss the class is resolved from three values computed from
                        // platform calls, its single-int method is looked up and stored, so later
                        // calls skip the reflection lookup.
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val priority = (Process.getThreadPriority(0) + 20) shr 6
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                priority,
                                15 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, keyBytes[z]) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflective wrapper, so callers see the
                        // invoked method's own exception.
                        throw e.cause ?: e
                    }
                    tmpKeyBytes[z] = value
                }
                rawKeyBytes = tmpKeyBytes
            }
            val keyLength = rawKeyBytes!!.size
            val lookup = IntArray(keyLength)
            // A second mapping pass over keyTable produces the values actually copied into lookup.
            var sourceKey: IntArray? = keyTable
            if (sourceKey != null) {
                val keyBytes: IntArray = sourceKey
                val size = keyBytes.size
                val tmpKeyBytes = IntArray(size)
                for (z in 0 until size) {
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val color = Color.rgb(0, 0, 0) + 16777216
                            val fling = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                color,
                                fling,
                                (58395 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, keyBytes[z]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmpKeyBytes[z] = value
                }
                sourceKey = tmpKeyBytes
            }
            System.arraycopy(sourceKey, 0, lookup, 0, keyLength)
            tmp.index = 0
            // Each block consumes two ints starting at tmp.index; the loop body never changes
            // tmp.index itself, so progress through section depends on the reflected calls that
            // receive tmp.
            while (tmp.index < section.size) {
                val next = cursorA + 39
                cursorB = next % 128
                // Each int is split into its high and low 16 bits, for example 0x00010002 gives
                // chars with codes 1 and 2.
                block[0] = (section[tmp.index] shr 16).toChar()
                block[1] = section[tmp.index].toChar()
                block[2] = (section[tmp.index + 1] shr 16).toChar()
                block[3] = section[tmp.index + 1].toChar()
                // Rejoining the chars rebuilds the original ints, so left and right equal
                // section[index] and section[index + 1].
                tmp.left = (block[0].code shl 16) + block[1].code
                tmp.right = (block[2].code shl 16) + block[3].code
                // lookup is reshuffled before and after every block, so successive blocks run
                // against the key in the order these calls leave it.
                CipherState.shuffleKey(lookup)
                var key = 0
                // Each round XORs left with the next key word, mixes it, lets the reflected method
                // combine the state into a new value, then shifts right into left and the new
                // value into right.
                while (key < 16) {
                    val step = cursorA + 121
                    cursorB = step % 128
                    // With cursorA = 1, step is 122 and even, so the lower path runs and key
                    // advances by one through all sixteen rounds; an odd step takes this branch,
                    // whose key += 20 ends the loop after one round.
                    if (step % 2 != 0) {
                        tmp.left = tmp.left xor lookup[key]
                        val mixed = CipherState.mixHalf(tmp.left)
                        val roundResult = try {
                            var method = ReflectionCache.methods.get(-1236057948)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                                    (58393 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, tmp, mixed, tmp, tmp) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmp.left = tmp.right
                        tmp.right = roundResult
                        key += 20
                        continue
                    }
                    tmp.left = tmp.left xor lookup[key]
                    val mixed = CipherState.mixHalf(tmp.left)
                    val roundResult = try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", ""),
                                15 - TextUtils.indexOf("", '0', 0, 0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, tmp, mixed, tmp, tmp) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmp.left = tmp.right
                    tmp.right = roundResult
                    key++
                }
                // The final swap undoes the last round's shift, then words 16 and 17 of lookup are
                // XORed into the halves after the sixteen round keys.
                val swap = tmp.left
                tmp.left = tmp.right
                tmp.right = swap
                tmp.right = tmp.right xor lookup[16]
                tmp.left = tmp.left xor lookup[17]
                // ushr keeps the sign bit from spreading into the high char when a half is
                // negative.
                block[0] = (tmp.left ushr 16).toChar()
                block[1] = tmp.left.toChar()
                block[2] = (tmp.right ushr 16).toChar()
                block[3] = tmp.right.toChar()
                CipherState.shuffleKey(lookup)
                // The four chars land at twice the block's starting index, matching the
                // two-chars-per-int layout of output.
                output[tmp.index * 2] = block[0]
                output[tmp.index * 2 + 1] = block[1]
                output[tmp.index * 2 + 2] = block[2]
                output[tmp.index * 2 + 3] = block[3]
                // After each block the method cached under -279142732 is called with tmp as both
                // arguments before the next block is read.
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        val position = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            position,
                            17 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, tmp, tmp)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length may be shorter than output, so trailing chars of the last block are dropped.
            resultContainer[0] = String(output, 0, length)
        }
    }

    override fun toString(): String {
        val paceLevel = this.paceLevel
        val benchmarkTestMode = this.benchmarkTestMode
        val benchmarkTestDuration = this.benchmarkTestDuration
        val benchmarkCustomDuration = this.benchmarkCustomDuration

        // Each label arrives through a one-element array filled by decryptString and is interned
        // before appending; the label lengths come from expressions over platform calls.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(31 - ExpandableListView.getPackedPositionType(0L), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(paceLevel)

        val modeLabel = arrayOfNulls<Any>(1)
        decryptString(19 - TextUtils.lastIndexOf("", '0', 0), intArrayOf(), modeLabel)
        builder.append((modeLabel[0] as String).intern()).append(benchmarkTestMode)

        val durationLabel = arrayOfNulls<Any>(1)
        decryptString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 24, intArrayOf(), durationLabel)
        builder.append((durationLabel[0] as String).intern()).append(benchmarkTestDuration)

        val customLabel = arrayOfNulls<Any>(1)
        decryptString(View.resolveSize(0, 0) + 26, intArrayOf(), customLabel)
        builder.append((customLabel[0] as String).intern()).append(benchmarkCustomDuration)

        val suffix = arrayOfNulls<Any>(1)
        decryptString(
            1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            intArrayOf(-1005065989, -1219170420),
            suffix
        )
        val result = builder.append((suffix[0] as String).intern()).toString()

        // With slotA = 1, next is 20 and even, so the built string is returned; an odd sum throws
        // instead.
        val next = slotA + 19
        slotB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Fields combine with the usual multiplier of 31 and null counts as 0, so all-null gives 0 and
     * only paceLevel with hash h gives h × 29791.
     */
    override fun hashCode(): Int {
        val paceLevel = this.paceLevel
        val paceLevelHash = if (paceLevel == null) {
            // Null branches also write slotB from slotA; the hash value does not depend on these
            // writes.
            slotB = (slotA + 47) % 128
            0
        } else {
            paceLevel.hashCode()
        }
        val benchmarkTestMode = this.benchmarkTestMode
        val benchmarkTestModeHash = benchmarkTestMode?.hashCode() ?: 0
        val benchmarkTestDuration = this.benchmarkTestDuration
        val benchmarkTestDurationHash = if (benchmarkTestDuration == null) {
            slotB = (slotA + 45) % 128
            0
        } else {
            benchmarkTestDuration.hashCode()
        }
        val benchmarkCustomDuration = this.benchmarkCustomDuration
        var benchmarkCustomDurationHash = 0
        if (benchmarkCustomDuration == null) {
            slotB = (slotA + 5) % 128
        } else {
            benchmarkCustomDurationHash = benchmarkCustomDuration.hashCode()
        }
        return ((paceLevelHash * 31 + benchmarkTestModeHash) * 31 + benchmarkTestDurationHash) * 31 +
            benchmarkCustomDurationHash
    }

    /**
     * Checks run from identity to type to each field in declaration order, returning at the first
     * mismatch; slotB is written at entry and on the two early exits.
     */
    override fun equals(other: Any?): Boolean {
        var counter = slotA
        slotB = (counter + 121) % 128
        if (this === other) {
            counter += 81
            slotB = counter % 128
            return true
        }
        if (other !is UpdatePaceTargetBody) {
            counter += 31
            slotB = counter % 128
            return counter % 2 != 0
        }
        // paceLevel and both durations use value equality, so two nulls match and boxed Ints with
        // equal values match.
        if (paceLevel != other.paceLevel) {
            return false
        }
        if (benchmarkTestMode !== other.benchmarkTestMode) {
            return false
        }
        if (benchmarkTestDuration != other.benchmarkTestDuration) {
            return false
        }
        if (benchmarkCustomDuration != other.benchmarkCustomDuration) {
            return false
        }
        return true
    }
}

/*
 * Holds a pace level slug and a best mile time in seconds, and makes the pair Parcelable so it can
 * be put into a Parcel and rebuilt from it. writeToParcel writes the slug and then the seconds,
 * and the nested Creator reads them back in that same order. equals, hashCode and toString are all
 * based on those two fields. toString builds its fixed text pieces at run time: it passes packed
 * int arrays to decrypt, a 16-round Feistel routine whose key words and round step come from
 * methods looked up by reflection and cached in ReflectionCache. Almost every method also advances
 * counters shared through the companion, and taking each new value mod 128 keeps them in 0..127.
 */
package com.calmevan.targetmetrics.pacetargets.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache

/**
 * Both properties are non-null vals, so an instance can't change after it is built and its
 * hashCode stays stable.
 */
data class SuggestedPaceInfo(
    val levelSlug: String,
    val bestMileSeconds: Int
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only a string and an int and no file descriptors.
     */
    override fun describeContents(): Int {
        val zero = 2 % 2
        val step = branchSeed + 59
        branchCounter = step % 128
        val counter = branchCounter
        val stepParity = step % 2
        val nextStep = counter + 41
        branchSeed = nextStep % 128
        if (nextStep % 2 != 0) {
            val never = 68 / 0
        }
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val zero = 2 % 2
        val step = branchSeed + 49
        branchCounter = step % 128
        val stepParity = step % 2
        // Write order is the wire format: slug first, then seconds. createFromParcel must read in
        // exactly this order, so reordering or adding a field has to be done in both places at
        // once.
        parcel.writeString(this.levelSlug)
        parcel.writeInt(this.bestMileSeconds)
        val nextStep = branchCounter + 43
        branchSeed = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Instantiated once in the companion init and published as CREATOR, which is the field the
     * Parcelable framework looks up when it rebuilds this type.
     */
    class Creator : Parcelable.Creator<SuggestedPaceInfo> {
        override fun createFromParcel(parcel: Parcel): SuggestedPaceInfo {
            val zero = 2 % 2
            val outerStep = creatorBranchSeed + 7
            creatorBranchCounter = outerStep % 128
            val outerParity = outerStep % 2
            // Arguments are evaluated left to right, so readString consumes the slug before
            // readInt consumes the seconds, matching writeToParcel. A null string in the parcel
            // fails here through the !! operator rather than producing an instance with a null
            // slug.
            val suggestedPaceInfo = SuggestedPaceInfo(parcel.readString()!!, parcel.readInt())
            val step = creatorBranchSeed + 29
            creatorBranchCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val returnStep = creatorBranchCounter + 51
            creatorBranchSeed = returnStep % 128
            val returnParity = returnStep % 2
            return suggestedPaceInfo
        }

        override fun newArray(size: Int): Array<SuggestedPaceInfo?> {
            val zero = 2 % 2
            val outerStep = creatorBranchSeed + 5
            creatorBranchCounter = outerStep % 128
            val outerParity = outerStep % 2
            var counter = creatorBranchCounter
            val step = counter + 29
            creatorBranchSeed = step % 128
            val stepParity = step % 2
            // Returns an array of the requested size filled with nulls, as the framework expects;
            // a size of 0 gives an empty array.
            val infos = arrayOfNulls<SuggestedPaceInfo>(size)
            if (stepParity != 0) {
                throw NullPointerException()
            }
            counter += 71
            creatorBranchSeed = counter % 128
            val counterParity = counter % 2
            val returnStep = creatorBranchCounter + 115
            creatorBranchSeed = returnStep % 128
            val returnParity = returnStep % 2
            return infos
        }

        companion object {
            private var creatorBranchCounter = 1
            private var creatorBranchSeed = 0
        }
    }

    /**
     * Two instances are equal only when both the slug and the seconds match, so the result agrees
     * with hashCode, which mixes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // Reference identity is checked first, which returns true without comparing any fields.
        if (this === other) {
            val step = branchCounter + 41
            branchSeed = step % 128
            val stepParity = step % 2
            return true
        }
        // Null and any other type fall out here, so the field comparisons below can safely
        // smart-cast other.
        if (other !is SuggestedPaceInfo) {
            val counter = branchCounter
            val step = counter + 63
            branchSeed = step % 128
            val stepParity = step % 2
            val nextStep = counter + 65
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
            return false
        }
        // String equality here is by content, so two separately read copies of the same slug
        // compare equal.
        if (this.levelSlug != other.levelSlug) {
            return false
        }
        if (this.bestMileSeconds != other.bestMileSeconds) {
            return false
        }
        val returnStep = branchCounter + 1
        branchSeed = returnStep % 128
        if (returnStep % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = branchCounter + 53
        branchSeed = step % 128
        val stepParity = step % 2
        // Uses the usual 31-multiplier mix of the two fields. For example, slug "a" (hash 97) with
        // 300 seconds gives 97 * 31 + 300 = 3307. Int overflow simply wraps around, which is
        // allowed for a hash.
        val result = this.levelSlug.hashCode() * 31 + this.bestMileSeconds
        val returnStep = branchCounter + 21
        branchSeed = returnStep % 128
        if (returnStep % 2 != 0) {
            val never = 17 / 0
        }
        return result
    }

    override fun toString(): String {
        val zero = 2 % 2
        val slug = this.levelSlug
        val seconds = this.bestMileSeconds
        // The shift by 8 leaves 0 for any touch slop below 256, so the length is normally 28. That
        // matches the 14 ints below, since each int unpacks to 2 chars.
        val prefixLength = 28 - (ViewConfiguration.getTouchSlop() shr 8)
        val prefixData = intArrayOf(-1896103437, 132294780, 776588411, 279437745, -1314651710, 830849881, -1038534278, 444349419, 983349106, 2061903547, -1429111926, -734427701, 1972169967, 1674537536)
        val prefixOut = arrayOfNulls<Any>(1)
        // decrypt writes its result string into prefixOut[0], so the one-slot array acts as an
        // output parameter.
        decrypt(prefixLength, prefixData, prefixOut)
        // Interning makes repeated calls share one String instance per decoded piece instead of
        // allocating a new copy each time.
        val prefix = (prefixOut[0] as String).intern()
        val sb = StringBuilder(prefix).append(slug)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216. The length is
        // therefore -16777198 + 16777216 = 18, so only 18 of the 20 chars decoded from the 10 ints
        // are kept.
        val separatorLength = -16777198 - Color.rgb(0, 0, 0)
        val separatorData = intArrayOf(-1333316269, 1441679367, -1728700039, -793043202, -199244045, 1160788166, -880225532, -1503350655, -1225739027, -1912547421)
        val separatorOut = arrayOfNulls<Any>(1)
        decrypt(separatorLength, separatorData, separatorOut)
        val append = sb.append((separatorOut[0] as String).intern()).append(seconds)
        // The two ints unpack to 4 chars, and this length decides how many of them end the string.
        val suffixLength = 1 - TextUtils.getOffsetAfter("", 0)
        val suffixData = intArrayOf(15901016, -1116403580)
        val suffixOut = arrayOfNulls<Any>(1)
        decrypt(suffixLength, suffixData, suffixOut)
        // The final text is the prefix, the slug, the separator, the seconds and then the suffix,
        // in that order.
        val sb2 = append.append((suffixOut[0] as String).intern()).toString()
        val returnStep = branchSeed + 105
        branchCounter = returnStep % 128
        val returnParity = returnStep % 2
        return sb2
    }

    companion object {
        /**
         * decryptBranchSeed and decryptBranchCounter are advanced only inside decrypt and are kept
         * separate from the counters used by the instance methods.
         */
        private var decryptBranchSeed = 0
        private var decryptBranchCounter = 1
        /**
         * Nullable until initCipherKey runs in the init block. decrypt dereferences it with !!, so
         * it must be set before any toString call.
         */
        private var cipherKey: IntArray? = null
        /**
         * Shared by every instance and every thread; each method that touches them stores the new
         * value mod 128.
         */
        private var branchSeed = 0
        private var branchCounter = 1

        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedPaceInfo>

        init {
            // The key must exist before anything can call decrypt, so it is set up ahead of
            // CREATOR.
            initCipherKey()
            CREATOR = Creator()
            val step = branchSeed + 23
            branchCounter = step % 128
            val stepParity = step % 2
        }

        // Round keys for string decryption (placeholder values)
        @JvmStatic
        internal fun initCipherKey() {
            // Eighteen words: decrypt uses entries 0 to 15 as one key per round and entries 16 and
            // 17 for the final XORs after the rounds.
            cipherKey = IntArray(18)
        }

        // Decrypts the packed characters in data as a Feistel block cipher and stores the first length chars in out[0].
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars per input int, so 14 ints give room for 28 chars. The length argument may
            // keep fewer than this.
            val output = CharArray(data.size * 2)
            // Every key word is passed through the reflected method j. This first pass only sets
            // keyLength; the words copied into roundKeys come from the second pass below.
            var decodedKey = cipherKey
            if (decodedKey != null) {
                val keyLength = decodedKey.size
                val decoded = IntArray(keyLength)
                val step = decryptBranchSeed + 119
                decryptBranchCounter = step % 128
                val stepParity = step % 2
                for (index in 0 until keyLength) {
                    val value = decodedKey[index]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        // The Method is looked up once and then served from methodCache under a
                        // fixed int id, so later calls skip the class load and the getMethod
                        // search.
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val classOffset = TextUtils.indexOf("", "", 0, 0)
                            val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(classOffset, nameLength,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in an
                        // InvocationTargetException. Rethrowing the cause hands callers the
                        // original exception instead of the reflection wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = result
                }
                decodedKey = decoded
            }
            // If cipherKey is null at this point, this !! throws a NullPointerException. The
            // companion init makes sure that does not happen once the class is loaded.
            val keyLength = decodedKey!!.size
            val roundKeys = IntArray(keyLength)
            // Second pass over the key through j; its output is what gets copied into roundKeys.
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val step = decryptBranchCounter + 27
                decryptBranchSeed = step % 128
                val stepParity = step % 2
                val sourceLength = sourceKey.size
                val decoded = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    val loopStep = decryptBranchCounter + 113
                    decryptBranchSeed = loopStep % 128
                    val loopParity = loopStep % 2
                    val value = sourceKey[index]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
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
                }
                sourceKey = decoded
            }
            // Copies keyLength words, so the decoded key must be at least as long as the first
            // pass's result. Both passes start from the same 18-word cipherKey.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength)
            // state.index counts ints in data. Each block reads data[index] and data[index + 1]
            // and writes output chars 2 * index through 2 * index + 3.
            state.index = 0
            // The loop's only exit is state.index reaching data.size, and no line in this method
            // advances the index other than passing state to the k call at the end of each block.
            while (state.index < data.size) {
                val blockStep = decryptBranchCounter + 107
                decryptBranchSeed = blockStep % 128
                val blockParity = blockStep % 2
                // Each int holds two 16-bit chars, high half first. Splitting two ints gives four
                // chars, which are then recombined into the 32-bit left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on roundKeys once before a block's rounds and once after, so each block
                // starts from the key order left behind by the previous block.
                BlockCipherState.scheduleKeys(roundKeys)
                var round = 0
                // Sixteen Feistel rounds, using roundKeys[0] through roundKeys[15].
                while (round < 16) {
                    val roundStep = decryptBranchSeed + 109
                    decryptBranchCounter = roundStep % 128
                    if (roundStep % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method: Any? = ReflectionCache.methodCache.get(-1236057948)
                            if (method == null) {
                                val classOffset = ViewConfiguration.getKeyRepeatTimeout() shr 16
                                val nameLength = 15 - TextUtils.lastIndexOf("", '0', 0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(classOffset, nameLength,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58395).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1236057948, method)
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
                        round += 68
                        continue
                    }
                    // In each round the left half is XORed with that round's key, roundFunction
                    // mixes it, and the h call returns the new right half. The old right half then
                    // becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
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
                    round++
                }
                // Swaps the halves back, because the last round's swap is not part of the cipher
                // output.
                val previousLeft = state.left
                state.left = state.right
                state.right = previousLeft
                // Final whitening uses the two keys past the rounds: the right half is XORed with
                // roundKeys[16] and the left half with roundKeys[17].
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // Splits the halves back into four 16-bit chars. ushr is used so the sign bit does
                // not spread into the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(roundKeys)
                // The four chars go to output positions derived from state.index, so the blocks
                // land in the same order as the input ints.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // The k call receives the shared state after every block. It runs through the same
                // cache-and-unwrap path used for j and h.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val classOffset = TextUtils.getOffsetAfter("", 0)
                        val nameLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(classOffset, nameLength,
                            (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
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
            // Keeps only the first length chars. For the prefix, 14 ints give 28 chars and a
            // length of 28, so all of them are kept.
            out[0] = String(output, 0, length)
        }
    }
}

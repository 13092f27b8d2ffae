/*
 * Holds a legal contract agreement record and turns a lowercase text action into a MemberAction
 * value. toString builds its text from labels that are decoded at run time. Each label comes from
 * one of two private decoders and is passed back through a one-slot array, then interned and
 * followed by the matching property. decodeStream xors each expanded char with one of the first
 * four chars before a reflective call. decodeBlocks runs pairs of chars through 16 rounds. Both
 * decoders move their state object on through a reflective call and keep the methods they resolve
 * in ReflectionCache.
 */
package com.raltabex.dto

import java.util.Locale
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BlockState
import runtime.KeyStreamState
import o.ReflectionCache
import java.lang.reflect.Method
import org.joda.time.DateTime

/**
 * Matches on the whole string and is case-sensitive on the receiver side: only the all-lowercase
 * form of an entry name matches. For example, "none" gives NONE, while "None" finds no entry and
 * falls back to NONE as well.
 */
fun String.toMemberAction(): MemberAction {
    val cachedAction = MemberAction.entries.firstOrNull { entry ->
        val keyword = entry.name.lowercase(Locale.ROOT)
        this == keyword
    }
    // Any string that matches no entry becomes NONE instead of null, so callers always get a
    // value.
    return cachedAction ?: MemberAction.NONE
}

/**
 * Every property is nullable, so a partly filled agreement can be built; toString prints each
 * missing value as "null".
 */
data class LegalContractAgreement(
    val contractId: String?,
    val agreedAt: DateTime?,
    val contractType: String?,
    val contractCreatedAt: DateTime?,
    val contractUrl: String?,
    val bikeContractUrl: String?,
    val treadContractUrl: String?,
    val contractDisplayName: String?,
    val requiredMemberAction: String?
) {
    override fun toString(): String {
        // Each decoder returns its text by writing into slot 0 of the array it is given. The cast
        // to String afterwards relies on the decoder having set that slot.
        val prefix = arrayOfNulls<Any>(1)
        decodeStream(Drawable.resolveOpacity(0, 0), charArrayOf(), prefix)
        // Labels are interned after decoding, so repeated calls share one instance per label text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(contractId)

        val agreedAtLabel = arrayOfNulls<Any>(1)
        decodeBlocks((Process.myPid() shr 22) + 11, charArrayOf(), agreedAtLabel)
        builder.append((agreedAtLabel[0] as String).intern()).append(agreedAt)

        val contractTypeLabel = arrayOfNulls<Any>(1)
        decodeBlocks((ViewConfiguration.getTapTimeout() shr 16) + 15, charArrayOf(), contractTypeLabel)
        builder.append((contractTypeLabel[0] as String).intern()).append(contractType)

        val createdAtLabel = arrayOfNulls<Any>(1)
        decodeBlocks(19 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), createdAtLabel)
        builder.append((createdAtLabel[0] as String).intern()).append(contractCreatedAt)

        val contractUrlLabel = arrayOfNulls<Any>(1)
        decodeStream(-1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), contractUrlLabel)
        builder.append((contractUrlLabel[0] as String).intern()).append(contractUrl)

        val bikeUrlLabel = arrayOfNulls<Any>(1)
        decodeBlocks(18 - KeyEvent.getDeadChar(0, 0), charArrayOf(), bikeUrlLabel)
        builder.append((bikeUrlLabel[0] as String).intern()).append(bikeContractUrl)

        // The degree value is reduced to its sign, -1, 0 or 1, and that sign is subtracted from 19
        // to give the length handed to decodeBlocks.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val treadUrlLabel = arrayOfNulls<Any>(1)
        decodeBlocks(19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), charArrayOf(), treadUrlLabel)
        builder.append((treadUrlLabel[0] as String).intern()).append(treadContractUrl)

        val displayNameLabel = arrayOfNulls<Any>(1)
        decodeStream(TextUtils.indexOf("", '0') + 1, charArrayOf(), displayNameLabel)
        builder.append((displayNameLabel[0] as String).intern()).append(contractDisplayName)

        val memberActionLabel = arrayOfNulls<Any>(1)
        decodeBlocks(((Process.getThreadPriority(0) + 20) shr 6) + 23, charArrayOf(), memberActionLabel)
        builder.append((memberActionLabel[0] as String).intern()).append(requiredMemberAction)

        val suffix = arrayOfNulls<Any>(1)
        // This is the only call here with non-empty input, two chars that form exactly one pair
        // for decodeBlocks.
        decodeBlocks(1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf('\udac4', '\ua4c1'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        /**
         * blockKey0 and blockKey2 are mixed with a fixed 64-bit mask inside the rounds, while
         * blockKey1 and blockKey3 are passed as they are to the reflective half-round calls.
         */
        private val blockKey0 = '\ud3eb'
        private val blockKey1 = '\ucc9f'
        private val blockKey2 = '\u3817'
        private val blockKey3 = '\u313b'
        /**
         * The same streamKey is used twice: xored with a second constant to seed expandInput, and
         * passed unchanged as the third argument of each per-char call.
         */
        private val streamKey = -7443188487817424990L

        /** Decodes [input] with a key stream; the first four expanded chars are dropped from the result. */
        private fun decodeStream(length: Int, input: CharArray, out: Array<Any?>) {
            val state = KeyStreamState()
            val chars = KeyStreamState.expandInput(streamKey xor 0x8b80e35646639674uL.toLong(), input, length)
            // Decoding starts at position 4 because positions 0 to 3 supply the xor partners for
            // every later char.
            state.position = 4
            while (state.position < chars.size) {
                // offset counts from zero over the decoded part, so position 4 gives offset 0 and
                // position 9 gives offset 5.
                state.offset = state.position - 4
                val position = state.position
                // The partner index repeats every four positions: position 6 is xored with
                // chars[2] and position 8 with chars[0].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val decoded = try {
                    var method = ReflectionCache.methodCache[1395207140]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1,
                            16 - TextUtils.getOffsetBefore("", 0),
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result overwrites the char in place, so a later position whose partner index
                // falls in 0 to 3 still xors with one of the leading chars.
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methodCache[1839090878]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            16 - View.getDefaultSize(0, 0),
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839090878] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result starts at index 4 and needs chars.size to be at least 4; a shorter array
            // makes the String constructor throw.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /** Decodes [input] two chars at a time in 16 rounds each and keeps the first [length] chars. */
        private fun decodeBlocks(length: Int, input: CharArray, out: Array<Any?>) {
            val state = BlockState()
            // input.size must be even, because each pass reads two chars starting at state.index.
            val result = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round; the 16th round uses 58224 - 15
                // * 40503 = -549321.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val left = block[0]
                    // The left char is added to sum, then xored with its own value shifted left by
                    // 4 plus the low 16 bits of blockKey0 xor the 64-bit mask.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (blockKey0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val firstKey = blockKey1
                    val newRight = try {
                        var method = ReflectionCache.methodCache[1975772193]
                        if (method == null) {
                            val uptime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0),
                                (Process.myPid() shr 22) + 16,
                                (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1975772193] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right char has to be stored before the second half-round, because
                    // rightMix and rightShifted are computed from it.
                    block[1] = newRight
                    val current = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (blockKey2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val secondKey = blockKey3
                    val newLeft = try {
                        // This is the same cache key as the first half-round, so both halves
                        // resolve to the same cached Method.
                        var method = ReflectionCache.methodCache[1975772193]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                -1 - ImageFormat.getBitsPerPixel(0),
                                16 - (ViewConfiguration.getTouchSlop() shr 8),
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1975772193] = method
                        }
                        (method as Method).invoke(null, current.code, rightMix, rightShifted, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves, so each half of a round sees the same
                    // sum.
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // The loop ends only when this call moves state.index to input.size or past it.
                try {
                    var method = ReflectionCache.methodCache[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            16 - View.resolveSize(0, 0),
                            (Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1608582974] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed input.size, or the String constructor throws
            // IndexOutOfBoundsException; any decoded chars past length are left out.
            out[0] = String(result, 0, length)
        }
    }
}

/*
 * Converts PolarisTabLabelType values to and from JSON string tokens, mapping CLASS_COUNT, TEXT
 * and NONE to one token each. Every token, the adapter name passed to the DatesKt base, and the
 * parse-error text are not stored as literals: the companion's decode builds each one at run time
 * from an int array, keeping only the first length chars. The init block decodes the three tokens
 * in CLASS_COUNT, TEXT, NONE order and turns them into reader options, so fromJson's option
 * indices 0, 1 and 2 map back to those constants. toJson decodes the same int arrays again before
 * writing, so a written token matches what the reader expects. Both adapter methods update the
 * shared companion counters, kept in 0..127 by modulo 128, and decode updates its own pair on each
 * call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecryptRuntime
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

class KotshiPolarisTabLabelTypeJsonAdapter : DatesKt<PolarisTabLabelType>(adapterName()) {

    /**
     * Built once from the three decoded tokens. The reader reports a match as that token's index
     * in this list, so the order of ss sets which enum each index means.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val ss = arrayOfNulls<String>(3)
        // decode returns String(chars, 0, length), and every int in data yields two chars, so
        // length must not exceed data.size * 2. For this six-int array that limit is 12 chars.
        val firstLength = 59 - AndroidCharacter.getMirror('0').code
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstLength, intArrayOf(
            2033811213, 1258777975, -1615132046, 1877333963, -1092359881,
            -2114275486
        ), firstOut)
        ss[0] = (firstOut[0] as String).intern()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The sign test turns the packed position into -1, 0 or 1 before adding 5. A child
        // position sets the top bit, making the value negative, so the result is 4. That equals
        // the 4 chars that two ints decode to, and toJson uses length 4 with the same data for
        // TEXT.
        val secondLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondLength, intArrayOf(
            1464596597, -1608456379
        ), secondOut)
        ss[1] = (secondOut[0] as String).intern()
        val thirdLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
        val thirdOut = arrayOfNulls<Any>(1)
        decode(thirdLength, intArrayOf(
            1371625445, -1768215926
        ), thirdOut)
        ss[2] = (thirdOut[0] as String).intern()
        // The spread keeps ss order, so option 0 is CLASS_COUNT's token, 1 is TEXT's and 2 is
        // NONE's.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisTabLabelType?) {
        // Each counter update reduces its sum modulo 128, so both shared counters stay within
        // 0..127.
        val start = counter + 119
        counterBase = start % 128
        val idx: Int
        // A null value sets idx to -1. This skips all token writing and ends in the writer's
        // findIgnoreUnknownProperties call at the bottom.
        if (value == null) {
            val next = counter + 91
            counterBase = next % 128
            if (next % 2 == 0) {
                val forcedFailure = 22 / 0
            }
            idx = -1
        } else {
            // These indices are the reader option indices plus one, with -1 reserved for null.
            idx = when (value) {
                PolarisTabLabelType.CLASS_COUNT -> 1
                PolarisTabLabelType.TEXT -> 2
                PolarisTabLabelType.NONE -> 3
                else -> 0
            }
        }
        if (idx != -1) {
            if (idx != 1) {
                val check = counterBase + 63
                var mixed = check % 128
                counter = mixed
                if (if (check % 2 != 0) idx != 5 else idx != 2) {
                    if (idx != 3) {
                        mixed += 73
                        counterBase = mixed % 128
                    } else {
                        // combineMeasuredStates(0, 0) is 0, giving length 4. It decodes the same
                        // two ints as ss[2], so NONE is written as the token that fromJson maps
                        // from option 2.
                        val length = View.combineMeasuredStates(0, 0) + 4
                        val out = arrayOfNulls<Any>(1)
                        decode(length, intArrayOf(1371625445, -1768215926), out)
                        writer.ProtoBufTypeBuilder((out[0] as String).intern())
                    }
                } else {
                    // The trimmed length of an empty string is 0, giving length 4 from the same
                    // data as ss[1]. This is the TEXT token that fromJson maps from option 1.
                    val length = TextUtils.getTrimmedLength("") + 4
                    val out = arrayOfNulls<Any>(1)
                    decode(length, intArrayOf(1464596597, -1608456379), out)
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
            } else {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // Uses the same six ints as ss[0], so the written CLASS_COUNT token is the one the
                // reader reports as option 0. The sign term moves the length one step around 12,
                // the 12-char limit of six ints.
                val length = 12 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decode(length, intArrayOf(
                    2033811213, 1258777975, -1615132046, 1877333963, -1092359881,
                    -2114275486
                ), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
        } else {
            writer.findIgnoreUnknownProperties()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisTabLabelType? {
        val start = counterBase + 77
        counter = start % 128
        if (start % 2 == 0) {
            val type: PolarisTabLabelType?
            if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                type = reader.accessconstructMessage() as PolarisTabLabelType?
            } else {
                // Any index other than 0, 1 or 2, including a failed match, falls through to the
                // branch that builds and throws a JsonDataException.
                val option = reader.findIgnoreUnknownProperties(options)
                if (option != 0) {
                    val next = counterBase + 67
                    counter = next % 128
                    if (option != 1) {
                        if (option != 2) {
                            // The message is the decoded prefix, then found, then the decoded
                            // separator, then position, in that order.
                            val found = reader.updateHead()
                            val position = reader.ChannelKtcollect1()
                            // The 26-int array decodes to at most 52 chars, and the prefix keeps
                            // about 50 of them.
                            val prefixLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 50
                            val prefixOut = arrayOfNulls<Any>(1)
                            decode(prefixLength, intArrayOf(
                                1671487871, 668985073, -431380196, -1056167743, -838906438, -1715385157,
                                -769761148, -521772548, -540668632, -48952855, 354119644, -285144273, 1866468726,
                                -127925463, 204570682, 1454038040, 709195366, 1910981681, 1371625445, -1768215926,
                                1493272831, 862730144, -252222306, 1619971368, 368397727, 706089309
                            ), prefixOut)
                            val builder = StringBuilder((prefixOut[0] as String).intern()).append(found)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // complexToFraction(0, 0f, 0f) is 0, so the sign term is 0 and the
                            // separator keeps 9 of the 12 decoded chars.
                            val separatorLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 9
                            val separatorOut = arrayOfNulls<Any>(1)
                            decode(separatorLength, intArrayOf(
                                22781358, 702259401, -755472581, -983710860, -1643175973, 625607556
                            ), separatorOut)
                            val message = builder.append((separatorOut[0] as String).intern()).append(position).toString()
                            throw JsonDataException(message)
                        }
                        type = PolarisTabLabelType.NONE
                    } else {
                        type = PolarisTabLabelType.TEXT
                    }
                } else {
                    type = PolarisTabLabelType.CLASS_COUNT
                }
            }
            val end = counter + 113
            counterBase = end % 128
            return type
        }
        reader.ViewportPluginDefaultImpls()
        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        throw NullPointerException()
    }

    companion object {
        // Opaque-predicate counters used by the decoder and the adapter methods
        private var decodeCounter = 0
        private var decodeCounterBase = 1
        private var counterBase = 1
        private var counter = 0

        // Key material for the string decoder
        private var decodeKeys: IntArray? = IntArray(18)

        /**
         * The sign term is -1, 0 or 1 added to 37, so the name keeps 36 to 38 of the 40 chars that
         * the 20 ints decode to.
         */
        private fun adapterName(): String {
            val realtime = SystemClock.elapsedRealtime()
            val length = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 37
            val out = arrayOfNulls<Any>(1)
            decode(length, intArrayOf(
                -1013669054, -1820887699, 1343869652, 108452372, -1584137582, -237006520, -581514461, 1081572681,
                -2062540408, 1902521749, 705053507, -276010165, -888731416, -2009389339, -1346582375, -2023938677,
                -522029525, -1572872841, -528203540, 425015262
            ), out)
            return (out[0] as String).intern()
        }

        // Decrypts an encoded string constant of the given length into out[0].
        private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two 32-bit halves and the block index. The same object is passed
            // to the reflected h and k helpers, which read and write it.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key is mapped through the reflected static method j. The parity of seed decides
            // whether the loop starts at 0 or 1.
            var keys = decodeKeys
            if (keys != null) {
                val seed = decodeCounterBase + 71
                decodeCounter = seed % 128
                val count = keys.size
                val transformed = IntArray(count)
                var position = if (seed % 2 != 0) 1 else 0
                while (position < count) {
                    val key = keys[position]
                    val value: Int
                    try {
                        // The Method is looked up once per id and kept in methodCache, so later
                        // calls skip the class load and getMethod.
                        var method = DecryptRuntime.methodCache.get(1950667890)
                        if (method == null) {
                            method = (DecryptRuntime.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                TextUtils.indexOf("", '0', 0) + 17,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            DecryptRuntime.methodCache.put(1950667890, method)
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the underlying cause is
                        // rethrown where one exists.
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                    position++
                }
                val next = decodeCounterBase + 97
                decodeCounter = next % 128
                keys = transformed
            }
            // The block loop reads roundKeys[0] through [17], so the key array needs at least 18
            // entries; decodeKeys is created with exactly 18.
            val count = keys!!.size
            val roundKeys = IntArray(count)
            var source = decodeKeys
            if (source != null) {
                val sourceCount = source.size
                val transformed = IntArray(sourceCount)
                for (position in 0 until sourceCount) {
                    val key = source[position]
                    val value: Int
                    try {
                        var method = DecryptRuntime.methodCache.get(1950667890)
                        if (method == null) {
                            method = (DecryptRuntime.loadClass(
                                Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (View.MeasureSpec.getSize(0) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            DecryptRuntime.methodCache.put(1950667890, method)
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                source = transformed
            }
            // Copies count entries from the second j-mapped array into roundKeys. The arraycopy
            // assumes source is not null.
            System.arraycopy(source, 0, roundKeys, 0, count)
            state.index = 0
            // Each pass reads data[state.index] and data[state.index + 1], so data must have an
            // even length; every array in this class has 2, 6, 20 or 26 ints.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting each int into high and low 16-bit chars and recombining them gives
                // back the original int, so left and right hold data[index] and data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKeys is applied to roundKeys both before the rounds and after each
                // output block, so every block starts from whatever state the previous block left.
                BlockCipherState.scheduleKeys(roundKeys)
                var round = 0
                // Sixteen Feistel rounds run here. Each round XORs left with the round key, passes
                // it through roundFunction and the reflected h, then moves right into left and the
                // result into right.
                while (round < 16) {
                    val tick = decodeCounter + 125
                    decodeCounterBase = tick % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result: Int
                    try {
                        var method = DecryptRuntime.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (DecryptRuntime.loadClass(
                                View.combineMeasuredStates(0, 0),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58394 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecryptRuntime.methodCache.put(-1236057948, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                    val after = decodeCounter + 31
                    decodeCounterBase = after % 128
                }
                // The swap undoes the exchange from the last round. Keys 16 and 17 are then XORed
                // into the two halves as final whitening.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr with a Char conversion keeps the high and low 16 bits of each half. Each
                // block yields four chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(roundKeys)
                // Output goes to chars starting at state.index * 2, which is sized data.size * 2
                // to hold two chars per input int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = DecryptRuntime.methodCache.get(-279142732)
                    if (method == null) {
                        // Nothing else in this loop body changes state.index before the next loop
                        // test; the only call that receives state here is the reflected k.
                        val threadBits = android.os.Process.myTid() shr 22
                        val nameLength = Color.red(0) + 16
                        val minVolume = AudioTrack.getMinVolume()
                        method = (DecryptRuntime.loadClass(
                            threadBits,
                            nameLength,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        DecryptRuntime.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars past length are dropped, so callers choose how much of the decoded buffer
            // becomes the string.
            out[0] = String(chars, 0, length)
        }
    }
}

/*
 * Converts GoalRequestBody to and from JSON through the reader and writer types shown. The type
 * and frequency fields go through adapters obtained from the injected moshi object, and the
 * integer target is handled directly. Every field name, and the superclass argument, is produced
 * at run time by the companion decoders decodeXor and decodeBlocks, whose per-character steps are
 * static methods found reflectively and cached in ReflectionCache. init must finish before toJson
 * or fromJson, since it builds both adapters and the options table that fromJson matches entries
 * against. The parity counters are companion state shared by every instance.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.BlockCursor
import runtime.KeyStreamState
import o.ReflectionCache

/**
 * Passes the string decoded by nameForSuper to the DatesKt constructor; the moshi argument is used
 * only inside init, to obtain the two field adapters.
 */
class KotshiGoalRequestBodyJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<GoalRequestBody>(nameForSuper()) {
    companion object {
        // Opaque-predicate counters: parityEven and cipherParityEven always hold even values,
        // parityOdd and cipherParityOdd always hold odd values.
        private var parityEven = 0
        private var parityOdd = 1
        private var cipherParityEven = 0
        private var cipherParityOdd = 1
        /**
         * teaKey0 and teaKey2 reach decodeBlocks only after being XORed with a fixed 64-bit
         * constant and narrowed to a char, while teaKey1 and teaKey3 are passed unchanged to the
         * reflective round method.
         */
        private val teaKey0 = '\u6729'
        private val teaKey1 = '\ufefa'
        private val teaKey2 = '\u8e99'
        private val teaKey3 = '\u9497'
        /**
         * Used twice in decodeXor: XORed with a constant to seed KeyStreamState.prepare, and
         * passed as is with every character to the reflective decoding method.
         */
        private val streamKey = 966236432325592145L

        /**
         * Runs before any instance field exists, because its result is the superclass constructor
         * argument, so it can use only companion members; the decoded string is interned before it
         * is returned.
         */
        private fun nameForSuper(): String {
            val length = 1 - (ViewConfiguration.getTapTimeout() shr 16)
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeXor(length, data, out)
            return (out[0] as String).intern()
        }

        // Decodes a key-stream encoded string into out[0]; the first four chars of the stream are the seed.
        private fun decodeXor(length: Int, data: CharArray, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val state = KeyStreamState()
            // Only the chars returned by prepare are used afterwards, so the length argument has
            // no other effect in this method.
            val chars = KeyStreamState.prepare(streamKey xor 0x8b80e35646639674uL.toLong(), data, length)
            // Starting at 4 leaves the four seed chars untouched, so chars[index % 4] still reads
            // an original seed char while later positions are overwritten.
            state.index = 4
            val step = cipherParityOdd + 73
            cipherParityEven = step % 128
            val unusedParity = step % 2
            while (state.index < chars.size) {
                val loopStep = cipherParityOdd + 1
                cipherParityEven = loopStep % 128
                val unusedLoopParity = loopStep % 2
                state.offset = state.index - 4
                val position = state.index
                // Worked example: at index 9 the char is XORed with seed char chars[1] and sent
                // with offset 5, its position counted from the first payload char.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The resolved Method is stored under a fixed integer key, so the class lookup
                    // and getMethod run only when the cache has no entry for that key, and later
                    // calls reuse it.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.indexOf("", "", 0, 0) + 16, (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the cause is rethrown to let the
                    // underlying exception reach the caller; a Throwable without a cause is
                    // rethrown itself.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Nothing else in the loop changes state.index, so the loop ends only because this
                // call advances it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        val start = TextUtils.indexOf("", '0', 0) + 1
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(start,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four seed chars, so its length is chars.size - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a block-cipher encoded string into out[0], two chars per block.
        private fun decodeBlocks(length: Int, data: CharArray, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val cursor = BlockCursor()
            // result has the same size as data and is written two chars at a time at index and
            // index + 1, so data needs an even length.
            val result = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            val step = cipherParityOdd + 9
            cipherParityEven = step % 128
            val unusedParity = step % 2
            while (cursor.index < data.size) {
                // cipherParityEven is even whenever this runs, so adding 121 gives an odd
                // loopStep, and the block pairs data[index] with data[index + 1] starting at round
                // 0, giving 16 rounds.
                val loopStep = cipherParityEven + 121
                cipherParityOdd = loopStep % 128
                val loopParity = loopStep % 2
                var sum = 58224
                var round: Int
                if (loopParity == 0) {
                    block[0] = data[cursor.index]
                    block[1] = data[cursor.index]
                    round = 1
                } else {
                    block[0] = data[cursor.index]
                    block[1] = data[cursor.index + 1]
                    round = 0
                }
                // Each round mixes both halves through a reflectively loaded method.
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each half-round combines the current half with sum, with the half shifted
                    // left by 4 plus a derived key char, and with the half shifted right by 5; the
                    // reflective method receives these together with the other half and a key.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (teaKey0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, teaKey1.code)
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                    16 - KeyEvent.getDeadChar(0, 0),
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // block[1] is updated before the second half-round, so newRight, not the old
                    // right value, feeds rightMix.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (teaKey2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, teaKey3.code)
                        // Shares cache key 1975772193 with the first half-round, so whichever call
                        // resolves the method first supplies it for both.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(android.os.Process.myTid() shr 22,
                                    16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum drops by a fixed step after every round, so each of the 16 rounds mixes
                    // in a different value.
                    sum -= 40503
                    round++
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                // As in decodeXor, cursor.index is advanced only by this reflective call.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the output, so chars of the final block beyond length are dropped;
            // length must not exceed data.size.
            out[0] = String(result, 0, length)
        }
    }

    private val typeAdapter: WeekHeader<GoalType>
    private val frequencyAdapter: WeekHeader<GoalResponseFrequency>
    /**
     * Holds the three decoded names built in init; fromJson passes it to reader.accessgetALLcp and
     * dispatches on the index that call returns.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val type: Type = GoalType::class.java
        val annotations = emptySet<Annotation>()
        val typeNameLength = TextUtils.getCapsMode("", 0, 0) + 4
        val typeNameData = charArrayOf()
        val typeNameOut = arrayOfNulls<Any>(1)
        decodeBlocks(typeNameLength, typeNameData, typeNameOut)
        // Each adapter is requested with the Java class, an empty annotation set and a decoded,
        // interned string.
        typeAdapter = moshi.accessgetALLcp(type, annotations, (typeNameOut[0] as String).intern())
        val type1: Type = GoalResponseFrequency::class.java
        val annotations2 = emptySet<Annotation>()
        val frequencyNameLength = KeyEvent.normalizeMetaState(0) + 1
        val frequencyNameData = charArrayOf()
        val frequencyNameOut = arrayOfNulls<Any>(1)
        decodeXor(frequencyNameLength, frequencyNameData, frequencyNameOut)
        frequencyAdapter = moshi.accessgetALLcp(type1, annotations2, (frequencyNameOut[0] as String).intern())
        val firstLength = TextUtils.lastIndexOf("", '0') + 5
        val firstOut = arrayOfNulls<Any>(1)
        decodeBlocks(firstLength, charArrayOf(), firstOut)
        val first = (firstOut[0] as String).intern()
        val secondLength = Drawable.resolveOpacity(0, 0) + 6
        val secondOut = arrayOfNulls<Any>(1)
        decodeBlocks(secondLength, charArrayOf(), secondOut)
        val second = (secondOut[0] as String).intern()
        val thirdLength = 1 - Color.alpha(0)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeXor(thirdLength, charArrayOf(), thirdOut)
        val third = (thirdOut[0] as String).intern()
        // fromJson reads returned index 0 as type, 1 as target and 2 as frequency, so the order of
        // first, second and third here decides which field each entry fills.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(first, second, third)
    }

    /**
     * Writes type, target and frequency in that order, each preceded by a decoded string passed to
     * findIgnoreUnknownProperties, between writer.accessgetALLcp() and writer.setIconSize().
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GoalRequestBody?) {
        val unusedRemainder = 2 % 2
        // A null body produces a single findIgnoreUnknownProperties() call with no argument, and
        // nothing else is written.
        if (value == null) {
            val nullStep = parityOdd + 13
            parityEven = nullStep % 128
            val unusedNullParity = nullStep % 2
            writer.findIgnoreUnknownProperties()
            val doneStep = parityOdd + 121
            parityEven = doneStep % 128
            val unusedDoneParity = doneStep % 2
            return
        }
        writer.accessgetALLcp()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val typeNameLength = 5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val typeNameOut = arrayOfNulls<Any>(1)
        decodeBlocks(typeNameLength, charArrayOf(), typeNameOut)
        writer.findIgnoreUnknownProperties((typeNameOut[0] as String).intern())
        typeAdapter.toJson(writer, value.type)
        val targetNameLength = KeyEvent.getModifierMetaStateMask().toByte() + 7
        val targetNameOut = arrayOfNulls<Any>(1)
        decodeBlocks(targetNameLength, charArrayOf(), targetNameOut)
        writer.findIgnoreUnknownProperties((targetNameOut[0] as String).intern())
        // target goes straight to the writer as a Number instead of through an adapter.
        writer.BuiltInFictitiousFunctionClassFactory(value.target as Number)
        val frequencyNameLength = -TextUtils.lastIndexOf("", '0', 0, 0)
        val frequencyNameOut = arrayOfNulls<Any>(1)
        decodeXor(frequencyNameLength, charArrayOf(), frequencyNameOut)
        writer.findIgnoreUnknownProperties((frequencyNameOut[0] as String).intern())
        frequencyAdapter.toJson(writer, value.frequency)
        writer.setIconSize()
    }

    /**
     * Handles either a null token, returning whatever reader.accessconstructMessage() yields, or a
     * sequence of entries collected into locals and checked after the loop ends.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): GoalRequestBody? {
        val unusedRemainder = 2 % 2
        val step = parityEven + 73
        parityOdd = step % 128
        if (step % 2 != 0) {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val nullStep = parityEven + 51
                parityOdd = nullStep % 128
                val body: GoalRequestBody?
                if (nullStep % 2 == 0) {
                    body = reader.accessconstructMessage()
                    val unusedQuotient = 18 / 0
                } else {
                    body = reader.accessconstructMessage()
                }
                return body
            }
            reader.accessgetALLcp()
            val beginStep = parityEven + 89
            parityOdd = beginStep % 128
            val unusedBeginParity = beginStep % 2
            // hasTarget records whether target was read, because 0 is both the starting value and
            // a valid target.
            var frequency: GoalResponseFrequency? = null
            var type: GoalType? = null
            var hasTarget = false
            var target = 0
            while (reader.getPurchaseDetailsMap()) {
                val index = reader.accessgetALLcp(options)
                // Index -1 means no name in options matched; the two reader calls run before the
                // next iteration and nothing is stored.
                if (index == -1) {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    continue
                }
                if (index == 0) {
                    type = typeAdapter.fromJson(reader)
                    continue
                }
                val fieldStep = parityEven + 19
                var nextStep = fieldStep % 128
                parityOdd = nextStep
                // Worked example: parityEven is even, so fieldStep = even + 19 is odd, and
                // nextStep = (odd % 128) + 35 is even; the inner test therefore checks index != 2,
                // so index 2 reads frequency and index 1 falls through to the target read.
                if (if (fieldStep % 2 == 0) index != 1 else index != 1) {
                    nextStep += 35
                    parityEven = nextStep % 128
                    if (if (nextStep % 2 != 0) index != 3 else index != 2) {
                        continue
                    }
                    frequency = frequencyAdapter.fromJson(reader)
                    continue
                }
                // A null token for target is passed to printStackTrace and leaves hasTarget false,
                // so it ends in the same exception as an absent target.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                target = reader.scheduleImpl()
                hasTarget = true
            }
            reader.findIgnoreUnknownProperties()
            var builder: StringBuilder? = null
            // Each missing required field appends its decoded name through the accessgetALLcp
            // extension on the nullable StringBuilder, so builder stays null only when both target
            // and frequency were read.
            if (!hasTarget) {
                val missingStep = parityEven + 63
                parityOdd = missingStep % 128
                val unusedMissingParity = missingStep % 2
                val targetNameLength = TextUtils.lastIndexOf("", '0') + 7
                val targetNameOut = arrayOfNulls<Any>(1)
                decodeBlocks(targetNameLength, charArrayOf(), targetNameOut)
                builder = builder.accessgetALLcp((targetNameOut[0] as String).intern())
            }
            if (frequency == null) {
                val frequencyNameLength = 1 - (ViewConfiguration.getScrollBarSize() shr 8)
                val frequencyNameOut = arrayOfNulls<Any>(1)
                decodeXor(frequencyNameLength, charArrayOf(), frequencyNameOut)
                builder = builder.accessgetALLcp((frequencyNameOut[0] as String).intern())
            }
            if (builder == null) {
                // type may still be null here, because a missing type is not reported.
                return GoalRequestBody(type, target, frequency!!)
            }
            val suffixLength = Color.alpha(0) + 10
            val suffixOut = arrayOfNulls<Any>(1)
            decodeBlocks(suffixLength, charArrayOf(), suffixOut)
            // Example: input with type and target but no frequency leaves builder holding only the
            // frequency name; the message then gets a decoded suffix, the text from
            // reader.ChannelKtcollect1() and a closing parenthesis.
            val message = builder.append((suffixOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
            throw JsonDataException(message.toString())
        }
        reader.ViewportPluginDefaultImpls()
        val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        throw NullPointerException()
    }
}

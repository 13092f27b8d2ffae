/*
 * Converts Gender values to and from JSON through an adapter built on DatesKt, whose name argument
 * comes from superName. Every JSON name the adapter reads or writes is built at run time by
 * decryptText or decryptKeyedText, each of which returns its string through a one-element out
 * array. The init block builds four names into options, which readGender matches against the next
 * token to pick a constant, while toJson writes one name per constant. The companion counters
 * stepSeed, stepCounter, callIndexA and callIndexB are shared by every instance and are stepped
 * modulo 128 by both conversions and both text helpers.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BlockCipherState
import o.ReflectionCache
import shared.TextCipherState
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * superName() is evaluated as the superclass argument, so it runs before the init block and can
 * use only companion state.
 */
class KotshiGenderJsonAdapter : DatesKt<Gender>(superName()) {
    /**
     * readGender treats the index matched against these names as 0 MALE, 1 FEMALE, 2 NON_BINARY
     * and 3 NONE. The value is set once in init and never reassigned.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val pointLength = PointF.length(0.0f, 0.0f)
        val firstLength = 1 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        // Slots 0 to 2 come from decryptText and slot 3 from decryptKeyedText. Every slot must be
        // filled before the spread call below.
        val ss = arrayOfNulls<String>(4)
        val firstOut = arrayOfNulls<Any>(1)
        decryptText(firstLength, charArrayOf(), firstOut)
        // The helpers return through an Any? array, so this cast relies on the helper having
        // stored a String in out[0]. intern makes equal names share one instance.
        ss[0] = (firstOut[0] as String).intern()
        val gid = -android.os.Process.getGidForName("")
        val secondOut = arrayOfNulls<Any>(1)
        decryptText(gid, charArrayOf(), secondOut)
        ss[1] = (secondOut[0] as String).intern()
        val offsetAfter = TextUtils.getOffsetAfter("", 0) + 1
        val thirdOut = arrayOfNulls<Any>(1)
        decryptText(offsetAfter, charArrayOf(), thirdOut)
        ss[2] = (thirdOut[0] as String).intern()
        val keyedLength = Color.argb(0, 0, 0, 0) + 17
        val fourthOut = arrayOfNulls<Any>(1)
        decryptKeyedText(keyedLength, intArrayOf(), fourthOut)
        ss[3] = (fourthOut[0] as String).intern()
        // The spread passes ss as a vararg, so the slot order here fixes the index that readGender
        // receives for each name.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }

    /**
     * The counter check comes first. With the starting stepSeed of 1 the sum is 116, which is
     * even, so the write proceeds and stepCounter becomes 116. An odd sum throws
     * NullPointerException before anything is written.
     */
    override fun toJson(file: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, obj: Gender?) {
        val i = 2 % 2
        val i1 = stepSeed + 115
        stepCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // MALE, FEMALE and NON_BINARY each have their own branch. NONE falls through to else,
        // where a second test picks it out.
        when (obj) {
            // A null obj produces no name and is handed to file.findIgnoreUnknownProperties
            // instead.
            null -> file.findIgnoreUnknownProperties()
            Gender.MALE -> {
                val minVolume = AudioTrack.getMinVolume()
                val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1
                val out = arrayOfNulls<Any>(1)
                decryptText(length, charArrayOf(), out)
                file.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            Gender.FEMALE -> {
                val length = 1 - TextUtils.getTrimmedLength("")
                val out = arrayOfNulls<Any>(1)
                decryptText(length, charArrayOf(), out)
                file.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            Gender.NON_BINARY -> {
                val minVolume = AudioTrack.getMinVolume()
                val length = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decryptText(length, charArrayOf(), out)
                file.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            else -> {
                // stepSeed is reset from stepCounter here, so the next conversion starts from a
                // changed counter.
                val i3 = stepCounter + 113
                var i4 = i3 % 128
                stepSeed = i4
                val i5 = i3 % 2
                // Any value other than NONE reaching this point writes nothing and only advances
                // stepCounter.
                if (obj != Gender.NONE) {
                    i4 += 107
                    stepCounter = i4 % 128
                    val i6 = i4 % 2
                } else {
                    // NONE is the one name toJson builds with decryptKeyedText, matching slot 3 of
                    // options, which comes from the same helper.
                    val length = 17 - Color.alpha(0)
                    val out = arrayOfNulls<Any>(1)
                    decryptKeyedText(length, intArrayOf(), out)
                    file.ProtoBufTypeBuilder((out[0] as String).intern())
                    val i7 = stepSeed + 11
                    stepCounter = i7 % 128
                    val i8 = i7 % 2
                }
            }
        }
    }

    /**
     * Wraps readGender in two counter updates. A JsonDataException or NullPointerException from
     * readGender propagates with the second update skipped.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Gender? {
        val i = 2 % 2
        val i1 = stepCounter + 119
        stepSeed = i1 % 128
        val i2 = i1 % 2
        val gender = readGender(reader)
        val i3 = stepSeed + 77
        stepCounter = i3 % 128
        val i4 = i3 % 2
        return gender
    }

    /**
     * A NULL token yields whatever accessconstructMessage returns, cast to Gender?. Otherwise the
     * index of the matched name selects the constant.
     */
    private fun readGender(file: CloseableReferenceCloseableRefType): Gender? {
        val i = 2 % 2
        val obj: Gender?
        if (file.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            obj = file.accessconstructMessage() as Gender?
        } else {
            // Index 0 skips the counter check and always yields MALE.
            val index = file.findIgnoreUnknownProperties(this.options)
            if (index != 0) {
                var seed = stepSeed
                val i1 = seed + 45
                stepCounter = i1 % 128
                // The test depends on the parity of stepSeed + 45. On a first fromJson call
                // stepSeed is 119, so the sum is 164, which is even; index 1 then gives FEMALE, 2
                // NON_BINARY and 3 NONE. With an odd sum the first test becomes index != 0
                // instead.
                if (if (i1 % 2 != 0) index != 0 else index != 1) {
                    if (index != 2) {
                        // seed is the stepSeed read above, so stepCounter ends as (stepSeed + 25)
                        // % 128, and i2 carries that value into the NONE check.
                        seed += 25
                        var i2 = seed % 128
                        stepCounter = i2
                        val i3 = seed % 2
                        // Any index other than 0 to 3 ends here with a JsonDataException.
                        if (index != 3) {
                            val value = file.updateHead()
                            val location = file.ChannelKtcollect1()
                            val prefixLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                            val prefixOut = arrayOfNulls<Any>(1)
                            decryptKeyedText(prefixLength, intArrayOf(), prefixOut)
                            // The message joins a fixed prefix, the reader's updateHead value, a
                            // separator and the ChannelKtcollect1 value, in that order.
                            val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
                            val separatorLength = -TextUtils.lastIndexOf("", '0', 0, 0)
                            val separatorOut = arrayOfNulls<Any>(1)
                            decryptText(separatorLength, charArrayOf(), separatorOut)
                            val concat = builder.append((separatorOut[0] as String).intern()).append(location).toString()
                            val exception = JsonDataException(concat)
                            throw exception
                        }
                        // Continuing the example above, seed is 144 and i2 is 16, then 93. That is
                        // odd, so stepSeed becomes 93 and NONE is returned. An even i2 throws
                        // NullPointerException instead.
                        i2 += 77
                        stepSeed = i2 % 128
                        if (i2 % 2 == 0) {
                            throw NullPointerException()
                        }
                        obj = Gender.NONE
                    } else {
                        obj = Gender.NON_BINARY
                    }
                } else {
                    obj = Gender.FEMALE
                }
            } else {
                obj = Gender.MALE
            }
        }
        return obj
    }

    /**
     * Because these live in the companion, every adapter instance and both helpers read and write
     * the same counters and keys.
     */
    companion object {
        private var callIndexB = 0
        private var callIndexA = 1
        private var stepSeed = 1
        private var stepCounter = 0
        /**
         * keyTable is the source of the round keys in decryptKeyedText.
         */
        private var keyTable = intArrayOf()
        /**
         * decryptText reads cipherKey twice: xored with a fixed constant as the seed for
         * TextCipherState.decode, and as the third argument of the per-character method.
         */
        private var cipherKey = 4510014472057655251L

        private fun superName(): String {
            val length = 25 - TextUtils.getTrimmedLength("")
            val out = arrayOfNulls<Any>(1)
            decryptKeyedText(length, intArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string of the given length and stores it in out[0].
        private fun decryptText(i: Int, cArr: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            // decoded holds four leading characters followed by the text. Only indices from 4 on
            // are rewritten and returned, while indices 0 to 3 act as a repeating mask through
            // position % 4.
            val state = TextCipherState()
            val decoded = TextCipherState.decode(cipherKey xor -0x747f1ca9b99c698cL, cArr, i)
            state.position = 4
            while (state.position < decoded.size) {
                val i2 = callIndexA + 57
                callIndexB = i2 % 128
                val i3 = i2 % 2
                state.offset = state.position - 4
                val position = state.position
                // Each character is xored with one of the four leading characters; for example,
                // position 6 uses decoded[2]. The result goes, with offset position - 4 and
                // cipherKey, to a reflected method.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue = try {
                    // Reflected methods are looked up once and cached in ReflectionCache.methods
                    // under a fixed integer key, so later calls skip loadClass and getMethod.
                    var method: Any? = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        val classId = Color.rgb(0, 0, 0) + 16777216
                        val nameLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val marker = 58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        method = (ReflectionCache.loadClass(classId, nameLength, marker.toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the callee's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // Nothing else in the loop changes state.position, so the loop ends only if
                    // this second reflected method advances it.
                    var method: Any? = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val time = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(nanos.sign - 1, 17 - time.sign,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading characters are dropped, leaving decoded.size - 4 characters.
            val text = String(decoded, 4, decoded.size - 4)
            val i2 = callIndexA + 41
            callIndexB = i2 % 128
            val i3 = i2 % 2
            out[0] = text
        }

        // Decodes an obfuscated string from pairs of ints with the mapped key table and stores it in out[0].
        private fun decryptKeyedText(i: Int, iArr: IntArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // result holds two chars per input int, since each int is split into a high and a low
            // 16-bit half.
            val result = CharArray(iArr.size * 2)
            var keys = keyTable
            // Each keyTable entry passes through a reflected int-to-int method. The mapped copy
            // replaces keys, and its length sets the number of round keys.
            if (keys != null) {
                val i2 = callIndexA + 19
                callIndexB = i2 % 128
                val i3 = i2 % 2
                val keyCount = keys.size
                val mappedKeys = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    mappedKeys[index] = try {
                        var method: Any? = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                            val nameLength = 16 - (KeyEvent.getMaxKeyCode() shr 16)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(packedPositionType, nameLength,
                                (58393 - packedPositionForChild.sign).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = mappedKeys
            }
            val length = keys.size
            val roundKeys = IntArray(length)
            // The same mapping runs a second time to build table. Its first keys.size entries are
            // copied into roundKeys.
            var table = keyTable
            if (table != null) {
                val tableCount = table.size
                val mappedTable = IntArray(tableCount)
                for (index in 0 until tableCount) {
                    val i3 = callIndexB + 41
                    callIndexA = i3 % 128
                    val i4 = i3 % 2
                    val key = table[index]
                    mappedTable[index] = try {
                        var method: Any? = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                15 - TextUtils.indexOf("", '0', 0, 0),
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mappedTable
            }
            System.arraycopy(table, 0, roundKeys, 0, length)
            state.position = 0
            while (state.position < iArr.size) {
                val i2 = callIndexA + 71
                callIndexB = i2 % 128
                val i3 = i2 % 2
                // Each block reads iArr[position] and iArr[position + 1], splits them into four
                // 16-bit chars and rejoins them as 32-bit left and right halves. iArr therefore
                // needs an even length.
                block[0] = (iArr[state.position] shr 16).toChar()
                block[1] = iArr[state.position].toChar()
                block[2] = (iArr[state.position + 1] shr 16).toChar()
                block[3] = iArr[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reorderKeys(roundKeys)
                // These are sixteen Feistel-style rounds. In each, left is xored with its round
                // key and passed through roundFunction, a reflected method combines the result
                // with state, and the old right becomes the new left. Indices 0 to 15 plus 16 and
                // 17 below mean roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val value = try {
                        var method: Any? = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(absoluteGravity,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (58395 - timeout.sign).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The swap cancels the shift made by the last round. Right and left are then xored
                // with roundKeys[16] and roundKeys[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftHalf = state.left
                val rightHalf = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reorderKeys(roundKeys)
                // Four chars per block go to result[position * 2] through result[position * 2 +
                // 3]. If position moves by 2 per block, six ints give positions 0, 2 and 4 and
                // fill indices 0 to 11.
                result[state.position * 2] = block[0]
                result[state.position * 2 + 1] = block[1]
                result[state.position * 2 + 2] = block[2]
                result[state.position * 2 + 3] = block[3]
                try {
                    // As in decryptText, this reflected call on state is the only step in the loop
                    // that can advance state.position.
                    var method: Any? = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                            Color.argb(0, 0, 0, 0) + 16,
                            (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i chars are kept, so i must not exceed iArr.size * 2, or the String
            // constructor throws.
            val text = String(result, 0, i)
            val i2 = callIndexB + 91
            callIndexA = i2 % 128
            // An even sum throws NullPointerException before out[0] is set.
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }
    }
}

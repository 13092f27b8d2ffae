package com.raltabex.dto.onboard

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.MethodCache

class OnboardResponse(val isOnboarded: OnboardFeature) {
    companion object {
        // Key material mixed into every decoded character.
        private var intKey: Int = -1360618206
        private var longKey: Long = -4934070431076075748L
        private val charKey: Char = '\u9d22'

        // Counters driving the opaque predicates in the members below.
        private var guardCounter: Int = 0
        private var guardSlot: Int = 1
        private var guardStateHigh: Int = 0
        private var guardStateLow: Int = 1

        @JvmStatic
        fun `copy$default`(
            response: OnboardResponse,
            feature: OnboardFeature?,
            mask: Int,
            marker: Any?
        ): OnboardResponse {
            val zero = 2 % 2
            var copied = feature
            if ((mask and 1) != 0) {
                var slot = guardSlot
                val next = slot + 13
                guardCounter = next % 128
                if (next % 2 != 0) {
                    val current = response.isOnboarded
                    throw NullPointerException()
                }
                val current = response.isOnboarded
                slot += 123
                guardCounter = slot % 128
                val parity = slot % 2
                copied = current
            }
            val result = response.copy(copied!!)
            val next = guardCounter + 37
            guardSlot = next % 128
            val parity = next % 2
            return result
        }
    }

    override fun toString(): String {
        val zero = 2 % 2
        val feature = isOnboarded
        val seed = (TextUtils.indexOf("", '0', 0, 0) + 58243).toChar()
        val keyChars = charArrayOf()
        val encoded = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        val shift = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val table = charArrayOf()
        val prefixResult = arrayOfNulls<Any>(1)
        decodeField(seed, keyChars, encoded, shift, table, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(feature)
        val suffixSeed = (19621 - (android.os.Process.myPid() shr 22)).toChar()
        val suffixKeyChars = charArrayOf()
        val suffixEncoded = charArrayOf('\u33bb')
        val suffixShift = TextUtils.lastIndexOf("", '0', 0, 0) - 1524603304
        val suffixTable = charArrayOf()
        val suffixResult = arrayOfNulls<Any>(1)
        decodeField(suffixSeed, suffixKeyChars, suffixEncoded, suffixShift, suffixTable, suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        val next = guardSlot + 47
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    fun isOnboarded(): OnboardFeature {
        val zero = 2 % 2
        val next = guardSlot + 49
        guardCounter = next % 128
        val parity = next % 2
        val feature = isOnboarded
        if (parity != 0) {
            val fault = 18 / 0
        }
        return feature
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = guardCounter + 17
        guardSlot = next % 128
        val parity = next % 2
        val result = isOnboarded.hashCode()
        val after = guardCounter + 45
        guardSlot = after % 128
        val afterParity = after % 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            val next = guardCounter + 3
            guardSlot = next % 128
            if (next % 2 == 0) {
                val fault = 1 / 0
            }
            return true
        }
        if (other !is OnboardResponse) {
            val next = guardCounter + 71
            guardSlot = next % 128
            return next % 2 == 0
        }
        if (isOnboarded != other.isOnboarded) {
            val next = guardSlot + 91
            guardCounter = next % 128
            val parity = next % 2
            return false
        }
        return true
    }

    fun copy(feature: OnboardFeature): OnboardResponse {
        val zero = 2 % 2
        val response = OnboardResponse(feature)
        val next = guardCounter + 47
        guardSlot = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return response
    }

    operator fun component1(): OnboardFeature {
        val zero = 2 % 2
        val next = guardSlot + 5
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isOnboarded
    }

    // Decodes encodedChars with the given key material and stores the text in result[0].
    private fun decodeField(
        seed: Char,
        encCharSeq: CharArray,
        encodedChars: CharArray,
        indexArg: Int,
        encCharSeq2: CharArray,
        result: Array<Any?>
    ) {
        val zero = 2 % 2
        val state = DecodeState()
        val keyLength = encCharSeq.size
        val keyChars = CharArray(keyLength)
        val tableLength = encCharSeq2.size
        val tableChars = CharArray(tableLength)
        System.arraycopy(encCharSeq, 0, keyChars, 0, keyLength)
        System.arraycopy(encCharSeq2, 0, tableChars, 0, tableLength)
        keyChars[0] = (keyChars[0].code xor seed.code).toChar()
        tableChars[2] = (tableChars[2].code + indexArg.toChar().code).toChar()
        val outputLength = encodedChars.size
        val output = CharArray(outputLength)
        state.length = 0
        while (state.length < outputLength) {
            val next = guardStateLow + 33
            guardStateHigh = next % 128
            val parity = next % 2

            val readIndex: Int
            val writeIndex: Int
            try {
                var indexMethod = MethodCache.methods.get(669766855)
                if (indexMethod == null) {
                    indexMethod = (MethodCache.getTransformer(
                        View.MeasureSpec.getSize(0),
                        TextUtils.indexOf("", "", 0) + 16,
                        (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    MethodCache.methods.put(669766855, indexMethod)
                }
                readIndex = (indexMethod as Method).invoke(null, state) as Int
                var nextIndexMethod = MethodCache.methods.get(247065029)
                if (nextIndexMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    nextIndexMethod = (MethodCache.getTransformer(
                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (58394 - TextUtils.indexOf("", "")).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    MethodCache.methods.put(247065029, nextIndexMethod)
                }
                writeIndex = (nextIndexMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val product = keyChars[state.length % 4].code * 32718
            val tableChar = tableChars[readIndex]
            try {
                var updateMethod = MethodCache.methods.get(1739122216)
                if (updateMethod == null) {
                    updateMethod = (MethodCache.getTransformer(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        TextUtils.getOffsetBefore("", 0) + 16,
                        (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    MethodCache.methods.put(1739122216, updateMethod)
                }
                (updateMethod as Method).invoke(null, state, product, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val mixedProduct = keyChars[writeIndex].code * 32718
            val mixedTableChar = tableChars[readIndex]
            val mixed: Char
            try {
                var mixMethod = MethodCache.methods.get(-194286794)
                if (mixMethod == null) {
                    mixMethod = (MethodCache.getTransformer(
                        TextUtils.indexOf("", "", 0, 0),
                        TextUtils.getTrimmedLength("") + 16,
                        (58394 - Color.blue(0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    MethodCache.methods.put(-194286794, mixMethod)
                }
                mixed = (mixMethod as Method).invoke(null, mixedProduct, mixedTableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            tableChars[writeIndex] = mixed
            keyChars[writeIndex] = state.lastChar
            val position = state.length
            val encodedChar = encodedChars[state.length]
            output[position] = ((keyChars[writeIndex].code xor encodedChar.code).toLong()
                xor (longKey xor 0x952c52a0aee69d22uL.toLong())
                xor (intKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                xor (charKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.length++
        }

        val text = String(output)
        val next = guardStateHigh + 43
        guardStateLow = next % 128
        val parity = next % 2
        result[0] = text
    }
}

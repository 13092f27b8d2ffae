package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import decoder.ClassRegistry
import o.DecoderState
import java.lang.reflect.Method

class TotalExpectedOutput(val expectedUpperOutput: Int, val expectedLowerOutput: Int) {

    companion object {
        private var decodeParity = 0
        private var decodeParitySource = 1
        private var parityA = 0
        private var charKey = 1037747959
        private var parityB = 1

        // Decodes an encoded string into out[0]. The reflectively resolved method advances state.index.
        private fun decode(length: Int, offset: Int, encoded: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.currentChar = encoded[state.index]
                decoded[state.index] = (offset + state.currentChar.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = charKey
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ClassRegistry.methodCache.get(-1366892693)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ClassRegistry.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            17 - zoomControlsTimeout.compareTo(0L),
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1366892693, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ClassRegistry.methodCache.get(-1973729620)
                    if (method == null) {
                        val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                        val classLength = Color.argb(0, 0, 0, 0) + 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ClassRegistry.loadClass(
                            touchSlop,
                            classLength,
                            (zoomControlsTimeout.compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val step = decodeParitySource + 113
                decodeParity = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val loopStep = decodeParitySource + 5
                    decodeParity = loopStep % 128
                    if (loopStep % 2 != 0) {
                        reversed[state.index] = decoded[(length shl state.index) % 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ClassRegistry.methodCache.get(-1973729620)
                            if (method == null) {
                                val scrollBarSize = ViewConfiguration.getScrollBarSize() shr 8
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ClassRegistry.loadClass(
                                    scrollBarSize,
                                    globalActionKeyTimeout.compareTo(0L) + 15,
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassRegistry.methodCache.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ClassRegistry.methodCache.get(-1973729620)
                            if (method == null) {
                                method = (ClassRegistry.loadClass(
                                    ViewConfiguration.getLongPressTimeout() shr 16,
                                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassRegistry.methodCache.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val endStep = decodeParitySource + 31
                    decodeParity = endStep % 128
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }
    }

    override fun toString(): String {
        val upper = this.expectedUpperOutput
        val lower = this.expectedLowerOutput
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val firstLength = 41 - elapsedCpuTime.compareTo(0L)
        val firstOffset = 103 - ImageFormat.getBitsPerPixel(0)
        val firstEncoded = charArrayOf()
        val firstRotation = 32 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val first = arrayOfNulls<Any>(1)
        decode(firstLength, firstOffset, firstEncoded, firstRotation, false, first)
        val prefix = (first[0] as String).intern()
        val builder = StringBuilder(prefix).append(upper)
        val secondLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondOffset = globalActionKeyTimeout.compareTo(0L) + 98
        val secondEncoded = charArrayOf()
        val secondRotation = 7 - Color.blue(0)
        val second = arrayOfNulls<Any>(1)
        decode(secondLength, secondOffset, secondEncoded, secondRotation, false, second)
        val middle = builder.append((second[0] as String).intern()).append(lower)
        val thirdLength = TextUtils.indexOf("", "", 0) + 1
        val thirdOffset = 42 - (android.os.Process.myTid() shr 22)
        val thirdEncoded = charArrayOf('\u0000')
        val thirdRotation = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
        val third = arrayOfNulls<Any>(1)
        decode(thirdLength, thirdOffset, thirdEncoded, thirdRotation, false, third)
        val result = middle.append((third[0] as String).intern()).toString()
        val step = parityB + 113
        parityA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val step = parityA + 51
        parityB = step % 128
        var upper = this.expectedUpperOutput
        val result: Int
        if (step % 2 == 0) {
            upper += 63
            result = upper shl expectedLowerOutput
        } else {
            result = upper * 31 + expectedLowerOutput
        }
        return result
    }

    fun getExpectedUpperOutput(): Int {
        var step = parityA
        val first = step + 119
        parityB = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val upper = this.expectedUpperOutput
        step += 17
        parityB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return upper
    }

    fun getExpectedLowerOutput(): Int {
        val step = parityB + 93
        val updated = step % 128
        parityA = updated
        val lower = this.expectedLowerOutput
        val next = updated + 41
        parityB = next % 128
        return lower
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TotalExpectedOutput) {
            val step = parityA + 77
            parityB = step % 128
            return false
        }
        if (expectedUpperOutput != other.expectedUpperOutput) {
            val step = parityA + 87
            parityB = step % 128
            return false
        }
        if (expectedLowerOutput != other.expectedLowerOutput) {
            val step = parityA + 71
            parityB = step % 128
            return step % 2 == 0
        }
        return true
    }

    fun copy(
        expectedUpperOutput: Int = this.expectedUpperOutput,
        expectedLowerOutput: Int = this.expectedLowerOutput
    ): TotalExpectedOutput {
        val output = TotalExpectedOutput(expectedUpperOutput, expectedLowerOutput)
        val step = parityA + 45
        parityB = step % 128
        if (step % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO")
            val ignored = 94 / 0
        }
        return output
    }

    operator fun component2(): Int {
        val step = parityB + 19
        parityA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return expectedLowerOutput
    }

    operator fun component1(): Int {
        val step = parityB + 109
        val updated = step % 128
        parityA = updated
        val upper = this.expectedUpperOutput
        val next = updated + 115
        parityB = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO")
            val ignored = 80 / 0
        }
        return upper
    }
}

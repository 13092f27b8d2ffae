package com.raltabex.dto

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionRegistry

class CreditCardResponse(val data: List<CreditCard>) {

    override fun toString(): String {
        val data = this.data
        val key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val shift = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val prefix = arrayOfNulls<Any>(1)
        decode(key, charArrayOf(), charArrayOf(), shift, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(data)
        val suffixKey = (1316 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val suffixShift = -511389191 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixKey, charArrayOf(), charArrayOf('\ue9f4'), suffixShift, charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = stateOne + 115
        stateTwo = counter % 128
        return result
    }

    override fun hashCode(): Int {
        val counter = stateOne + 77
        stateTwo = counter % 128
        val hashCode = data.hashCode()
        val next = stateOne + 93
        stateTwo = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    fun getData(): List<CreditCard> {
        val state = stateOne
        val counter = state + 91
        stateTwo = counter % 128
        val data = this.data
        val next = state + 85
        stateTwo = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val counter = stateTwo + 29
            stateOne = counter % 128
            return true
        }
        if (other !is CreditCardResponse) {
            val counter = stateTwo + 33
            stateOne = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (data != other.data) {
            val counter = stateOne + 19
            stateTwo = counter % 128
            if (counter % 2 != 0) {
                result = false
            }
        }
        return result
    }

    fun copy(data: List<CreditCard>): CreditCardResponse {
        val response = CreditCardResponse(data)
        val counter = stateTwo + 31
        stateOne = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return response
    }

    operator fun component1(): List<CreditCard> {
        val counter = stateTwo + 125
        stateOne = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    companion object {
        private var decodeCounter = 0
        private var decodeState = 1
        private var keyChar = '\u9d22'
        private var stateTwo = 1
        private var stateOne = 0
        private var keyLong = -4808115982751450823L
        private var keyInt = -1360618206

        @JvmStatic
        fun `copy$default`(response: CreditCardResponse, list: List<CreditCard>?, mask: Int, marker: Any?): CreditCardResponse {
            val counter = stateOne + 41
            stateTwo = counter % 128
            val copy = response.copy(
                if (if (counter % 2 == 0) mask != 0 else (mask and 1) != 0) response.data else list!!
            )
            val next = stateOne + 93
            stateTwo = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return copy
        }

        // Decodes an obfuscated string and stores it in result[0]; the key schedule is driven by reflectively loaded helpers.
        private fun decode(key: Char, seed: CharArray, encoded: CharArray, shift: Int, table: CharArray, result: Array<Any?>) {
            val state = DecodeState()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] = values[2] + shift
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val counter = decodeCounter + 29
                decodeState = counter % 128
                val first = try {
                    var method = ReflectionRegistry.methods.get(669766855)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val offset = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionRegistry.loadClass(mode, offset,
                                (58395 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second = try {
                    var method = ReflectionRegistry.methods.get(247065029)
                    if (method == null) {
                        val resolveSize = View.resolveSize(0, 0)
                        val offset = 16 - Drawable.resolveOpacity(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionRegistry.loadClass(resolveSize, offset,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val product = keys[state.index % 4].code * 32718
                val firstValue = values[first]
                try {
                    var method = ReflectionRegistry.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(TextUtils.indexOf("", "", 0),
                                15 - TextUtils.indexOf("", '0'), (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, product, firstValue.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondProduct = keys[second].code * 32718
                val secondValue = values[first]
                val replacement = try {
                    var method = ReflectionRegistry.methods.get(-194286794)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val base = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                        val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionRegistry.loadClass(base, offset,
                                ((if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondValue.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[second] = replacement
                keys[second] = state.key
                val position = state.index
                val encodedChar = encoded[state.index]
                decoded[position] = (keys[second].code.toLong() xor encodedChar.code.toLong()
                        xor (keyLong xor -0x6ad3ad5f511962deL)
                        xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next = decodeCounter + 47
                decodeState = next % 128
            }
            val text = String(decoded)
            val counter = decodeCounter + 13
            decodeState = counter % 128
            result[0] = text
        }
    }
}

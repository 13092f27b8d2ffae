package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionRegistry

class DeleteReservationResponse(val deleted: Boolean) {

    override fun toString(): String {
        val deleted = this.deleted
        val key = KeyEvent.normalizeMetaState(0).toChar()
        val shift = ViewConfiguration.getPressedStateDuration() shr 16
        val prefix = arrayOfNulls<Any>(1)
        decode(key, charArrayOf(), charArrayOf(), shift, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(deleted)
        val suffixKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 56108).toChar()
        val suffixShift = -1042365638 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixKey, charArrayOf(), charArrayOf('\u2279'), suffixShift, charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = stateTwo + 77
        stateOne = counter % 128
        return result
    }

    override fun hashCode(): Int {
        val counter = stateTwo + 97
        stateOne = counter % 128
        if (counter % 2 != 0) {
            deleted.hashCode()
            throw NullPointerException()
        }
        val hashCode = deleted.hashCode()
        val next = stateTwo + 25
        stateOne = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    fun getDeleted(): Boolean {
        val counter = stateTwo + 59
        val state = counter % 128
        stateOne = state
        val deleted = this.deleted
        val next = state + 91
        stateTwo = next % 128
        return deleted
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateTwo + 109
            stateOne = counter % 128
            return true
        }
        if (other !is DeleteReservationResponse) {
            val counter = stateOne + 49
            stateTwo = counter % 128
            return false
        }
        return deleted == other.deleted
    }

    fun copy(deleted: Boolean): DeleteReservationResponse {
        val response = DeleteReservationResponse(deleted)
        val counter = stateOne + 3
        stateTwo = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return response
    }

    operator fun component1(): Boolean {
        val state = stateTwo
        val counter = state + 25
        stateOne = counter % 128
        val deleted = this.deleted
        val next = state + 99
        stateOne = next % 128
        return deleted
    }

    companion object {
        private var decodeCounter = 0
        private var decodeState = 1
        private var keyChar = '\u10e1'
        private var keyLong = -7697686813000426206L
        private var stateTwo = 1
        private var stateOne = 0
        private var keyInt = -1360618206

        @JvmStatic
        fun `copy$default`(response: DeleteReservationResponse, deleted: Boolean, mask: Int, marker: Any?): DeleteReservationResponse {
            var value = deleted
            if ((mask and 1) != 0) {
                val state = stateOne
                val counter = state + 119
                stateTwo = counter % 128
                value = response.deleted
                val next = state + 7
                stateTwo = next % 128
            }
            return response.copy(value)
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
                val counter = decodeCounter + 79
                decodeState = counter % 128
                var first = 0
                var second = 0
                try {
                    var method = ReflectionRegistry.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                -16777200 - Color.rgb(0, 0, 0),
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(669766855, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionRegistry.methods.get(247065029)
                    if (secondMethod == null) {
                        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        secondMethod = (ReflectionRegistry.loadClass(resolveSizeAndState,
                                17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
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
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionRegistry.loadClass(1
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                Color.argb(0, 0, 0, 0) + 16,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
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
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionRegistry.loadClass(1
                                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                15 - TextUtils.indexOf("", '0'), (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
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
                val next = decodeCounter + 3
                decodeState = next % 128
            }
            result[0] = String(decoded)
        }
    }
}

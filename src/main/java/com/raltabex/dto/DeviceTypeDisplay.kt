package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherCursor
import o.ReflectionCache

/**
 * Device type identifier with display name for user interface.
 */
class DeviceTypeDisplay(
    val deviceType: String,
    val displayName: String
) {
    companion object {
        // Counters used only while decoding; their parity keeps the guarded branches unreachable.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1

        // Counters used by the members below; their parity keeps the guarded branches unreachable.
        private var oddCounter = 1
        private var evenCounter = 0

        private val cipherChars = charArrayOf()
        private val cipherKey = 6799554945404164033L

        /**
         * Decodes [length] characters of [cipherChars] starting at [offset] with [key]
         * and stores the resulting string in out[0].
         */
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeEvenCounter = (decodeOddCounter + 25) % 128
                val position = cursor.index
                val source = cipherChars[offset + cursor.index]
                val raw = try {
                    var method = ReflectionCache.methodCache[1949535832]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1,
                            SystemClock.elapsedRealtime().compareTo(0L) + 15,
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 58393).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1949535832] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mixed = try {
                    var method = ReflectionCache.methodCache[293044877]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            16 - View.resolveSize(0, 0),
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[293044877] = method
                    }
                    (method as Method).invoke(null, raw, index, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = ReflectionCache.methodCache[1108797586]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0),
                            16 - Color.green(0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeEvenCounter = (decodeOddCounter + 109) % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[1108797586]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0),
                            16 - Color.red(0),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val output = String(chars)
            decodeOddCounter = (decodeEvenCounter + 13) % 128
            out[0] = output
        }
    }

    fun getDeviceType(): String {
        val step = evenCounter + 115
        oddCounter = step % 128
        val deviceType = this.deviceType
        val next = oddCounter + 47
        evenCounter = next % 128
        if (next % 2 != 0) {
            54 / 0
        }
        return deviceType
    }

    fun getDisplayName(): String {
        val step = evenCounter + 45
        oddCounter = step % 128
        val displayName = this.displayName
        if (step % 2 == 0) {
            68 / 0
        }
        return displayName
    }

    operator fun component1(): String {
        val step = oddCounter + 9
        evenCounter = step % 128
        val deviceType = this.deviceType
        val next = evenCounter + 29
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return deviceType
    }

    operator fun component2(): String {
        val step = oddCounter + 55
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return displayName
    }

    fun copy(deviceType: String = this.deviceType, displayName: String = this.displayName): DeviceTypeDisplay {
        val display = DeviceTypeDisplay(deviceType, displayName)
        oddCounter = (evenCounter + 79) % 128
        return display
    }

    override fun toString(): String {
        val deviceType = this.deviceType
        val displayName = this.displayName
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            29 - ExpandableListView.getPackedPositionGroup(0L),
            TextUtils.lastIndexOf("", '0', 0) + 1,
            prefix
        )
        val builder = StringBuilder((prefix[0] as String).intern()).append(deviceType)
        val separator = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            14 - ((Process.getThreadPriority(0) + 20) shr 6),
            KeyEvent.normalizeMetaState(0) + 29,
            separator
        )
        builder.append((separator[0] as String).intern()).append(displayName)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            -KeyEvent.getModifierMetaStateMask().toByte(),
            43 - View.resolveSizeAndState(0, 0, 0),
            suffix
        )
        val output = builder.append((suffix[0] as String).intern()).toString()
        val step = evenCounter + 35
        oddCounter = step % 128
        if (step % 2 == 0) {
            98 / 0
        }
        return output
    }

    override fun hashCode(): Int {
        val step = oddCounter + 13
        evenCounter = step % 128
        val result = if (step % 2 != 0) {
            (deviceType.hashCode() shl 50) * displayName.hashCode()
        } else {
            deviceType.hashCode() * 31 + displayName.hashCode()
        }
        val next = evenCounter + 45
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceTypeDisplay) {
            evenCounter = (oddCounter + 27) % 128
            return false
        }
        if (deviceType != other.deviceType) {
            val step = evenCounter + 75
            oddCounter = step % 128
            return step % 2 == 0
        }
        if (displayName == other.displayName) {
            return true
        }
        val step = oddCounter + 125
        evenCounter = step % 128
        return step % 2 != 0
    }
}

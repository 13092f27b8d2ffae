package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.BlockCipherState
import runtime.ReflectionLoader

class UpdateRaltabexBody(val skipIntroTime: Long) {
    companion object {
        // Counters that drive the opaque branch conditions below.
        private var stateAlt: Int = 0
        private var stateCounter: Int = 1
        private var stateBase: Int = 1
        private var tempStateIndex: Int = 0
        private var keyTable: IntArray? = intArrayOf()

        // Decodes the packed int data into a string of the given length and stores it in result[0].
        private fun decodeString(length: Int, data: IntArray, result: Array<Any?>) {
            val byteDataHost = BlockCipherState()
            val tempChars = CharArray(4)
            val rawData = CharArray(data.size * 2)
            var table = keyTable
            if (table != null) {
                val tableSize = table.size
                val converted = IntArray(tableSize)
                for (index in 0 until tableSize) {
                    val entry = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionLoader.methodCache[1950667890]
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                16 - Color.red(0),
                                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                table = converted
            }
            val size = table!!.size
            val inputKeys = IntArray(size)
            var source = keyTable
            if (source != null) {
                val counter = stateCounter + 37
                stateAlt = counter % 128
                val sourceSize = source.size
                val converted = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val step = stateAlt + 91
                    stateCounter = step % 128
                    val entry = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionLoader.methodCache[1950667890]
                        if (method == null) {
                            val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionLoader.loadClass(
                                packedPositionType,
                                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                source = converted
            }
            System.arraycopy(source, 0, inputKeys, 0, size)
            byteDataHost.index = 0
            val counter = stateCounter + 29
            stateAlt = counter % 128
            while (byteDataHost.index < data.size) {
                val step = stateAlt + 77
                stateCounter = step % 128
                tempChars[0] = (data[byteDataHost.index] shr 16).toChar()
                tempChars[1] = data[byteDataHost.index].toChar()
                tempChars[2] = (data[byteDataHost.index + 1] shr 16).toChar()
                tempChars[3] = data[byteDataHost.index + 1].toChar()
                byteDataHost.left = (tempChars[0].code shl 16) + tempChars[1].code
                byteDataHost.right = (tempChars[2].code shl 16) + tempChars[3].code
                BlockCipherState.transformKeys(inputKeys)
                for (round in 0 until 16) {
                    byteDataHost.left = byteDataHost.left xor inputKeys[round]
                    val mixed = BlockCipherState.roundFunction(byteDataHost.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = byteDataHost
                        args[2] = byteDataHost
                        args[1] = mixed
                        args[0] = byteDataHost
                        var method: Any? = ReflectionLoader.methodCache[-1236057948]
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                View.MeasureSpec.getSize(0),
                                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionLoader.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    byteDataHost.left = byteDataHost.right
                    byteDataHost.right = value
                }
                val temp = byteDataHost.left
                byteDataHost.left = byteDataHost.right
                byteDataHost.right = temp
                byteDataHost.right = byteDataHost.right xor inputKeys[16]
                byteDataHost.left = byteDataHost.left xor inputKeys[17]
                val left_temp = byteDataHost.left
                val right_temp = byteDataHost.right
                tempChars[0] = (byteDataHost.left ushr 16).toChar()
                tempChars[1] = byteDataHost.left.toChar()
                tempChars[2] = (byteDataHost.right ushr 16).toChar()
                tempChars[3] = byteDataHost.right.toChar()
                BlockCipherState.transformKeys(inputKeys)
                rawData[byteDataHost.index * 2] = tempChars[0]
                rawData[byteDataHost.index * 2 + 1] = tempChars[1]
                rawData[byteDataHost.index * 2 + 2] = tempChars[2]
                rawData[byteDataHost.index * 2 + 3] = tempChars[3]
                try {
                    val args = arrayOf<Any?>(byteDataHost, byteDataHost)
                    var method: Any? = ReflectionLoader.methodCache[-279142732]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(rawData, 0, length)
        }
    }

    override fun toString(): String {
        val skipIntroTime = this.skipIntroTime
        val prefixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 32
        val prefixData = intArrayOf()
        val prefixResult = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixData, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(skipIntroTime)
        val suffixLength = -ImageFormat.getBitsPerPixel(0)
        val suffixData = intArrayOf(1054223276, -548524973)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(suffixLength, suffixData, suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        val counter = tempStateIndex + 51
        stateBase = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val counter = tempStateIndex + 79
        stateBase = counter % 128
        val hashCode: Int
        if (counter % 2 == 0) {
            hashCode = skipIntroTime.hashCode()
            val quotient = 14 / 0
        } else {
            hashCode = skipIntroTime.hashCode()
        }
        return hashCode
    }

    fun getSkipIntroTime(): Long {
        val counter = tempStateIndex + 17
        stateBase = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return skipIntroTime
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateBase + 81
            tempStateIndex = counter % 128
            return true
        }
        if (other !is UpdateRaltabexBody) {
            val counter = stateBase + 119
            tempStateIndex = counter % 128
            return false
        }
        return skipIntroTime == other.skipIntroTime
    }

    fun copy(skipIntroTime: Long = this.skipIntroTime): UpdateRaltabexBody {
        val body = UpdateRaltabexBody(skipIntroTime)
        val counter = tempStateIndex + 117
        stateBase = counter % 128
        return body
    }

    operator fun component1(): Long {
        val counter = tempStateIndex + 109
        stateBase = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return skipIntroTime
    }
}

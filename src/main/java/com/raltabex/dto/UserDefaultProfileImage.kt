package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharCipherState
import runtime.ReflectionLoader

class UserDefaultProfileImage(val defaultImageUrl: String?) {
    companion object {
        private const val l: Long = -0x6AD3AD5F511962DEL

        // Counters that drive the opaque branch conditions below.
        private var tempStateIndex: Int = 0
        private var stateCounter: Int = 1
        private var longBound: Long = 8959021573186203692L
        private var stateBase: Int = 1
        private var charBound: Char = '\u9d22'
        private var stateFlag: Int = 0
        private var intBound: Int = -1360618206

        // Decodes the obfuscated chars in ans and stores the resulting string in result[0].
        private fun decodeImageKey(
            seed: Char,
            st1: CharArray,
            ans: CharArray,
            offset: Int,
            st2: CharArray,
            result: Array<Any?>
        ) {
            val cipherState = CharCipherState()
            val st1Length = st1.size
            val st3 = CharArray(st1Length)
            val st2Length = st2.size
            val st4 = CharArray(st2Length)
            System.arraycopy(st1, 0, st3, 0, st1Length)
            System.arraycopy(st2, 0, st4, 0, st2Length)
            st3[0] = (st3[0].code xor seed.code).toChar()
            st4[2] = (st4[2].code + offset.toChar().code).toChar()
            val outputLength = ans.size
            val output = CharArray(outputLength)
            cipherState.index = 0
            val counter = stateCounter + 9
            tempStateIndex = counter % 128
            while (cipherState.index < outputLength) {
                val step = stateCounter + 9
                tempStateIndex = step % 128
                val keyIndex: Int
                val swapIndex: Int
                try {
                    val args = arrayOf<Any?>(cipherState)
                    var method: Any? = ReflectionLoader.methodCache[669766855]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionLoader.loadClass(
                            1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            16 - View.getDefaultSize(0, 0),
                            (58394 - Color.argb(0, 0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionLoader.methodCache[669766855] = method
                    }
                    keyIndex = (method as Method).invoke(null, *args) as Int
                    val swapArgs = arrayOf<Any?>(cipherState)
                    var swapMethod: Any? = ReflectionLoader.methodCache[247065029]
                    if (swapMethod == null) {
                        val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
                        val repeatOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        swapMethod = (ReflectionLoader.loadClass(
                            scrollBarShift,
                            repeatOffset,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionLoader.methodCache[247065029] = swapMethod
                    }
                    swapIndex = (swapMethod as Method).invoke(null, *swapArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = st3[cipherState.index % 4].code * 32718
                val keyChar = st4[keyIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = product
                    args[0] = cipherState
                    var method: Any? = ReflectionLoader.methodCache[1739122216]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            Color.blue(0) + 16,
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache[1739122216] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapProduct = st3[swapIndex].code * 32718
                val swapKeyChar = st4[keyIndex]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = swapKeyChar.code
                    args[0] = swapProduct
                    var method: Any? = ReflectionLoader.methodCache[-194286794]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionLoader.loadClass(
                            1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            (Color.rgb(0, 0, 0) + 16835610).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache[-194286794] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                st4[swapIndex] = charValue
                st3[swapIndex] = cipherState.value
                val position = cipherState.index
                val inputChar = ans[cipherState.index]
                output[position] = ((st3[swapIndex].code xor inputChar.code).toLong()
                        xor (longBound xor l)
                        xor (intBound.toLong() xor l).toInt().toLong()
                        xor (charBound.code.toLong() xor l).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
                val next = stateCounter + 57
                tempStateIndex = next % 128
            }
            result[0] = String(output)
        }
    }

    override fun toString(): String {
        val defaultImageUrl = this.defaultImageUrl
        val prefixSeed = (7095 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val prefixKey = charArrayOf()
        val prefixData = charArrayOf()
        val prefixOffset = Color.red(0)
        val prefixTable = charArrayOf()
        val prefixResult = arrayOfNulls<Any>(1)
        decodeImageKey(prefixSeed, prefixKey, prefixData, prefixOffset, prefixTable, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(defaultImageUrl)
        val length = PointF.length(0.0f, 0.0f)
        val suffixSeed = (40724 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
        val suffixKey = charArrayOf()
        val suffixData = charArrayOf('\u919b')
        val suffixOffset = Color.alpha(0) + 1254781081
        val suffixTable = charArrayOf()
        val suffixResult = arrayOfNulls<Any>(1)
        decodeImageKey(suffixSeed, suffixKey, suffixData, suffixOffset, suffixTable, suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        val counter = stateFlag + 77
        stateBase = counter % 128
        return text
    }

    override fun hashCode(): Int {
        val defaultImageUrl = this.defaultImageUrl
        val hashCode: Int
        if (defaultImageUrl == null) {
            val nullCounter = stateBase + 85
            stateFlag = nullCounter % 128
            hashCode = 0
        } else {
            hashCode = defaultImageUrl.hashCode()
        }
        val counter = stateFlag + 73
        stateBase = counter % 128
        if (counter % 2 == 0) {
            val quotient = 92 / 0
        }
        return hashCode
    }

    fun getDefaultImageUrl(): String? {
        val counter = stateBase + 115
        val reduced = counter % 128
        stateFlag = reduced
        val defaultImageUrl = this.defaultImageUrl
        val next = reduced + 45
        stateBase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return defaultImageUrl
    }

    override fun equals(other: Any?): Boolean {
        val counter = stateFlag + 71
        var reduced = counter % 128
        stateBase = reduced
        if (this === other) {
            reduced += 101
            stateFlag = reduced % 128
            return reduced % 2 == 0
        }
        if (other !is UserDefaultProfileImage) {
            reduced += 55
            stateFlag = reduced % 128
            return false
        }
        if (defaultImageUrl != other.defaultImageUrl) return false
        return true
    }

    fun copy(defaultImageUrl: String? = this.defaultImageUrl): UserDefaultProfileImage {
        val image = UserDefaultProfileImage(defaultImageUrl)
        val counter = stateBase + 3
        stateFlag = counter % 128
        return image
    }

    operator fun component1(): String? {
        var flag = stateFlag
        val counter = flag + 17
        stateBase = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val defaultImageUrl = this.defaultImageUrl
        flag += 5
        stateBase = flag % 128
        if (flag % 2 == 0) {
            val quotient = 57 / 0
        }
        return defaultImageUrl
    }
}

/*
 * Converts FilterSelectionMode values to and from JSON through the reader and writer types passed
 * to fromJson and toJson. Every string the class needs comes from the companion's decrypt routine,
 * which hands its result back through a one-slot array: the superclass argument, the two option
 * names, the error text and the written names. The constructor builds the options object once, and
 * fromJson matches each incoming token against it, so options must exist before any read. The
 * companion counters are shared by all instances and are changed by every call to fromJson or
 * toJson, with no locking.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import common.IndexHolder
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import java.lang.reflect.Method

class KotshiFilterSelectionModeJsonAdapter() : DatesKt<FilterSelectionMode>(run {
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val nameOut = arrayOfNulls<Any>(1)
    /**
     * The length is 37 plus the sign of the zoom-controls timeout, so a positive timeout gives 38;
     * intern makes equal strings share one instance.
     */
    decrypt((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 37, charArrayOf(), nameOut)
    (nameOut[0] as String).intern()
}) {
    companion object {
        /**
         * keyB and keyC feed the first half of each round, and keyA and keyD feed the second half.
         */
        private const val keyA = '\u857e'
        private const val keyB = '\u8113'
        private const val keyC = '\u8c0d'
        private const val keyD = '\u9000'

        // Branch counters, updated along every path of the adapter methods.
        private var scrambleStateA = 0
        private var scrambleStateB = 1

        // Counters updated by the decryption loop.
        private var decodeState = 0
        private var decodeStep = 1

        // Decrypts [data] two chars at a time in 16 rounds through reflectively resolved
        // routines and stores the first [length] chars as a String in out[0].
        private fun decrypt(length: Int, data: CharArray, out: Array<Any?>) {
            // holder.position walks the input two chars per pass, and result has the input's size.
            val holder = IndexHolder()
            val result = CharArray(data.size)
            holder.position = 0
            val block = CharArray(2)
            while (holder.position < data.size) {
                // The counter advances by 109 modulo 128, and its parity picks how the pair is
                // loaded; for example, decodeStep 1 gives step 110, which is even, so both chars
                // are read.
                val step = decodeStep + 109
                decodeState = step % 128
                // The running sum is reset to 58224 for every pair.
                var sum = 58224
                if (step % 2 != 0) {
                    block[0] = data[holder.position]
                    block[0] = data[holder.position]
                } else {
                    block[0] = data[holder.position]
                    // An odd-length input makes this +1 index run past the end and throw
                    // ArrayIndexOutOfBoundsException.
                    block[1] = data[holder.position + 1]
                }
                var round = 0
                while (round < 16) {
                    val roundStep = decodeStep + 91
                    decodeState = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // The left char is added to the sum, and the result is xored with the left
                    // char shifted left 4 plus keyB, which is first xored with a fixed 64-bit mask
                    // and narrowed to 16 bits; the ushr 5 value becomes the third argument.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, keyC.code)
                        // The method is looked up under a fixed key; on the first use the class is
                        // loaded through ReflectionCache.loadClass, whose arguments evaluate to
                        // constants (Color.blue(0) + 16 is 16), and then cached. Both half-rounds
                        // share this key, so whichever half loads it first serves the other.
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    Color.blue(0) + 16, (58394 - Color.red(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause lets callers see the routine's own exception
                        // instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                    // The new right char must be stored before the second half reads it to mix the
                    // left.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, keyD.code)
                        var method: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                    TextUtils.getOffsetBefore("", 0) + 16,
                                    (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // The sum falls by 40503 per round, so after 16 rounds it is 58224 - 648048 =
                    // -589824 in Int arithmetic.
                    sum -= 40503
                    round++
                }
                result[holder.position] = block[0]
                result[holder.position + 1] = block[1]
                // Nothing else in the loop changes holder.position, so the loop ends only if this
                // call moves it forward.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                16 - TextUtils.getCapsMode("", 0, 0), (Color.blue(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the input size, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }
    }

    // The options are built once in init and passed to the reader's selection call in fromJson.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val firstOut = arrayOfNulls<Any>(1)
        decrypt(TextUtils.getCapsMode("", 0, 0) + 6, charArrayOf(), firstOut)
        val first = (firstOut[0] as String).intern()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val secondOut = arrayOfNulls<Any>(1)
        // A positive CPU time gives a sign of 1 and a length of 5.
        decrypt(6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), charArrayOf(), secondOut)
        val second = (secondOut[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(first, second)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): FilterSelectionMode? {
        val step = scrambleStateA + 21
        scrambleStateB = step % 128
        if (step % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        val mode: FilterSelectionMode?
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // A JSON null token is consumed by this call, and its result is returned as the mode.
            mode = reader.accessconstructMessage()
        } else {
            // The index is read as follows: 0 gives Single, 1 gives Multiple, and any other value,
            // such as -1, raises JsonDataException.
            val selected = reader.findIgnoreUnknownProperties(options)
            if (selected != 0) {
                val selectedStep = scrambleStateA + 17
                scrambleStateB = selectedStep % 128
                if (selected != 1) {
                    // The error message is the decrypted prefix, then the value, then a separator,
                    // then the reader's path.
                    val value = reader.updateHead()
                    val path = reader.ChannelKtcollect1()
                    val prefixOut = arrayOfNulls<Any>(1)
                    // Process ids stay below 4194304, so the shift by 22 yields 0 and a length of
                    // 40.
                    decrypt(40 - (Process.myPid() shr 22), charArrayOf(), prefixOut)
                    val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val separatorOut = arrayOfNulls<Any>(1)
                    // complexToFloat(0) is 0.0f, so the sign term is 0 and the length is 9.
                    decrypt((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9, charArrayOf(), separatorOut)
                    throw JsonDataException(builder.append((separatorOut[0] as String).intern()).append(path).toString())
                }
                mode = FilterSelectionMode.Multiple
            } else {
                mode = FilterSelectionMode.Single
                val singleStep = scrambleStateB + 83
                scrambleStateA = singleStep % 128
            }
        }
        return mode
    }

    // The mapping is null to -1, Single to 1, Multiple to 2, and any other value to 0; the numbers
    // only select which branch writes.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterSelectionMode?) {
        val mapped: Int
        if (value == null) {
            val step = scrambleStateB + 87
            scrambleStateA = step % 128
            mapped = -1
        } else {
            mapped = when (value) {
                FilterSelectionMode.Single -> 1
                FilterSelectionMode.Multiple -> 2
                else -> 0
            }
            val step = scrambleStateB + 67
            scrambleStateA = step % 128
        }
        if (mapped != -1) {
            val step = scrambleStateB + 35
            scrambleStateA = step % 128
            // The counter's parity picks which comparison applies; for an even step, Multiple (2)
            // enters the first branch and writes at 199, and Single (1) falls to the else branch
            // and writes at 203.
            if (if (step % 2 != 0) mapped != 0 else mapped != 1) {
                if (mapped == 2) {
                    val out = arrayOfNulls<Any>(1)
                    // The minimum fling velocity shifted right 16 is 0 for any value below 65536,
                    // which gives a length of 5.
                    decrypt((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5, charArrayOf(), out)
                    writer.ProtoBufTypeBuilder((out[0] as String).intern())
                }
            } else {
                val out = arrayOfNulls<Any>(1)
                decrypt(5 - ImageFormat.getBitsPerPixel(0), charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
        } else {
            // A null value goes only through this writer call, and nothing is decrypted.
            writer.findIgnoreUnknownProperties()
        }
    }
}

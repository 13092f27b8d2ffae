package com.raltabex.dto.preferences

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ClassProvider
import o.DecodeState

/**
 * Holds a single success flag. Equality and hashing use only that flag, and toString wraps it
 * between a decoded prefix and suffix.
 */
class ChangePasswordResult(val success: Boolean) {

    companion object {
        // Rolling counters that drive the branch checks of the decoder.
        private var decodeMirror = 0
        private var decodeCounter = 1

        // Rolling counters that drive the branch checks of the instance members.
        private var callMirror = 0
        private var callCounter = 1

        private var cipherTable: CharArray? = charArrayOf(
            '\u189a', '\u18fd', '\u18e4', '\u18f7', '\u18fe', '\u18f8', '\u1895', '\u18ca',
            '\u18ce', '\u18f6', '\u18cb', '\u18f9', '\u18eb', '\u18c8', '\u18f1', '\u18c9', '\u18bd', '\u18fa',
            '\u1880', '\u18bc'
        )
        private var useByteInput = true
        private var cipherKey = 42539333
        private var useCharInput = true

        // Decodes an obfuscated string into out[0], using the cipher table and a reflectively resolved key.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val state = DecodeState()
            // The working table is a fresh copy made on each call, and cipherTable itself is never
            // reassigned. Repeated decodes therefore start from the same input.
            var table = cipherTable
            if (table != null) {
                val tableStep = decodeCounter + 27
                decodeMirror = tableStep % 128
                val length = table.size
                val decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeMirror + 109
                    decodeCounter = step % 128
                    if (step % 2 == 0) {
                        val c = table[index]
                        val decodedChar = try {
                            // The reflected method is looked up once and cached under a fixed key.
                            // Later calls and the other branch reuse the same Method object.
                            var method = ClassProvider.methodCache[1951144546]
                            if (method == null) {
                                method = (ClassProvider.loadClass(
                                    TextUtils.indexOf("", ""),
                                    16 - View.MeasureSpec.getSize(0),
                                    (58394 - Color.alpha(0)).toChar()
                                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                ClassProvider.methodCache.put(1951144546, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so callers see the exception the
                            // target method threw, not InvocationTargetException.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = decodedChar
                        continue
                    }
                    val c = table[index]
                    val decodedChar = try {
                        var method = ClassProvider.methodCache[1951144546]
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                View.MeasureSpec.getSize(0),
                                AndroidCharacter.getMirror('0').code - 32,
                                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ClassProvider.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                    index++
                }
                table = decodedTable
            }
            // The stored key is never used directly. It is first passed through the reflected "A"
            // method, and its result is added to or subtracted from each character.
            val key = cipherKey
            val keyValue = try {
                var method = ClassProvider.methodCache[1949446459]
                if (method == null) {
                    method = (ClassProvider.loadClass(
                        (Process.getThreadPriority(0) + 20) shr 6,
                        16 - TextUtils.getOffsetAfter("", 0),
                        (Color.rgb(0, 0, 0) + 16835610).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ClassProvider.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is chosen by precedence: bytes first, then chars, then ints. The array for the
            // chosen path must be non-null, or the !! throws NullPointerException.
            if (useByteInput) {
                val step = decodeCounter + 35
                decodeMirror = step % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Nothing in this loop advances state.index locally. Progress depends entirely on
                // the reflected "B" call updating the shared state.
                while (state.index < state.length) {
                    val branch = decodeCounter + 27
                    decodeMirror = branch % 128
                    if (branch % 2 != 0) {
                        result[state.index] =
                            (table!![bytes[(state.length + 1) * state.index].toInt() shl offset].code + keyValue).toChar()
                        try {
                            var method = ClassProvider.methodCache[1773517707]
                            if (method == null) {
                                val red = Color.red(0)
                                val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 16
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ClassProvider.loadClass(
                                    red, classId,
                                    ((if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1) + 58395).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ClassProvider.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads the input from the end, so output position 0 takes the last input
                        // element. With length 29, index 0 reads element 28.
                        result[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                        try {
                            var method = ClassProvider.methodCache[1773517707]
                            if (method == null) {
                                method = (ClassProvider.loadClass(
                                    Color.blue(0),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ClassProvider.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The result goes into out[0] rather than being returned, so callers must cast it
                // back to String.
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                // This path runs only when useByteInput is false.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decodeMirror + 111
                decodeCounter = step % 128
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        var method = ClassProvider.methodCache[1773517707]
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ClassProvider.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Unlike the other paths, this one advances the index itself and makes no reflected
            // call.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                next = state.index + 1
            }
            out[0] = String(result)
        }
    }

    override fun toString(): String {
        val success = this.success
        val prefixBytes = byteArrayOf(
            -109, -120, -120, -122, -110, -110, -114, -120, -111, -112, -113, -114, -120, -122, -115, -116,
            -117, -118, -119, -120, -120, -125, -121, -122, -123, -124, -125, -126, -127
        )
        val prefixOffset = 126 - MotionEvent.axisFromString("")
        val prefixOut = arrayOfNulls<Any>(1)
        decode(null, prefixBytes, prefixOffset, null, prefixOut)
        // Interning lets repeated toString calls share one String instance for the prefix.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(success)
        val suffixBytes = byteArrayOf(-108)
        // A measure spec of size 0 and mode 0 is 0, so this offset is 127.
        val suffixOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127
        val suffixOut = arrayOfNulls<Any>(1)
        decode(null, suffixBytes, suffixOffset, null, suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        // The counter update comes after the text is built and has no effect on the returned
        // value.
        val step = callMirror + 63
        callCounter = step % 128
        return text
    }

    override fun hashCode(): Int {
        val first = callCounter + 47
        callMirror = first % 128
        // The parity of the shared counter decides whether this returns or throws. The outcome
        // depends on earlier calls, not on this instance.
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        // Boolean hashing gives 1231 for true and 1237 for false, so equal flags always give equal
        // hashes.
        val hashCode = success.hashCode()
        val second = callCounter + 93
        callMirror = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    fun getSuccess(): Boolean {
        val step = callCounter + 33
        callMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return success
    }

    override fun equals(other: Any?): Boolean {
        var mirror = callMirror
        val step = mirror + 15
        var counter = step % 128
        callCounter = counter
        // The identity shortcut returns before the type check; a non-null instance compared with
        // itself returns true.
        if (this === other) {
            mirror += 99
            callCounter = mirror % 128
            return true
        }
        // The class is final, so this check accepts only ChangePasswordResult itself. Null also
        // fails here and returns false.
        if (other !is ChangePasswordResult) {
            counter += 39
            callMirror = counter % 128
            return false
        }
        return success == other.success
    }

    /**
     * Always builds a new instance. With no argument, it keeps the current flag.
     */
    fun copy(success: Boolean = this.success): ChangePasswordResult {
        val result = ChangePasswordResult(success)
        val step = callMirror + 17
        callCounter = step % 128
        return result
    }

    /**
     * Lets the result be destructured, as in val (ok) = result, subject to the same counter parity
     * check as getSuccess.
     */
    operator fun component1(): Boolean {
        val step = callCounter + 123
        callMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return success
    }
}

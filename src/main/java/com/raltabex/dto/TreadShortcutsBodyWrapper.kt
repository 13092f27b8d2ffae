/*
 * Holds one TreadShortcutsBody value and gives it the value-class members: a property, component1,
 * copy, equals, hashCode and toString. Every member also steps the shared companion counters
 * callIndexA and callIndexB modulo 128, and some take a parity-dependent branch. toString builds
 * its text from two pieces that decode produces from the fixed encodedChars table, with the
 * shortcuts value placed between them. decode first maps every table character through a
 * reflectively resolved method, then slices, transforms, rotates, optionally reverses and shifts
 * the characters.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.io.Serializable
import java.lang.reflect.Method

import common.IndexHolder
import o.MethodLookup

/**
 * Serializable wrapper around a [TreadShortcutsBody].
 *
 * @property shortcuts the wrapped shortcuts
 */
class TreadShortcutsBodyWrapper(
        shortcuts: TreadShortcutsBody = TreadShortcutsBody()
) : Serializable {
    /**
     * The initializer writes the backing field directly rather than going through the setter, so
     * constructing a wrapper leaves the counters untouched.
     */
    var shortcuts: TreadShortcutsBody = shortcuts
        get() {
            // With the initial callIndexA of 1, step is 32, so callIndexB becomes 32 and parity is
            // 0.
            val step = callIndexA + 31
            callIndexB = step % 128
            val parity = step % 2
            val value = field
            if (parity != 0) {
                68 / 0
            }
            return value
        }
        set(value) {
            // From the initial callIndexA of 1, step is 10, so callIndexB becomes 10 and parity is
            // 0.
            val step = callIndexA + 9
            callIndexB = step % 128
            val parity = step % 2
            field = value
            if (parity != 0) {
                79 / 0
            }
            // This second step feeds callIndexB back into callIndexA; continuing the example, next
            // is 11, so callIndexA becomes 11 and the odd value skips the throw.
            val next = callIndexB + 1
            callIndexA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Supports destructuring such as `val (s) = wrapper`; it reads through the property getter,
     * which steps the counters again.
     */
    operator fun component1(): TreadShortcutsBody {
        val step = callIndexB + 5
        callIndexA = step % 128
        val value = shortcuts
        val next = callIndexA + 107
        callIndexB = next % 128
        if (next % 2 != 0) {
            67 / 0
        }
        return value
    }

    /**
     * The new wrapper is built before the counter step, and the default argument passes the same
     * TreadShortcutsBody reference along, so copy() shares the wrapped object instead of
     * duplicating it.
     */
    fun copy(shortcuts: TreadShortcutsBody = this.shortcuts): TreadShortcutsBodyWrapper {
        val wrapper = TreadShortcutsBodyWrapper(shortcuts)
        val step = callIndexB + 33
        callIndexA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return wrapper
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TreadShortcutsBodyWrapper) {
            val step = callIndexA + 29
            callIndexB = step % 128
            return false
        }
        // Equality rests entirely on TreadShortcutsBody.equals; no other state of the wrapper is
        // compared.
        if (shortcuts != other.shortcuts) {
            val step = callIndexB + 109
            callIndexA = step % 128
            return step % 2 == 0
        }
        // Reached only when both wrappers hold equal shortcuts, so the result is true whatever the
        // counters hold.
        val step = callIndexA + 109
        callIndexB = step % 128
        return true
    }

    override fun hashCode(): Int {
        val step = callIndexA + 13
        callIndexB = step % 128
        // Hashing delegates to the wrapped value, matching equals, which also compares only
        // shortcuts.
        val hash = shortcuts.hashCode()
        val next = callIndexA + 9
        callIndexB = next % 128
        if (next % 2 != 0) {
            16 / 0
        }
        return hash
    }

    /**
     * The result is the decoded prefix, then the shortcuts value's own toString, then the decoded
     * suffix; both decoded pieces are interned.
     */
    override fun toString(): String {
        val shortcuts = this.shortcuts
        val prefix = arrayOfNulls<Any>(1)
        // Offset 0 and length 36 take table entries 0 to 35; the 36 flags give one per character;
        // shift 0 skips the subtraction pass; rotation 32 moves the last four characters to the
        // front.
        decode(
                byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1,
                        1, 0, 1, 0, 1, 0),
                false,
                intArrayOf(0, 36, 0, 32),
                prefix
        )
        // The cast relies on decode always writing a String into out[0] before it returns.
        val builder = StringBuilder((prefix[0] as String).intern()).append(shortcuts)
        val suffix = arrayOfNulls<Any>(1)
        // Offset 36 and length 1 take only the last table entry. Rotation 1 on one character
        // leaves it in place.
        decode(byteArrayOf(0), false, intArrayOf(36, 1, 63, 1), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = callIndexA + 43
        callIndexB = step % 128
        if (step % 2 != 0) {
            31 / 0
        }
        return text
    }

    /**
     * These counters and the table are shared by every instance and by every call of decode, so
     * any member call changes the state that the next call sees.
     */
    companion object {
        // Counters stepped by the members of this class.
        private var dispatchStep = 1
        private var dispatchIndex = 0
        private var callIndexA = 1
        private var callIndexB = 0

        /**
         * The table has 37 entries. The toString prefix uses indices 0 to 35 and the suffix uses
         * index 36.
         */
        private val encodedChars: CharArray = charArrayOf('\u09b2', '\u09db', '\u09dd', '\u09eb', '\u09f0',
                '\u09f3', '\u09eb', '\u09ec', '\u09f4', '\u09f3', '\u09da', '\u09d8', '\u09e9', '\u09ee', '\u09e8',
                '\u09e4', '\u09e9', '\u09e8', '\u09f0', '\u09ea', '\u09eb', '\u09cd', '\u09cd', '\u09ed', '\u09eb',
                '\u09f0', '\u09f3', '\u09eb', '\u09ec', '\u09f4', '\u09f3', '\u09d8', '\u09c8', '\u09e3', '\u09eb',
                '\u09e3', '\u09b4')

        /**
         * Decodes a string out of [encodedChars]. [params] holds the offset, the length, the shift and the
         * rotation; the result is written to `out[0]`.
         */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // holder.index serves as the position counter for the flag and reverse passes below.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // encodedChars is never null, so the mapping pass always runs and the slice below
            // reads from the mapped copy.
            var source: CharArray? = encodedChars
            if (source != null) {
                // dispatchIndex starts at 0, so step is 47 and dispatchStep becomes 47; the
                // loopStep computed below is then 98, an even value.
                val step = dispatchIndex + 47
                dispatchStep = step % 128
                val size = source.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val loopStep = dispatchStep + 51
                    dispatchIndex = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val c = source[i]
                        val value = try {
                            // The reflected method is resolved once, stored in
                            // MethodLookup.methodCache under this key, and reused on later calls;
                            // the resolveClass arguments are computed from platform calls.
                            var method = MethodLookup.methodCache[1950906218]
                            if (method == null) {
                                method = (MethodLookup.resolveClass(
                                        ViewConfiguration.getWindowTouchSlop() shr 8,
                                        15 - MotionEvent.axisFromString(""),
                                        (58394 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>).getMethod("r", Int::class.java)
                                MethodLookup.methodCache[1950906218] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception to the caller.
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i = i ushr 1
                        continue
                    }
                    // The usual path maps each character independently through the static method r
                    // and advances one position at a time.
                    val c = source[i]
                    val value = try {
                        var method = MethodLookup.methodCache[1950906218]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                            val second = TextUtils.indexOf("", "", 0) + 16
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (MethodLookup.resolveClass(
                                    first,
                                    second,
                                    (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1))
                                            .toChar()
                            ) as Class<*>).getMethod("r", Int::class.java)
                            MethodLookup.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                source = decoded
            }
            // Only the requested window of the mapped table is kept from here on. The caller must
            // keep offset + length within the 37 entries, or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // A null flags array skips this pass; otherwise flags must hold at least length
            // entries.
            if (flags != null) {
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= length) {
                        chars = result
                        break
                    }
                    if (flags[holder.index].toInt() == 1) {
                        val step = dispatchStep + 121
                        dispatchIndex = step % 128
                        val position = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            var method = MethodLookup.methodCache[-939239366]
                            if (method == null) {
                                method = (MethodLookup.resolveClass(
                                        View.MeasureSpec.getSize(0),
                                        16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (58394 - TextUtils.indexOf("", "")).toChar()
                                ) as Class<*>).getMethod("q", Int::class.java, Int::class.java)
                                MethodLookup.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            var method = MethodLookup.methodCache[1723271677]
                            if (method == null) {
                                val first = -1 - MotionEvent.axisFromString("")
                                val second = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (MethodLookup.resolveClass(
                                        first,
                                        second,
                                        (58395 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.java, Int::class.java)
                                MethodLookup.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // The output character, not the input, is carried forward as previous for the
                    // next position.
                    previous = result[holder.index]
                    // Nothing else in this loop changes holder.index, so the loop ends only if p
                    // advances it toward length.
                    try {
                        var method = MethodLookup.methodCache[-1367509575]
                        if (method == null) {
                            method = (MethodLookup.resolveClass(
                                    KeyEvent.keyCodeFromString(""),
                                    16 - TextUtils.getCapsMode("", 0, 0),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            MethodLookup.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The characters from index split to the end move to the front. For example, with
            // length 36 and rotation 32, split is 4: copy[32..35] lands at 0..3 and copy[0..31]
            // lands at 4..35.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The characters are written back to front into a new array, and holder.index is
            // reused as the counter.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                    val step = dispatchStep + 1
                    dispatchIndex = step % 128
                }
                chars = reversed
            }
            // The parity of step picks the starting index 0 or 1. Starting at 1 skips the first
            // character, so a one-character string such as the suffix is then left unchanged.
            if (shift > 0) {
                val step = dispatchIndex + 5
                dispatchStep = step % 128
                var next = if (step % 2 == 0) 1 else 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    // params[2] is the same value as shift, so each character visited is lowered
                    // by the shift amount.
                    chars[holder.index] = chars[holder.index] - params[2]
                    next = holder.index + 1
                }
            }
            // The single result slot is filled with a new String built from the final character
            // array.
            out[0] = String(chars)
        }
    }
}

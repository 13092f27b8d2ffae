/*
 * SortValue pairs a sort key with a descending flag, compares and hashes by both fields, and
 * renders them through a toString that places them between three text pieces rebuilt at runtime.
 * Each piece comes from decode, which reads the companion's encoded tables and calls helper
 * methods looked up through ReflectionCache and cached under integer ids. The key fields are
 * always XORed with XOR_KEY before use. Per-call progress lives in a fresh DecodeState, so calls
 * share only the companion fields.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Both properties are var, so hashCode and equality change when either is reassigned; an instance
 * stored in a hash-based set or used as a map key must not be mutated while stored.
 */
data class SortValue(var sort: String, var desc: Boolean) {
    /**
     * Shared decoding inputs read by every decode call; whether encodedBytes is null decides
     * between the byte-table and char-table branches in decode.
     */
    private companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val XOR_KEY: Long = -0x5ecbdae5743b3755L
        private var offsetKey: Int = -2079305790
        private var lengthKey: Int = -1950037811
        private var charKey: Int = -55537701
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedChars: ShortArray? = null
    }

    /**
     * Result is leading + sort + middle + desc + trailing, with all three pieces decoded again on
     * every call and then interned.
     */
    override fun toString(): String {
        val sort = this.sort
        val desc = this.desc
        val minVolume = AudioTrack.getMinVolume()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // Each argument is a fixed base plus a platform value folded to -1, 0 or 1; for example, a
        // positive AudioTrack.getMinVolume() makes the offset argument -265586537 + 1 =
        // -265586536.
        val leading = decode(
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
            -87 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            -265586537 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            (25 - Color.green(0)).toByte(),
            -2004109086 + (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        ).intern()
        // The sort text is appended as is, with no escaping or trimming.
        val builder = StringBuilder(leading).append(sort)
        val complexToFloat = TypedValue.complexToFloat(0)
        val maxVolume = AudioTrack.getMaxVolume()
        val middle = decode(
            (KeyEvent.getMaxKeyCode() shr 16).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) - 95,
            TextUtils.getTrimmedLength("") - 265586523,
            (82 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte(),
            -2004109125 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        )
        // desc is appended through StringBuilder.append(Boolean), producing the text true or
        // false.
        val builder1 = builder.append(middle.intern()).append(desc)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val complexToFloat1 = TypedValue.complexToFloat(0)
        val trailing = decode(
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toShort(),
            (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) - 101,
            TextUtils.indexOf("", "", 0, 0) - 265586517,
            (-7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte() - 2004109126
        )
        return builder1.append(trailing.intern()).toString()
    }

    override fun hashCode(): Int {
        // For sort "a" (hash 97) and desc true (Boolean hash 1231), this gives 97 * 31 + 1231 =
        // 4238, matching the fields compared in equals.
        return sort.hashCode() * 31 + desc.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is-check also rejects null, so equals(null) returns false.
        if (other !is SortValue) {
            return false
        }
        if (sort != other.sort) {
            return false
        }
        return desc == other.desc
    }

    // Rebuilds an encoded string from the tables above, resolving its helper methods reflectively
    private fun decode(delta: Short, check: Int, offset: Int, mask: Byte, salt: Int): String {
        val state = DecodeState()
        val builder = StringBuilder()
        // Method 2040570922 maps check and lengthKey to a length; a result of -1 means the length
        // must instead be read from the tables below.
        var length: Int = try {
            var method = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    TextUtils.getTrimmedLength(""),
                    TextUtils.indexOf("", '0', 0, 0) + 17,
                    (58442 - AndroidCharacter.getMirror('0').code).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, check, lengthKey) as Int
        } catch (e: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException; rethrowing the cause
            // lets the helper's own exception reach the caller.
            throw e.cause ?: e
        }
        val unset = length == -1
        if (unset) {
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                var i = 0
                // Each byte passes through method 1950518935 into a new array, leaving
                // encodedBytes itself unchanged.
                while (i < size) {
                    val value = bytes[i]
                    converted[i] = try {
                        var method = ReflectionCache.methodCache.get(1950518935)
                        if (method == null) {
                            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                resolveSizeAndState,
                                15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950518935, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                bytes = converted
            }
            // Byte branch: the entry at the index returned for offset and offsetKey is XORed with
            // XOR_KEY, narrowed to a byte, added to the decoded lengthKey and narrowed again, so
            // the length lies in -128..127. Char branch: same steps on encodedChars at offset plus
            // the decoded offsetKey, narrowed to a short.
            length = if (bytes != null) {
                val source = encodedBytes
                val tableIndex = try {
                    var method = ReflectionCache.methodCache.get(2040570922)
                    if (method == null) {
                        val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            touchSlop,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2040570922, method)
                    }
                    (method as Method).invoke(null, offset, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((source!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                ((encodedChars!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding and returns an empty string.
        if (length > 0) {
            // Starting table position for the backward walk; it sits one entry further along when
            // the length was read from the table, presumably skipping that length entry.
            state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + if (unset) 1 else 0
            // Method 1987908045 receives the state, salt, charKey and the builder; its result is
            // cast to StringBuilder and state.current is appended as the first character.
            val out = try {
                var method = ReflectionCache.methodCache.get(1987908045)
                if (method == null) {
                    val blue = Color.blue(0)
                    val classIndex = 16 - Color.alpha(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        blue,
                        classIndex,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(1987908045, method)
                }
                (method as Method).invoke(null, state, salt, charKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (out as StringBuilder).append(state.current)
            state.previous = state.current
            // The XORed copy is not read afterwards; only whether encodedBytes is non-null
            // matters, and that selects the table used in the loop.
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (i in 0 until size) {
                    converted[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = converted
            }
            val fromBytes = bytes != null

            state.position = 1
            // Position starts at 1 because the first character was already appended, so the loop
            // adds length - 1 more.
            while (state.position < length) {
                if (fromBytes) {
                    // The table is walked backwards through state.index, one entry per character.
                    val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is the previous one plus ((entry + delta) narrowed, XOR
                    // mask); for example, previous 'A' (65) with entry + delta = 3 and mask 1
                    // gives 65 + (3 xor 1) = 67, 'C'.
                    state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (encodedChars!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                // Carrying the previous character forward makes every output character depend on
                // all earlier ones.
                state.previous = state.current
                state.position++
            }
        }
        return builder.toString()
    }
}

/*
 * Holds one module entry of the polymorphic module DTO family, made of a module type string and an
 * item total, and supplies value-based toString, hashCode and equals over those two fields. The
 * default module type and the literal parts of toString are not stored as text but produced at run
 * time by decodeString, which runs each character through two step methods loaded by reflection
 * and kept in a shared cache. The companion counters are shared by every instance and every call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherRuntime
import o.CipherState

/**
 * The default is built on each construction that omits moduleType by decoding an empty cipher
 * array; intern() makes equal decoded strings share one instance.
 */
data class ContentGridListModuleData(override val moduleType: String = run {
    val i =
        counterQuaternary + 111
    /**
     * Each counter step adds a constant and keeps the remainder modulo 128, so the counters stay
     * in 0..127.
     */
    counterTertiary = i % 128
    val i3 = i % 2
    val decodeString = decodeString(
        163 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        charArrayOf(),
        arrayOfNulls<Any>(1)
    )
    val intern = ((decodeString[0] as String).intern())
    val i5 = counterTertiary + 55
    counterQuaternary = i5 % 128
    val i7 = i5 % 2
    val i8 = 2 % 2
    intern
}, val itemTotal: Int) : PolarisPolymorphicModuleDataDto {


    // Builds the text as decoded literal, moduleType, decoded literal, itemTotal, decoded literal;
    // only the second and third literals depend on the time- and view-based key arithmetic.
    override fun toString(): String = StringBuilder((decodeString(
        61657 + View.combineMeasuredStates(0, 0),
        charArrayOf(),
        arrayOfNulls<Any>(1)
    )[0] as String).intern()).append(moduleType).append((decodeString(
        15013 - TextUtils.indexOf("", "", 0),
        charArrayOf(),
        arrayOfNulls<Any>(1)
    )[0] as String).intern()).append(itemTotal).append((decodeString(
        20064 - SystemClock.currentThreadTimeMillis().let {
            // Maps the thread CPU time to its sign; since that time is not negative, this yields 1
            // and the key becomes 20063.
            when {
                it < -1L -> -1
                it == -1L -> 0
                else -> 1
            }
        },
        charArrayOf('\ubac5'),
        arrayOfNulls<Any>(1)
    )[0] as String).intern()).toString().also {
        val i4 =
            counterTertiary + 43
        counterQuaternary = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        val i5 = 2 % 2
    }

    // Combines the same two fields that equals compares, so equal objects get equal hashes.
    override fun hashCode(): Int {
        val i =
            counterTertiary + 63
        counterQuaternary = i % 128
        val i2 = i % 2
        // Int arithmetic wraps on overflow; for example, a moduleType hash of 2 and itemTotal 5
        // give 2 * 31 + 5 = 67.
        val intValue = (moduleType.hashCode() * 31) + itemTotal
        val i4 = counterQuaternary + 5
        counterTertiary = i4 % 128
        val i6 = 2 % 2
        if (i4 % 2 != 0) {
            val i5 = 78 / 0
        }
        return intValue
    }

    // Checks identity first, then type, then moduleType, then itemTotal, returning false at the
    // first mismatch.
    override fun equals(other: Any?): Boolean {
        val i2 = 2 % 2

        if (this === other) {
            return true
        }
        if (other !is ContentGridListModuleData) {
            val i = counterQuaternary + 59
            counterTertiary = i % 128
            val i1 = i % 2
            return false
        }

        if (moduleType != other.moduleType) {
            val i3 =
                counterTertiary + 109
            counterQuaternary = i3 % 128
            val i4 = i3 % 2
            return false
        }
        return itemTotal == other.itemTotal
    }

    companion object {
        private var counterTertiary: Int = 0
        private var counterQuaternary: Int = 1
        private var counterSecondary: Int = 1
        private var counterPrimary: Int = 0
        /**
         * Only used inside decodeString, combined with a fixed constant into the mask applied to
         * every character.
         */
        private var xorKey = -8077773693570519277L

        // Decodes the cipher text in cs with the given seed through reflectively loaded steps and stores the result in os[0].
        @Suppress("UNUSED_VARIABLE")
        private fun decodeString(key: Int, cs: CharArray, os: Array<Any?>): Array<Any?> {
            val i = 2 % 2
            val state = CipherState()
            state.seed = key
            val length = cs.size
            val ls = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index, so it ends only if the invoked step method
            // moves the index forward.
            while (state.index < cs.size) {
                val i1 = counterSecondary + 63
                counterPrimary = i1 % 128
                val i2 = i1 % 2
                val index = state.index
                val c = cs[state.index]
                val longValue = try {
                    // The reflected method is looked up once under this integer key and reused
                    // from CipherRuntime.methodCache on later calls.
                    var method = CipherRuntime.methodCache.get(-1629093975)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (CipherRuntime.loadClass(
                            when {
                                packedPositionForGroup < 0L -> -1
                                packedPositionForGroup == 0L -> 0
                                else -> 1
                            },
                            16 - View.MeasureSpec.getSize(0),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so its cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                // The same mask is applied to every position, so each output depends only on the
                // step method's result for that character and the current state.
                ls[index] = longValue xor (xorKey xor 0x4f122820fd3855ffL)
                try {
                    var method = CipherRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        // With a thread priority in -20..19 the first argument shifts to 0, and
                        // indexOf on an empty string gives -1, so the char is 58394.
                        method = (CipherRuntime.loadClass(
                            (android.os.Process.getThreadPriority(0) + 20) shr 6,
                            View.MeasureSpec.getMode(0) + 16,
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(length)
            state.index = 0
            // The second pass resets the index and walks the array again with the same step method
            // as the first pass.
            while (state.index < cs.size) {
                // Narrowing to Int and then Char keeps only the low 16 bits of each decoded long.
                cs1[state.index] = ls[state.index].toInt().toChar()
                try {
                    var method = CipherRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        val i1 = TextUtils.indexOf("", '0', 0) + 1
                        val i2 = KeyEvent.normalizeMetaState(0) + 16
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (CipherRuntime.loadClass(
                            i1,
                            i2,
                            ((when {
                                currentThreadTimeMillis < -1L -> -1
                                currentThreadTimeMillis == -1L -> 0
                                else -> 1
                            }) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cs1)
            val i1 = counterPrimary + 123
            counterSecondary = i1 % 128
            val i2 = i1 % 2
            // The result is returned through os[0], so callers read element 0 and cast it to
            // String.
            os[0] = s
            return os
        }
    }
}

/*
 * Renders a birthday age-check result as text, where the labels around the two fields are not
 * literals but are rebuilt at run time by the companion's decodeString. toString calls
 * decodeString three times, each with a key char, a counter and a char array, and receives each
 * fragment through a one-slot output array. decodeString walks the input chars one at a time,
 * calling four methods resolved by reflection through ReflectionRegistry and cached by fixed
 * integer ids, and combines a rolling key with companion constants to produce each output char.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionRegistry

data class BirthdayOldEnoughResponse(
    val oldEnough: Boolean,
    val errorMessage: String?
) {
    /**
     * The text is built in this order: first fragment, oldEnough, second fragment, errorMessage,
     * third fragment. StringBuilder.append writes a null errorMessage as "null".
     */
    override fun toString(): String {
        val oldEnough = this.oldEnough
        val errorMessage = this.errorMessage
        // decodeString returns nothing, so its result comes back in slot 0 of this array and is
        // cast to String after the call.
        val out1 = arrayOfNulls<Any>(1)
        // Color.blue(0) and View.resolveSize(0, 0) are both 0, so this call passes key 0 and
        // counter 0.
        decodeString(
            Color.blue(0).toChar(),
            charArrayOf(),
            charArrayOf(),
            View.resolveSize(0, 0),
            charArrayOf(),
            out1
        )
        val builder = StringBuilder((out1[0] as String).intern()).append(oldEnough)
        val out2 = arrayOfNulls<Any>(1)
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the key char here
        // is 44006.
        decodeString(
            (TextUtils.indexOf("", '0') + 44007).toChar(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 857808377,
            charArrayOf(),
            out2
        )
        builder.append((out2[0] as String).intern()).append(errorMessage)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val out3 = arrayOfNulls<Any>(1)
        // elapsedRealtimeNanos counts from boot and is positive on a running device, so the sign
        // term is 1 and the key char is 1689.
        decodeString(
            (1690 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
            charArrayOf(),
            charArrayOf('\ucc6c'),
            TextUtils.indexOf("", "", 0, 0) - 754757236,
            charArrayOf(),
            out3
        )
        return builder.append((out3[0] as String).intern()).toString()
    }

    companion object {
        // 0x952c52a0aee69d22 as a signed long
        private const val KEY_MASK: Long = -0x6ad3ad5f511962deL

        /**
         * These three fields are set once in init and are only read by decodeString, which unmasks
         * each with KEY_MASK before use.
         */
        private var xorKeyChar: Char
        private var xorKeyInt: Int
        private var xorKeyLong: Long

        init {
            xorKeyChar = '\u9d22'
            xorKeyLong = 6160056723180323142L
            xorKeyInt = -1360618206
        }

        // Decodes an obfuscated string and stores it in output[0].
        private fun decodeString(
            key: Char,
            dummy1: CharArray,
            encrypted: CharArray,
            decryptCounter: Int,
            dummy2: CharArray,
            output: Array<Any?>
        ) {
            // The state object is passed to the reflective calls in the loop. Its index selects
            // the char being produced, and its nextKey is read back after the calls.
            val state = DecodeState()
            val keyChars = CharArray(dummy1.size)
            val counterChars = CharArray(dummy2.size)
            // Working on copies leaves the caller's arrays untouched while keyChars and
            // counterChars are rewritten below.
            System.arraycopy(dummy1, 0, keyChars, 0, dummy1.size)
            System.arraycopy(dummy2, 0, counterChars, 0, dummy2.size)
            keyChars[0] = (keyChars[0].code xor key.code).toChar()
            // The caller's counter is added into slot 2. Calls with the same arrays but different
            // counters therefore start from different counter values.
            val newCounter = counterChars[2].code + decryptCounter
            counterChars[2] = newCounter.toChar()
            val result = CharArray(encrypted.size)
            state.index = 0
            while (state.index < result.size) {
                val err1 = try {
                    val args1 = arrayOf<Any>(state)
                    // Each reflective method is looked up once and then served from the cache
                    // under a fixed id. Each id must stay unique to its call site, or a cached
                    // method with the wrong signature would be invoked.
                    var m1 = ReflectionRegistry.methodCache.get(669766855)
                    if (m1 == null) {
                        val p1 = ReflectionRegistry.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            Color.green(0) + 16,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>
                        m1 = p1.getMethod("", *arrayOf<Class<*>>(Any::class.java))
                        ReflectionRegistry.methodCache.put(669766855, m1!!)
                    }
                    (m1 as Method).invoke(null, *args1) as Int
                } catch (e: Throwable) {
                    e
                }
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original failure to the caller.
                if (err1 is Throwable) throw err1.cause ?: err1
                // m indexes counterChars for both the third and fourth reflective calls.
                val m = err1 as Int

                val err2 = try {
                    val args2 = arrayOf<Any>(state)
                    var m2 = ReflectionRegistry.methodCache.get(247065029)
                    if (m2 == null) {
                        val p2 = ReflectionRegistry.loadClass(
                            View.MeasureSpec.getMode(0),
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        m2 = p2.getMethod("", *arrayOf<Class<*>>(Any::class.java))
                        ReflectionRegistry.methodCache.put(247065029, m2!!)
                    }
                    (m2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    e
                }
                if (err2 is Throwable) throw err2.cause ?: err2
                val r = err2 as Int

                // The key slot cycles through four positions, so index 5 reads keyChars[1].
                val k = keyChars[state.index % 4].code * 32718
                val t = counterChars[m]

                val err3 = try {
                    val args3 = arrayOf<Any>(state, k, t.code)
                    var m3 = ReflectionRegistry.methodCache.get(1739122216)
                    if (m3 == null) {
                        val p3 = ReflectionRegistry.loadClass(
                            -1 - android.os.Process.getGidForName(""),
                            16 - (android.os.Process.myTid() shr 22),
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>
                        m3 = p3.getMethod("", *arrayOf<Class<*>>(
                            Any::class.java, Int::class.java, Int::class.java))
                        ReflectionRegistry.methodCache.put(1739122216, m3!!)
                    }
                    (m3 as Method).invoke(null, *args3)
                } catch (e: Throwable) {
                    e
                }
                // The result of this call is not used. It is made with state before nextKey is
                // read below.
                if (err3 is Throwable) throw err3.cause ?: err3

                val v = keyChars[r].code * 32718
                val a = counterChars[m]

                val err4 = try {
                    val args4 = arrayOf<Any>(v, a.code)
                    var m4 = ReflectionRegistry.methodCache.get(-194286794)
                    if (m4 == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val p4 = ReflectionRegistry.loadClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            64 - AndroidCharacter.getMirror('0').code,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>
                        m4 = p4.getMethod("", *arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        ReflectionRegistry.methodCache.put(-194286794, m4!!)
                    }
                    (m4 as Method).invoke(null, *args4) as Char
                } catch (e: Throwable) {
                    e
                }
                if (err4 is Throwable) throw err4.cause ?: err4

                // Writing back into slot r makes each later char depend on the earlier ones, so
                // chars must be produced strictly in index order.
                counterChars[r] = err4 as Char
                keyChars[r] = state.nextKey
                val pos = state.index
                // Each companion constant is unmasked with KEY_MASK before it is folded in. The
                // int and char constants are narrowed first, so only their low 32 and 16 bits
                // count, and the final toChar keeps the low 16 bits of the whole XOR.
                result[pos] = (keyChars[r].code.toLong() xor
                        encrypted[state.index].code.toLong() xor
                        (xorKeyLong xor KEY_MASK) xor
                        (xorKeyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The finished chars become a new String in the single output slot; toString interns
            // it before appending.
            output[0] = String(result)
        }
    }
}

/*
 * Holds a session id from a token exchange and renders it as text. toString joins three pieces: a
 * prefix made by decryptString, the sessionId, and a suffix made by a second decryptString call.
 * decryptString passes each input character through a transform method loaded by reflection, XORs
 * the result with a fixed mask, then turns the values back into characters. One CipherState
 * carries the key and the current index between those reflective calls, and looked-up Method
 * objects are stored in CipherRuntime.methodCache and reused when present.
 */
package com.raltabex.dto.auth

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherRuntime
import o.CipherState

/**
 * sessionId defaults to null, and StringBuilder.append writes a null id as the text "null" in
 * toString.
 */
data class TokenSessionExchangeResponse(
    val sessionId: String? = null
) {
    companion object {
        /**
         * Used only at the XOR step, where it is first combined with a second constant to form the
         * mask applied to every transformed value.
         */
        private val cipherSeed: Long = -670667653032974598L

        // Decodes the protected characters in cs with the given key and stores the result in os[0].
        private fun decryptString(offset: Int, cs: CharArray, os: Array<Any?>) {
            // The same CipherState is passed as both arguments to each reflective call, so those
            // methods read and update key and index on one shared object.
            val startIndex = CipherState()
            startIndex.key = offset

            val decrypted = LongArray(cs.size)
            startIndex.index = 0

            // The loop body never increments index itself, so it ends only if the advance method
            // moves index forward.
            while (startIndex.index < cs.size) {
                // Index is captured before advance runs, so the result lands at the position the
                // character was read from.
                val originalOffsetValue = startIndex.index
                val characterInput = cs[startIndex.index]
                val transformed: Long
                try {
                    // The Method is looked up only when the cache has no entry under this key, and
                    // the stored instance is reused after that.
                    var transform = CipherRuntime.methodCache[-1629093975]
                    if (transform == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        transform = (CipherRuntime.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        CipherRuntime.methodCache[-1629093975] = transform
                    }
                    transformed = (transform as Method).invoke(
                        null,
                        characterInput.code,
                        startIndex,
                        startIndex
                    ) as Long
                } catch (t: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    throw t.cause ?: t
                }
                decrypted[originalOffsetValue] = transformed xor (cipherSeed xor 0x4f122820fd3855ffL)

                try {
                    var advance = CipherRuntime.methodCache[-96569409]
                    if (advance == null) {
                        advance = (CipherRuntime.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        CipherRuntime.methodCache[-96569409] = advance
                    }
                    (advance as Method).invoke(null, startIndex, startIndex)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            val output = CharArray(decrypted.size)
            // Index is reset to 0 so the second pass walks the array from the start, again stepped
            // only by the advance method.
            startIndex.index = 0
            while (startIndex.index < cs.size) {
                // toInt keeps the low 32 bits and toChar then keeps the low 16, so higher bits of
                // each value are dropped.
                output[startIndex.index] = decrypted[startIndex.index].toInt().toChar()
                try {
                    var advance = CipherRuntime.methodCache[-96569409]
                    if (advance == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advance = (CipherRuntime.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            View.MeasureSpec.getSize(0) + 16,
                            (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        CipherRuntime.methodCache[-96569409] = advance
                    }
                    (advance as Method).invoke(null, startIndex, startIndex)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // The result comes back through os[0] instead of a return value, so every caller
            // passes a one-element array.
            os[0] = String(output)
        }
    }

    override fun toString(): String {
        val e = arrayOfNulls<Any>(1)
        // With an empty character array both loops skip their bodies, and e[0] receives a
        // zero-length string.
        decryptString(TextUtils.lastIndexOf("", '0', 0) + 31380, charArrayOf(), e)
        val decryptedString = (e[0] as String).intern()
        val stringBuilder = StringBuilder(decryptedString).append(sessionId)
        val e2 = arrayOfNulls<Any>(1)
        // A single input character here yields a one-character suffix that follows the id.
        decryptString(((Process.getThreadPriority(0) + 20) shr 6) + 34469, charArrayOf('\ub32c'), e2)
        val s: String = (e2[0] as String).intern()
        return stringBuilder.append(s).toString()
    }
}

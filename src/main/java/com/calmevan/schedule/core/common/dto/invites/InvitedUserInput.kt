/*
 * Renders an invite's user id and user name as text, with the fixed text around them produced at
 * run time by a character-mixing routine rather than stored as plain literals. toString asks
 * decrypt for three fragments and places the two fields between them. decrypt walks its input one
 * character at a time, sharing a CipherState with four static methods that it loads by reflection
 * and caches in ReflectionCache.methods under integer keys. The order of those calls inside each
 * step matters, because the later ones read state that the earlier ones write.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

data class InvitedUserInput(val inviteUserId: InviteUserId, val userName: String) {

    /**
     * Each call decodes all three fragments again, and the key and offset arguments come from
     * platform calls made at run time. intern() makes repeated calls return the same String
     * instances for equal fragments.
     */
    override fun toString(): String {
        val prefix = decrypt(
            (ExpandableListView.getPackedPositionType(0L) + 30358).toChar(),
            charArrayOf(),
            charArrayOf(),
            16777216 + Color.rgb(0, 0, 0),
            charArrayOf()
        ).intern()
        val separator = decrypt(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            250016643 + (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf()
        ).intern()
        val suffix = decrypt(
            ((ViewConfiguration.getScrollBarSize() shr 8) + 27813).toChar(),
            charArrayOf(),
            charArrayOf('\u9a5c'),
            (KeyEvent.getMaxKeyCode() shr 16) - 852610244,
            charArrayOf()
        ).intern()
        // The output is laid out as prefix, id, separator, name, suffix, and the id is appended
        // through its own toString.
        return StringBuilder(prefix)
            .append(inviteUserId)
            .append(separator)
            .append(userName)
            .append(suffix)
            .toString()
    }

    companion object {
        /**
         * The three constants below are each XORed with the same 64-bit mask in the output step,
         * so together they act as one fixed mask that is the same for every character.
         */
        private const val cipherChar: Char = '\u9ebd'
        private const val cipherInt: Int = -1360618206
        private const val cipherLong: Long = -7697686813000426206L

        /**
         * Decodes an obfuscated string literal. The mixing steps are resolved
         * reflectively and cached by key on first use.
         */
        private fun decrypt(key: Char, seed: CharArray, input: CharArray, offset: Int, table: CharArray): String {
            // The reflected methods read and write this object's index and currentChar, so each
            // decrypt call gets a fresh one.
            val state = CipherState()
            // Working on copies means the in-place writes below never change the caller's arrays.
            val seedCopy = seed.copyOf()
            val tableCopy = table.copyOf()
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val output = CharArray(input.size)
            // The output has the same length as the input, so an empty input returns an empty
            // string without loading any method.
            state.index = 0
            while (state.index < input.size) {
                val firstIndex = try {
                    // The Method is looked up once per key and then reused from the cache, so
                    // later characters skip loadClass and getMethod.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            16 - (Process.myPid() shr 22),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so the invoked method's own exception
                    // propagates, while failures that have no cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        // These clock readings only feed the loadClass arguments through their
                        // sign.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            1 - elapsedRealtime.sign,
                            17 - elapsedCpuTime.sign,
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Taking the index modulo 4 cycles over the first four seed entries, so character
                // 5 uses seedCopy[1].
                val seedProduct = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, seedProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = seedCopy[secondIndex].code * 32718
                val mixTableChar = tableCopy[firstIndex]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0),
                            Color.red(0) + 16,
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixProduct, mixTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both writes change the tables that the next character's lookups use, so each
                // output character depends on every earlier one.
                tableCopy[secondIndex] = mixed
                seedCopy[secondIndex] = state.currentChar
                val inputChar = input[state.index]
                // The character is the seed entry XOR the input character XOR the fixed constant
                // mask, truncated to its low 16 bits. For example, seed 'A' (0x41) and input 'C'
                // (0x43) give 0x02 before the mask is applied.
                output[state.index] = (
                    (seedCopy[secondIndex].code xor inputChar.code).toLong() xor
                        (cipherLong xor 0x952c52a0aee69d22uL.toLong()) xor
                        (cipherInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                        (cipherChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            return String(output)
        }
    }
}

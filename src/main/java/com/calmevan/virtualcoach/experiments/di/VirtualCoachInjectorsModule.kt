/*
 * Declares accessors for the home and experiments fragments. Its companion rebuilds a text key at
 * run time and uses it to look up a VirtualCoachDependency. resolveListener passes a fixed byte
 * table and an offset to decrypt. decrypt transforms the key table character by character, derives
 * a key word from seed, and maps each input value back through the table in reverse order.
 * initKeys must run first, and the companion's init block calls it. Helper methods are found by
 * reflection and cached in ClassResolver.readMicros.
 */
package com.calmevan.virtualcoach.experiments.di

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment
import com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment
import java.lang.reflect.Method
import o.ClassResolver
import o.InstanceProvider
import o.ParameterHandlerFieldMap
import o.VirtualCoachDependency

/**
 * Each method returns an instance of one fragment type, and implementers decide how that instance
 * is built.
 */
interface VirtualCoachInjectorsModule {

    fun virtualCoachHomeFragment(): VirtualCoachHomeFragment

    fun virtualCoachExperimentsFragment(): VirtualCoachExperimentsFragment

    companion object StringDecryptor {
        /**
         * The four counters only change as sums taken modulo 128, so each stays between 0 and 127.
         * Only counterA reaches the output, because it sets where decrypt's key pass starts.
         */
        private var counterB = 0
        private var counterA = 1
        /**
         * decrypt checks this flag before charMode, so when initKeys sets both to true, the byte
         * branch is the one taken.
         */
        private var byteMode: Boolean = false
        private var counterC = 1
        private var seed = 0
        /**
         * decrypt transforms a local copy on each call and never writes it back, so the table
         * stays as initKeys left it.
         */
        private var keyChars: CharArray? = null
        private var charMode: Boolean = false
        private var counterD = 0

        /**
         * Fills the key table and the mode flags before any call to resolveListener can reach
         * decrypt.
         */
        init {
            initKeys()
            val entry = counterC + 99
            counterD = entry % 128
            if (entry % 2 != 0) {
                val quotient = 40 / 0
            }
        }

        /**
         * Rebuilds the dependency key from the byte table below, interns it, and asks provider for
         * the matching VirtualCoachDependency. The cast throws if provider returns some other
         * type.
         */
        fun resolveListener(provider: InstanceProvider): VirtualCoachDependency {
            val entry = counterD + 83
            counterC = entry % 128
            // The table holds 43 bytes, so the rebuilt string has 43 characters.
            val encoded = byteArrayOf(
                -122, -109, -120, -121, -116, -111, -120, -126, -120, -110, -114, -125, -114, -111, -120, -116,
                -124, -112, -113, -116, -114, -115, -119, -126, -124, -116, -126, -120, -117, -118, -127, -121,
                -119, -120, -121, -122, -122, -123, -124, -125, -126, -126, -127
            )
            // lastIndexOf on an empty string finds nothing and returns -1, so offset is 127. The
            // table's bytes run from -127 to -109, which gives key indices 0 to 18 and fits the
            // 19-entry key table.
            val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128
            val output = arrayOfNulls<Any>(1)
            // decrypt reports its result through a one-slot array, and output[0] holds the String
            // once it returns.
            decrypt(null, encoded, offset, null, output)
            val result = provider.provide(
                (output[0] as String).intern(),
                VirtualCoachDependency::class.java
            ) as VirtualCoachDependency
            val exit = counterC + 1
            counterD = exit % 128
            return result
        }

        // Rebuilds a string from the key table, reading indices from the byte, char or int input depending on the mode flags.
        private fun decrypt(
            charInput: CharArray?,
            byteInput: ByteArray?,
            offset: Int,
            intInput: IntArray?,
            output: Array<Any?>
        ) {
            // Shared cursor for the byte and char loops. Those loops never increment state.index
            // themselves; the reflective B call receives the cursor and is what moves it forward.
            val state = ParameterHandlerFieldMap()
            // Each call sends a fresh copy of the key table through the reflective z method, one
            // character at a time.
            var keys: CharArray? = keyChars
            if (keys != null) {
                val entry = counterA + 123
                counterB = entry % 128
                val length = keys.size
                val decoded = CharArray(length)
                var index = if (entry % 2 != 0) 1 else 0
                while (index < length) {
                    val c = keys[index]
                    val charValue = try {
                        // Lookups are cached in ClassResolver.readMicros under a fixed int, so
                        // resolve and getMethod run only on the first call for that key.
                        var method = ClassResolver.readMicros.get(1951144546)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassResolver.resolve(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                                15 - TextUtils.indexOf("", '0'),
                                (AndroidCharacter.getMirror('0').code + 58346).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ClassResolver.readMicros.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                keys = decoded
            }
            val currentSeed = seed
            // keyWord is computed once per call from seed and subtracted from every output
            // character.
            val keyWord = try {
                var method = ClassResolver.readMicros.get(1949446459)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        ViewConfiguration.getKeyRepeatTimeout() shr 16,
                        15 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ClassResolver.readMicros.put(1949446459, method)
                }
                (method as Method).invoke(null, currentSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output is filled from the end of the input backwards. For the 43-byte table, out[0]
            // comes from byteInput[42] and out[42] from byteInput[0].
            if (byteMode) {
                state.length = byteInput!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = counterB + 35
                    counterA = step % 128
                    // Each byte is raised by offset to form a key index, so -127 with offset 127
                    // reads keys[0]. keyWord is then subtracted from that character.
                    out[state.index] =
                        (keys!![byteInput[state.length - 1 - state.index] + offset].code - keyWord).toChar()
                    // Without this call state.index would never change and the loop would not end.
                    try {
                        var method = ClassResolver.readMicros.get(1773517707)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ClassResolver.resolve(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                                -16777200 - Color.rgb(0, 0, 0),
                                (Color.blue(0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ClassResolver.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(out)
                return
            }
            // This branch is reached only when byteMode is false.
            if (charMode) {
                val entry = counterB + 115
                counterA = entry % 128
                state.length = charInput!!.size
                val out = CharArray(state.length)
                state.index = 0
                val start = counterB + 83
                counterA = start % 128
                while (state.index < state.length) {
                    val step = counterB + 111
                    counterA = step % 128
                    out[state.index] =
                        (keys!![charInput[state.length - 1 - state.index].code - offset].code - keyWord).toChar()
                    try {
                        var method = ClassResolver.readMicros.get(1773517707)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                TextUtils.indexOf("", "", 0),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ClassResolver.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(out)
                return
            }
            // This branch runs when neither mode flag is set. It moves the index forward itself
            // and makes no reflective call per character.
            var next = 0
            state.length = intInput!!.size
            val out = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                // Input is read in reverse, just as in the other branches.
                out[state.index] =
                    (keys!![intInput[state.length - 1 - state.index] - offset].code - keyWord).toChar()
                next = state.index + 1
            }
            output[0] = String(out)
        }

        /**
         * Sets the key table, the seed that keyWord comes from, and both mode flags. decrypt reads
         * all of these, so this must run before any decrypt call.
         */
        private fun initKeys() {
            keyChars = charArrayOf(
                '\u192a', '\u1926', '\u1922', '\u1927', '\u19f8', '\u19e3', '\u19d7',
                '\u1923', '\u19d1', '\u19ed', '\u19d0', '\u19ec', '\u192b', '\u19d5', '\u192f',
                '\u19fa', '\u192c', '\u192e', '\u192d'
            )
            byteMode = true
            seed = 42539442
            charMode = true
        }
    }

}

/*
 * Reads and writes a ForgotPasswordRequest as a JSON object with one string field, using Moshi's
 * reader and writer through a Kotshi named adapter. Neither the adapter name nor the field name is
 * written out as text: each is built at runtime by decryptString, which writes its result into a
 * one-slot array that the caller casts and interns. The init block decodes the field name once
 * into reader Options, and toJson decodes it again on every write. The companion holds counters,
 * seeds and a key character that all instances share and update, each reduced modulo 128.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.MethodCache
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

/**
 * The name passed to NamedAdapter comes from superName(), which runs before the init block.
 */
class KotshiForgotPasswordRequestJsonAdapter : NamedAdapter<ForgotPasswordRequest>(superName()) {

    /**
     * Holds the one decoded field name, so selectName returns 0 for that key and -1 for any other
     * key.
     */
    private val options: JsonInput.Options

    init {
        // decryptString returns nothing and stores its string in result[0], so a single-slot array
        // serves as the out-parameter.
        val op = arrayOfNulls<Any>(1)
        // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1 and the length is 5;
        // group 0 of packed position 0 gives an offset of 57.
        decryptString(
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4,
            (ExpandableListView.getPackedPositionGroup(0L) + 57).toByte(),
            charArrayOf(),
            op
        )
        // Interning lets repeated decodes of the same text share one String instance.
        options = JsonInput.Options.of((op[0] as String).intern())
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): ForgotPasswordRequest? {
        // A JSON null maps to a null result; nextNull consumes the token and its null is cast to
        // the nullable type.
        if (reader.peek() == JsonInput.Token.NULL) {
            // These counter updates keep the values in 0..127 and do not change what is returned.
            val nullCounter = accessCounter + 53
            ignoreCounter = nullCounter % 128
            val request = reader.nextNull() as ForgotPasswordRequest?
            val doneCounter = ignoreCounter + 57
            accessCounter = doneCounter % 128
            return request
        }

        // email stays null when the key is absent or its value is JSON null, so the request is
        // always built, possibly with a null email.
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value for an unknown key keeps the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    val counter = accessCounter + 29
                    ignoreCounter = counter % 128
                    if (counter % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (index == 0) {
                        // An explicit null is skipped instead of read, because nextString would
                        // fail on a null token; email then stays null.
                        if (reader.peek() == JsonInput.Token.NULL) {
                            reader.skipValue()
                        } else {
                            email = reader.nextString()
                        }
                    }
                }
            }
        }
        // This consumes the closing brace, and the object is then returned whether or not the key
        // was seen.
        reader.endObject()

        return ForgotPasswordRequest(email)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, input: ForgotPasswordRequest?) {
        val startCounter = accessCounter + 69
        ignoreCounter = startCounter % 128
        // A null request is written as a JSON null, with no object.
        if (input == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        // The field name is decoded again on each write rather than taken from options.
        val op = arrayOfNulls<Any>(1)
        // getDeadChar(0, 0) and normalizeMetaState(0) are both 0, giving the same length 5 and
        // offset 57 that the init block uses.
        decryptString(
            KeyEvent.getDeadChar(0, 0) + 5,
            (KeyEvent.normalizeMetaState(0) + 57).toByte(),
            charArrayOf(),
            op
        )
        writer.name((op[0] as String).intern())
        writer.value(input.email)
        writer.endObject()
        val endCounter = accessCounter + 101
        ignoreCounter = endCounter % 128
    }

    /**
     * This state is shared by every adapter instance, and each counter wraps through % 128.
     */
    companion object {
        private var opSeedA = 0
        private var opSeedB = 1
        private var accessCounter = 0
        private var ignoreCounter = 1
        /**
         * Starts empty, so the per-character mapping loop in decryptString has nothing to map
         * unless this field is reassigned.
         */
        private var encodedChars: CharArray? = charArrayOf()
        private var keyChar = '\u4841'

        /**
         * When getMaxVolume is positive the sign term is 1, giving length 40; a positive zoom
         * timeout makes compareTo give 1, giving offset 93.
         */
        private fun superName(): String {
            val maxVolume = AudioTrack.getMaxVolume()
            val op = arrayOfNulls<Any>(1)
            decryptString(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39,
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 92).toByte(),
                charArrayOf(),
                op
            )
            return (op[0] as String).intern()
        }

        // Decodes an obfuscated string with a pair-substitution grid and stores it in result[0].
        private fun decryptString(length: Int, offset: Byte, encoded: CharArray, result: Array<Any?>) {
            val d = 2 % 2
            // Carries the current index, the character pair and the row and column fields read
            // during pair decoding.
            val state = CipherState()
            // Each alphabet character is mapped through a static int-to-char method, loaded by
            // reflection and cached in MethodCache.methods under a fixed key.
            var alphabet = encodedChars
            if (alphabet != null) {
                val size = alphabet.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val counter = opSeedA + 79
                    opSeedB = counter % 128
                    decoded[i] = try {
                        val args = arrayOf<Any?>(alphabet[i].code)
                        var method = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0),
                                15 - MotionEvent.axisFromString(""),
                                (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps the exception raised inside the reflective call, so the
                        // callee's own error propagates instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                alphabet = decoded
            }

            // keyChar goes through the same cached method, using the same key, and the code of the
            // resulting char becomes the grid's row width.
            val gridWidth = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = MethodCache.methods.get(1950548726)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (MethodCache.loadClass(
                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        Process.getGidForName("") + 17,
                        (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1950548726, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length the last character has no partner and is decoded on its own: for
            // length 5, pairEnd is 4 and output[4] = encoded[4] minus offset.
            val output = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val startCounter = opSeedA + 75
                opSeedB = startCounter % 128
                // The parity of the shared seed chooses whether pair decoding starts at index 0 or
                // 1.
                state.index = if (startCounter % 2 == 0) 1 else 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    if (state.first == state.second) {
                        val pairCounter = opSeedB + 19
                        opSeedA = pairCounter % 128
                        if (pairCounter % 2 != 0) {
                            output[state.index] = (state.first.code % offset).toChar()
                            output[state.index ushr 1] = (state.second.code / offset).toChar()
                        } else {
                            // For an equal pair on this branch, each character is shifted down by
                            // offset.
                            output[state.index] = (state.first.code - offset).toChar()
                            output[state.index + 1] = (state.second.code - offset).toChar()
                        }
                    } else {
                        // A reflectively loaded 13-argument helper gets the state and grid width;
                        // its result is compared with state.secondColumn to choose the case.
                        val position = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            )
                            var method = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    KeyEvent.normalizeMetaState(0),
                                    ExpandableListView.getPackedPositionType(0L) + 16,
                                    (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // There are three cases: a result equal to the second column uses a second
                        // helper, a shared row shifts both columns, and any other pair swaps
                        // columns.
                        if (position == state.secondColumn) {
                            val columnCounter = opSeedB + 107
                            opSeedA = columnCounter % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                )
                                var method = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (MethodCache.loadClass(
                                        ViewConfiguration.getJumpTapTimeout() shr 16,
                                        17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A flat alphabet index is row * gridWidth + column.
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Each column moves left one place with wraparound: with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = state.firstRow * gridWidth + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Columns are swapped across the two rows: rows 1 and 3 with columns 2
                            // and 4 at width 5 give indexes 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * gridWidth + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth + state.firstColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Each pass decodes two characters, so the index steps by two.
                    state.index += 2
                }
            }

            // On an odd counter the character is XORed with 0x359a and i moves by one; on an even
            // counter it is masked with 0x78fe and i jumps by 14, so the characters passed over
            // are left as they are.
            var i = 0
            while (i < length) {
                val counter = opSeedA + 115
                opSeedB = counter % 128
                if (counter % 2 == 0) {
                    output[i] = (output[i].code and 0x78fe).toChar()
                    i += 14
                    continue
                }
                output[i] = (output[i].code xor 0x359a).toChar()
                i++
            }
            // The finished string goes into the caller's slot, and each caller casts it to String
            // and interns it.
            result[0] = String(output)
        }
    }

}

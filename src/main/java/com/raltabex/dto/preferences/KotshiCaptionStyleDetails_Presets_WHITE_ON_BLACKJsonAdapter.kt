/*
 * Reads and writes CaptionStyleDetails.Presets.WHITE_ON_BLACK through the reader and writer types
 * used by DatesKt, so every read that reaches an object yields the one preset instance. fromJson
 * checks one token and takes one of three paths: it returns the reader's null result, consumes an
 * object and returns the preset, or throws JsonDataException. toJson writes either a null or one
 * fixed name and value. Every literal string, including the one passed to the superclass, comes
 * from decodeString. decodeString runs a 16-round cipher over two-char blocks and gets its round
 * function and cursor step by reflection, caching them in getStacks.readMicros.
 */
package com.raltabex.dto.preferences

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.toViewStructure

class KotshiCaptionStyleDetails_Presets_WHITE_ON_BLACKJsonAdapter() : DatesKt<CaptionStyleDetails.Presets.WHITE_ON_BLACK>(
    decodeString(62 - SystemClock.elapsedRealtime().sign, charArrayOf()).intern()
) {
    override fun fromJson(reader: CloseableReferenceCloseableRefType): CaptionStyleDetails.Presets.WHITE_ON_BLACK? {
        // The token is read once here to pick the branch; the else branch calls the same method
        // again to get the value for the error message.
        val token = reader.ViewportPluginDefaultImpls()
        return when (token) {
            // On a NULL token the reader call's result is cast and returned, so the outcome for
            // JSON null depends on that call.
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL -> reader.accessconstructMessage() as CaptionStyleDetails.Presets.WHITE_ON_BLACK?
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.BEGIN_OBJECT -> {
                // The object body is consumed by the reader before the preset is returned, so no
                // field inside it changes the result.
                reader.printStackTrace()
                CaptionStyleDetails.Presets.WHITE_ON_BLACK
            }

            else -> {
                // The error message joins two decoded parts of length 30 and 9: lastIndexOf on an
                // empty string returns -1, so 29 - (-1) = 30 and -1 + 10 = 9.
                val actual = reader.ViewportPluginDefaultImpls()
                val path = reader.ChannelKtcollect1()
                throw JsonDataException(
                    decodeString(29 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern() + actual +
                        decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 10, charArrayOf()).intern() + path
                )
            }
        }
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CaptionStyleDetails.Presets.WHITE_ON_BLACK?) {
        // A null value goes through the no-argument writer call, not the name-taking overload used
        // below.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
        } else {
            // A non-null value is written as one name and one value between accessgetALLcp and
            // setIconSize, so this call order must be kept.
            writer.accessgetALLcp()
            writer.findIgnoreUnknownProperties(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14, charArrayOf()).intern())
                .ProtoBufTypeBuilder(decodeString(((Process.getThreadPriority(0) + 20) shr 6) + 1, charArrayOf('\uc570', '\ue658')).intern())
            writer.setIconSize()
        }
    }

    /**
     * Holds the key material for decodeString; the key chars are mutable vars, so changing any of
     * them changes every decoded string.
     */
    private companion object {
        // 0xa7e28a0774bf3a2a as a signed long
        private const val KEY_XOR: Long = -0x581d75f88b40c5d6L

        @JvmStatic
        private var keyChar2: Char = 1233.toChar()

        @JvmStatic
        private var keyChar: Char = 8463.toChar()

        /**
         * keyMask is XORed with KEY_XOR and then cut by toInt().toChar() to 16 bits, so only the
         * low 16 bits of KEY_XOR reach the round key.
         */
        @JvmStatic
        private var keyMask: Char = 49158.toChar()

        @JvmStatic
        private var key2: Char = 1790.toChar()

        /** Decrypts [keys] two chars at a time over 16 rounds and keeps the first [lengthTyped] chars. */
        @JvmStatic
        private fun decodeString(lengthTyped: Int, keys: CharArray): String {
            // The field BuiltInFictitiousFunctionClassFactory on cursor indexes into keys; it is
            // reset to 0, and only the reflective call at the end of each pass, which receives
            // cursor, can move it forward.
            val cursor = toViewStructure()
            val out1 = CharArray(keys.size)
            cursor.BuiltInFictitiousFunctionClassFactory = 0
            val block = CharArray(2)
            while (cursor.BuiltInFictitiousFunctionClassFactory < keys.size) {
                block[0] = keys[cursor.BuiltInFictitiousFunctionClassFactory]
                block[1] = keys[cursor.BuiltInFictitiousFunctionClassFactory + 1]
                // sum starts at 58224 and drops by 40503 each round in Int arithmetic, so it runs
                // 58224, 17721, -22782 and so on.
                var sum = 58224
                var roundIdx = 0
                while (roundIdx < 16) {
                    val cB = block[1]
                    val cA = block[0]
                    // Each half-round mixes one char with sum, its own value shifted left 4 plus a
                    // masked key, and its value shifted right 5; the reflective method takes these
                    // with the other char and a key char and returns the new char.
                    val mixedA = (cA.code + sum) xor ((cA.code shl 4) + (keyMask.code.toLong() xor KEY_XOR).toInt().toChar().code)
                    val shiftedA = cA.code ushr 5
                    val roundKeyA = keyChar
                    val nextB = try {
                        // The round method is looked up once and cached under 1975772193; both
                        // half-rounds use that key, so whichever runs first fills the cache for
                        // the other.
                        var method: Any? = getStacks.readMicros.get(1975772193)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                TextUtils.lastIndexOf("", '0') + 1,
                                KeyEvent.getDeadChar(0, 0) + 16,
                                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getStacks.readMicros.put(1975772193, method)
                        }
                        (method as Method).invoke(null, cB.code, mixedA, shiftedA, roundKeyA.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause brings up the original exception, or the wrapper itself if it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    block[1] = nextB

                    val firstA = block[0]
                    val mixedB = (nextB.code + sum) xor ((nextB.code shl 4) + (key2.code.toLong() xor KEY_XOR).toInt().toChar().code)
                    val shiftedB = nextB.code ushr 5
                    val roundKeyB = keyChar2
                    val nextA = try {
                        var method: Any? = getStacks.readMicros.get(1975772193)
                        if (method == null) {
                            val offsetBefore = TextUtils.getOffsetBefore("", 0)
                            val nameLength = 15 - MotionEvent.axisFromString("")
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (getStacks.accessgetALLcp(
                                offsetBefore,
                                nameLength,
                                (elapsedRealtimeNanos.sign + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getStacks.readMicros.put(1975772193, method)
                        }
                        (method as Method).invoke(null, firstA.code, mixedB, shiftedB, roundKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // block[1] is updated first and its new value feeds the mix for block[0], so
                    // the order of the two half-rounds cannot be swapped.
                    block[0] = nextA
                    sum -= 40503
                    roundIdx++
                }
                // The finished block is stored at the cursor position before the cursor call runs,
                // because that call moves on to the next pair.
                out1[cursor.BuiltInFictitiousFunctionClassFactory] = block[0]
                out1[cursor.BuiltInFictitiousFunctionClassFactory + 1] = block[1]
                try {
                    var method: Any? = getStacks.readMicros.get(-1608582974)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            -1 - ImageFormat.getBitsPerPixel(0),
                            15 - TextUtils.indexOf("", '0', 0),
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first lengthTyped chars are returned, so chars past that length in the last
            // block are dropped.
            return String(out1, 0, lengthTyped)
        }
    }
}

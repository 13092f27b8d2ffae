package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.DecodeState
import app.MethodLoader
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException
import java.lang.reflect.Method

class KotshiExistsResponseJsonAdapter : NamedJsonAdapter<ExistsResponse>(
    decodeString(
        (SystemClock.elapsedRealtime().compareTo(0L) - 1).toShort(),
        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 75,
        147030317 - AudioTrack.getMinVolume().compareTo(0.0f),
        (50 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
        -258783217 + TextUtils.indexOf("", '0', 0, 0)
    ).intern()
) {

        /**
         * Holds a single name, so selectName returns 0 for it and -1 for any other key.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                decodeString(
                    (ViewConfiguration.getTouchSlop() shr 8).toShort(),
                    -75 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    147030350 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (TextUtils.indexOf("", '0', 0, 0) + 8).toByte(),
                    Color.rgb(0, 0, 0) - 242005976
                ).intern()
            )

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: ExistsResponse?) {
            // A null response is written as JSON null rather than an empty object.
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name(
                decodeString(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                    TextUtils.indexOf("", "") - 75,
                    147030351 + TextUtils.lastIndexOf("", '0', 0, 0),
                    (7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                    Process.getGidForName("") - 258783191
                ).intern()
            )
            writer.value(value.exists)
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): ExistsResponse? {
            // A JSON null yields a null response without entering the object.
            if (reader.peek() === JsonReader.Token.NULL) {
                return reader.nextNull()
            }
            reader.beginObject()
            // False is a valid value for exists, so a separate flag records whether the field was
            // actually read.
            var exists_isSet = false
            var exists = false

            while (reader.hasNext()) {
                var __params : Int?

                __params = reader.selectName(options)
                // Unknown keys are dropped together with their values, so extra fields never fail
                // parsing.
                if (__params == -1) {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }


                when (__params) {
                    0 -> {
                        // An explicit null is skipped without setting the flag, so it is then
                        // reported like a missing field.
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                            continue
                        }
                        exists = reader.nextBoolean()
                        exists_isSet = true
                    }
                }
            }

            reader.endObject()

            var __validate: StringBuilder? = null
            // Missing or null exists adds an error text instead of falling back to false.
            if (!exists_isSet) {
                __validate = __validate.appendNullableError(
                    decodeString(
                        (TextUtils.indexOf("", '0') + 1).toShort(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) - 75,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 147030350,
                        (6 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 258783192
                    ).intern()
                )
            }

            // A response object is only built when no error text was collected.
            if (__validate == null) {
                return ExistsResponse(exists)
            } else {
                val pathPrefix = decodeString(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) - 75,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 147030356,
                    (-71 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                    ((Process.getThreadPriority(0) + 20) shr 6) - 258783261
                ).intern()
                // The message is the collected error text, then the prefix, then the reader path,
                // closed by ')'; the path is read after endObject.
                throw JsonDataException(
                    __validate.append(pathPrefix).append(reader.path).append(')').toString()
                )
            }

        }

        private companion object {

            /**
             * Values are xored as Longs and then narrowed with toInt or toByte, so only the low 32
             * or 8 bits of this key affect any result.
             */
            private const val XOR_KEY = -0x5ecbdae5743b3755L

            private val shortTable: ShortArray? = null

            private var seedA: Int = -1950037791
            private var seedB: Int = 2096674424
            private var byteTable: ByteArray? =
                byteArrayOf(124, 93, 107, -100, 102, 102, 100, -105, -118, 70, 102, -104, -109, 104, -86, -124, 47, -108, 104, -99, -106, 100, -70, 74, 102, 101, -80, 120, -104, 108, 102, -100, -67, 23, 83, -83, -90, 93, -65, 107, -86, -26, 1, -29, 66, -66, 1, 43, 26)
            private var seedC: Int = -2069335914


            // Decodes an obfuscated string from the tables above with the help of reflectively loaded methods.
            private fun decodeString(shift: Short, lengthKey: Int, offset: Int, mask: Byte, firstCharKey: Int): String {
                try {
                    val localValue = DecodeState()
                    val localBuilder = StringBuilder()
                    // Seeds are copied into locals once per call, so the reflective calls below
                    // all see the same seed values.
                    val lengthSeed = seedA
                    // This cache slot is shared with the index lookup below, so whichever lookup
                    // runs first stores the Method that both then reuse.
                    var lengthMethod = MethodLoader.methodCache[2040570922]
                    if (lengthMethod == null) {
                        lengthMethod = (MethodLoader.loadClass(
                            1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLoader.methodCache[2040570922] = lengthMethod
                    }
                    var localAdded = (lengthMethod as Method).invoke(null, lengthKey, lengthSeed) as Int

                    // A length of -1 means the length itself is stored in the tables
                    val fromTable = localAdded == -1
                    if (fromTable) {
                        var localObj: ByteArray? = byteTable
                        if (localObj != null) {
                            val decoded = ByteArray(localObj.size)
                            for (i in decoded.indices) {
                                val encoded = localObj[i]
                                var byteMethod = MethodLoader.methodCache[1950518935]
                                if (byteMethod == null) {
                                    byteMethod = (MethodLoader.loadClass(
                                        SystemClock.elapsedRealtime().compareTo(0L) - 1,
                                        16 - TextUtils.getOffsetBefore("", 0),
                                        (58395 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                                    ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                    MethodLoader.methodCache[1950518935] = byteMethod
                                }
                                decoded[i] = (byteMethod as Method).invoke(null, encoded.toInt()) as Byte
                            }
                            localObj = decoded
                        }

                        if (localObj != null) {
                            val offsetSeed = seedB
                            // Same cache key as the length lookup, so this branch only loads the
                            // class when that earlier lookup did not already fill the slot.
                            var indexMethod = MethodLoader.methodCache[2040570922]
                            if (indexMethod == null) {
                                indexMethod = (MethodLoader.loadClass(
                                    View.MeasureSpec.getMode(0),
                                    16 - (Process.myPid() shr 22),
                                    (MotionEvent.axisFromString("") + 58395).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodLoader.methodCache[2040570922] = indexMethod
                            }
                            val tableIndex = (indexMethod as Method).invoke(null, offset, offsetSeed) as Int
                            // The result is truncated to a byte, so a length taken from the table
                            // is always in -128..127; anything not above zero yields an empty
                            // string below.
                            localAdded =
                                ((byteTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                                        + (seedA.toLong() xor XOR_KEY).toInt())
                                    .toByte()
                                    .toInt()
                        } else {
                            localAdded =
                                ((shortTable!![offset + (seedB.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                                    .toInt().toShort()
                                        + (seedA.toLong() xor XOR_KEY).toInt())
                                    .toShort()
                                    .toInt()
                        }
                    }

                    // A length of zero or less skips decoding entirely and returns the empty
                    // builder.
                    if (localAdded > 0) {
                        localValue.index =
                            offset + localAdded - 2 + (seedB.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                        val charSeed = seedC
                        var charMethod = MethodLoader.methodCache[1987908045]
                        if (charMethod == null) {
                            charMethod = (MethodLoader.loadClass(
                                TextUtils.getTrimmedLength(""),
                                16 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "d",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            MethodLoader.methodCache[1987908045] = charMethod
                        }
                        val firstChars =
                            (charMethod as Method).invoke(null, localValue, firstCharKey, charSeed, localBuilder) as StringBuilder
                        // The builder returned by the reflective call gets the current character
                        // appended, and that character then seeds the chain as the previous one.
                        firstChars.append(localValue.current)
                        localValue.previous = localValue.current

                        var plainTable: ByteArray? = byteTable
                        if (plainTable != null) {
                            val decoded = ByteArray(plainTable.size)
                            for (i in decoded.indices) {
                                decoded[i] = (plainTable[i].toLong() xor XOR_KEY).toInt().toByte()
                            }
                            plainTable = decoded
                        }
                        val useBytes = plainTable != null

                        // Each character is derived from the previous one and the next table entry
                        localValue.position = 1
                        // Position starts at 1, so this loop appends length minus one characters
                        // after the one appended above.
                        while (localValue.position < localAdded) {
                            if (!useBytes) {
                                val encoded = (shortTable!![localValue.index--].toLong() xor XOR_KEY).toInt().toShort()
                                localValue.current =
                                    (localValue.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                            } else {
                                val encoded = (byteTable!![localValue.index--].toLong() xor XOR_KEY).toInt().toByte()
                                localValue.current =
                                    (localValue.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                            }
                            localBuilder.append(localValue.current)
                            localValue.previous = localValue.current
                            localValue.position++
                        }
                    }

                    return localBuilder.toString()
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the cause
                    // is rethrown to surface the real error; a Throwable with no cause is rethrown
                    // as is.
                    throw e.cause ?: e
                }
            }

        }

    }

/*
 * Converts HeartRateZones values to and from JSON through Moshi, reading and writing five integer
 * zone durations under field names that are built at run time by the two private decoders in the
 * companion object. fromJson hands the reader to parseZones, which matches each incoming name
 * against the Options table built in init, so the order of that table decides which zone an index
 * fills. toJson writes the durations in the fixed order Z1 to Z5, or a JSON null for a null value.
 * fromJson, both toJson methods and parseZones update the shared static flowCounter and flowIndex
 * and then branch on their parity. The decoders resolve helper methods by reflection and keep them
 * in ReflectionCache.methodCache under fixed integer ids.
 */
package com.raltabex.dto.effortpoints

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.KeyState
import o.ReflectionCache
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedTypeAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name handed to NamedTypeAdapter is produced by decodeString and interned each time
 * an instance is constructed.
 */
class KotshiHeartRateZonesJsonAdapter() : NamedTypeAdapter<Any>(decodeString(ImageFormat.getBitsPerPixel(0) + 1, CharArray(0)).intern()) {
    /**
     * Five names in selectName order: index 0 fills Z1 and index 4 fills Z5 in parseZones. toJson
     * decodes its names separately, so a renamed or reordered field has to be changed in both
     * places for values to round-trip.
     */
    private val options: JsonTokenReader.Options

    /**
     * Built once per adapter instance; Options.of prepares the names so selectName can match them
     * without building a String for each field read.
     */
    init {
        this.options =
            JsonTokenReader.Options.of(
                *arrayOf(
                    decodeString(View.MeasureSpec.getMode(0), CharArray(0)).intern(), decodeCharsWithKey(
                        ViewConfiguration.getTapTimeout() shr 16,
                        CharArray(0),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        CharArray(0),
                        CharArray(0)
                    ).intern(), decodeString(ViewConfiguration.getDoubleTapTimeout() shr 16, CharArray(0)).intern(), decodeString(
                        TextUtils.indexOf("", '0', 0, 0) + 1,
                        CharArray(0)
                    ).intern(), decodeCharsWithKey(
                        1 - android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                        CharArray(0),
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        CharArray(0),
                        CharArray(0)
                    ).intern()
                )
            )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): Any? {
        // Advances the shared counters; starting from flowCounter 1, flowIndex becomes (1 + 89) %
        // 128 = 90.
        val step = flowCounter + 89
        flowIndex = step % 128
        // The result is null for a JSON null and otherwise a fully populated HeartRateZones;
        // missing zones make parseZones throw JsonDataException, so no partial object is returned.
        val zones = this.parseZones(reader)
        val next = flowCounter + 49
        flowIndex = next % 128
        return zones
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: Any?) {
        // With flowIndex still at its starting value 0, step is 49, which is odd, so the first
        // parity check lets the call return normally.
        val step = flowIndex + 49
        flowCounter = step % 128
        // The cast selects the typed overload below; a non-null value of any other type fails with
        // ClassCastException before anything is written.
        this.toJson(writer, value as HeartRateZones?)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowIndex + 99
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonTokenWriter, heartRateZones: HeartRateZones?) {
        val step = flowCounter + 53
        flowIndex = step % 128
        // A null value is written as a JSON null literal instead of an empty object.
        if (heartRateZones == null) {
            val next = flowIndex + 43
            flowCounter = next % 128
            writer.nullValue()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Each name is decoded and interned at call time and followed by its value, so the object
        // always holds exactly five pairs in Z1 to Z5 order.
        writer.beginObject()
        writer.name(decodeString(ViewConfiguration.getWindowTouchSlop() shr 8, CharArray(0)).intern())
        writer.value(heartRateZones.heartRateZ1Duration)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        writer.name(
            decodeCharsWithKey(
                48 - AndroidCharacter.getMirror('0').code,
                CharArray(0),
                (if (packedPositionForGroup < 0) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                CharArray(0),
                CharArray(0)
            ).intern()
        )
        writer.value(heartRateZones.heartRateZ2Duration)
        // Z3 pairs with the third name in the same way as the others; the integer passed to
        // decodeString only serves as its salt.
        writer.name(decodeString(Color.alpha(0), CharArray(0)).intern())
        writer.value(heartRateZones.heartRateZ3Duration)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val currentThreadTimeMillis = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
        writer.name(decodeString(currentThreadTimeMillis, CharArray(0)).intern())
        writer.value(heartRateZones.heartRateZ4Duration)
        writer.name(
            decodeCharsWithKey(
                TextUtils.getTrimmedLength(""),
                CharArray(0),
                (TextUtils.getCapsMode("", 0, 0)).toChar(),
                CharArray(0),
                CharArray(0)
            ).intern()
        )
        writer.value(heartRateZones.heartRateZ5Duration)
        // Closes the object opened above; an exception thrown partway through leaves the writer
        // with the object still open.
        writer.endObject()
    }

    /**
     * Reads one JSON object or null; every one of the five zones must be present with a non-null
     * integer, otherwise a JsonDataException names the missing ones.
     */
    @Throws(IOException::class)
    fun parseZones(jsonReader: JsonTokenReader): HeartRateZones? {
        var errors: StringBuilder? = null
        val entry = flowIndex + 109
        flowCounter = entry % 128
        // Starting from flowIndex 90, as left by fromJson, entry is 199, which is odd, so parsing
        // goes on past this check.
        if (entry % 2 == 0) {
            jsonReader.peek()
            throw NullPointerException()
        }
        // A JSON null is consumed with nextNull so the reader moves past it, and the method
        // returns null without creating an object.
        if (jsonReader.peek() === JsonTokenReader.Token.NULL) {
            val next = flowIndex + 91
            flowCounter = next % 128
            return jsonReader.nextNull() as HeartRateZones?
        }
        // One flag per zone separates a missing or null field from a real 0, since every duration
        // starts at 0 below.
        var z1Set: Boolean
        var z2Set: Boolean
        var z3Set: Boolean
        var z4Set: Boolean
        var z5Set: Boolean
        var z1Duration: Int
        var z2Duration: Int
        var z3Duration: Int
        var z4Duration: Int
        var z5Duration: Int
        jsonReader.beginObject()
        z1Set = false
        z2Set = false
        z3Set = false
        z4Set = false
        z5Set = false
        z1Duration = 0
        z2Duration = 0
        z3Duration = 0
        z4Duration = 0
        z5Duration = 0
        while (jsonReader.hasNext()) {
            // selectName gives the option's index, or -1 for a name not in the table; unknown
            // names are skipped together with their values, so extra fields are accepted and
            // ignored.
            val nameIndex = jsonReader.selectName(this.options)
            if (nameIndex == -1) {
                jsonReader.skipName()
                jsonReader.skipValue()
            } else {
                val step = flowCounter + 65
                var stepIndex = step % 128
                flowIndex = stepIndex
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // Only the counter update depends on nameIndex here; the when block below does the
                // field handling.
                if (nameIndex != 0) {
                    stepIndex += 69
                    flowCounter = stepIndex % 128
                }
                when (nameIndex) {
                    // An explicit null is skipped and leaves the flag false, so it is reported in
                    // the same way as an absent field.
                    0 -> if (jsonReader.peek() === JsonTokenReader.Token.NULL) {
                        val next = flowCounter + 89
                        flowIndex = next % 128
                        jsonReader.skipValue()
                    } else {
                        // nextInt throws JsonDataException for a fraction or a number outside Int
                        // range; if a name appears twice, the later value overwrites the earlier
                        // one.
                        z1Duration = jsonReader.nextInt()
                        z1Set = true
                    }

                    1 -> if (jsonReader.peek() === JsonTokenReader.Token.NULL) {
                        val next = flowIndex + 93
                        flowCounter = next % 128
                        jsonReader.skipValue()
                    } else {
                        z2Duration = jsonReader.nextInt()
                        z2Set = true
                    }

                    2 -> if (jsonReader.peek() === JsonTokenReader.Token.NULL) {
                        jsonReader.skipValue()
                    } else {
                        z3Duration = jsonReader.nextInt()
                        z3Set = true
                    }

                    3 -> if (jsonReader.peek() === JsonTokenReader.Token.NULL) {
                        jsonReader.skipValue()
                    } else {
                        z4Duration = jsonReader.nextInt()
                        z4Set = true
                    }

                    4 -> if (jsonReader.peek() === JsonTokenReader.Token.NULL) {
                        jsonReader.skipValue()
                    } else {
                        z5Duration = jsonReader.nextInt()
                        z5Set = true
                    }
                }
            }
        }
        // Consumes the closing brace, so the missing-field check below runs only after the whole
        // object has been read.
        jsonReader.endObject()
        // Each missing zone adds an entry through AdapterErrors.appendNullableError, and the
        // result is fed back into errors so a single exception can report several zones at once.
        if (!z1Set) {
            val length = PointF.length(0.0f, 0.0f)
            errors = AdapterErrors.appendNullableError(
                errors,
                decodeCharsWithKey(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1971384902,
                    CharArray(0),
                    (54925 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    CharArray(0),
                    CharArray(0)
                ).intern(),
                decodeString(View.combineMeasuredStates(0, 0), CharArray(0)).intern()
            )
            val next = flowIndex + 125
            flowCounter = next % 128
        }
        // Same check for Z2; these checks run in Z1 to Z5 order, which sets the order of the
        // missing zones in the message.
        if (!z2Set) {
            errors = AdapterErrors.appendNullableError(
                errors,
                decodeString(TextUtils.getOffsetBefore("", 0), CharArray(0)).intern(),
                decodeCharsWithKey(
                    Color.rgb(0, 0, 0) + 16777216,
                    CharArray(0),
                    (-1 - android.os.Process.getGidForName("")).toChar(),
                    CharArray(0),
                    CharArray(0)
                ).intern()
            )
        }
        // Same check for Z3, with its two strings decoded from different salts.
        if (!z3Set) {
            errors = AdapterErrors.appendNullableError(
                errors,
                decodeCharsWithKey(
                    (KeyEvent.getMaxKeyCode() shr 16) - 1905730488,
                    CharArray(0),
                    (28682 - (android.os.Process.myTid() shr 22)).toChar(),
                    CharArray(0),
                    CharArray(0)
                ).intern(),
                decodeString(View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)).intern()
            )
        }
        // Same check for Z4.
        if (!z4Set) {
            errors = AdapterErrors.appendNullableError(
                errors,
                decodeString(48 - AndroidCharacter.getMirror('0').code, CharArray(0)).intern(),
                decodeString(ViewConfiguration.getDoubleTapTimeout() shr 16, CharArray(0)).intern()
            )
        }
        // Same check for Z5, the last one before the report is finished.
        if (!z5Set) {
            val complexToFloat = TypedValue.complexToFloat(0)
            errors = AdapterErrors.appendNullableError(
                errors,
                decodeString(
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                    CharArray(0)
                ).intern(),
                decodeCharsWithKey(
                    SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1,
                    CharArray(0),
                    PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                    CharArray(0),
                    CharArray(0)
                ).intern()
            )
        }
        // Any collected error text gets a decoded separator, the reader's current path and a
        // closing parenthesis, and is then thrown as one JsonDataException.
        if (errors != null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            errors!!.append(
                decodeCharsWithKey(
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                    CharArray(0),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                    CharArray(0),
                    CharArray(0)
                ).intern()
            )
            errors!!.append(jsonReader.currentPath())
            errors!!.append(')')
            throw JsonDataException(errors!!.toString())
        }
        // Reached only when all five flags are set, so every duration passed here came from the
        // input.
        val heartRateZones = HeartRateZones(z1Duration, z2Duration, z3Duration, z4Duration, z5Duration)
        return heartRateZones
    }

    companion object {
        /**
         * tempIndex and tempCounter are advanced by both decoders; bitsChar, bitsInt, keySeed and
         * maskSeed are mixed into the decoded characters and have to stay as they are for the
         * names to come out the same.
         */
        private var tempIndex: Int = 0
        private var tempCounter: Int = 1
        private var bitsChar: Char = '\u9d22'
        private var bitsInt: Int = 1542705529
        private var keySeed: Long = -9193311779662400874L
        private var maskSeed: Long = -7697686813000426206L
        /**
         * flowCounter and flowIndex are plain static fields shared by every instance and updated
         * without synchronization, so adapters on different threads can interleave their updates.
         */
        private var flowCounter: Int = 1
        private var flowIndex: Int = 0

        /**
         * KeyState.prepareChars returns an array whose first four characters act as a key; every
         * later character is combined with one key character, passed through a reflectively loaded
         * method together with its offset and keySeed, and written back in place before a second
         * reflective call updates the key.
         */
        private fun decodeString(salt: Int, encoded: CharArray): String {
            val key = KeyState()
            val decoded = KeyState.prepareChars(keySeed xor -0x747f1ca9b99c698cL, encoded, salt)
            // Decoding starts after the four key characters, and offset is the character's
            // position in the returned string.
            key.position = 4
            while (key.position < decoded.size) {
                val step = tempCounter + 125
                tempIndex = step % 128
                key.offset = key.position - 4
                val position = key.position
                // The key character is chosen by position % 4; for example, position 5 is combined
                // with key character 1 and written to output offset 1.
                val mixed = (decoded[key.position].code xor decoded[key.position % 4].code).toLong()
                val offset = key.offset.toLong()
                val seed = keySeed
                // Each step is resolved reflectively and cached by id
                val charValue = try {
                    // The first call loads the class through ReflectionCache.loadClass and looks
                    // up the method, and later calls reuse the cached Method under the same id.
                    var method = ReflectionCache.methodCache.get(1395207140)
                    if (method == null) {
                        val blue = Color.blue(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            blue,
                            17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (Color.rgb(0, 0, 0) + 16835610).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to show the callee's original error; a Throwable without a cause is
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // This step gets the KeyState as both arguments and has to run after the character
                // is stored, because the next iteration reads the key it produces.
                try {
                    var method = ReflectionCache.methodCache.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            ((android.os.Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = tempCounter + 121
                tempIndex = next % 128
            }
            // The four key characters are dropped, so the string's length is the prepared array's
            // size minus four.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Works on copies of keySource and saltSource, so the caller's arrays stay unchanged;
         * index 0 of the key copy and index 2 of the salt copy must exist for the mask and shift
         * below.
         */
        private fun decodeCharsWithKey(shift: Int, encoded: CharArray, mask: Char, keySource: CharArray, saltSource: CharArray): String {
            val state = CipherState()
            val keyLength = keySource.size
            val keyChars = CharArray(keyLength)
            val saltLength = saltSource.size
            val saltChars = CharArray(saltLength)
            System.arraycopy(keySource, 0, keyChars, 0, keyLength)
            System.arraycopy(saltSource, 0, saltChars, 0, saltLength)
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            saltChars[2] = (saltChars[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            val entry = tempCounter + 123
            tempIndex = entry % 128
            // Produces one output character per encoded character: two reflective calls get
            // keyIndex and saltIndex from the state, a third feeds a mixed key value and a salt
            // character into the state, and a fourth makes a replacement salt character.
            while (state.index < length) {
                val step = tempIndex + 125
                tempCounter = step % 128
                val keyIndex: Int
                val saltIndex: Int
                try {
                    var method = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        val tidShift = android.os.Process.myTid() shr 22
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            tidShift,
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    // keyIndex selects the salt character used now, and saltIndex selects the key
                    // and salt slots that are overwritten later in this iteration.
                    keyIndex = (method as Method).invoke(null, state) as Int
                    var indexMethod = ReflectionCache.methodCache.get(247065029)
                    if (indexMethod == null) {
                        val jumpShift = ViewConfiguration.getJumpTapTimeout() shr 16
                        val base = 16 - Color.blue(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        indexMethod = (ReflectionCache.loadClass(
                            jumpShift,
                            base,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, indexMethod)
                    }
                    saltIndex = (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key characters are chosen by state.index % 4 and scaled by 32718; for example, a
                // key character with code 2 gives 65436.
                val keyMix = keyChars[state.index % 4].code * 32718
                val saltChar = saltChars[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, keyMix, saltChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This time the key character comes from saltIndex, so the slot picked by the
                // state is scaled instead of the rotating one.
                val saltMix = keyChars[saltIndex].code * 32718
                val nextSalt = saltChars[keyIndex]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, saltMix, nextSalt.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new salt character and state.current replace the slots at saltIndex, so
                // later characters depend on every earlier one and the loop has to run in index
                // order.
                saltChars[saltIndex] = charValue
                keyChars[saltIndex] = state.current
                val index = state.index
                val encodedChar = encoded[state.index]
                // The output character is the updated key character XORed with the encoded
                // character and three seed-derived terms, and the conversion through Int to Char
                // keeps only the low 16 bits.
                result[index] = (
                    (keyChars[saltIndex].code xor encodedChar.code).toLong()
                        xor (maskSeed xor -0x6ad3ad5f511962deL)
                        xor (bitsInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (bitsChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // Moving the index forward here is what ends the loop after exactly encoded.size
                // characters.
                state.index++
                val next = tempIndex + 83
                tempCounter = next % 128
            }
            // The result has the same length as encoded, one output character per input character.
            return String(result)
        }
    }
}

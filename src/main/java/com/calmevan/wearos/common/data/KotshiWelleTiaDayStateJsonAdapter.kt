/*
 * Converts WelleTiaDayState to and from a JSON object with two members, read into a Weekday and a
 * StreakProgress through adapters obtained from Moshi. The constructor decodes every JSON name and
 * adapter label at runtime through the companion's two string decoders. It then builds the
 * JsonReader.Options that readState matches keys against. fromJson and toJson update shared
 * companion counters and hand the work to readState and writeState. The decoders depend on the
 * companion's mutable counters and key fields and on Method objects cached in ReflectionCache, so
 * every instance of the adapter shares that state.
 */
package com.calmevan.wearos.common.data

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.DecodeCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The name given to NamedJsonAdapter is not a literal; it is produced by decodeStringWithFlags
 * into a one-slot array and interned, and that happens before any instance field is set up.
 */
class KotshiWelleTiaDayStateJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WelleTiaDayState>(
    (arrayOfNulls<Any>(1).also { decodeStringWithFlags(byteArrayOf(), true, intArrayOf(), it) }[0] as String).intern()
) {
    // Delegate for the first member; readState fills its local weekday from it, and writeState
    // writes value.weekday with it.
    private val weekdayAdapter: JsonAdapter<Weekday>

    // Delegate for the second member, used the same way for streakProgress.
    private val streakProgressAdapter: JsonAdapter<StreakProgress>

    // Holds the two decoded JSON names, in this order: index 0 selects weekday and index 1 selects
    // streakProgress.
    private val options: JsonReader.Options

    // Each decodeString call below takes a shift and a key char built from platform calls and
    // constants, writes its result into a one-element array, and the result is cast to String and
    // interned before use.
    init {
        val length = PointF.length(0.0F, 0.0F)
        val weekdayShift = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 1157649000
        val weekdayKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val weekdayName = arrayOfNulls<Any>(1)
        decodeString(weekdayShift, charArrayOf(), weekdayKey, charArrayOf(), charArrayOf(), weekdayName)
        // The decoded string goes to Moshi as the field name for this adapter lookup, alongside an
        // empty annotation set.
        weekdayAdapter = moshi.adapter<Weekday>(Weekday::class.java, emptySet(), (weekdayName[0] as String).intern())

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val progressShift = (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val progressKey = ((if (scrollFriction1 > 0.0F) 1 else if (scrollFriction1 == 0.0F) 0 else -1) + 33973).toChar()
        val progressName = arrayOfNulls<Any>(1)
        decodeString(progressShift, charArrayOf(), progressKey, charArrayOf(), charArrayOf(), progressName)
        streakProgressAdapter = moshi.adapter<StreakProgress>(StreakProgress::class.java, emptySet(), (progressName[0] as String).intern())

        // The order of names fixes the indices that selectName returns, so it must stay in step
        // with the when branches in readState.
        val names = arrayOfNulls<String>(2)
        val firstShift = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1157649000
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val firstKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
        val firstName = arrayOfNulls<Any>(1)
        decodeString(firstShift, charArrayOf(), firstKey, charArrayOf(), charArrayOf(), firstName)
        names[0] = (firstName[0] as String).intern()
        val secondShift = 270274390 - ExpandableListView.getPackedPositionChild(0L)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondKey = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 207).toChar()
        val secondName = arrayOfNulls<Any>(1)
        decodeString(secondShift, charArrayOf(), secondKey, charArrayOf(), charArrayOf(), secondName)
        names[1] = (secondName[0] as String).intern()
        // Options.of prepares the names once, so each selectName call compares keys against these
        // prepared entries.
        options = JsonReader.Options.of(*names)
    }

    // Public entry point. It advances the shared guard counters around readState. For example,
    // with the starting guardStateA of 1, step is 70, guardStateB becomes 70, parity is 0, and the
    // parsed state is returned.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WelleTiaDayState? {
        val step = guardStateA + 69
        guardStateB = step % 128
        val parity = step % 2
        val state = readState(reader)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return state
    }

    // Reads one JSON object into WelleTiaDayState. Unknown keys are skipped, a repeated key keeps
    // its last value, and a missing member or one that its delegate turns into null is reported in
    // a single JsonDataException.
    @Throws(IOException::class)
    private fun readState(reader: JsonReader): WelleTiaDayState? {
        // A JSON null yields a null state without opening an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var weekday: Weekday? = null
        var streakProgress: StreakProgress? = null
        while (reader.hasNext()) {
            val step = guardStateB + 123
            guardStateA = step % 128
            if (step % 2 == 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the position of the key in options, or -1 when the key matches
            // neither name.
            val index = reader.selectName(options)
            if (index != -1) {
                val matchStep = guardStateB + 55
                guardStateA = matchStep % 128
                if (matchStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                // An index outside 0 and 1 cannot come from a two-entry Options, so no other
                // branch is needed.
                when (index) {
                    0 -> weekday = weekdayAdapter.fromJson(reader)
                    1 -> streakProgress = streakProgressAdapter.fromJson(reader)
                }
                continue
            }
            // For an unmatched key, both the name and its whole value, nested or not, are consumed
            // so that the loop stays aligned with the next key.
            reader.skipName()
            reader.skipValue()
        }
        // The object is closed before validation, so on error the reader has already passed the
        // whole object.
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // appendNullableError creates the builder on its first use, so a non-null builder
        // afterwards marks at least one missing member.
        if (weekday == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val shift = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1157648999
            val key = KeyEvent.normalizeMetaState(0).toChar()
            val name = arrayOfNulls<Any>(1)
            decodeString(shift, charArrayOf(), key, charArrayOf(), charArrayOf(), name)
            // Reports the missing member under a single decoded name.
            errorBuilder = errorBuilder.appendNullableError((name[0] as String).intern())
        }
        // This check runs even when weekday is also missing, so the error lists every absent
        // member and not only the first.
        if (streakProgress == null) {
            val propertyShift = android.os.Process.myTid() shr 22
            val propertyKey = (33974 - View.resolveSizeAndState(0, 0, 0)).toChar()
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(propertyShift, charArrayOf(), propertyKey, charArrayOf(), charArrayOf(), propertyName)
            val property = (propertyName[0] as String).intern()
            val jsonShift = View.getDefaultSize(0, 0) + 270274391
            val jsonKey = (ExpandableListView.getPackedPositionGroup(0L) + 207).toChar()
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(jsonShift, charArrayOf(), jsonKey, charArrayOf(), charArrayOf(), jsonName)
            // This overload receives two decoded strings, a property name and a JSON name, so the
            // message can give both.
            errorBuilder = errorBuilder.appendNullableError(property, (jsonName[0] as String).intern())
        }
        // A null builder means neither check above appended anything, so both locals are non-null
        // and the !! casts below cannot fail.
        if (errorBuilder == null) {
            val state = WelleTiaDayState(weekday!!, streakProgress!!)
            val step = guardStateB + 111
            guardStateA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return state
        }
        // The decoded suffix, the reader path and a closing parenthesis are appended to the
        // collected names. The path is taken after endObject, so it points at the object just
        // read.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        val shift = if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val key = ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1).toChar()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(shift, charArrayOf(), key, charArrayOf(), charArrayOf(), prefix)
        throw JsonDataException(errorBuilder.append((prefix[0] as String).intern()).append(reader.path).append(')')
            .toString())
    }

    // Public entry point for writing. It updates the shared guard counters before and after
    // writeState.
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WelleTiaDayState?) {
        val step = guardStateB + 55
        guardStateA = step % 128
        writeState(writer, value)
        val doneStep = guardStateA + 121
        guardStateB = doneStep % 128
        if (doneStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Writes null for a null value; otherwise it writes an object with the weekday member followed
    // by the streakProgress member.
    @Throws(IOException::class)
    private fun writeState(writer: JsonWriter, value: WelleTiaDayState?) {
        val step = guardStateA + 83
        guardStateB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The value null produces a JSON null literal, not an empty object.
        if (value == null) {
            val nullStep = guardStateB + 3
            guardStateA = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            val doneStep = guardStateA + 119
            guardStateB = doneStep % 128
            if (doneStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Names are decoded again here instead of being read from options. For an object written
        // here to read back through fromJson, these two names must decode to the same strings as
        // options entries 0 and 1.
        writer.beginObject()
        val weekdayShift = 1157649000 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val weekdayKey = TextUtils.indexOf("", "", 0, 0).toChar()
        val weekdayName = arrayOfNulls<Any>(1)
        decodeString(weekdayShift, charArrayOf(), weekdayKey, charArrayOf(), charArrayOf(), weekdayName)
        writer.name((weekdayName[0] as String).intern())
        // The delegate writes the member value itself, nested JSON included.
        weekdayAdapter.toJson(writer, value.weekday)
        val progressShift = 270274391 - TextUtils.getCapsMode("", 0, 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val progressKey = (208 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val progressName = arrayOfNulls<Any>(1)
        decodeString(progressShift, charArrayOf(), progressKey, charArrayOf(), charArrayOf(), progressName)
        writer.name((progressName[0] as String).intern())
        // Same pattern for the second member; endObject below closes the object that beginObject
        // opened.
        streakProgressAdapter.toJson(writer, value.streakProgress)
        writer.endObject()
    }

    companion object {
        // Counters that drive the obfuscated control flow.
        private var guardCounterA = 0
        /**
         * All four guard counters are updated only as (counter + constant) % 128, so starting from
         * these non-negative values they stay within 0 to 127.
         */
        private var guardCounterB = 1
        /**
         * guardStateA and guardStateB are advanced by fromJson, readState, toJson and writeState.
         * As companion fields they are shared by every adapter instance.
         */
        private var guardStateA = 1
        private var guardStateB = 0
        /**
         * Source text for decodeStringWithFlags. When it is non-null, every char is first mapped
         * through a reflected method before a slice is taken.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * xorKeyChar, xorKeyLong and xorKeyInt are each combined with XOR_MASK in decodeString;
         * only the low 16 bits of the combined value reach the output char.
         */
        private var xorKeyChar = '\u8eb7'
        private var xorKeyLong = -7697686813000426206L
        private var xorKeyInt = -1360618206

        // 0x952c52a0aee69d22 as a signed long.
        private const val XOR_MASK = -0x6ad3ad5f511962deL

        // Decodes a string from the shared encoded chars and stores it in outputBuffer[0].
        private fun decodeStringWithFlags(input: ByteArray?, isOdd: Boolean, intsToRead: IntArray, outputBuffer: Array<Any?>) {
            // intsToRead is read as four values: start offset, char count, a value subtracted from
            // each char, and a rotation amount. The steps then run in a fixed order: map, slice,
            // optional chained map, rotate, reverse, subtract.
            val sc = DecodeCursor()
            val startOffset = intsToRead[0]
            val charsToRead = intsToRead[1]
            val xorValue = intsToRead[2]
            val shiftAmount = intsToRead[3]
            // The mapped copy goes into a new array, so encodedChars itself is never changed by
            // decoding.
            var intermediateChars = encodedChars
            if (intermediateChars != null) {
                val length = intermediateChars.size
                val tempChars = CharArray(length)
                var i = 0
                while (i < length) {
                    val step = guardCounterA + 67
                    guardCounterB = step % 128
                    if (step % 2 == 0) {
                        val c = intermediateChars[i]
                        tempChars[i] = try {
                            var method = ReflectionCache.methods[1950906218]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                    (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950906218] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i /= 0
                        continue
                    }
                    // Each char code is passed to a reflected one-int method, and the Char it
                    // returns replaces the char.
                    val c = intermediateChars[i]
                    tempChars[i] = try {
                        // The Method is looked up in ReflectionCache under a fixed id. It is
                        // loaded only on a miss and then stored, so later calls reuse it.
                        var method = ReflectionCache.methods[1950906218]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            method = (ReflectionCache.loadClass(
                                if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1,
                                16 - View.MeasureSpec.getSize(0),
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950906218] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions; rethrowing the cause lets the
                        // caller see the exception raised inside the target method.
                        throw e.cause ?: e
                    }
                    i++
                }
                intermediateChars = tempChars
            }
            // Takes charsToRead chars starting at startOffset from the mapped text; the range must
            // fit inside that text or arraycopy throws.
            var charArray = CharArray(charsToRead)
            System.arraycopy(intermediateChars, startOffset, charArray, 0, charsToRead)
            // With a flag array, each position is transformed by one of two reflected two-argument
            // methods, chosen by whether its flag byte is 1. Each call also gets the previous
            // output char, so every result depends on all earlier ones.
            if (input != null) {
                val lengthArray = CharArray(charsToRead)
                sc.position = 0
                var previousChar = '\u0000'
                while (sc.position < charsToRead) {
                    if (input[sc.position].toInt() == 1) {
                        val position = sc.position
                        val current = charArray[sc.position]
                        lengthArray[position] = try {
                            var method = ReflectionCache.methods[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                    16 - View.resolveSizeAndState(0, 0, 0),
                                    (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = sc.position
                        val current = charArray[sc.position]
                        lengthArray[position] = try {
                            var method = ReflectionCache.methods[1723271677]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output char just produced becomes the chaining input for the next
                    // position.
                    previousChar = lengthArray[sc.position]
                    // The loop increments sc.position nowhere else, so it ends only if this
                    // reflected call on sc moves the position forward.
                    try {
                        var method = ReflectionCache.methods[-1367509575]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1,
                                15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1367509575] = method
                        }
                        (method as Method).invoke(null, sc, sc)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The chained result replaces the slice for the steps that follow.
                charArray = lengthArray
            }
            if (shiftAmount > 0) {
                val step = guardCounterB + 91
                guardCounterA = step % 128
                if (step % 2 != 0) {
                    val tempChars = CharArray(charsToRead)
                    System.arraycopy(charArray, 0, tempChars, 0, charsToRead)
                    System.arraycopy(tempChars, 0, charArray, charsToRead shr shiftAmount, shiftAmount)
                    System.arraycopy(tempChars, shiftAmount, charArray, 0, charsToRead + shiftAmount)
                } else {
                    // Rotates left by shiftAmount. With 5 chars "abcde" and a shift of 2, split is
                    // 3: "ab" is copied to index 3 and "cde" to index 0, giving "cdeab".
                    val tempChars = CharArray(charsToRead)
                    System.arraycopy(charArray, 0, tempChars, 0, charsToRead)
                    val split = charsToRead - shiftAmount
                    System.arraycopy(tempChars, 0, charArray, split, shiftAmount)
                    System.arraycopy(tempChars, shiftAmount, charArray, 0, split)
                }
            }
            // Reverses the chars in place order; for example, "cdeab" becomes "baedc".
            if (isOdd) {
                val step = guardCounterA + 41
                guardCounterB = step % 128
                val reversed = CharArray(charsToRead)
                sc.position = 0
                while (sc.position < charsToRead) {
                    reversed[sc.position] = charArray[charsToRead - sc.position - 1]
                    sc.position = sc.position + 1
                }
                charArray = reversed
            }
            // When the third value is positive, it is subtracted from every char code. For
            // example, with 3, 'd' (100) becomes 'a' (97).
            if (xorValue > 0) {
                guardCounterB = (guardCounterA + 123) % 128
                sc.position = 0
                while (sc.position < charsToRead) {
                    guardCounterB = (guardCounterA + 123) % 128
                    charArray[sc.position] = charArray[sc.position] - intsToRead[2]
                    sc.position = sc.position + 1
                }
            }
            // The result is passed back through outputBuffer[0], matching how every caller reads
            // the decoded string.
            outputBuffer[0] = String(charArray)
        }

        // Decodes the encoded chars with the given key material and stores the result in out[0].
        private fun decodeString(keyShift: Int, encoded: CharArray, keyXor: Char, keyChars: CharArray, tableChars: CharArray, out: Array<Any?>) {
            // Works on copies of keyChars and tableChars, so the caller's arrays stay unchanged.
            // The key and table copies evolve as each char is decoded, so every output char
            // depends on the ones before it.
            val state = CipherState()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            // Before the loop starts, the first key char is XORed with keyXor and the third table
            // char is shifted by keyShift, so both arguments affect every later step.
            key[0] = (key[0].code xor keyXor.code).toChar()
            table[2] = (table[2].code + keyShift).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // state.index walks the encoded chars one at a time; decoded has the same length as
            // encoded.
            while (state.index < length) {
                guardCounterB = (guardCounterA + 49) % 128
                // Two reflected calls read state and return the table index and key index for this
                // step; both are used directly as array indices.
                val tableIndex = try {
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                            16 - KeyEvent.normalizeMetaState(0),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods[247065029]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                            16 - TextUtils.getTrimmedLength(""),
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by index modulo 4, so only the first four key chars are
                // cycled here.
                val keyProduct = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                // This reflected call receives state together with the key product and the table
                // char. Its return value is not used.
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                            16 - (android.os.Process.myPid() shr 22),
                            (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second product-and-table pair is mixed by a reflected method into the char
                // that is written back into the table below.
                val mixProduct = key[keyIndex].code * 32718
                val mixChar = table[tableIndex]
                val mixed = try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                            KeyEvent.keyCodeFromString("") + 16,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated at keyIndex, so later positions see the changed table
                // and key. key[keyIndex] takes state.lastChar.
                table[keyIndex] = mixed
                key[keyIndex] = state.lastChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // The updated key char is XORed with the encoded char and then with the three
                // companion values, each first XORed with XOR_MASK. The final toInt().toChar()
                // keeps only the low 16 bits of that long.
                decoded[position] = ((key[keyIndex].code xor encodedChar.code).toLong() xor
                        (xorKeyLong xor XOR_MASK) xor
                        (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded string goes into out[0]; callers cast it to String and intern it.
            val result = String(decoded)
            guardCounterB = (guardCounterA + 103) % 128
            out[0] = result
        }
    }
}

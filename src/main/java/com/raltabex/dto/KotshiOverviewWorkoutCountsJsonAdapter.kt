/*
 * Converts OverviewWorkoutCounts to and from JSON with Moshi. The object holds an integer total
 * and an optional list of Workout entries, and the list is handed to a Moshi list adapter created
 * once in init. Every JSON property name is produced at runtime by the companion's decodeString or
 * decodeChars helpers, and their arguments are computed from platform calls. The init block builds
 * the Options table that fromJson matches names against, so toJson and fromJson must keep one name
 * order: option index 0 is the total and index 1 is the list.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharCursor
import shared.PairCursor
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as AdapterUtils
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.Types as JsonTypes
import se.ansman.kotshi.NamedJsonAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The base class receives a decoded, interned name string when the adapter is constructed.
 */
class KotshiOverviewWorkoutCountsJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<OverviewWorkoutCounts>(
    decodeString(ExpandableListView.getPackedPositionGroup(0L) + 40, charArrayOf()).intern()
) {

    /**
     * Created with a field name so Moshi can use it in its messages, and reused for both reading
     * and writing the list; toJson passes the possibly null list straight to it.
     */
    private val workoutsAdapter: ValueAdapter<List<OverviewWorkoutCounts.Workout>>
    /**
     * The position of each name given to Options.of decides which branch of fromJson's when
     * handles a property matched by reader.selectName.
     */
    private val options: JsonInput.Options

    init {
        // The sign of the platform's maximum volume is folded into the offset argument, so the
        // decoded name is computed from that runtime value.
        val maxVolume = AudioTrack.getMaxVolume()
        val workoutsName = decodeChars(
            null,
            128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            byteArrayOf(),
            null
        ).intern()
        // Uses the three-argument Moshi.adapter overload: the List<Workout> type, no qualifier
        // annotations, and the decoded field name.
        workoutsAdapter = moshi.adapter(
            JsonTypes.newParameterizedType(List::class.java, OverviewWorkoutCounts.Workout::class.java),
            emptySet<Annotation>(),
            workoutsName
        )
        val firstName = decodeString(14 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val secondName = decodeChars(
            null,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126,
            byteArrayOf(),
            null
        ).intern()
        // The order of the two names fixes the selectName indices: firstName becomes 0 and is read
        // as totalWorkouts, and secondName becomes 1 and is read as the workouts list.
        options = JsonInput.Options.of(firstName, secondName)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: OverviewWorkoutCounts?) {
        // A null value writes JSON null and no object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Names are decoded again on every call rather than stored; intern returns the canonical
        // instance, so repeated calls share one String. The first property carries totalWorkouts
        // and the second the list, matching the Options order.
        writer.name(decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14, charArrayOf()).intern())
        writer.value(value.totalWorkouts)
        writer.name(decodeChars(null, View.resolveSize(0, 0) + 127, byteArrayOf(), null).intern())
        workoutsAdapter.toJson(writer, value.workouts)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): OverviewWorkoutCounts? {
        // A JSON null yields a null result without opening an object.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // The Int default of 0 cannot tell an absent total from a real 0, so a separate flag
        // records whether the total was actually read.
        var __totalWorkouts = 0
        var totalWorkoutsInitialized = false
        var __workouts: List<OverviewWorkoutCounts.Workout>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    when (reader.peek()) {
                        JsonInput.Token.NULL -> {
                            // An explicit null for the total is consumed but leaves the flag
                            // false, so it is reported as missing, the same as an absent property.
                            reader.skipValue()
                        }
                        else -> {
                            // If the same name occurs twice, the later value overwrites the
                            // earlier one; a token that is not a number makes nextInt throw.
                            __totalWorkouts = reader.nextInt()
                            totalWorkoutsInitialized = true
                        }
                    }
                }
                1 -> {
                    // The list is optional: if its name never appears, __workouts stays null and
                    // is passed to the constructor as null.
                    __workouts = workoutsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next property,
                    // so the loop's hasNext check stays aligned.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before validation, so a missing total is reported only after the whole
        // object has been consumed.
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Only the total is required. An object holding only the list's name reaches this branch,
        // while one holding only the total returns OverviewWorkoutCounts(total, null).
        if (!totalWorkoutsInitialized) {
            val minVolume = AudioTrack.getMinVolume()
            val propertyName = decodeString(
                13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                charArrayOf()
            ).intern()
            val jsonName = decodeString(14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf())
            // A null builder is passed in, together with the property name and the JSON name; the
            // builder that comes back holds the error text, and its being non-null marks the
            // failure checked below.
            errorBuilder = AdapterUtils.appendMissingValueError(null, propertyName, jsonName.intern())
        }
        // errorBuilder stays null only when the total was read, so this is the success path.
        if (errorBuilder == null) {
            val newInstance__ = OverviewWorkoutCounts(__totalWorkouts, __workouts)
            return newInstance__
        }
        // The message is completed with a decoded suffix, the reader's current JSON path and a
        // closing parenthesis, then thrown as JsonDataException.
        val message = errorBuilder
            .append(decodeString(10 - View.MeasureSpec.getSize(0), charArrayOf()).intern())
            .append(reader.path)
            .append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * The char alphabet that decodeChars maps through; because it is non-null, the unmasking
         * loop in decodeChars runs over it on each call.
         */
        private val table: CharArray? = charArrayOf()
        /**
         * flagA and flagB pick decodeChars's mode: the bytes mode when flagA holds, otherwise the
         * chars mode when flagB holds, otherwise the ints mode.
         */
        private val flagA: Boolean = true
        /**
         * key1 and key4 are XORed with a fixed 64-bit constant and truncated to a char inside the
         * pair rounds of decodeString, while key3 and key2 are passed unchanged to the reflected
         * round function.
         */
        private val key1: Char = '\u2e6f'
        private val key2: Char = '\u6824'
        private val key3: Char = '\ud669'
        private val key4: Char = '\u8d7b'
        private var counterB: Int = 0
        private var counterA: Int = 1
        private val flagB: Boolean = true
        /**
         * Argument to the reflected call that yields the shift subtracted from every char
         * decodeChars produces.
         */
        private val seedC: Int = 42539379

        // Decodes an obfuscated string from pairs of chars; the cursor is advanced by the reflected call.
        private fun decodeString(length: Int, data: CharArray): String {
            // decoded has the same size as data, and only its first length chars form the result.
            val cursor = PairCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Each pass reads two consecutive chars, and index + 1 is read without a bounds check,
            // so data must have an even length.
            while (cursor.index < data.size) {
                counterA = (counterB + 61) % 128
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // delta starts at 58224 and drops by 40503 after each of the 16 rounds: round 0
                // uses 58224, round 1 uses 17721, and round 2 uses -22782, so it turns negative
                // from there on.
                var delta = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // leftMix combines left plus delta with left shifted left by 4 plus the masked
                    // key1, and leftShift is left shifted right by 5 without sign; both feed the
                    // reflected call that yields the new right half.
                    val leftMix = (left.code + delta) xor
                        ((left.code shl 4) + (key1.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // Both half-rounds cache under 1975772193, so whichever misses first loads
                        // the method and every later lookup reuses it; the class comes from
                        // ReflectionCache.loadClass, and the method is found by its four-int
                        // parameter list.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0),
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, key3.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and the wrapper itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and its new value feeds the other
                    // half-round, so the two steps cannot be swapped.
                    pair[1] = newRight
                    val previousLeft = pair[0]
                    val rightMix = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (key4.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.blue(0),
                                TextUtils.indexOf("", '0', 0) + 17,
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, previousLeft.code, rightMix, rightShift, key2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    delta -= 40503
                    counterA = (counterB + 57) % 128
                }
                // After the 16 rounds, the transformed pair is written to the same positions it
                // was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    // This two-Object call, cached under -1608582974, receives the cursor twice;
                    // without it cursor.index never changes and the outer loop would not end.
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val first = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        val second = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 115) % 128
            }
            // length must not exceed data.size, or the String constructor throws.
            return String(decoded, 0, length)
        }

        // Decodes an obfuscated string through a char table; in the first two modes the cursor is advanced by the reflected call.
        private fun decodeChars(chars: CharArray?, offset: Int, bytes: ByteArray, ints: IntArray?): String {
            // CharCursor holds the index and length shared with the reflected calls that advance
            // it.
            val cursor = CharCursor()
            var alphabet = table
            if (alphabet != null) {
                val size = alphabet.size
                val unmasked = CharArray(size)
                // Each alphabet char is replaced by the result of a reflected single-int function
                // cached under 1951144546; unmasked is a fresh array, so table itself stays
                // unchanged.
                for (i in 0 until size) {
                    val c = alphabet[i]
                    unmasked[i] = try {
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                alphabet = unmasked
            }
            val seed = seedC
            // The shift is computed once per call from seedC through a reflected method cached
            // under 1949446459.
            val shift = try {
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val first = -1 - ImageFormat.getBitsPerPixel(0)
                    val second = android.os.Process.getGidForName("") + 17
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        first,
                        second,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagA) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    counterA = (counterB + 37) % 128
                    // The source is read back to front: with three bytes, output position 0 comes
                    // from bytes[2] and position 2 from bytes[0]. Byte is signed, so a negative
                    // byte lowers the alphabet index below offset. The alphabet entry minus shift
                    // is truncated to 16 bits by toChar.
                    decoded[cursor.index] =
                        (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        // The advancing call is cached under 1773517707, a key shared with the
                        // chars mode, so either mode may load it first.
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            if (flagB) {
                counterA = (counterB + 25) % 128
                // The chars mode needs a non-null chars array, since the !! throws
                // NullPointerException otherwise; here the alphabet index is the char code minus
                // offset.
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.getDefaultSize(0, 0) + 16,
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // The ints mode needs a non-null ints array, and unlike the other two modes it
            // advances the index itself rather than through a reflected call.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                counterA = (counterB + 1) % 128
                decoded[cursor.index] =
                    (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            return String(decoded)
        }
    }
}

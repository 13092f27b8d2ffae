/*
 * Converts GymWorkoutData to and from JSON objects with four properties: a required group id
 * string, a completion flag, a round count, and a list of movements handled by a nested Moshi list
 * adapter. Property names are not stored as literals. They are built at runtime by the companion
 * helpers decodeChars and transformChars, which pass characters through methods resolved by
 * reflection and cached in MethodCache. The names used for reading are built once into a
 * JsonReader.Options when the adapter is constructed, while toJson rebuilds each name on every
 * call. fromJson keeps only the fields that were present and non-null, then applies them over a
 * default instance with copy.
 */
package com.raltabex.dto.circuits

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CharDecoderState
import com.squareup.moshi.Moshi as AdapterProvider
import common.NamedAdapter as BaseJsonAdapter
import common.CharTransformState
import o.MethodCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * JsonAdapter for [GymWorkoutData].
 */
class KotshiGymWorkoutDataJsonAdapter(moshi: AdapterProvider) : BaseJsonAdapter<GymWorkoutData>(run {
    /**
     * The single-slot array works as an out parameter: decodeChars writes its result into out[0],
     * and the interned string is passed to the base adapter constructor.
     */
    val out = arrayOfNulls<Any>(1)
    decodeChars(29021 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), out)
    (out[0] as String).intern()
}) {

    // Moshi's three-argument adapter overload takes the element type, no qualifier annotations and
    // a field name for error messages; that name is built by decodeChars like the others.
    private val gymMovementsAdapter: ValueAdapter<List<GymMovementWithWeightsAndReps>> = moshi.adapter(
        TypeFactory.parameterized(List::class.java, GymMovementWithWeightsAndReps::class.java),
        emptySet<Annotation>(),
        run {
            val out = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getScrollDefaultDelay() shr 16) + 59567, charArrayOf(), out)
            (out[0] as String).intern()
        }
    )

    // Options is built once per adapter, so the four names are produced only at construction, and
    // selectName can match keys against prepared bytes instead of allocating a string for each
    // key.
    private val options: JsonTokenReader.Options = run {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val complexToFloat = TypedValue.complexToFloat(0)
        val firstOut = arrayOfNulls<Any>(1)
        transformChars(
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
            charArrayOf(),
            Gravity.getAbsoluteGravity(0, 0) + 21,
            161 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            false,
            firstOut
        )
        val first = (firstOut[0] as String).intern()

        val secondOut = arrayOfNulls<Any>(1)
        transformChars(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10,
            charArrayOf(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12,
            TextUtils.indexOf("", '0', 0, 0) + 161,
            true,
            secondOut
        )
        val second = (secondOut[0] as String).intern()

        val length = PointF.length(0.0f, 0.0f)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val thirdOut = arrayOfNulls<Any>(1)
        transformChars(
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10,
            charArrayOf(),
            12 - View.getDefaultSize(0, 0),
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 162,
            false,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()

        val fourthOut = arrayOfNulls<Any>(1)
        transformChars(
            10 - (ViewConfiguration.getEdgeSlop() shr 16),
            charArrayOf(),
            13 - KeyEvent.getDeadChar(0, 0),
            163 - Color.blue(0),
            true,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()

        // The order here fixes the indexes that selectName returns in fromJson: 0 for first, 1 for
        // second, 2 for third, 3 for fourth.
        JsonTokenReader.Options.of(first, second, third, fourth)
    }

    // A JSON null gives a null result. Otherwise the object is read field by field, with a Defined
    // flag for each primitive so that an absent key can be told apart from an explicit false or
    // zero.
    override fun fromJson(reader: JsonTokenReader): GymWorkoutData? {
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var errors: StringBuilder? = null
        var gymMovementGroupId: String? = null
        var gymMovements: List<GymMovementWithWeightsAndReps>? = null
        var completedDefined: Boolean = false
        var totalRoundsDefined: Boolean = false
        var totalRounds: Int = 0
        var completed: Boolean = false
        while (reader.hasNext()) {
            // A key that appears twice is read twice, so the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options return -1; both the name and its value are skipped so
                    // parsing continues past unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null leaves gymMovementGroupId null, and it is then reported as
                // missing below, exactly like an absent key.
                0 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    gymMovementGroupId = reader.nextString()
                }

                // A null is skipped without setting completedDefined, so the default from the
                // constructor survives the copy.
                1 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    completed = reader.nextBoolean()
                    completedDefined = true
                }

                // Same pattern as the flag: a null total leaves totalRoundsDefined false and the
                // default round count in place.
                2 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    totalRounds = reader.nextInt()
                    totalRoundsDefined = true
                }

                // Unlike the other branches there is no null check here; the list adapter decides
                // what a JSON null gives, and a null result falls back to the default at the copy
                // call.
                3 -> gymMovements = gymMovementsAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // The group id is the only required property; when it is absent or null, the error text is
        // started with a property name and a JSON name, both built at runtime.
        if (gymMovementGroupId == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(41981 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            transformChars(
                16 - (ViewConfiguration.getTapTimeout() shr 16),
                charArrayOf(),
                Color.alpha(0) + 21,
                View.combineMeasuredStates(0, 0) + 161,
                false,
                jsonNameOut
            )
            errors = JsonErrors.appendMissingProperty(null, propertyName, (jsonNameOut[0] as String).intern())
        }
        // errors is only assigned in the branch above, so reaching this point means the group id
        // was set and the !! cannot throw.
        if (errors == null) {
            val instance = GymWorkoutData(gymMovementGroupId!!)
            // Example: if the input held only the group id and a completed value of true,
            // completedDefined is true and totalRoundsDefined is false, so the copy takes true for
            // isCompleted and keeps instance.totalRounds and instance.gymMovements from the
            // constructor defaults.
            return instance.copy(
                isCompleted = if (completedDefined) completed else instance.isCompleted,
                totalRounds = if (totalRoundsDefined) totalRounds else instance.totalRounds,
                gymMovements = gymMovements ?: instance.gymMovements
            )
        }
        val messageOut = arrayOfNulls<Any>(1)
        decodeChars(30703 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), messageOut)
        // The message ends with the reader's current path and a closing parenthesis, after the
        // text from decodeChars.
        errors.append((messageOut[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(errors.toString())
    }

    // Writes all four properties in a fixed order; the names come from transformChars on every
    // call rather than being cached, and a null value writes a JSON null.
    override fun toJson(writer: JsonTokenWriter, value: GymWorkoutData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        val maxVolume = AudioTrack.getMaxVolume()
        val minVolume = AudioTrack.getMinVolume()
        val groupIdOut = arrayOfNulls<Any>(1)
        transformChars(
            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            charArrayOf(),
            21 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            161 - Color.red(0),
            false,
            groupIdOut
        )
        writer.name((groupIdOut[0] as String).intern())
        writer.stringValue(value.gymMovementGroupId)

        val completedOut = arrayOfNulls<Any>(1)
        transformChars(
            10 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L) + 12,
            160 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            true,
            completedOut
        )
        writer.name((completedOut[0] as String).intern())
        writer.booleanValue(value.isCompleted)

        val totalRoundsOut = arrayOfNulls<Any>(1)
        transformChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10,
            charArrayOf(),
            12 - View.getDefaultSize(0, 0),
            (android.os.Process.myPid() shr 22) + 163,
            false,
            totalRoundsOut
        )
        writer.name((totalRoundsOut[0] as String).intern())
        // numberValue receives the Int directly, so the round count is written as a plain JSON
        // number.
        writer.numberValue(value.totalRounds)

        val gymMovementsOut = arrayOfNulls<Any>(1)
        transformChars(
            10 - (ViewConfiguration.getScrollBarSize() shr 8),
            charArrayOf(),
            13 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            Gravity.getAbsoluteGravity(0, 0) + 163,
            true,
            gymMovementsOut
        )
        writer.name((gymMovementsOut[0] as String).intern())
        // The list is written through the nested adapter, so any null handling for gymMovements
        // follows that adapter.
        gymMovementsAdapter.toJson(writer, value.gymMovements)
        writer.endObject()
    }

    // Holds the two string builders plus the numeric keys they mix into each character.
    private companion object {
        private const val CHAR_KEY: Int = 1037747904
        private const val LONG_KEY: Long = -3578762462606329910L

        /**
         * Builds a string from [chars] through reflectively resolved transforms and stores it in out[0].
         */
        @JvmStatic
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CharDecoderState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never changes state.index itself; the index moves only through the
            // reflective call that receives state, so the loop ends only when that call advances
            // it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    // Each reflective method is looked up once and stored in MethodCache under a
                    // fixed int id; later calls reuse the cached Method, and the second loop below
                    // shares the same id as the next lookup.
                    var method = MethodCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            Color.green(0) + 16,
                            (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying exception, and anything without a cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                // Each result for a character is masked with the combination of LONG_KEY and a
                // fixed constant before it is stored at that character's index.
                decoded[index] = value xor (LONG_KEY xor 0x4f122820fd3855ffL)
                try {
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0', 0) + 1
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (MethodCache.resolveClass(
                            first,
                            16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long: for example, 0x10041
            // becomes the Int 0x10041 and then the Char 0x0041.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    // This shares its cache id with the lookup in the first loop, so the first
                    // loop has usually filled the entry already; the fallback resolution only runs
                    // when chars was empty in that loop.
                    var method = MethodCache.methods.get(-96569409)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            KeyEvent.getModifierMetaStateMask().toByte() + 17,
                            (58394 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out[0] receives the finished string; callers cast it back to String and intern it.
            out[0] = String(result)
        }

        /**
         * Builds a string of [length] chars from [chars], shifted by [offset] and transformed reflectively,
         * then rotated by [shift] and optionally reversed; the result is stored in out[0].
         */
        @JvmStatic
        private fun transformChars(shift: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val state = CharTransformState()
            // result has the requested length while chars is read at the same positions, so chars
            // needs at least length elements.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index].code
                // Each char starts as its source code plus offset, narrowed to Char, and is then
                // replaced by the reflective method's result for that value and CHAR_KEY.
                result[state.index] = (offset + state.current).toChar()
                val index = state.index
                val c = result[index]
                val key = CHAR_KEY
                val transformed: Char = try {
                    var method = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1,
                            16 - KeyEvent.keyCodeFromString(""),
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = transformed
                try {
                    // As in decodeChars, the index advances only through this call on state, which
                    // is what lets the while loop reach length.
                    var method = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodCache.resolveClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, copy positions 0..1 move to 3..4
            // and positions 2..4 move to 0..2, so "abcde" becomes "cdeab". A shift larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal happens after the rotation, so "abcde" with shift 2 and reverse true ends
            // as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // This uses the same cache id as the first loop, so whichever loop
                        // resolves the method first fills the entry that the other reuses.
                        var method = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (MethodCache.resolveClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                15 - android.os.Process.getGidForName(""),
                                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // out[0] receives the final string; every caller casts and interns it before use.
            out[0] = String(result)
        }
    }
}

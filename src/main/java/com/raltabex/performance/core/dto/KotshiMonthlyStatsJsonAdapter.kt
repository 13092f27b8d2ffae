/*
 * Converts a MonthlyStats object to and from JSON as an object with three list-valued properties:
 * workoutCounts, aggregateStats and highlights. The constructor asks Moshi for one list adapter
 * per property and builds a JsonReader.Options from three names, so writing and reading both hand
 * each list to its own adapter. toJson writes the three names in a fixed order. fromJson matches
 * incoming names by their position in the options, skips names it does not know, and takes any
 * missing property from a default MonthlyStats instance. Every name string comes from the two
 * private companion decoders, which call helper methods resolved by reflection and cached by
 * integer id in ReflectionCache.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.HighlightDto

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CipherState
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonAdapter as TypeAdapter
import shared.TypeFactory as TypeUtils

/**
 * The adapter name passed to the super constructor comes from decodeIndexed. The let block reduces
 * the global action key timeout to its sign, so the offset passed is 129, 128 or 127 when the
 * timeout is negative, zero or positive.
 */
class KotshiMonthlyStatsJsonAdapter(moshi: AdapterRegistry) : NamedTypeAdapter<MonthlyStats>(
    decodeIndexed(
        null,
        ByteArray(0),
        128 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        null
    ).intern()
) {
    private val workoutCountsAdapter: TypeAdapter<List<WorkoutCount>>
    private val aggregateStatsAdapter: TypeAdapter<List<AggregateStats>>
    private val highlightsAdapter: TypeAdapter<List<HighlightDto>>
    // Built once in init. The position of each name in it is the index that selectName returns,
    // and fromJson's branches 0, 1 and 2 depend on that order.
    private val options: JsonStreamReader.Options

    // The adapters and options are assigned here before any toJson or fromJson call can use them,
    // which lets the properties be non-null vals without lazy initialisation.
    init {
        // Each parameterized List type makes Moshi return an adapter for the whole list, which
        // delegates to the adapter registered for the element class.
        val type: Type = TypeUtils.parameterizedType(List::class.java, WorkoutCount::class.java) as Type
        val type2: Type = TypeUtils.parameterizedType(List::class.java, AggregateStats::class.java) as Type
        val type3: Type = TypeUtils.parameterizedType(List::class.java, HighlightDto::class.java) as Type
        // The third argument of Moshi's adapter call is a field name that Moshi uses when it
        // reports a failure from this adapter. The name is decoded like the others.
        val adapter: TypeAdapter<List<WorkoutCount>> = moshi.adapter(
            type,
            emptySet(),
            decodeIndexed(null, ByteArray(0), (ViewConfiguration.getTapTimeout() shr 16) + 127, null).intern()
        )
        this.workoutCountsAdapter = adapter
        val adapter2: TypeAdapter<List<AggregateStats>> = moshi.adapter(
            type2,
            emptySet(),
            decodeIndexed(null, ByteArray(0), Color.green(0) + 127, null).intern()
        )
        this.aggregateStatsAdapter = adapter2
        val adapter3: TypeAdapter<List<HighlightDto>> = moshi.adapter(
            type3,
            emptySet(),
            decodeIndexed(
                null,
                ByteArray(0),
                SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 126,
                null
            ).intern()
        )
        this.highlightsAdapter = adapter3
        // The slots are filled in the same order as the when branches in fromJson: workoutCounts,
        // then aggregateStats, then highlights. Reordering them here without changing those
        // branches would send each value to the wrong list adapter.
        val names: Array<String?> = arrayOfNulls<String>(3)
        names[0] =
            decodeKeyed(
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                CharArray(0),
                (12629 - TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
                CharArray(0),
                CharArray(0)
            ).intern()
        names[1] =
            decodeIndexed(null, ByteArray(0), 127 - View.resolveSize(0, 0), null).intern()
        names[2] =
            decodeIndexed(null, ByteArray(0), TextUtils.indexOf("", "", 0, 0) + 127, null).intern()
        // Options.of encodes the names up front, so selectName can match a property name without
        // building a String for it.
        val selectOptions: JsonStreamReader.Options = JsonStreamReader.Options.of(*names)
        this.options = selectOptions
    }

    // A null value writes a JSON null. Otherwise it writes one object holding the three properties
    // in a fixed order, and each list goes through its own adapter.
    override fun toJson(writer: JsonStreamWriter, value: MonthlyStats?) {
        adapterCounterB = (adapterCounterA + 103) % 128
        if (value == null) {
            writer.writeNull()
            return
        }
        writer.beginObject()
        writer.writeName(
            decodeKeyed(
                ViewConfiguration.getDoubleTapTimeout() shr 16,
                CharArray(0),
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 12629).toChar(),
                CharArray(0),
                CharArray(0)
            ).intern()
        )
        // Each property name must be written before its value, so every writeName call comes
        // directly before the matching adapter call.
        this.workoutCountsAdapter.toJson(writer, value.workoutCounts)
        writer.writeName(
            decodeIndexed(null, ByteArray(0), TextUtils.lastIndexOf("", '0', 0) + 128, null).intern()
        )
        this.aggregateStatsAdapter.toJson(writer, value.aggregateStats)
        writer.writeName(
            decodeIndexed(null, ByteArray(0), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null).intern()
        )
        this.highlightsAdapter.toJson(writer, value.highlights)
        writer.endObject()
        adapterCounterB = (adapterCounterA + 31) % 128
    }

    // Accepts a JSON null or an object. The object's properties may come in any order, and a
    // repeated property keeps the last value read.
    override fun fromJson(reader: JsonStreamReader): MonthlyStats? {
        // peekToken only looks at the next token. readNull then consumes the null so the reader
        // moves past it.
        if (reader.peekToken() === JsonStreamReader.Token.NULL) {
            val step = adapterCounterB + 93
            adapterCounterA = step % 128
            if (step % 2 != 0) {
                reader.readNull() as MonthlyStats?
                throw NullPointerException()
            }
            return reader.readNull() as MonthlyStats?
        }
        // The three locals stay null until their property is read, which is how a missing property
        // is told apart from one that was present.
        reader.beginObject()
        var workoutCounts: List<WorkoutCount>? = null
        var aggregateStats: List<AggregateStats>? = null
        var highlights: List<HighlightDto>? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for an unknown
            // name. The loop ends when hasNext reports the end of the object.
            when (reader.selectName(this.options)) {
                0 -> workoutCounts = this.workoutCountsAdapter.fromJson(reader)
                1 -> aggregateStats = this.aggregateStatsAdapter.fromJson(reader)
                2 -> highlights = this.highlightsAdapter.fromJson(reader)
                -1 -> {
                    // When selectName fails to match, it leaves the name unread. The name must
                    // therefore be skipped before its value, or skipValue would act on the name
                    // instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // MonthlyStats must be constructible with no arguments, and this instance provides the
        // value for each missing property. For example, input with only the aggregateStats name
        // takes workoutCounts and highlights from this instance.
        val classDefault = MonthlyStats()
        val list = workoutCounts ?: classDefault.workoutCounts
        val list2 = aggregateStats ?: classDefault.aggregateStats
        var list3 = highlights
        if (list3 == null) {
            val step = adapterCounterA + 67
            adapterCounterB = step % 128
            if (step % 2 == 0) {
                classDefault.highlights
                throw NullPointerException()
            }
            list3 = classDefault.highlights
        }
        // copy takes its arguments by position, so they must follow the order of MonthlyStats'
        // first three constructor parameters.
        return classDefault.copy(list, list2, list3)
    }

    // The decoders and their settings are shared by every adapter instance, and the reflected
    // helpers are cached in the global ReflectionCache.
    companion object {

        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var adapterCounterA = 0
        private var adapterCounterB = 1

        /**
         * decodeIndexed translates this table into a new array on each call and leaves the field
         * unchanged.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * decodeIndexed tests the two flags in this order, byte source before char source, and
         * falls back to the int array when both are false.
         */
        private val useByteSource = true
        private val tableShiftSeed = 42539366
        private val useCharSource = true
        private val charSeed: Char = '\u9d22'
        private val longSeed: Long = -8854188831430182370L
        private val intSeed = -1360618206

        // 0x952c52a0aee69d22 as a signed long
        private const val KEY_MASK: Long = -0x6ad3ad5f511962deL

        // Decodes [source] with two key tables that are mixed through reflectively resolved helpers.
        @JvmStatic
        private fun decodeKeyed(offset: Int, source: CharArray, key: Char, keyA: CharArray, keyB: CharArray): String {
            // For each position the loop calls two reflected helpers on state to get the indices
            // first and second. It then mixes entries of both key copies through two more helpers
            // and produces one output character from the updated key entry and the matching source
            // character.
            try {
                val state = CipherState()
                // The key arrays are copied, so the updates made below never change the caller's
                // arrays.
                val mixKey = keyA.copyOf(keyA.size)
                val swapKey = keyB.copyOf(keyB.size)
                mixKey[0] = (mixKey[0].code xor key.code).toChar()
                swapKey[2] = (swapKey[2].code + offset).toChar()
                val decoded = CharArray(source.size)
                state.index = 0
                while (state.index < source.size) {
                    decodeCounterB = (decodeCounterA + 17) % 128
                    // The helper is looked up by a fixed integer id. On a miss it is resolved once
                    // through resolveClass and getMethod and stored, so later iterations and calls
                    // skip reflection.
                    var firstMethod = ReflectionCache.methods.get(669766855)
                    if (firstMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        firstMethod = (ReflectionCache.resolveClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1,
                            16 - View.combineMeasuredStates(0, 0),
                            (58394 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, firstMethod)
                    }
                    // The invoke receiver is null, so the resolved helper must be a static method.
                    val first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(247065029)
                    if (secondMethod == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        secondMethod = (ReflectionCache.resolveClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - KeyEvent.normalizeMetaState(0),
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int
                    // Using index modulo 4 cycles through the first four entries of mixKey. For
                    // example, index 5 uses mixKey[1].
                    val mixed = mixKey[state.index % 4].code * 32718
                    val swapChar = swapKey[first]
                    var mixMethod = ReflectionCache.methods.get(1739122216)
                    if (mixMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        mixMethod = (ReflectionCache.resolveClass(
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1739122216, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, swapChar.code)
                    val product = mixKey[second].code * 32718
                    val swapChar2 = swapKey[first]
                    var charMethod = ReflectionCache.methods.get(-194286794)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass(
                            MotionEvent.axisFromString("") + 1,
                            16 - TextUtils.getTrimmedLength(""),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, product, swapChar2.code) as Char
                    // Both key copies are updated on every step, so each output character depends
                    // on the characters before it. Reordering these steps changes the result.
                    swapKey[second] = charValue
                    mixKey[second] = state.nextChar
                    val position = state.index
                    val sourceChar = source[state.index]
                    // The seeds are each XORed with KEY_MASK before use. toInt keeps the low 32
                    // bits of the int seed, toChar keeps the low 16 bits of the char seed, and the
                    // final toInt().toChar() keeps the low 16 bits of the combined value.
                    decoded[position] = (mixKey[second].code.toLong()
                        xor sourceChar.code.toLong()
                        xor (longSeed xor KEY_MASK)
                        xor (intSeed.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charSeed.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = state.index + 1
                }
                val result = String(decoded)
                decodeCounterA = (decodeCounterB + 43) % 128
                return result
            } catch (th: Throwable) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException. Rethrowing its cause reports the underlying
                // exception, and the original is rethrown when there is no cause.
                throw th.cause ?: th
            }
        }

        // Decodes a string by reverse lookup of the given indices in the shared character table.
        @JvmStatic
        private fun decodeIndexed(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Translates the shared table through a reflected helper and gets a shift by passing
            // tableShiftSeed to another helper. It then reads the chosen source array from its
            // last element to its first, uses each element adjusted by offset as a table index,
            // and subtracts the shift from the character found there.
            try {
                val state = DecodeState()
                var table: CharArray? = charTable
                if (table != null) {
                    val decodedTable = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        decodeCounterA = (decodeCounterB + 123) % 128
                        var tableMethod = ReflectionCache.methods.get(1951144546)
                        if (tableMethod == null) {
                            tableMethod = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", '0', 0, 0) + 1,
                                View.resolveSizeAndState(0, 0, 0) + 16,
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, tableMethod)
                        }
                        decodedTable[index] = (tableMethod as Method).invoke(null, table[index].code) as Char
                        index++
                        decodeCounterB = (decodeCounterA + 3) % 128
                    }
                    table = decodedTable
                }
                var shiftMethod = ReflectionCache.methods.get(1949446459)
                if (shiftMethod == null) {
                    val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                    val complex = TypedValue.complexToFloat(0)
                    shiftMethod = (ReflectionCache.resolveClass(
                        fadeShift,
                        16 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                        (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, shiftMethod)
                }
                // The shift is computed once per call and subtracted from every output character.
                val shift = (shiftMethod as Method).invoke(null, tableShiftSeed) as Int
                if (useByteSource) {
                    state.length = bytes!!.size
                    val decoded = CharArray(state.length)
                    state.position = 0
                    decodeCounterA = (decodeCounterB + 25) % 128
                    while (state.position < state.length) {
                        // Output position 0 reads the last byte. With three bytes, positions 0, 1
                        // and 2 read bytes[2], bytes[1] and bytes[0]. Bytes are signed, so a byte
                        // of -127 with offset 127 reads table[0].
                        decoded[state.position] =
                            (table!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
                        var advanceMethod = ReflectionCache.methods.get(1773517707)
                        if (advanceMethod == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val length = PointF.length(0.0f, 0.0f)
                            advanceMethod = (ReflectionCache.resolveClass(
                                1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    return String(decoded)
                }
                if (useCharSource) {
                    decodeCounterA = (decodeCounterB + 43) % 128
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        decoded[state.position] =
                            (table!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
                        var advanceMethod = ReflectionCache.methods.get(1773517707)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(
                                -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                16 - Color.green(0),
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    return String(decoded)
                }
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decodeCounterB = (decodeCounterA + 65) % 128
                    decoded[state.position] =
                        (table!![ints[state.length - 1 - state.position] - offset].code - shift).toChar()
                    // In the int branch the loop advances the position itself instead of calling a
                    // helper.
                    state.position = state.position + 1
                }
                return String(decoded)
            } catch (th: Throwable) {
                // Unwraps reflective invocation failures in the same way as decodeKeyed.
                throw th.cause ?: th
            }
        }
    }
}

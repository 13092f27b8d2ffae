/*
 * Converts MovementAggregateDataItem values to and from JSON with Moshi's streaming reader and
 * writer. Nested lists, enums and the weight summary go to delegate adapters fetched from the
 * Moshi instance at construction. Every JSON property name, the adapter's own name and all error
 * text are produced at run time by the two companion decoders instead of being held as literals,
 * and the reader's name table is built once per adapter. fromJson collects fields in any order,
 * then checks the required ones and either builds the item or throws one JsonDataException listing
 * every missing field. All instances share the companion's mutable counters and key, which reads,
 * writes and decodes update.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import java.lang.reflect.Method
import com.squareup.moshi.Moshi as AdapterProvider
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter
import o.ReflectionCache
import o.ShiftCipherState
import o.XorCipherState
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The Moshi argument is used only to look up the delegate adapters below. The decoded string
 * handed to NamedAdapter is computed once per instance.
 */
class KotshiMovementAggregateDataItemJsonAdapter(moshi: AdapterProvider) :
    NamedAdapter<MovementAggregateDataItem>(decodeString(View.combineMeasuredStates(0, 0), CharArray(0)).intern()) {
    /**
     * Each delegate is requested with no qualifier annotations and a decoded field name as Moshi's
     * third argument, which Moshi uses when reporting errors for that field. The list type is
     * built as a parameterized MutableList of the element class; on the JVM that is
     * java.util.List, so it matches the declared List type.
     */
    private val movementsAdapter: ValueAdapter<List<MovementGroupSubMovement>> = moshi.adapter(
            TypeFactory.parameterized(MutableList::class.java, MovementGroupSubMovement::class.java), emptySet(),
            decodeString(ViewConfiguration.getFadingEdgeLength() shr 16, CharArray(0)).intern())
    private val statsAdapter: ValueAdapter<List<MovementAggregateStat>> = moshi.adapter(
            TypeFactory.parameterized(MutableList::class.java, MovementAggregateStat::class.java), emptySet(),
            decodeStringBlock(1 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, CharArray(0),
                    5 - (KeyEvent.getMaxKeyCode() shr 16), (android.os.Process.myPid() shr 22) + 128, true).intern())
    /**
     * Plain class lookups give adapters whose result may be null. For trackingType a null result
     * later counts as missing, while subsegmentType may stay null in the built item.
     */
    private val trackingTypeAdapter: ValueAdapter<TrackingType?> = moshi.adapter(TrackingType::class.java, emptySet(),
            decodeString(View.resolveSizeAndState(0, 0, 0), CharArray(0)).intern())
    private val subsegmentTypeAdapter: ValueAdapter<RepetitionSummaryDataSubsegmentType?> = moshi.adapter(RepetitionSummaryDataSubsegmentType::class.java, emptySet(),
            decodeString(View.MeasureSpec.getSize(0), CharArray(0)).intern())
    private val weightInfoSummaryDataAdapter: ValueAdapter<WeightInfoSummaryData?> = moshi.adapter(WeightInfoSummaryData::class.java, emptySet(),
            decodeString(View.resolveSizeAndState(0, 0, 0), CharArray(0)).intern())
    /**
     * tags uses the same parameterized-list pattern as movements and stats. A null from this
     * delegate is reported as a missing field after the read loop.
     */
    private val tagsAdapter: ValueAdapter<List<MovementAggregateTag>> = moshi.adapter(
            TypeFactory.parameterized(MutableList::class.java, MovementAggregateTag::class.java), emptySet(),
            decodeStringBlock(-TextUtils.indexOf("", '0', 0, 0), CharArray(0),
                    5 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 124, true).intern())

    /**
     * This is the name table for selectName. The position of each decoded name in this list is the
     * index the when in fromJson matches, so the entries must stay in the 0 to 9 order the
     * branches expect. It is built once per adapter instead of once per read.
     */
    private val options: JsonStreamReader.Options = JsonStreamReader.Options.of(
        decodeStringBlock(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 9, CharArray(0),
                11 - ExpandableListView.getPackedPositionGroup(0L), SystemClock.elapsedRealtime().compareTo(0L) + 122, true).intern(),
        decodeStringBlock(12 - (ViewConfiguration.getEdgeSlop() shr 16), CharArray(0),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 21,
                123 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, true).intern(),
        decodeString(ViewConfiguration.getDoubleTapTimeout() shr 16, CharArray(0)).intern(),
        decodeString((android.os.Process.getThreadPriority(0) + 20) shr 6, CharArray(0)).intern(),
        decodeString(Color.argb(0, 0, 0, 0), CharArray(0)).intern(),
        decodeStringBlock(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1, CharArray(0),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 5, 128 - Color.alpha(0), true).intern(),
        decodeString(View.MeasureSpec.getMode(0), CharArray(0)).intern(),
        decodeString(View.MeasureSpec.getMode(0), CharArray(0)).intern(),
        decodeString(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1, CharArray(0)).intern(),
        decodeStringBlock(-android.os.Process.getGidForName(""), CharArray(0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 4, (ViewConfiguration.getPressedStateDuration() shr 16) + 124, true).intern()
    )

    override fun fromJson(reader: JsonStreamReader): MovementAggregateDataItem? {
        // With stepIndexA at its start value of 1, entryStep is 4 and stepIndexB becomes 4; the
        // even sum lets the read go on. An odd sum makes it peek and throw NullPointerException
        // before the object is opened.
        val entryStep = stepIndexA + 3
        stepIndexB = entryStep % 128
        if (entryStep % 2 != 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A top-level JSON null yields a null item rather than an error.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            return reader.nextNull() as MovementAggregateDataItem?
        }
        reader.beginObject()
        // A primitive Boolean defaults to false, so this separate flag is what tells an absent or
        // null showTrackingType from an explicit false.
        var showTrackingTypeSet = false
        var movementId: String? = null
        var subsegmentMappingId: String? = null
        var movementName: String? = null
        var movements: List<MovementGroupSubMovement>? = null
        var showTrackingType = false
        var stats: List<MovementAggregateStat>? = null
        var trackingType: TrackingType? = null
        var subsegmentType: RepetitionSummaryDataSubsegmentType? = null
        var weightInfoSummaryData: WeightInfoSummaryData? = null
        var tags: List<MovementAggregateTag>? = null
        // Properties may arrive in any order. If a name appears twice, the later value wins
        // because each branch simply reassigns its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a string field is consumed and leaves the variable null, so
                // after the loop it is reported as missing, exactly like an absent field.
                0 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    movementId = reader.nextString()
                }

                // Same null handling as index 0, except that the counters are moved along first.
                1 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    val step = stepIndexA + 67
                    stepIndexB = step % 128
                    reader.skipValue()
                } else {
                    subsegmentMappingId = reader.nextString()
                }

                // Here stepIndexA takes the new step modulo 128. An even step throws
                // NullPointerException after the null is skipped; an odd step just skips it.
                2 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    val step = stepIndexB + 123
                    stepIndexA = step % 128
                    if (step % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    movementName = reader.nextString()
                }

                // Nested values, JSON nulls included, go straight to the delegate and its result
                // is stored as is. A null for a required list is caught by the checks below.
                3 -> movements = movementsAdapter.fromJson(reader)

                4 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    val step = stepIndexB + 79
                    stepIndexA = step % 128
                    if (step % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    // Only a real boolean sets the flag; a null was skipped above and leaves it
                    // false.
                    showTrackingType = reader.nextBoolean()
                    showTrackingTypeSet = true
                }

                5 -> stats = statsAdapter.fromJson(reader)

                // Whatever the enum delegate returns is kept. If it returns null, the trackingType
                // check below reports the field as missing.
                6 -> trackingType = trackingTypeAdapter.fromJson(reader)

                7 -> subsegmentType = subsegmentTypeAdapter.fromJson(reader)

                // subsegmentType (7) and weightInfoSummaryData (8) are the only properties not
                // checked after the loop, so they may reach the result as null.
                8 -> weightInfoSummaryData = weightInfoSummaryDataAdapter.fromJson(reader)

                9 -> tags = tagsAdapter.fromJson(reader)

            }
        }
        // endObject consumes the closing brace, so the reader sits after this item whether
        // validation then succeeds or throws.
        reader.endObject()
        // Collects one message covering all missing fields. Null means nothing is missing so far;
        // each appendMissing call receives the builder so far, and its return value replaces it.
        var result: StringBuilder? = null
        // Each required field adds decoded text of its own. Some calls pass two decoded strings
        // and others pass one.
        if (movementId == null) {
            val step = stepIndexB + 5
            stepIndexA = step % 128
            result = ErrorMessages.appendMissing(result,
                    decodeStringBlock(58 - AndroidCharacter.getMirror('0').code, CharArray(0),
                            10 - (ViewConfiguration.getWindowTouchSlop() shr 8), 121 - (ViewConfiguration.getPressedStateDuration() shr 16), true).intern(),
                    decodeStringBlock(9 - TextUtils.getOffsetBefore("", 0), CharArray(0), View.combineMeasuredStates(0, 0) + 11,
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 123, true).intern())
        }
        if (subsegmentMappingId == null) {
            val step = stepIndexA + 49
            stepIndexB = step % 128
            result = ErrorMessages.appendMissing(result,
                    decodeStringBlock((ViewConfiguration.getTapTimeout() shr 16) + 11, CharArray(0),
                            KeyEvent.keyCodeFromString("") + 19, Color.rgb(0, 0, 0) + 16777336, false).intern(),
                    decodeStringBlock(ExpandableListView.getPackedPositionType(0L) + 12, CharArray(0),
                            Gravity.getAbsoluteGravity(0, 0) + 21, 123 - (ViewConfiguration.getWindowTouchSlop() shr 8), true).intern())
        }
        if (movementName == null) {
            result = ErrorMessages.appendMissing(result,
                    decodeStringBlock(5 - TextUtils.getTrimmedLength(""), CharArray(0),
                            12 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 123, true).intern(),
                    decodeString(android.os.Process.getGidForName("") + 1, CharArray(0)).intern())
        }
        if (movements == null) {
            result = ErrorMessages.appendMissing(result, decodeString(View.resolveSizeAndState(0, 0, 0), CharArray(0)).intern())
        }
        // This check uses the flag, not the value, since false is a legal value.
        if (!showTrackingTypeSet) {
            result = ErrorMessages.appendMissing(result,
                    decodeString(View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)).intern(),
                    decodeString(ViewConfiguration.getScrollBarFadeDuration() shr 16, CharArray(0)).intern())
        }
        // If stepIndexB is 4 here, the first step is 71 and the second is 65, so stepIndexA ends
        // at 65.
        if (stats == null) {
            val step = stepIndexB + 67
            stepIndexA = step % 128
            result = ErrorMessages.appendMissing(result,
                    decodeStringBlock(-TextUtils.indexOf("", '0', 0, 0), CharArray(0),
                            5 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 128, true).intern())
            val nextStep = stepIndexB + 61
            stepIndexA = nextStep % 128
        }
        // trackingType is required even though its delegate's type allows null.
        if (trackingType == null) {
            result = ErrorMessages.appendMissing(result,
                    decodeString(View.resolveSizeAndState(0, 0, 0), CharArray(0)).intern(),
                    decodeString(Color.green(0), CharArray(0)).intern())
        }
        // tags is the last required check; once it passes, result alone decides between building
        // the item and throwing.
        if (tags == null) {
            result = ErrorMessages.appendMissing(result,
                    decodeStringBlock(1 - View.resolveSizeAndState(0, 0, 0), CharArray(0),
                            TextUtils.lastIndexOf("", '0', 0) + 5, 124 - TextUtils.getCapsMode("", 0, 0), true).intern())
        }
        // This is reached only when every required variable is non-null, so none of the !!
        // assertions can fail. The two optional values pass through as read.
        if (result == null) {
            return MovementAggregateDataItem(
                movementId!!, subsegmentMappingId!!, movementName!!, movements!!, showTrackingType, stats!!, trackingType!!, subsegmentType, weightInfoSummaryData, tags!!
            )
        }
        // The message is the collected list, a decoded connector, the reader's current JSON path
        // and a closing parenthesis. JsonDataException marks it as a data problem for Moshi
        // callers.
        throw JsonDataException(result
                .append(decodeString(1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), CharArray(0)).intern())
                .append(reader.getPath())
                .append(')')
                .toString())
    }

    /**
     * Writes all ten properties in a fixed order, each name decoded at call time. Nested values go
     * to the same delegates used for reading.
     */
    override fun toJson(writer: JsonStreamWriter, value: MovementAggregateDataItem?) {
        // Trace: stepIndexA at 1 gives entryStep 40, so stepIndexB is 40. For a null value,
        // nullStep 141 sets stepIndexA to 13, then exitStep 103 sets it to 103.
        val entryStep = stepIndexA + 39
        stepIndexB = entryStep % 128
        if (value == null) {
            val nullStep = stepIndexB + 101
            stepIndexA = nullStep % 128
            writer.nullValue()
            val exitStep = stepIndexB + 63
            stepIndexA = exitStep % 128
            return
        }
        // Names are decoded again on every write rather than taken from options, so each write
        // runs the decoders ten times.
        writer.beginObject()
        writer.name(decodeStringBlock(TextUtils.lastIndexOf("", '0', 0) + 10, CharArray(0),
                Gravity.getAbsoluteGravity(0, 0) + 11, 122 - TextUtils.lastIndexOf("", '0', 0), true).intern())
        writer.stringValue(value.movementId)
        writer.name(decodeStringBlock(11 - TextUtils.lastIndexOf("", '0', 0, 0), CharArray(0),
                21 - ExpandableListView.getPackedPositionType(0L), 123 - (ViewConfiguration.getEdgeSlop() shr 16), true).intern())
        writer.stringValue(value.subsegmentMappingId)
        writer.name(decodeString(ViewConfiguration.getTapTimeout() shr 16, CharArray(0)).intern())
        writer.stringValue(value.movementName)
        // The optional fields are written like the rest, so a null subsegmentType or
        // weightInfoSummaryData is passed to its delegate rather than omitted.
        writer.name(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)).intern())
        movementsAdapter.toJson(writer, value.movements)
        writer.name(decodeString(Color.blue(0), CharArray(0)).intern())
        writer.booleanValue(value.showTrackingType)
        writer.name(decodeStringBlock(View.getDefaultSize(0, 0) + 1, CharArray(0),
                6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                SystemClock.uptimeMillis().compareTo(0L) + 127, true).intern())
        statsAdapter.toJson(writer, value.stats)
        writer.name(decodeString(TextUtils.indexOf("", '0', 0, 0) + 1, CharArray(0)).intern())
        trackingTypeAdapter.toJson(writer, value.trackingType)
        writer.name(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, CharArray(0)).intern())
        subsegmentTypeAdapter.toJson(writer, value.subsegmentType)
        writer.name(decodeString(Color.alpha(0), CharArray(0)).intern())
        weightInfoSummaryDataAdapter.toJson(writer, value.weightInfoSummaryData)
        writer.name(decodeStringBlock(1 - View.resolveSizeAndState(0, 0, 0), CharArray(0),
                TextUtils.getOffsetAfter("", 0) + 4, 124 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), true).intern())
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    /**
     * Companion state is shared by every adapter instance and by both conversion directions. It is
     * read and written without locks.
     */
    companion object {
        /**
         * decodeStepA and decodeStepB are written only by the two decoders, and stepIndexA and
         * stepIndexB only by fromJson and toJson. The modulo keeps each counter in 0 to 127.
         */
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 1
        /**
         * cipherKey is mixed into the key given to XorCipherState.prepare and is also passed
         * unchanged to each per-character call in decodeString.
         */
        private var cipherKey: Long = 6007350763550111570L
        private var stepIndexA: Int = 1

        /**
         * decodeSeed is passed as the second argument of the per-character call in
         * decodeStringBlock.
         */
        private var decodeSeed: Int = 1037747943
        private var stepIndexB: Int = 0

        // Each character goes through methods that are resolved at runtime and cached by key;
        // the index in the state object is advanced by the resolved method, not here.
        private fun decodeStringBlock(rotation: Int, shift: CharArray, initial: Int, count: Int, reverse: Boolean): String {
            // Builds the output in a CharArray of length initial. Each slot starts as count plus
            // the code of the matching input character and is then replaced by the Char returned
            // from the reflected call.
            val temp = ShiftCipherState()
            var array = CharArray(initial)
            temp.index = 0
            decodeStepB = (decodeStepA + 83) % 128
            while (temp.index < initial) {
                temp.current = shift[temp.index]
                array[temp.index] = (count + temp.current.code).toChar()
                val index = temp.index
                val c = array[index]
                val seed = decodeSeed
                try {
                    // The arguments are the character code first and decodeSeed second, matching
                    // the two int parameters looked up by getMethod.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = c.code
                    // The method is resolved through ReflectionCache once per cache key and reused
                    // by later calls.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 17,
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    array[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(temp, temp)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                (58394 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For initial 5 and rotation 2, a b c d e becomes c d
            // e a b: the first two characters move to slots 3 and 4 and the rest shift down to 0
            // to 2. A rotation larger than initial makes arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                temp.rotation = rotation
                val copy = CharArray(initial)
                System.arraycopy(array, 0, copy, 0, initial)
                System.arraycopy(copy, 0, array, initial - temp.rotation, temp.rotation)
                System.arraycopy(copy, temp.rotation, array, 0, initial - temp.rotation)
            }
            // Reversal writes into a new array that replaces the old one at the end, so no read of
            // array sees a write made during the loop.
            if (reverse) {
                decodeStepB = (decodeStepA + 39) % 128
                val reversed = CharArray(initial)
                temp.index = 0
                while (temp.index < initial) {
                    val step = decodeStepA + 105
                    decodeStepB = step % 128
                    // decodeStepA is never changed in this method, so step and its parity are the
                    // same on every pass and one branch serves the whole string.
                    if (step % 2 == 0) {
                        reversed[temp.index] = array[(initial shl temp.index) - 1]
                        try {
                            val args = arrayOf<Any?>(temp, temp)
                            var method = ReflectionCache.methods.get(-1973729620)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                        15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Maps slot i to initial - i - 1. With initial 4, slot 0 takes the last
                        // character and slot 3 takes the first.
                        reversed[temp.index] = array[initial - temp.index - 1]
                        try {
                            val args = arrayOf<Any?>(temp, temp)
                            var method = ReflectionCache.methods.get(-1973729620)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                        17 - SystemClock.uptimeMillis().compareTo(0L),
                                        (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                array = reversed
            }
            // The string is built from the final array, rotated and reversed as requested.
            return String(array)
        }

        // The first four decoded characters are a header and are not part of the result.
        private fun decodeString(blockIndex: Int, chars: CharArray): String {
            // The key is recomputed on every call from the constant and the current cipherKey. The
            // array prepare returns is the one the loop rewrites in place.
            val key = 0x8b80e35646639674UL.toLong() xor cipherKey
            val blockData = XorCipherState.prepare(key, chars, blockIndex)
            val state = XorCipherState()
            state.position = 4
            while (state.position < blockData.size) {
                val step = decodeStepB + 91
                decodeStepA = step % 128
                // offset counts characters from the start of the output. Position 6 gives offset
                // 2, and that character is first XORed with blockData[2], since 6 % 4 is 2.
                state.offset = state.position - 4
                val position = state.position
                val mixed = (blockData[state.position].code xor blockData[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val cipher = cipherKey
                // The arguments are mixed, offset and cipherKey as longs, matching the three long
                // parameters of the cached method. Its Char result replaces the character at the
                // saved position.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cipher
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    blockData[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This call receives the state object twice. Nothing else in the loop body
                // increments state.position, so the loop's progress relies on it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decodeStepA is overwritten twice per character; only the second value survives
                // the iteration.
                val nextStep = decodeStepB + 31
                decodeStepA = nextStep % 128
            }
            // Returns blockData without its first four characters, so a block of exactly four
            // characters gives an empty string.
            return String(blockData, 4, blockData.size - 4)
        }
    }
}

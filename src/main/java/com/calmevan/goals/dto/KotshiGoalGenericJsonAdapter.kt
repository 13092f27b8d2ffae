/*
 * Converts GoalGeneric objects to and from JSON objects with seven properties, for whichever
 * BaseGoalType subtype arrives as the first entry of the types array. Construction must finish
 * first: it asks the Moshi registry for four delegate adapters (the goal type, the frequency and
 * two LocalDateTime values) and builds the name table that fromJson matches keys against. Every
 * JSON name, the adapter's own name and the error text are rebuilt by one of two companion
 * decoders each time they are needed, so no readable string is stored in the class. Both decoders
 * share mutable companion counters and tables, and route their inner steps through reflective
 * methods cached in ReflectionCache.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.BlockCipherState
import o.ReflectionCache
import o.StringDecoderState
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedValueAdapter
import o.MissingFieldHelper as NullableErrors
import com.squareup.moshi.JsonAdapter as ValueAdapter

import org.joda.time.LocalDateTime

/**
 * The name handed to the NamedValueAdapter superclass is built once per instance in this run
 * block: a 16-int block decodes to 32 chars and only the first `length` of them are kept and
 * interned. GOAL_TYPE is bound at construction through the types array rather than reified, so one
 * class serves every BaseGoalType subtype.
 */
internal class KotshiGoalGenericJsonAdapter<GOAL_TYPE : BaseGoalType>(moshi: AdapterRegistry, types: Array<Type>) : NamedValueAdapter<GoalGeneric<GOAL_TYPE>>(run {
    /**
     * decodeIntArrayToString keeps exactly this many chars out of the 32 the block yields, so the
     * value must stay within 0..32 or building the String throws.
     */
    val length = 30 - (ViewConfiguration.getScrollBarSize() shr 8)
    /**
     * Each int supplies two chars, its high 16 bits then its low 16 bits, so 16 ints give 32
     * chars.
     */
    val encoded = intArrayOf(218928199, -2108833219, -1473766758, 1002880735, 1903936283, 1207886442, 962428468, -1156601737, 1941535884, -2075531084, 2004052271, 1157806687, 1498604603, -298140198, 587324712, 589608024)
    /**
     * Both decoders hand back their result through slot 0 of a one-element array instead of a
     * return value, so the slot is read and cast right after each call.
     */
    val result = arrayOfNulls<Any>(1)
    decodeIntArrayToString(length, encoded, result)
    (result[0] as String).intern()
}) {
    // Delegate for the generic type argument, taken from types[0]; toJson and fromJson both use it
    // for the type property, so its null handling decides what a missing or null type looks like.
    private val typeAdapter: ValueAdapter<GOAL_TYPE>
    // Delegate for the frequency property; a null it returns in fromJson counts as a missing
    // property.
    private val frequencyAdapter: ValueAdapter<GoalResponseFrequency>
    // Start and end dates get separate LocalDateTime adapters because each one is registered with
    // its own field name, which Moshi uses in messages raised while adapting that field.
    private val startDateAdapter: ValueAdapter<LocalDateTime>
    private val endDateAdapter: ValueAdapter<LocalDateTime>
    // Positions 0..6 here must line up with the branches of the when in fromJson; reordering
    // optionNames without also changing those branches would send values into the wrong variables.
    private val options: JsonTokenReader.Options

    init {
        // The types array must hold at least one entry, otherwise this index throws; that entry is
        // the resolved type argument for GOAL_TYPE.
        val goalType = types[0]
        val goalTypeAnnotations = emptySet<Annotation>()
        // Key, offset, stride, index and salt together pick and unscramble one entry of the
        // companion byte table; they are recomputed from platform calls on every use rather than
        // kept in fields.
        val typeAdapterKey = (Gravity.getAbsoluteGravity(0, 0) - 127).toByte()
        val typeAdapterOffset = -1765819398 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val typeAdapterStride = (1 - (if (elapsedRealtime < 0L) -1 else (if (elapsedRealtime == 0L) 0 else 1))).toShort()
        val typeAdapterIndex = -43 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
        val typeAdapterSalt = 2140623377 - ExpandableListView.getPackedPositionChild(0L)
        val typeAdapterOut = arrayOfNulls<Any>(1)
        // Fills typeAdapterOut[0] with the field name used for the goal-type delegate.
        decodeByteArrayToString(typeAdapterKey, typeAdapterOffset, typeAdapterStride, typeAdapterIndex, typeAdapterSalt, typeAdapterOut)
        // Moshi's three-argument adapter overload takes a field name that shows up in exceptions
        // raised while that delegate reads or writes.
        val goalTypeAdapter = moshi.adapter<GOAL_TYPE>(goalType, goalTypeAnnotations, (typeAdapterOut[0] as String).intern())
        typeAdapter = goalTypeAdapter
        // The frequency delegate is requested for the raw class, with no annotations, the same way
        // as the dates below.
        val frequencyType = GoalResponseFrequency::class.java as Type
        val frequencyAnnotations = emptySet<Annotation>()
        val uptimeMillis = SystemClock.uptimeMillis()
        val frequencyAdapterKey = (24 - (if (uptimeMillis < 0L) -1 else (if (uptimeMillis == 0L) 0 else 1))).toByte()
        val frequencyAdapterOffset = TextUtils.getCapsMode("", 0, 0) - 1765819395
        val frequencyAdapterStride = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
        val frequencyAdapterIndex = -38 - (View.MeasureSpec.makeMeasureSpec(0, 0))
        val frequencyAdapterSalt = 2140623363 - KeyEvent.getModifierMetaStateMask().toByte()
        val frequencyAdapterOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(frequencyAdapterKey, frequencyAdapterOffset, frequencyAdapterStride, frequencyAdapterIndex, frequencyAdapterSalt, frequencyAdapterOut)
        // The frequency delegate's field name comes from the byte-table decoder, like the
        // goal-type one above.
        val goalFrequencyAdapter = moshi.adapter<GoalResponseFrequency>(frequencyType, frequencyAnnotations, (frequencyAdapterOut[0] as String).intern())
        frequencyAdapter = goalFrequencyAdapter
        val startDateType = LocalDateTime::class.java as Type
        val startDateAnnotations = emptySet<Annotation>()
        val startDateAdapterKey = (63 + android.os.Process.getGidForName("")).toByte()
        val startDateAdapterOffset = -1765819387 - (KeyEvent.getMaxKeyCode() shr 16)
        val startDateAdapterStride = (ViewConfiguration.getEdgeSlop() shr 16).toShort()
        val startDateAdapterIndex = -38 - (Color.blue(0))
        val startDateAdapterSalt = 2140623377 + (android.os.Process.myPid() shr 22)
        val startDateAdapterOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(startDateAdapterKey, startDateAdapterOffset, startDateAdapterStride, startDateAdapterIndex, startDateAdapterSalt, startDateAdapterOut)
        // The start date's field name comes from the byte table, while the end date's name below
        // comes from a 4-int block.
        val goalStartDateAdapter = moshi.adapter<LocalDateTime>(startDateType, startDateAnnotations, (startDateAdapterOut[0] as String).intern())
        startDateAdapter = goalStartDateAdapter
        val endDateType = LocalDateTime::class.java as Type
        val endDateAnnotations = emptySet<Annotation>()
        val endDateAdapterLength = 6 - TextUtils.lastIndexOf("", '0', 0)
        // Four ints decode to eight chars, of which endDateAdapterLength are kept as the end
        // date's field name.
        val endDateAdapterEncoded = intArrayOf(488771256, 2079590727, -841121982, 470885461)
        val endDateAdapterOut = arrayOfNulls<Any>(1)
        decodeIntArrayToString(endDateAdapterLength, endDateAdapterEncoded, endDateAdapterOut)
        val goalEndDateAdapter = moshi.adapter<LocalDateTime>(endDateType, endDateAnnotations, (endDateAdapterOut[0] as String).intern())
        endDateAdapter = goalEndDateAdapter
        val idKey = (-112 - TextUtils.getOffsetBefore("", 0)).toByte()
        val idOffset = -1765819379 - (View.MeasureSpec.makeMeasureSpec(0, 0))
        val idStride = KeyEvent.keyCodeFromString("").toShort()
        val idIndex = -45 - (View.getDefaultSize(0, 0))
        val minVolume = AudioTrack.getMinVolume()
        val idSalt = 2140623367 + (if (minVolume > 0.0f) 1 else (if (minVolume == 0.0f) 0 else -1))
        // Seven slots, one per JSON property, filled in order 0..6 and then frozen into options.
        val optionNames = arrayOfNulls<String>(7)
        val idOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(idKey, idOffset, idStride, idIndex, idSalt, idOut)
        // Slot 0 feeds branch 0 of fromJson, which reads the id as a string.
        optionNames[0] = (idOut[0] as String).intern()
        val typeKey = (-127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val typeOffset = -1765819398 - (if (packedPositionForGroup < 0L) -1 else (if (packedPositionForGroup == 0L) 0 else 1))
        val typeStride = KeyEvent.keyCodeFromString("").toShort()
        val typeIndex = 16777173 + (Color.rgb(0, 0, 0))
        val typeSalt = 2140623378 - (ViewConfiguration.getTouchSlop() shr 8)
        val typeOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(typeKey, typeOffset, typeStride, typeIndex, typeSalt, typeOut)
        // Slot 1 feeds branch 1, which delegates to typeAdapter.
        optionNames[1] = (typeOut[0] as String).intern()
        val targetKey = (1 - View.MeasureSpec.getMode(0)).toByte()
        val targetOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 1765819377
        val targetStride = View.getDefaultSize(0, 0).toShort()
        val targetIndex = KeyEvent.getModifierMetaStateMask().toByte() - 40
        val targetSalt = 2140623377 - KeyEvent.getModifierMetaStateMask().toByte()
        val targetOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(targetKey, targetOffset, targetStride, targetIndex, targetSalt, targetOut)
        // Slot 2 feeds branch 2, the integer target.
        optionNames[2] = (targetOut[0] as String).intern()
        val progressLength = 8 - View.MeasureSpec.getMode(0)
        // The same four ints are decoded for the progress name in toJson and in the
        // missing-progress error, so all three places produce identical text.
        val progressEncoded = intArrayOf(1532647530, -1871454746, -575306659, -1056734466)
        val progressOut = arrayOfNulls<Any>(1)
        decodeIntArrayToString(progressLength, progressEncoded, progressOut)
        // Slot 3 feeds branch 3, the integer progress.
        optionNames[3] = (progressOut[0] as String).intern()
        val frequencyKey = (23 + Drawable.resolveOpacity(0, 0)).toByte()
        val complexToFloat = TypedValue.complexToFloat(0)
        val frequencyOffset = -1765819395 - (if (complexToFloat > 0.0f) 1 else (if (complexToFloat == 0.0f) 0 else -1))
        val frequencyStride = Color.red(0).toShort()
        val frequencyIndex = -38 - (TextUtils.indexOf("", "", 0, 0))
        val frequencySalt = 2140623363 - TextUtils.lastIndexOf("", '0', 0, 0)
        val frequencyOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(frequencyKey, frequencyOffset, frequencyStride, frequencyIndex, frequencySalt, frequencyOut)
        // Slot 4 feeds branch 4, which delegates to frequencyAdapter.
        optionNames[4] = (frequencyOut[0] as String).intern()
        val startDateLength = 10 - (ViewConfiguration.getScrollBarSize() shr 8)
        // Six ints decode to twelve chars; this block is reused for the start-date name in toJson
        // and in its error message.
        val startDateEncoded = intArrayOf(550651951, 1998688192, 888337570, 1682155078, -1940066025, 1421688768)
        val startDateOut = arrayOfNulls<Any>(1)
        decodeIntArrayToString(startDateLength, startDateEncoded, startDateOut)
        // Slot 5 feeds branch 5, the start date.
        optionNames[5] = (startDateOut[0] as String).intern()
        val endDateLength = TextUtils.getOffsetAfter("", 0) + 8
        val endDateEncoded = intArrayOf(-1743738694, 2007129950, -2029842959, 555280402)
        val endDateOut = arrayOfNulls<Any>(1)
        decodeIntArrayToString(endDateLength, endDateEncoded, endDateOut)
        // Slot 6 feeds branch 6, the end date; all seven slots are now non-null, which Options.of
        // requires.
        optionNames[6] = (endDateOut[0] as String).intern()
        // Options.of prepares the names so selectName can match keys by index; the spread passes
        // the array as varargs.
        val selectOptions = JsonTokenReader.Options.of(*optionNames)
        options = selectOptions
    }

    // Writes one GoalGeneric as a JSON object, or a JSON null when given null.
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, goalGeneric: GoalGeneric<GOAL_TYPE>?) {
        // A null goal writes the null literal and returns before any object is opened, so
        // beginObject and endObject stay balanced.
        if (goalGeneric == null) {
            writer.nullValue()
            return
        }
        // Seven name/value pairs follow in a fixed order: id, type, target, progress, frequency,
        // start date, end date.
        writer.beginObject()
        val idKey = (MotionEvent.axisFromString("") - 111).toByte()
        val idOffset = -1765819379 + (android.os.Process.getThreadPriority(0) + 20 shr 6)
        val idStride = (Color.rgb(0, 0, 0) + 16777216).toShort()
        val idIndex = TextUtils.lastIndexOf("", '0', 0, 0) - 44
        val idSalt = 2140623367 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val idOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(idKey, idOffset, idStride, idIndex, idSalt, idOut)
        // Names are decoded again on every call, with nothing cached, so this cost repeats for
        // every serialized goal.
        writer.name((idOut[0] as String).intern())
        writer.stringValue(goalGeneric.id)
        val typeKey = (TextUtils.indexOf("", '0', 0, 0) - 126).toByte()
        val typeOffset = -1765819398 - (TextUtils.getCapsMode("", 0, 0))
        val typeStride = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
        val typeIndex = -43 - (ExpandableListView.getPackedPositionType(0L))
        val typeSalt = 2140623378 + (ExpandableListView.getPackedPositionGroup(0L))
        val typeOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(typeKey, typeOffset, typeStride, typeIndex, typeSalt, typeOut)
        writer.name((typeOut[0] as String).intern())
        // The goal-type delegate writes the value itself, including its own form for null.
        typeAdapter.toJson(writer, goalGeneric.type)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val targetKey = (if (globalActionKeyTimeout < 0L) -1 else (if (globalActionKeyTimeout == 0L) 0 else 1)).toByte()
        val targetOffset = KeyEvent.keyCodeFromString("") - 1765819378
        val targetStride = (1 + android.os.Process.getGidForName("")).toShort()
        val targetIndex = -41 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val targetSalt = 2140623378 - (ViewConfiguration.getScrollBarSize() shr 8)
        val targetOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(targetKey, targetOffset, targetStride, targetIndex, targetSalt, targetOut)
        writer.name((targetOut[0] as String).intern())
        // Target and progress are written as JSON numbers and come back through nextInt in
        // fromJson.
        writer.numberValue(goalGeneric.target)
        val progressLength = 8 + (Color.alpha(0))
        val progressEncoded = intArrayOf(1532647530, -1871454746, -575306659, -1056734466)
        val progressOut = arrayOfNulls<Any>(1)
        // This decodes the same int block as options slot 3, so the written name matches what
        // fromJson selects.
        decodeIntArrayToString(progressLength, progressEncoded, progressOut)
        writer.name((progressOut[0] as String).intern())
        writer.numberValue(goalGeneric.progress)
        val frequencyKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 23).toByte()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val frequencyOffset = -1765819395 - (if (convertQuartSecToDecDegrees > 0.0) 1 else (if (convertQuartSecToDecDegrees == 0.0) 0 else -1))
        val frequencyStride = (ViewConfiguration.getTapTimeout() shr 16).toShort()
        val frequencyIndex = -38 - (TextUtils.getTrimmedLength(""))
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val frequencySalt = 2140623364 + (if (complexToFraction > 0.0f) 1 else (if (complexToFraction == 0.0f) 0 else -1))
        val frequencyOut = arrayOfNulls<Any>(1)
        decodeByteArrayToString(frequencyKey, frequencyOffset, frequencyStride, frequencyIndex, frequencySalt, frequencyOut)
        writer.name((frequencyOut[0] as String).intern())
        // The frequency delegate writes its own representation of the value.
        frequencyAdapter.toJson(writer, goalGeneric.frequency)
        val startDateLength = (ViewConfiguration.getTouchSlop() shr 8) + 10
        val startDateEncoded = intArrayOf(550651951, 1998688192, 888337570, 1682155078, -1940066025, 1421688768)
        val startDateOut = arrayOfNulls<Any>(1)
        decodeIntArrayToString(startDateLength, startDateEncoded, startDateOut)
        writer.name((startDateOut[0] as String).intern())
        // Dates are written only through the LocalDateTime delegates; this class does no date
        // formatting of its own.
        startDateAdapter.toJson(writer, goalGeneric.startDate)
        val endDateLength = 8 - TextUtils.indexOf("", "")
        val endDateEncoded = intArrayOf(-1743738694, 2007129950, -2029842959, 555280402)
        val endDateOut = arrayOfNulls<Any>(1)
        decodeIntArrayToString(endDateLength, endDateEncoded, endDateOut)
        writer.name((endDateOut[0] as String).intern())
        endDateAdapter.toJson(writer, goalGeneric.endDate)
        // Closes the object opened above; an exception thrown by a delegate leaves it open.
        writer.endObject()
    }

    // Reads one JSON object into a GoalGeneric, or returns null for a JSON null, and throws
    // JsonDataException when any property is missing.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): GoalGeneric<GOAL_TYPE>? {
        // A leading null token is consumed with nextNull and returned as null, without going
        // through the object path.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as GoalGeneric<GOAL_TYPE>?
        }
        // beginObject throws if the next token is anything other than the start of an object.
        reader.beginObject()
        var id: String? = null
        var type: GOAL_TYPE? = null
        // Int properties pair their value with a flag because 0 is a valid value and so cannot
        // signal that the key was absent.
        var isTargetSet = false
        var target = 0
        var isProgressSet = false
        var progress = 0
        var frequency: GoalResponseFrequency? = null
        var startDate: LocalDateTime? = null
        var endDate: LocalDateTime? = null
        while (reader.hasNext()) {
            // selectName returns the slot index for a known name and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra properties in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the id is consumed and leaves id null, and it is
                    // then reported as missing, like an absent key.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                1 -> {
                    // Whatever the delegate returns is kept; a null here is reported as missing
                    // after the loop.
                    type = typeAdapter.fromJson(reader)
                }
                2 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws JsonDataException for values that are not whole numbers
                        // within Int range, such as 1.5.
                        target = reader.nextInt()
                        // The flag is set only after a successful read, so a JSON null target
                        // still counts as missing.
                        isTargetSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        progress = reader.nextInt()
                        isProgressSet = true
                    }
                }
                // No null check is made here; the delegate decides how it handles a null token,
                // and a null result is reported later.
                4 -> frequency = frequencyAdapter.fromJson(reader)
                5 -> startDate = startDateAdapter.fromJson(reader)
                6 -> endDate = endDateAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // Every key has been consumed by now, including skipped ones, so endObject can close the
        // object.
        reader.endObject()
        // Stays null as long as nothing is missing; appendNullableError creates it on the first
        // missing property and extends it afterwards.
        var errorBuilder: StringBuilder? = null
        // Each missing property appends its decoded name, and all absences are gathered before
        // anything is thrown, so one message lists them all.
        if (id == null) {
            val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 112).toByte()
            val offset = Gravity.getAbsoluteGravity(0, 0) - 1765819379
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val stride = ((if (currentThreadTimeMillis < -1L) -1 else (if (currentThreadTimeMillis == -1L) 0 else 1)) - 1).toShort()
            val index = -45 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
            val threadTimeMillis = SystemClock.currentThreadTimeMillis()
            val salt = 2140623368 - (if (threadTimeMillis < -1L) -1 else (if (threadTimeMillis == -1L) 0 else 1))
            val out = arrayOfNulls<Any>(1)
            decodeByteArrayToString(key, offset, stride, index, salt, out)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, (out[0] as String).intern())
        }
        if (type == null) {
            val key = (-127 - (KeyEvent.getDeadChar(0, 0))).toByte()
            val offset = Gravity.getAbsoluteGravity(0, 0) - 1765819398
            val stride = View.MeasureSpec.makeMeasureSpec(0, 0).toShort()
            val index = -43 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val salt = 2140623379 - (if (zoomControlsTimeout < 0L) -1 else (if (zoomControlsTimeout == 0L) 0 else 1))
            val out = arrayOfNulls<Any>(1)
            decodeByteArrayToString(key, offset, stride, index, salt, out)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, (out[0] as String).intern())
        }
        // For example, an object that omits the target key, or gives it as null, leaves
        // isTargetSet false and adds a target entry even though target still holds 0.
        if (!isTargetSet) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val key = (if (elapsedCpuTime < 0L) -1 else (if (elapsedCpuTime == 0L) 0 else 1)).toByte()
            val offset = -1765819378 - (TextUtils.getCapsMode("", 0, 0))
            val stride = TextUtils.getCapsMode("", 0, 0).toShort()
            val minVolume = AudioTrack.getMinVolume()
            val index = -41 + (if (minVolume > 0.0f) 1 else (if (minVolume == 0.0f) 0 else -1))
            val salt = 2140623378 - View.getDefaultSize(0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeByteArrayToString(key, offset, stride, index, salt, out)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, (out[0] as String).intern())
        }
        if (!isProgressSet) {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 8 + (if (convertQuartSecToDecDegrees > 0.0) 1 else (if (convertQuartSecToDecDegrees == 0.0) 0 else -1))
            // This is the same int block as the progress JSON name, so the error names the key as
            // it appears in the input.
            val encoded = intArrayOf(1532647530, -1871454746, -575306659, -1056734466)
            val out = arrayOfNulls<Any>(1)
            decodeIntArrayToString(length, encoded, out)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, (out[0] as String).intern())
        }
        if (frequency == null) {
            val key = (23 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val offset = (if (zoomControlsTimeout < 0L) -1 else (if (zoomControlsTimeout == 0L) 0 else 1)) - 1765819396
            val stride = (1 + TextUtils.indexOf("", '0', 0)).toShort()
            val index = (Drawable.resolveOpacity(0, 0)) - 38
            val salt = 2140623364 + (KeyEvent.keyCodeFromString(""))
            val out = arrayOfNulls<Any>(1)
            decodeByteArrayToString(key, offset, stride, index, salt, out)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, (out[0] as String).intern())
        }
        if (startDate == null) {
            val key = (63 + android.os.Process.getGidForName("")).toByte()
            val offset = -1765819387 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val stride = (1 + TextUtils.indexOf("", '0')).toShort()
            val index = -38 + (android.os.Process.getThreadPriority(0) + 20 shr 6)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val salt = 2140623377 - (if (packedPositionForGroup < 0L) -1 else (if (packedPositionForGroup == 0L) 0 else 1))
            val out = arrayOfNulls<Any>(1)
            decodeByteArrayToString(key, offset, stride, index, salt, out)
            // Start and end date errors pass two names to appendNullableError, one from the byte
            // table and one from an int block, while the other properties pass a single name.
            val propertyName = (out[0] as String).intern()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = 10 - (if (complexToFraction > 0.0f) 1 else (if (complexToFraction == 0.0f) 0 else -1))
            val encoded = intArrayOf(550651951, 1998688192, 888337570, 1682155078, -1940066025, 1421688768)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeIntArrayToString(length, encoded, jsonOut)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, propertyName, (jsonOut[0] as String).intern())
        }
        if (endDate == null) {
            val propertyEncoded = intArrayOf(488771256, 2079590727, -841121982, 470885461)
            val propertyLength = 6 - TextUtils.indexOf("", '0', 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeIntArrayToString(propertyLength, propertyEncoded, out)
            val propertyName = (out[0] as String).intern()
            val jsonLength = 8 + (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val jsonEncoded = intArrayOf(-1743738694, 2007129950, -2029842959, 555280402)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeIntArrayToString(jsonLength, jsonEncoded, jsonOut)
            errorBuilder = NullableErrors.appendNullableError(errorBuilder, propertyName, (jsonOut[0] as String).intern())
        }
        if (errorBuilder == null) {
            // Reached only when errorBuilder is still null, which means every nullable holder was
            // set, so none of these !! operators can throw.
            return GoalGeneric(id!!, type!!, target, progress, frequency!!, startDate!!, endDate!!)
        }
        // Builds the text that goes between the missing-property list and the reader path.
        val length = 10 - TextUtils.getOffsetAfter("", 0)
        val encoded = intArrayOf(-1520007010, 2108278309, -1287536559, 120963212, 832925812, -1718492000)
        val out = arrayOfNulls<Any>(1)
        decodeIntArrayToString(length, encoded, out)
        // The message ends with the reader's path, taken after endObject, and a closing
        // parenthesis.
        errorBuilder.append((out[0] as String).intern()).append(reader.getPath()).append(')')
        // Missing properties surface as JsonDataException, the same type Moshi uses for malformed
        // data.
        throw JsonDataException(errorBuilder.toString())
    }

    // Shared tables and counters used by both decoders; every adapter instance uses this single
    // copy.
    companion object {
        /**
         * These two counters update each other modulo 128 throughout both decoders. Starting from
         * high 0, low becomes (0 + 93) % 128 = 93, then high becomes (93 + 117) % 128 = 82.
         */
        private var cipherStateHigh = 0
        private var cipherStateLow = 1
        /**
         * Starts null and is not assigned anywhere in this class.
         */
        private var cipherShorts: ShortArray? = null
        /**
         * Eighteen words feed the block decoder: keys[0..15] serve the sixteen rounds and keys[16]
         * and keys[17] are XORed in after the last round.
         */
        private val keyWords = intArrayOf(-1708990452, 1383385537, 1957445749, 409904507, -657736479, -1333965281, 214820237, 324389200, 1520081292, -825712050, -1515125702, 301831980, -181794695, -1896690135, -1362375564, -719529446, -1286782429, 1986372520)
        private const val seedA = -1950037884
        private const val seedB = -494629715
        private const val seedC = 195847881
        /**
         * decodeByteArrayToString reads this table backwards from a computed position, one entry
         * per output char after the first.
         */
        private val cipherBytes = byteArrayOf(-33, -35, 47, -86, 73, -75, 76, -72, -80, 79, -80, 100, -122, -120, 69, -105, -124, 120, -108, -64, -91, 84, 95, -69, 71, -85, -85, -85, -85, -85)

        // Decrypts a block-ciphered string into os[0], keeping the first outLength chars.
        private fun decodeIntArrayToString(outLength: Int, encoded: IntArray, os: Array<Any?>) {
            // Holds the two 32-bit halves and the block index that the reflective helpers read and
            // update.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars per input int. The loop reads index and index + 1, so the encoded array
            // needs an even length.
            val chars = CharArray(encoded.size * 2)
            cipherStateLow = (cipherStateHigh + 93) % 128
            // Derives one key per word by calling reflective method j; this result array only
            // supplies the size for keys below.
            val decodedKeys = IntArray(keyWords.size) { i ->
                cipherStateLow = (cipherStateHigh + 119) % 128
                try {
                    val args = arrayOf<Any>(keyWords[i])
                    // The method cache is keyed by an int. On a miss the class is loaded, the
                    // method is looked up and then stored, so later calls skip the reflection
                    // lookup.
                    var method = ReflectionCache.methods.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8, 16 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (Color.red(0) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950667890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the real error,
                    // or the original one when there is no cause.
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(decodedKeys.size)
            // The same derivation runs again, and its result becomes the working key array that
            // the rounds and transformKeys change.
            val freshKeys = IntArray(keyWords.size) { i ->
                try {
                    val args = arrayOf<Any>(keyWords[i])
                    var method = ReflectionCache.methods.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", ""), android.os.Process.getGidForName("") + 17, (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950667890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies the derived keys in, so changes made by transformKeys never touch
            // decodedKeys.
            System.arraycopy(freshKeys, 0, keys, 0, decodedKeys.size)
            state.index = 0
            // The index is not advanced in this loop body; reflective method k receives the state
            // at the end of each pass and moves it forward.
            while (state.index < encoded.size) {
                // Each int is split into a high and a low 16-bit char, then the chars are joined
                // back into the 32-bit left and right halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // transformKeys runs before and after every block, so each block is processed
                // under a different key schedule.
                BlockCipherState.transformKeys(keys)
                // A 16-round Feistel structure: XOR the left half with the round key, mix it,
                // compute the new value through method h, then swap the halves.
                for (round in 0..15) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        val args = arrayOf<Any>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1, 16 - TextUtils.indexOf("", ""), (58394 - (if (minVolume > 0.0f) 1 else (if (minVolume == 0.0f) 0 else -1))).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round before the two final key words are XORed in.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(keys)
                // Block index 0 fills chars 0..3 and index 2 fills chars 4..7, so the output comes
                // out in input order.
                chars[state.index * 2] = block[0]
                chars[(state.index * 2) + 1] = block[1]
                chars[(state.index * 2) + 2] = block[2]
                chars[(state.index * 2) + 3] = block[3]
                try {
                    val args = arrayOf<Any>(state, state)
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass((if (uptimeMillis < 0L) -1 else (if (uptimeMillis == 0L) 0 else 1)) - 1, 16 - Color.red(0), (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // outLength must not exceed chars.size. For example, 6 ints give 12 chars, and a
            // requested length of 10 keeps the first ten.
            os[0] = String(chars, 0, outLength)
        }

        // Decodes a string from the byte or short cipher table into os[0].
        private fun decodeByteArrayToString(key: Byte, offset: Int, stride: Short, index: Int, salt: Int, os: Array<Any?>) {
            // Holds the table position, the current and previous chars and the count of chars
            // produced.
            val state = StringDecoderState()
            val builder = StringBuilder()
            val lengthSeed = seedA
            // Method a, called with index and seedA, returns either the output length directly or
            // -1, which selects the byte-table path, where the length is read from the table
            // itself.
            var length = try {
                val args = arrayOf<Any>(index, lengthSeed)
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""), 17 - (if (globalActionKeyTimeout < 0L) -1 else (if (globalActionKeyTimeout == 0L) 0 else 1)), (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val usesByteTable: Boolean
            if (length == -1) {
                cipherStateHigh = (cipherStateLow + 117) % 128
                usesByteTable = true
            } else {
                usesByteTable = false
            }
            if (usesByteTable) {
                cipherStateLow = (cipherStateHigh + 125) % 128
                var table: ByteArray? = cipherBytes
                if (table != null) {
                    val source = table
                    // Each byte goes through method e. The copy is only tested for null, and later
                    // reads use cipherBytes directly.
                    table = ByteArray(source.size) { i ->
                        try {
                            val args = arrayOf<Any>(source[i].toInt())
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 shr 6, TextUtils.indexOf("", '0', 0) + 17, (58393 - (if (packedPositionForChild < 0L) -1 else (if (packedPositionForChild == 0L) 0 else 1))).toChar()) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                if (table != null) {
                    cipherStateLow = (cipherStateHigh + 53) % 128
                    val source = cipherBytes
                    val positionSeed = seedB
                    // The same method a, this time called with offset and seedB, gives the table
                    // position that holds the encoded length.
                    val position = try {
                        val args = arrayOf<Any>(offset, positionSeed)
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0), 15 - TextUtils.lastIndexOf("", '0', 0, 0), (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length comes from one table byte combined with seedA and narrowed to a
                    // byte, so it falls in -128..127; zero or a negative value produces an empty
                    // string.
                    length = ((source[position].toLong() xor -0x5ECBDAE5743B3755L).toInt().toByte() + (seedA.toLong() xor -0x5ECBDAE5743B3755L).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![offset + (seedB.toLong() xor -0x5ECBDAE5743B3755L).toInt()].toLong() xor -0x5ECBDAE5743B3755L).toInt().toShort() + (seedA.toLong() xor -0x5ECBDAE5743B3755L).toInt()).toShort().toInt()
                }
            }
            // With a length of zero or less no chars are produced, and os[0] receives an empty
            // string.
            if (length > 0) {
                cipherStateLow = (cipherStateHigh + 53) % 128
                // The first table position to read depends on offset and length; the byte-table
                // path shifts it up by one.
                val start = offset + length - 2 + (seedB.toLong() xor -0x5ECBDAE5743B3755L).toInt()
                val startAdjust: Int
                if (usesByteTable) {
                    cipherStateHigh = (cipherStateLow + 1) % 128
                    startAdjust = 1
                } else {
                    startAdjust = 0
                }
                state.position = start + startAdjust
                val appendSeed = seedC
                // Method d computes the first char into state.current; the builder it returns is
                // the one passed in, and that char is appended to it.
                val target = try {
                    val args = arrayOf<Any>(state, salt, appendSeed, builder)
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(if (convertQuartSecToDecDegrees > 0.0) 1 else (if (convertQuartSecToDecDegrees == 0.0) 0 else -1), TextUtils.getOffsetBefore("", 0) + 16, ((if (complexToFloat > 0.0f) 1 else (if (complexToFloat == 0.0f) 0 else -1)) + 58394).toChar()) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Every later char is stored relative to the one before it, so previous has to be
                // kept up to date.
                state.previous = state.current
                var table: ByteArray? = cipherBytes
                if (table != null) {
                    val source = table
                    table = ByteArray(source.size) { i -> (source[i].toLong() xor -0x5ECBDAE5743B3755L).toInt().toByte() }
                }
                val hasTable = table != null
                state.count = 1
                // Produces the remaining length - 1 chars. Each reads the next entry while the
                // position decreases, adds stride with truncation, XORs the result with key and
                // adds it to the previous char code. For example, previous code 100, a truncated
                // sum of 5 and key 0 give 5 XOR 0 = 5, so the current code is 105.
                while (state.count < length) {
                    cipherStateLow = (cipherStateHigh + 123) % 128
                    if (!hasTable) {
                        val value = (cipherShorts!![state.position--].toLong() xor -0x5ECBDAE5743B3755L).toInt().toShort()
                        state.current = (state.previous.code + ((value + stride).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (cipherBytes[state.position--].toLong() xor -0x5ECBDAE5743B3755L).toInt().toByte()
                        state.current = (state.previous.code + ((value + stride).toByte().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    cipherStateHigh = (cipherStateLow + 69) % 128
                }
            }
            // The builder holds the whole decoded string once the loop has produced length chars
            // in total.
            val decoded = builder.toString()
            cipherStateLow = (cipherStateHigh + 91) % 128
            // The caller reads the result from os[0] and interns it.
            os[0] = decoded
        }
    }
}

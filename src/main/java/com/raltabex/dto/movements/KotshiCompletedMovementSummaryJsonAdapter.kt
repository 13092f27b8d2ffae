/*
 * Converts CompletedMovementSummary values to and from JSON through the reader and writer types
 * passed to fromJson and toJson. Nested DateTime, list and WeightInfoSummaryData values go to
 * adapters that are fetched once in the constructor. Property names are not literals: each one
 * comes from decodeChars or decodeInts, which put a String into out[0], and the caller then
 * interns it. fromJson picks fields by their index in the options table, then collects every
 * required property that never arrived and reports them together in a JsonDataException. toJson
 * writes the same fifteen properties in index order, and every instance shares the companion's
 * counters and key fields.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import org.joda.time.DateTime
import runtime.DecodeBase
import o.DecodeKey
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The string handed to the DatesKt superclass is built in the run block before any field exists.
 * Each length argument in this file is an integer expression built from platform calls, and every
 * data array passed here is empty.
 */
class KotshiCompletedMovementSummaryJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<CompletedMovementSummary>(run {
        /**
         * The decoders return nothing, so a one-slot array carries the result back. If out[0] is
         * still null, the cast to String throws before intern runs.
         */
        val out = arrayOfNulls<Any>(1)
        decodeChars(1 - TextUtils.getOffsetBefore("", 0), charArrayOf(), out)
        (out[0] as String).intern()
    }) {

    // The factory call takes the value type, an empty annotation set and a decoded string. The
    // adapter it returns serves option index 9 in fromJson and the tenth name/value pair in
    // toJson, and it handles null itself.
    private val prevWorkoutDateAdapter: WeekHeader<DateTime> = run {
        val type: Type = DateTime::class.java
        val out = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 1, charArrayOf(), out)
        moshi.accessgetALLcp(type, emptySet(), (out[0] as String).intern())
    }

    // The boxed Boolean class (javaObjectType) is used because a primitive boolean cannot be a
    // generic type argument, so the built type is List of java.lang.Boolean. This list is required
    // in fromJson.
    private val targetsReachedAdapter: WeekHeader<List<Boolean>> = run {
        val type: Type = Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType)
        val out = arrayOfNulls<Any>(1)
        decodeChars(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), out)
        moshi.accessgetALLcp(type, emptySet(), (out[0] as String).intern())
    }

    // Used for index 12. fromJson treats a null result from this adapter as a missing required
    // property.
    private val repetitionSummaryDataAdapter: WeekHeader<List<RepetitionSummaryData>> = run {
        val type: Type = Types.newParameterizedType(List::class.java, RepetitionSummaryData::class.java)
        val out = arrayOfNulls<Any>(1)
        decodeInts(View.getDefaultSize(0, 0) + 21, intArrayOf(), out)
        moshi.accessgetALLcp(type, emptySet(), (out[0] as String).intern())
    }

    // Used for index 13. The value is optional, so a null from this adapter is passed to the
    // constructor unchanged.
    private val weightInfoSummaryDataAdapter: WeekHeader<WeightInfoSummaryData> = run {
        val type: Type = WeightInfoSummaryData::class.java
        val out = arrayOfNulls<Any>(1)
        decodeInts(20 - Process.getGidForName(""), intArrayOf(), out)
        moshi.accessgetALLcp(type, emptySet(), (out[0] as String).intern())
    }

    // Used for index 14. The value is optional in the same way as weightInfoSummaryData.
    private val movementAggregateDataAdapter: WeekHeader<List<MovementAggregateDataItem>> = run {
        val type: Type = Types.newParameterizedType(List::class.java, MovementAggregateDataItem::class.java)
        val out = arrayOfNulls<Any>(1)
        decodeChars(1 - TextUtils.indexOf("", ""), charArrayOf(), out)
        moshi.accessgetALLcp(type, emptySet(), (out[0] as String).intern())
    }

    // The position of each name in this 15-slot array is the index that
    // reader.accessgetALLcp(options) returns in fromJson. The when there maps 0 to
    // numTargetsReached and 14 to movementAggregateData, so reordering these slots sends values
    // into the wrong variables.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val names = arrayOfNulls<String>(15)
        val out = arrayOfNulls<Any>(1)
        decodeChars((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf(), out)
        names[0] = (out[0] as String).intern()
        decodeInts(Drawable.resolveOpacity(0, 0) + 21, intArrayOf(), out)
        names[1] = (out[0] as String).intern()
        decodeInts(ExpandableListView.getPackedPositionGroup(0L) + 13, intArrayOf(), out)
        names[2] = (out[0] as String).intern()
        decodeInts((ViewConfiguration.getFadingEdgeLength() shr 16) + 26, intArrayOf(), out)
        names[3] = (out[0] as String).intern()
        // The sign of the zoom-controls timeout selects -1, 0 or 1 as this call's length argument.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decodeChars(
            if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1,
            charArrayOf(), out
        )
        names[4] = (out[0] as String).intern()
        decodeChars(Color.green(0) + 1, charArrayOf(), out)
        names[5] = (out[0] as String).intern()
        decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf(), out)
        names[6] = (out[0] as String).intern()
        decodeChars(1 - (Process.myPid() shr 22), charArrayOf(), out)
        names[7] = (out[0] as String).intern()
        decodeInts(27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), intArrayOf(), out)
        names[8] = (out[0] as String).intern()
        decodeInts((ViewConfiguration.getWindowTouchSlop() shr 8) + 17, intArrayOf(), out)
        names[9] = (out[0] as String).intern()
        decodeChars(KeyEvent.keyCodeFromString("") + 1, charArrayOf(), out)
        names[10] = (out[0] as String).intern()
        decodeInts(TextUtils.indexOf("", '0', 0) + 15, intArrayOf(), out)
        names[11] = (out[0] as String).intern()
        decodeInts(MotionEvent.axisFromString("") + 24, intArrayOf(), out)
        names[12] = (out[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeInts(
            24 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            intArrayOf(), out
        )
        names[13] = (out[0] as String).intern()
        decodeChars(View.combineMeasuredStates(0, 0) + 1, charArrayOf(), out)
        names[14] = (out[0] as String).intern()
        // All fifteen slots are filled above, so the spread passes no null entries to the option
        // builder.
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Each field is read into a local variable, and the summary is built only after every required
    // property has been checked. Required Int fields track presence with a separate flag. Nullable
    // fields use null for absent, and that null is also what a JSON null leaves behind.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): CompletedMovementSummary? {
        // Int defaults to 0, and 0 is also a legal value, so this flag is the only record that
        // numTargetsReached was actually read.
        var _numTargetsReached_set = false
        var _numTargetsReached: Int = 0
        var _completionPercentage_set = false
        var _completionPercentage: Int = 0
        var _numMovements_set = false
        var _numMovements: Int = 0
        // These ten optional locals are never checked afterwards, so a missing property and an
        // explicit null give the same result.
        var _prevComparisonPercentage: Int? = null
        var _totalVolume: Int? = null
        var _prevComparisonVolume: Int? = null
        var _weightUnit: String? = null
        var _totalRepetitions: Int? = null
        var _prevComparisonRepetitions: Int? = null
        var _prevWorkoutDate: DateTime? = null
        var _targetsReached: List<Boolean>? = null
        var _longestStreak: Int? = null
        var _repetitionSummaryData: List<RepetitionSummaryData>? = null
        var _weightInfoSummaryData: WeightInfoSummaryData? = null
        var _movementAggregateData: List<MovementAggregateDataItem>? = null
        val seed = branchSeed + 75
        branchState = seed % 128
        if (seed % 2 != 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            37 / 0
            if (token == nullToken) {
                return reader.accessconstructMessage() as CompletedMovementSummary?
            }
        } else {
            // When the reader reports the NULL token, whatever reader.accessconstructMessage()
            // returns is cast to the nullable summary and returned, and no property is read.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return reader.accessconstructMessage() as CompletedMovementSummary?
            }
        }

        // This no-argument reader call runs before the loop, and findIgnoreUnknownProperties runs
        // after it. The two calls bracket the per-property loop, which continues while
        // getPurchaseDetailsMap() returns true.
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            val step = branchSeed + 51
            branchState = step % 128
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // This branch handles -1, the result for a name outside options. It makes two
                    // reader calls and stores nothing, so unknown properties are dropped. Any
                    // index above 14 reaches the empty else and stores nothing either.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A NULL token here goes to the same printStackTrace call used for unknown
                // entries, and the flag stays false. A JSON null for this property is therefore
                // reported as missing after the loop.
                0 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullStep = branchSeed + 95
                        branchState = nullStep % 128
                        reader.printStackTrace()
                    } else {
                        _numTargetsReached = reader.scheduleImpl()
                        _numTargetsReached_set = true
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullStep = branchState + 125
                        branchSeed = nullStep % 128
                        if (nullStep % 2 == 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        _completionPercentage = reader.scheduleImpl()
                        _completionPercentage_set = true
                    }
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        _numMovements = reader.scheduleImpl()
                        _numMovements_set = true
                    }
                }
                // For the nullable Int fields, a NULL token is consumed and the local keeps its
                // null, which the constructor accepts.
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        _prevComparisonPercentage = reader.scheduleImpl()
                    }
                }
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullStep = branchState + 23
                        branchSeed = nullStep % 128
                        if (nullStep % 2 == 0) {
                            reader.printStackTrace()
                            95 / 0
                        } else {
                            reader.printStackTrace()
                        }
                    } else {
                        _totalVolume = reader.scheduleImpl()
                    }
                }
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        _prevComparisonVolume = reader.scheduleImpl()
                    }
                }
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // weightUnit is the only property read through updateHead; every other
                        // scalar comes from scheduleImpl.
                        _weightUnit = reader.updateHead()
                    }
                }
                7 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        _totalRepetitions = reader.scheduleImpl()
                    }
                }
                8 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullStep = branchState + 21
                        branchSeed = nullStep % 128
                        reader.printStackTrace()
                    } else {
                        _prevComparisonRepetitions = reader.scheduleImpl()
                    }
                }
                // The adapter-backed fields skip the NULL check and pass the reader straight to
                // the nested adapter. Whatever that adapter returns, including null, is stored as
                // is.
                9 -> {
                    _prevWorkoutDate = prevWorkoutDateAdapter.fromJson(reader)
                }
                10 -> {
                    _targetsReached = targetsReachedAdapter.fromJson(reader)
                }
                11 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        _longestStreak = reader.scheduleImpl()
                    }
                }
                12 -> {
                    _repetitionSummaryData = repetitionSummaryDataAdapter.fromJson(reader)
                }
                13 -> {
                    _weightInfoSummaryData = weightInfoSummaryDataAdapter.fromJson(reader)
                }
                14 -> {
                    _movementAggregateData = movementAggregateDataAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        // This call closes the bracket that the no-argument accessgetALLcp opened before the loop,
        // so by now every property has been consumed.
        reader.findIgnoreUnknownProperties()
        // The error builder is created lazily. The first missing property is passed a null
        // builder, and each later one receives the builder returned so far, so the message lists
        // missing names in checking order.
        val out = arrayOfNulls<Any>(1)
        var errors: StringBuilder?
        if (!_numTargetsReached_set) {
            decodeInts(TextUtils.getTrimmedLength("") + 17, intArrayOf(), out)
            val propertyName = (out[0] as String).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            decodeChars(
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                charArrayOf(), out
            )
            errors = isSameImageRequest.accessgetALLcp(null, propertyName, (out[0] as String).intern())
        } else {
            errors = null
        }
        if (!_completionPercentage_set) {
            decodeChars(1 - KeyEvent.keyCodeFromString(""), charArrayOf(), out)
            val propertyName = (out[0] as String).intern()
            decodeInts(21 - Color.green(0), intArrayOf(), out)
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (out[0] as String).intern())
        }
        if (!_numMovements_set) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeChars(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1,
                charArrayOf(), out
            )
            val propertyName = (out[0] as String).intern()
            decodeInts(13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), intArrayOf(), out)
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (out[0] as String).intern())
        }
        // Required reference fields have no flag; a null local means the property was absent,
        // explicitly null, or turned into null by its adapter.
        if (_targetsReached == null) {
            decodeChars(TextUtils.indexOf("", "") + 1, charArrayOf(), out)
            val propertyName = (out[0] as String).intern()
            decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), out)
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (out[0] as String).intern())
        }
        if (_repetitionSummaryData == null) {
            decodeInts((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21, intArrayOf(), out)
            val propertyName = (out[0] as String).intern()
            decodeInts(23 - TextUtils.indexOf("", "", 0, 0), intArrayOf(), out)
            errors = isSameImageRequest.accessgetALLcp(errors, propertyName, (out[0] as String).intern())
        }
        // errors stays null only if all three flags are true and both required lists are non-null,
        // so the two !! assertions in this call cannot throw.
        if (errors == null) {
            return CompletedMovementSummary(
                _numTargetsReached,
                _completionPercentage,
                _numMovements,
                _prevComparisonPercentage,
                _totalVolume,
                _prevComparisonVolume,
                _weightUnit,
                _totalRepetitions,
                _prevComparisonRepetitions,
                _prevWorkoutDate,
                _targetsReached!!,
                _longestStreak,
                _repetitionSummaryData!!,
                _weightInfoSummaryData,
                _movementAggregateData
            )
        }
        // The sign of elapsedRealtimeNanos picks the length of the suffix that is appended after
        // the missing-property list.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        decodeChars(
            if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1,
            charArrayOf(), out
        )
        // The message is the accumulated list, then a decoded suffix, then the reader's
        // ChannelKtcollect1() result, then a closing parenthesis. For example, if
        // completionPercentage and targetsReached are both missing, their two entries appear in
        // that order before the suffix.
        val message = errors.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    // Writes fifteen name/value pairs in the same order as the option indices 0 to 14 read by
    // fromJson. Each name is decoded just before the writer receives it.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CompletedMovementSummary?) {
        val seed = branchState + 101
        branchSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        // A null summary makes one no-argument writer call and returns before any name or bracket
        // call.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val step = branchState + 19
            branchSeed = step % 128
            if (step % 2 == 0) {
                8 / 0
            }
            return
        }
        // This call and setIconSize at the end bracket the pairs. Each pair is
        // findIgnoreUnknownProperties with the name, followed by one value call.
        writer.accessgetALLcp()
        val out = arrayOfNulls<Any>(1)
        decodeChars(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // Non-null Ints are boxed as Number. The nullable ones below are cast to Number? so that a
        // null value still reaches the same writer call.
        writer.BuiltInFictitiousFunctionClassFactory(value.numTargetsReached as Number)
        decodeInts((ViewConfiguration.getTouchSlop() shr 8) + 21, intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.completionPercentage as Number)
        decodeInts((ViewConfiguration.getPressedStateDuration() shr 16) + 13, intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.numMovements as Number)
        decodeInts(TextUtils.lastIndexOf("", '0', 0) + 27, intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.prevComparisonPercentage as Number?)
        decodeChars(-TextUtils.lastIndexOf("", '0'), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.totalVolume as Number?)
        decodeChars(1 - (Process.myPid() shr 22), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.prevComparisonVolume as Number?)
        decodeChars(1 - View.combineMeasuredStates(0, 0), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // weightUnit goes through ProtoBufTypeBuilder, the writer's only string call here, which
        // mirrors updateHead in fromJson.
        writer.ProtoBufTypeBuilder(value.weightUnit)
        decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.totalRepetitions as Number?)
        decodeInts(26 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.prevComparisonRepetitions as Number?)
        decodeInts(View.MeasureSpec.makeMeasureSpec(0, 0) + 17, intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // The nested values are passed to the constructor-built adapters, so their null handling
        // and format match fromJson.
        prevWorkoutDateAdapter.toJson(writer, value.prevWorkoutDate)
        decodeChars(Color.rgb(0, 0, 0) + 16777217, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        targetsReachedAdapter.toJson(writer, value.targetsReached)
        decodeInts(14 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.longestStreak as Number?)
        decodeInts(View.combineMeasuredStates(0, 0) + 23, intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        repetitionSummaryDataAdapter.toJson(writer, value.repetitionSummaryData)
        decodeInts(ExpandableListView.getPackedPositionGroup(0L) + 24, intArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        weightInfoSummaryDataAdapter.toJson(writer, value.weightInfoSummaryData)
        decodeChars(ExpandableListView.getPackedPositionType(0L) + 1, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        movementAggregateDataAdapter.toJson(writer, value.movementAggregateData)
        // This closing call comes after the movementAggregateData pair and ends the sequence that
        // started with the no-argument accessgetALLcp.
        writer.setIconSize()
    }

    // These are plain static vars shared by every adapter instance and by both decoders. Every
    // decode and every fromJson or toJson call updates the counters.
    companion object {
        // Counters driving the opaque branches of the string decoders.
        private var decodeSeed = 0
        private var decodeState = 1

        // Counters driving the opaque branches of the adapter methods.
        private var branchSeed = 1
        private var branchState = 0

        /**
         * charKey is XORed with a constant before it reaches DecodeKey.decode. Its raw value is
         * also passed as the third argument of each per-character reflective call.
         */
        private var charKey = 2750953639790932893L
        /**
         * decodeInts converts this array twice into fresh copies. The field itself is never
         * reassigned in the code shown.
         */
        private var intKey: IntArray? = intArrayOf()

        // Decodes an obfuscated string from the given chars and stores it in out[0].
        private fun decodeChars(length: Int, data: CharArray, out: Array<Any?>) {
            // The DecodeKey instance carries index and position between the loop and the second
            // reflective call, which receives it twice.
            val key = DecodeKey()
            // The first four chars of the decoded buffer act as a mixing prefix, and only the
            // chars after them form the result. A buffer shorter than four chars skips the loop
            // and makes the final String constructor throw.
            val chars = DecodeKey.decode(charKey xor -0x747f1ca9b99c698cL, data, length)
            key.index = 4
            while (key.index < chars.size) {
                val seed = decodeSeed + 43
                decodeState = seed % 128
                // position is index minus 4, so the first output char has position 0. Each char is
                // XORed with prefix char index % 4; for example, index 6 mixes with chars[2].
                key.position = key.index - 4
                val index = key.index
                val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
                val position = key.position.toLong()
                val secret = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = secret
                    args[1] = position
                    args[0] = mixed
                    // Methods are cached in ReflectionCache.methods under an int key, so the class
                    // is loaded and the method resolved only on a cache miss. The call is static
                    // (null receiver), takes the mixed value, the position and the key as three
                    // Longs, and returns a Char.
                    var method: Any? = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            combineMeasuredStates,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                            (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause hands the original exception
                    // to the caller, and e itself is rethrown only when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwriting in place does not disturb later mixing, because the loop starts at 4
                // and only prefix chars 0 to 3 are ever read as mixing inputs.
                chars[index] = decoded
                try {
                    // The loop body never increments key.index, so the loop advances and
                    // terminates only through changes this call makes to the key object.
                    val args = arrayOf<Any?>(key, key)
                    var method: Any? = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            absoluteGravity,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeState + 9
                decodeSeed = next % 128
            }
            // The prefix is dropped: for a ten-char buffer, chars 4 to 9 become a six-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string from the given int blocks and stores it in out[0].
        private fun decodeInts(length: Int, data: IntArray, out: Array<Any?>) {
            // Processes data two ints at a time through a 16-round Feistel-style loop whose round
            // values come from a schedule derived from intKey. Each pair yields four chars in
            // result, and the first length chars become the string.
            val base = DecodeBase()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // The first pass converts each key through a cached reflective Int-to-Int call into a
            // fresh copy. Only the copy's size is used later.
            var keys = intKey
            if (keys != null) {
                val size = keys.size
                val copy = IntArray(size)
                var index = 0
                while (index < size) {
                    val seed = decodeSeed + 17
                    decodeState = seed % 128
                    // The even-seed arm stores its result but does not advance index, so the same
                    // element is converted again on the next pass with a new counter value. Only
                    // the odd arm moves forward.
                    if (seed % 2 == 0) {
                        val item = keys[index]
                        val converted = try {
                            val args = arrayOf<Any?>(item)
                            var method: Any? = ReflectionCache.methods.get(1950667890)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getEdgeSlop() shr 16,
                                    Color.green(0) + 16,
                                    (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[index] = converted
                        continue
                    }
                    val item = keys[index]
                    val converted = try {
                        val args = arrayOf<Any?>(item)
                        var method: Any? = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                16 - (Process.myTid() shr 22),
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copy[index] = converted
                    index++
                }
                // keys now refers to the converted copy, and only its length, keyCount, is used to
                // size the schedule.
                keys = copy
            }
            // intKey is non-null from its initializer, so the copy assigned above is never null
            // here.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var source = intKey
            if (source != null) {
                val seed = decodeState + 19
                decodeSeed = seed % 128
                val mapped: IntArray
                var position: Int
                val count: Int
                // When the seed is odd, conversion starts at position 1 and mapped[0] keeps its
                // default 0. When it is even, every position is converted.
                if (seed % 2 != 0) {
                    count = source.size
                    mapped = IntArray(count)
                    position = 1
                } else {
                    count = source.size
                    mapped = IntArray(count)
                    position = 0
                }
                while (position < count) {
                    val step = decodeState + 5
                    decodeSeed = step % 128
                    if (step % 2 != 0) {
                        val item = source[position]
                        val converted = try {
                            val args = arrayOf<Any?>(item)
                            var method: Any? = ReflectionCache.methods.get(1950667890)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    16 - KeyEvent.keyCodeFromString(""),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[position] = converted
                        position /= 0
                    } else {
                        val item = source[position]
                        val converted = try {
                            val args = arrayOf<Any?>(item)
                            var method: Any? = ReflectionCache.methods.get(1950667890)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.rgb(0, 0, 0) + 16777216,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[position] = converted
                        position++
                    }
                }
                source = mapped
            }
            // Only the first keyCount entries of the second-pass result are copied. Both passes
            // start from intKey, so their lengths match.
            System.arraycopy(source!!, 0, schedule, 0, keyCount)
            base.index = 0
            // The loop body never advances base.index; the reflective call at the end of each
            // block does. An odd data length would make data[base.index + 1] read past the end.
            while (base.index < data.size) {
                block[0] = (data[base.index] shr 16).toChar()
                block[1] = data[base.index].toChar()
                block[2] = (data[base.index + 1] shr 16).toChar()
                block[3] = data[base.index + 1].toChar()
                // Each int is split into its high and low 16-bit chars and then put back together,
                // so left and right are the two 32-bit halves of the current pair.
                base.left = (block[0].code shl 16) + block[1].code
                base.right = (block[2].code shl 16) + block[3].code
                // permute runs on the shared schedule before and after each block, so the
                // schedule's state carries from one block to the next.
                DecodeBase.permute(schedule)
                // In each round, left is XORed with schedule[round] and scrambled, and the
                // reflective call returns the new right half while the old right becomes left.
                // Together with schedule[16] and schedule[17] below, the schedule needs at least
                // 18 entries.
                for (round in 0 until 16) {
                    base.left = base.left xor schedule[round]
                    val scrambled = DecodeBase.scramble(base.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = base
                        args[2] = base
                        args[1] = scrambled
                        args[0] = base
                        var method: Any? = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    base.left = base.right
                    base.right = next
                }
                // The swap undoes the exchange from the last round. The two remaining schedule
                // entries are then XORed into the halves as final whitening.
                val swap = base.left
                base.left = base.right
                base.right = swap
                base.right = base.right xor schedule[16]
                base.left = base.left xor schedule[17]
                // ushr keeps the high half unsigned, and toChar keeps the low 16 bits, which
                // splits each half back into two chars.
                block[0] = (base.left ushr 16).toChar()
                block[1] = base.left.toChar()
                block[2] = (base.right ushr 16).toChar()
                block[3] = base.right.toChar()
                DecodeBase.permute(schedule)
                // The four chars land at base.index * 2. If the index moves by 2 per block, the
                // pair at index 2 fills result positions 4 to 7 with no gap.
                result[base.index * 2] = block[0]
                result[base.index * 2 + 1] = block[1]
                result[base.index * 2 + 2] = block[2]
                result[base.index * 2 + 3] = block[3]
                try {
                    // This call receives base twice and is the only place in the loop where
                    // base.index can change.
                    val args = arrayOf<Any?>(base, base)
                    var method: Any? = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            16 - View.resolveSize(0, 0),
                            (58442 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // result holds two chars per data int, so length must not exceed data.size * 2, or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }
    }
}

/*
 * Converts GuidanceWeek values to and from JSON, reading an object name by name and writing it
 * back in a fixed order. Every property name the adapter needs is produced at run time by
 * decryptBytes or decryptChars, which decode companion tables through static methods looked up by
 * reflection and kept in RuntimeLoader.methodCache. The init block builds the name options and the
 * nested List<GuidanceDay> adapter once. fromJson matches names against those options by position,
 * and toJson writes the same seven names in the same order. The companion's counters and tables
 * are shared by every instance and every call in the process.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.ByteCipherState
import o.CharCipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.RuntimeLoader
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * The framework object is used only to get the nested list adapter in init. The superclass
 * constructor gets a string decoded inside the run block, which runs before the instance exists
 * and so can use only companion members.
 */
internal class KotshiGuidanceWeekJsonAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<GuidanceWeek>(run {
    /**
     * This is a single-slot array: both decoders return their string through out[0] rather than as
     * a return value, so each caller allocates one and casts slot 0 back to String.
     */
    val adapterNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
    /**
     * The decoded string is interned, so building the adapter more than once yields the same
     * String instance for this name.
     */
    decryptChars(
        31 - (ViewConfiguration.getTouchSlop() shr 8),
        (13 - TextUtils.indexOf("", "", 0, 0)).toByte(),
        charArrayOf(),
        adapterNameArgs
    )
    (adapterNameArgs[0] as String).intern()
}) {

    // This delegate handles the guidanceDays property. It serves index 6 in fromJson and the last
    // property in toJson, and is built once per adapter instance.
    private val guidanceDaysAdapter: WeekHeader<List<GuidanceDay>>
    // This is the selection set of the seven property names. The position of each name in it is
    // the index that the when branches in fromJson switch on.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The type is List<GuidanceDay> rather than a raw List, so the adapter lookup below is
        // keyed on the element type.
        val guidanceDaysType: Type = Types.newParameterizedType(List::class.java, GuidanceDay::class.java)
        val fieldNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (-34 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
            -535271543 - Color.green(0),
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 35).toShort(),
            -65 - KeyEvent.keyCodeFromString(""),
            1590716780 - Color.red(0),
            fieldNameArgs
        )
        // The nested adapter is looked up with no qualifier annotations (emptySet()) and a decoded
        // string as the third argument.
        guidanceDaysAdapter = moshi.accessgetALLcp(guidanceDaysType, emptySet(), (fieldNameArgs[0] as String).intern())

        val titleArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (View.resolveSize(0, 0) + 12).toByte(),
            -535271531 - (ViewConfiguration.getTouchSlop() shr 8),
            (72 - KeyEvent.getDeadChar(0, 0)).toShort(),
            View.MeasureSpec.makeMeasureSpec(0, 0) - 65,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1590716793,
            titleArgs
        )
        val titleKey: String = (titleArgs[0] as String).intern()

        val descriptionArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (7 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
            -552048742 - Color.rgb(0, 0, 0),
            (103 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
            -65 - View.combineMeasuredStates(0, 0),
            1590716825 - AndroidCharacter.getMirror('0').code,
            descriptionArgs
        )
        val descriptionKey: String = (descriptionArgs[0] as String).intern()

        val startDateArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (37 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
            -535271515 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (-110 - TextUtils.indexOf("", "", 0)).toShort(),
            ExpandableListView.getPackedPositionGroup(0L) - 65,
            1590716791 - TextUtils.indexOf("", '0'),
            startDateArgs
        )
        val startDateKey: String = (startDateArgs[0] as String).intern()

        val endDateArgs: Array<Any?> = arrayOfNulls<Any>(1)
        // endDate's name comes from decryptChars while its neighbours use decryptBytes. Both write
        // to out[0], so the caller treats them the same way.
        decryptChars(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
            (10 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
            charArrayOf(),
            endDateArgs
        )
        val endDateKey: String = (endDateArgs[0] as String).intern()

        val numWorkoutDaysArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (View.resolveSizeAndState(0, 0, 0) + 69).toByte(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 535271505,
            (47 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toShort(),
            TextUtils.lastIndexOf("", '0') - 64,
            1590716787 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            numWorkoutDaysArgs
        )
        val numWorkoutDaysKey: String = (numWorkoutDaysArgs[0] as String).intern()

        val numDaysCompletedArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (51 - AudioTrack.getMinVolume().compareTo(0.0f)).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) - 535271489,
            (MotionEvent.axisFromString("") + 31).toShort(),
            View.MeasureSpec.makeMeasureSpec(0, 0) - 65,
            Color.red(0) + 1590716787,
            numDaysCompletedArgs
        )
        val numDaysCompletedKey: String = (numDaysCompletedArgs[0] as String).intern()

        val guidanceDaysArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptChars(
            Color.alpha(0) + 13,
            (43 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
            charArrayOf(),
            guidanceDaysArgs
        )
        val guidanceDaysKey: String = (guidanceDaysArgs[0] as String).intern()

        // This order fixes the indices: title 0, description 1, startDate 2, endDate 3,
        // numWorkoutDays 4, numDaysCompleted 5, guidanceDays 6. Reordering this array without
        // reordering the when branches in fromJson would store values in the wrong locals.
        val optionNames: Array<String> = arrayOf(
            titleKey,
            descriptionKey,
            startDateKey,
            endDateKey,
            numWorkoutDaysKey,
            numDaysCompletedKey,
            guidanceDaysKey
        )
        // The options are built once and reused for every fromJson call, so the names are decoded
        // at construction and not on each read.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*optionNames)
    }

    // Reads one GuidanceWeek, or returns the reader's null result when the next token is NULL.
    // description, startDate, endDate, numWorkoutDays, numDaysCompleted and guidanceDays are
    // required, and title is optional. Every missing required property is collected into one
    // message before a single JsonDataException is thrown, so a caller sees all of them at once
    // rather than only the first.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): GuidanceWeek? {
        // A top-level JSON null is handled before any object is opened, so the loop below only
        // runs inside an object.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<GuidanceWeek>()
        }

        // This opens the object and must be paired with findIgnoreUnknownProperties after the
        // loop.
        reader.accessgetALLcp()
        // errorBuilder stays null while nothing is missing. The first missing property creates it
        // through the extension call, each later one appends to it, and its null state later
        // decides between success and failure.
        var errorBuilder: StringBuilder? = null
        var description: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var guidanceDays: List<GuidanceDay>? = null
        var title: String? = null
        // Primitive Ints default to 0, so separate flags record presence. A JSON value of 0 sets
        // numWorkoutDays to 0 and the flag to true, which passes the check after the loop, while
        // an absent property leaves the flag false and is reported.
        var isNumWorkoutDaysSet: Boolean = false
        var isNumDaysCompletedSet: Boolean = false
        var numWorkoutDays: Int = 0
        var numDaysCompleted: Int = 0

        // Each pass consumes one name and its value until the reader reports no more entries in
        // the current object.
        while (reader.getPurchaseDetailsMap()) {
            // The next name is matched against options, giving its position 0 to 6, or -1 when it
            // is none of the seven.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unmatched name, two reader calls consume it so the loop stays aligned
                    // on the next name. Unknown properties are therefore passed over instead of
                    // failing the read.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }

                // A JSON null for title is consumed but not stored, so title stays null and the
                // GuidanceWeek default is used later.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    title = reader.updateHead()
                    // This updates the shared stateA counter, and the modulo keeps it between 0
                    // and 127: stateB 60 gives (60 + 87) % 128 = 19. It has no effect on the
                    // parsed value.
                    val flowCounter = stateB + 87
                    stateA = flowCounter % 128
                }

                // A null description is skipped, which leaves description null. The check after
                // the loop then reports it as missing even though its name was present.
                1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    description = reader.updateHead()
                }

                // startDate uses the same null handling as description, so an explicit null counts
                // as absent.
                2 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    startDate = reader.updateHead()
                    val flowCounter = stateB + 27
                    stateA = flowCounter % 128
                }

                3 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    endDate = reader.updateHead()
                    val flowCounter = stateB + 79
                    stateA = flowCounter % 128
                }

                // A null numWorkoutDays is consumed without setting isNumWorkoutDaysSet, so it is
                // reported exactly like an absent one.
                4 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val flowCounter = stateB + 123
                    stateA = flowCounter % 128
                    if (flowCounter % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    // The value is read as an Int through scheduleImpl, and the flag marks the
                    // property as seen.
                    numWorkoutDays = reader.scheduleImpl()
                    isNumWorkoutDaysSet = true
                }

                // numDaysCompleted follows the same rule: only a non-null value sets its flag.
                5 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val flowCounter = stateA + 57
                    stateB = flowCounter % 128
                    reader.printStackTrace()
                } else {
                    numDaysCompleted = reader.scheduleImpl()
                    isNumDaysCompletedSet = true
                }

                // There is no null check here. The token is handed to the nested adapter whatever
                // it is, and its result, including null, is stored and checked after the loop.
                6 -> guidanceDays = guidanceDaysAdapter.fromJson(reader)
            }
        }
        // Closes the object opened before the loop. It runs before any check, so the reader is
        // already past the object when an exception is thrown below.
        reader.findIgnoreUnknownProperties()

        // The checks run in a fixed order, so when several properties are absent the message lists
        // description, startDate, endDate, numWorkoutDays, numDaysCompleted and guidanceDays in
        // that order.
        if (description == null) {
            val jsonNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (7 - TextUtils.indexOf("", "")).toByte(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 535271526,
                (102 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                -66 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                1590716778 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                jsonNameArgs
            )
            // description uses the one-argument form of the extension, while every later check
            // passes two decoded strings. The returned builder is kept so the next check appends
            // to it.
            errorBuilder = errorBuilder.accessgetALLcp((jsonNameArgs[0] as String).intern())
        }

        // Each check decodes its strings only on this failure path, so a complete object does no
        // decoding here.
        if (startDate == null) {
            val flowCounter = stateA + 105
            stateB = flowCounter % 128
            val propertyNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptChars(
                TextUtils.getOffsetAfter("", 0) + 9,
                (100 - KeyEvent.getDeadChar(0, 0)).toByte(),
                charArrayOf(),
                propertyNameArgs
            )
            val propertyName: String = (propertyNameArgs[0] as String).intern()
            val jsonNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (TextUtils.indexOf("", "", 0, 0) + 37).toByte(),
                ((Process.getThreadPriority(0) + 20) shr 6) - 535271515,
                (-110 - View.resolveSizeAndState(0, 0, 0)).toShort(),
                -65 - (ViewConfiguration.getEdgeSlop() shr 16),
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1590716791,
                jsonNameArgs
            )
            // Two-argument form: both decoded strings go to the extension, which returns the
            // builder to keep for the following checks.
            errorBuilder = errorBuilder.accessgetALLcp(propertyName, (jsonNameArgs[0] as String).intern())
        }

        if (endDate == null) {
            val propertyNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptChars(
                7 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (KeyEvent.keyCodeFromString("") + 28).toByte(),
                charArrayOf(),
                propertyNameArgs
            )
            val propertyName: String = (propertyNameArgs[0] as String).intern()
            val jsonNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptChars(
                View.MeasureSpec.getMode(0) + 8,
                (9 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                charArrayOf(),
                jsonNameArgs
            )
            errorBuilder = errorBuilder.accessgetALLcp(propertyName, (jsonNameArgs[0] as String).intern())
        }

        // The flag is tested instead of the value, because 0 is a legal numWorkoutDays.
        if (!isNumWorkoutDaysSet) {
            val propertyNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (-55 - View.resolveSize(0, 0)).toByte(),
                Color.rgb(0, 0, 0) - 518494255,
                (KeyEvent.keyCodeFromString("") - 11).toShort(),
                AudioTrack.getMaxVolume().compareTo(0.0f) - 66,
                1590716787 - TextUtils.indexOf("", ""),
                propertyNameArgs
            )
            val propertyName: String = (propertyNameArgs[0] as String).intern()
            val jsonNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 70).toByte(),
                -535271506 - TextUtils.lastIndexOf("", '0', 0, 0),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46).toShort(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 65,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1590716787,
                jsonNameArgs
            )
            errorBuilder = errorBuilder.accessgetALLcp(propertyName, (jsonNameArgs[0] as String).intern())
        }

        // Like numWorkoutDays, numDaysCompleted is judged only by its flag, so an explicit 0 is
        // accepted.
        if (!isNumDaysCompletedSet) {
            val propertyNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 49).toByte(),
                -552048673 - Color.rgb(0, 0, 0),
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 67).toShort(),
                -65 - (ViewConfiguration.getScrollBarSize() shr 8),
                1590716787 - Color.alpha(0),
                propertyNameArgs
            )
            val propertyName: String = (propertyNameArgs[0] as String).intern()
            val jsonNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (Color.alpha(0) + 51).toByte(),
                -535271490 - TextUtils.lastIndexOf("", '0', 0),
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 30).toShort(),
                -65 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                1590716788 - AudioTrack.getMaxVolume().compareTo(0.0f),
                jsonNameArgs
            )
            errorBuilder = errorBuilder.accessgetALLcp(propertyName, (jsonNameArgs[0] as String).intern())
            val flowCounter = stateA + 107
            stateB = flowCounter % 128
        }

        // guidanceDays is null both when the name never appeared and when the nested adapter
        // returned null.
        if (guidanceDays == null) {
            val propertyNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptBytes(
                (Color.blue(0) - 35).toByte(),
                (Process.myTid() shr 22) - 535271543,
                (TextUtils.lastIndexOf("", '0') + 37).toShort(),
                -65 - (ViewConfiguration.getTouchSlop() shr 8),
                1590716781 - Process.getElapsedCpuTime().compareTo(0L),
                propertyNameArgs
            )
            val propertyName: String = (propertyNameArgs[0] as String).intern()
            val jsonNameArgs: Array<Any?> = arrayOfNulls<Any>(1)
            decryptChars(
                View.MeasureSpec.getMode(0) + 13,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43).toByte(),
                charArrayOf(),
                jsonNameArgs
            )
            errorBuilder = errorBuilder.accessgetALLcp(propertyName, (jsonNameArgs[0] as String).intern())
        }

        // Only when no check appended anything do the non-null assertions below hold, since each
        // asserted local was verified non-null above.
        if (errorBuilder == null) {
            val week = GuidanceWeek(
                description = description!!,
                startDate = startDate!!,
                endDate = endDate!!,
                numWorkoutDays = numWorkoutDays,
                numDaysCompleted = numDaysCompleted,
                guidanceDays = guidanceDays!!
            )
            // The constructor call omits title, so GuidanceWeek supplies its own default. copy
            // replaces it only when the JSON gave a non-null title: a missing or null title keeps
            // week.title, while a string value overrides it.
            return week.copy(title = title ?: week.title)
        }

        // On the failure path, the accumulated message is followed by a decoded string, a value
        // taken from the reader, and a closing parenthesis.
        val prefixArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptChars(
            TextUtils.indexOf("", '0') + 11,
            (TypedValue.complexToFloat(0).compareTo(0.0f) + 35).toByte(),
            charArrayOf(),
            prefixArgs
        )
        val message = errorBuilder.append((prefixArgs[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    // Writes value as one JSON object whose names come from the same decoders used for options in
    // init. The order is title, description, startDate, endDate, numWorkoutDays, numDaysCompleted,
    // guidanceDays. A null value is written through the writer's no-argument
    // findIgnoreUnknownProperties call and nothing else.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuidanceWeek?) {
        val entryCounter = stateA + 67
        stateB = entryCounter % 128
        if (entryCounter % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }

        // This opens the object, and setIconSize at the end closes it. Between the two, every name
        // call must be followed by exactly one value call.
        writer.accessgetALLcp()
        val titleArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (13 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte() - 535271530,
            (Color.argb(0, 0, 0, 0) + 72).toShort(),
            -65 - (ViewConfiguration.getTapTimeout() shr 16),
            1590716793 + ((Process.getThreadPriority(0) + 20) shr 6),
            titleArgs
        )
        // The decoded name is emitted first, then ProtoBufTypeBuilder emits the String value that
        // belongs to it.
        writer.findIgnoreUnknownProperties((titleArgs[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.title)

        val descriptionArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (7 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            -535271526 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            (102 - MotionEvent.axisFromString("")).toShort(),
            TextUtils.indexOf("", '0', 0, 0) - 64,
            1590716777 - TextUtils.getOffsetAfter("", 0),
            descriptionArgs
        )
        writer.findIgnoreUnknownProperties((descriptionArgs[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.description)

        val startDateArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (TextUtils.indexOf("", '0', 0) + 38).toByte(),
            -535271515 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            ((ViewConfiguration.getFadingEdgeLength() shr 16) - 110).toShort(),
            -65 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            Gravity.getAbsoluteGravity(0, 0) + 1590716792,
            startDateArgs
        )
        writer.findIgnoreUnknownProperties((startDateArgs[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.startDate)

        val endDateArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptChars(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 8,
            (10 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
            charArrayOf(),
            endDateArgs
        )
        writer.findIgnoreUnknownProperties((endDateArgs[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.endDate)

        val numWorkoutDaysArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (KeyEvent.keyCodeFromString("") + 69).toByte(),
            -535271505 + (ViewConfiguration.getLongPressTimeout() shr 16),
            (46 - View.resolveSizeAndState(0, 0, 0)).toShort(),
            -66 - KeyEvent.getModifierMetaStateMask().toByte(),
            1590716787 - Gravity.getAbsoluteGravity(0, 0),
            numWorkoutDaysArgs
        )
        writer.findIgnoreUnknownProperties((numWorkoutDaysArgs[0] as String).intern())
        // Ints go through BuiltInFictitiousFunctionClassFactory rather than the String overload
        // used above.
        writer.BuiltInFictitiousFunctionClassFactory(value.numWorkoutDays)

        val numDaysCompletedArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptBytes(
            (52 - AudioTrack.getMaxVolume().compareTo(0.0f)).toByte(),
            -535271489 - View.MeasureSpec.getMode(0),
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 31).toShort(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 65,
            1590716788 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            numDaysCompletedArgs
        )
        writer.findIgnoreUnknownProperties((numDaysCompletedArgs[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.numDaysCompleted)

        val guidanceDaysArgs: Array<Any?> = arrayOfNulls<Any>(1)
        decryptChars(
            ExpandableListView.getPackedPositionGroup(0L) + 13,
            (43 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
            charArrayOf(),
            guidanceDaysArgs
        )
        writer.findIgnoreUnknownProperties((guidanceDaysArgs[0] as String).intern())
        // The list goes through the same nested adapter that fromJson uses, so both directions
        // share one element format.
        guidanceDaysAdapter.toJson(writer, value.guidanceDays)
        // Closes the object opened at the start of the method, after the last value has been
        // written.
        writer.setIconSize()
        // This updates a shared counter after writing, and the modulo keeps stateB in 0..127.
        val exitCounter = stateA + 49
        stateB = exitCounter % 128
    }

    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val XOR_KEY: Long = -0x5ecbdae5743b3755L

        /**
         * The decoders update counterNext and counterPrev alternately, each stored mod 128. Their
         * parity picks branches in decryptBytes and decryptChars, so their values depend on every
         * earlier call in the process.
         */
        private var counterNext: Int = 0

        private var counterPrev: Int = 1

        /**
         * decryptBytes reads this table when it does not take the byte path. Each element is XORed
         * with XOR_KEY and narrowed to Short before use.
         */
        private var shortTable: ShortArray? = null

        /**
         * fromJson and toJson update stateA and stateB from each other, always mod 128.
         */
        private var stateA: Int = 1

        private var stateB: Int = 0

        /**
         * This is the alphabet for decryptChars. Each char is mapped through a reflected method
         * before lookup, and the grid indices computed there must fall inside its size.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Its code is passed to the same reflected char method as the alphabet, giving the grid
         * side length.
         */
        private var charSeed: Char = '\u4842'

        /**
         * intSeed is mixed into the length in decryptBytes twice: as an argument to the reflected
         * length method, and, XORed with XOR_KEY, as an addend to a table entry.
         */
        private var intSeed: Int = -1950037781

        /**
         * XORed with XOR_KEY, keyInt offsets the start index into the tables in decryptBytes. It
         * is also the second argument of the reflected index method.
         */
        private var keyInt: Int = -1809624868

        /**
         * decryptBytes reads this table. Each entry is XORed with XOR_KEY and truncated to a Byte
         * before use.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * seedValue is the third argument of the reflected method that produces the first
         * character in decryptBytes.
         */
        private var seedValue: Int = 720068176

        // Decodes an obfuscated string from the byte or short table and stores it in out[0].
        private fun decryptBytes(mask: Byte, offset: Int, shift: Short, lengthKey: Int, seed: Int, out: Array<Any?>) {
            // Method.invoke wraps exceptions thrown by the reflected method. The catch rethrows
            // the cause when there is one, so callers see the underlying exception.
            try {
                val state = ByteCipherState()
                val builder = StringBuilder()
                // The length is not passed in directly. lengthKey and intSeed go through a
                // reflected two-Int method, and its result decides the path taken below.
                val lengthSeed = intSeed
                val lengthArgs: Array<Any?> = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthSeed
                lengthArgs[0] = lengthKey
                // This is the lookup-then-load pattern used throughout: on a null lookup the
                // Method is found with RuntimeLoader.loadClass and getMethod, then stored under
                // this key. The index method further down uses the same key.
                var lengthMethod: Any? = RuntimeLoader.methodCache.get(2040570922)
                if (lengthMethod == null) {
                    lengthMethod = (RuntimeLoader.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        17 - Process.getElapsedCpuTime().compareTo(0L),
                        (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(2040570922, lengthMethod)
                }
                // invoke is called with a null receiver, so the reflected method must be static.
                // Its boxed Int result is cast back to Int.
                var length: Int = (lengthMethod as Method).invoke(null, *lengthArgs) as Int

                // A length of -1 switches to reading the real length from a table. useTable, 1 or
                // 0, is also added to the start index further down.
                val useTable = if (length == -1) 1 else 0
                if (useTable != 0) {
                    val tableCounter = counterPrev + 97
                    counterNext = tableCounter % 128
                    var table: ByteArray?
                    if (tableCounter % 2 != 0) {
                        table = byteTable
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val unreachable = 87 / 0
                    } else {
                        table = byteTable
                    }
                    // When byteTable is present, each entry passes through a reflected Int-to-Byte
                    // method into a fresh array. byteTable itself is left unchanged.
                    val source = table
                    if (source != null) {
                        val size = source.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val loopCounter = counterNext + 109
                            counterPrev = loopCounter % 128
                            if (loopCounter % 2 == 0) {
                                val decodeArgs: Array<Any?> = arrayOf(source[index].toInt())
                                var decodeMethod: Any? = RuntimeLoader.methodCache.get(1950518935)
                                if (decodeMethod == null) {
                                    decodeMethod = (RuntimeLoader.loadClass(
                                        Color.green(0),
                                        16 - TextUtils.getOffsetBefore("", 0),
                                        (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    RuntimeLoader.methodCache.put(1950518935, decodeMethod)
                                }
                                decoded[index] = (decodeMethod as Method).invoke(null, *decodeArgs) as Byte
                                @Suppress("DIVISION_BY_ZERO")
                                index %= 0
                                continue
                            }
                            val decodeArgs: Array<Any?> = arrayOf(source[index].toInt())
                            var decodeMethod: Any? = RuntimeLoader.methodCache.get(1950518935)
                            if (decodeMethod == null) {
                                decodeMethod = (RuntimeLoader.loadClass(
                                    PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 16,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache.put(1950518935, decodeMethod)
                            }
                            decoded[index] = (decodeMethod as Method).invoke(null, *decodeArgs) as Byte
                            index++
                        }
                        table = decoded
                    }
                    // With a table, the length byte is read at the index returned by the reflected
                    // method and added to intSeed, each XORed with XOR_KEY. The sum is narrowed to
                    // Byte and wraps: 120 + 10 gives -126, which later produces no characters.
                    if (table != null) {
                        val keyTable = byteTable
                        val indexSeed = keyInt
                        val indexArgs: Array<Any?> = arrayOfNulls<Any>(2)
                        indexArgs[1] = indexSeed
                        indexArgs[0] = offset
                        var indexMethod: Any? = RuntimeLoader.methodCache.get(2040570922)
                        if (indexMethod == null) {
                            indexMethod = (RuntimeLoader.loadClass(
                                Color.red(0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(2040570922, indexMethod)
                        }
                        val tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        length = ((keyTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                                + (intSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Without a table, the length comes from shortTable at offset plus the
                        // decoded keyInt, narrowed to Short instead of Byte.
                        length = ((shortTable!![offset + (keyInt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (intSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }

                // A length of zero or less skips decoding entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // This is the start index for a backward walk: the loop reads with
                    // state.index--, taking entries from the end of the range toward its start.
                    state.index = offset + length - 2 + (keyInt.toLong() xor XOR_KEY).toInt() + useTable
                    val appendSeed = seedValue
                    val appendArgs: Array<Any?> = arrayOfNulls<Any>(4)
                    appendArgs[3] = builder
                    appendArgs[2] = appendSeed
                    appendArgs[1] = seed
                    appendArgs[0] = state
                    var appendMethod: Any? = RuntimeLoader.methodCache.get(1987908045)
                    if (appendMethod == null) {
                        appendMethod = (RuntimeLoader.loadClass(
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1,
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeLoader.methodCache.put(1987908045, appendMethod)
                    }
                    // The reflected method produces the first character into state and returns a
                    // StringBuilder. state.current is appended to that returned builder.
                    val appendResult = (appendMethod as Method).invoke(null, *appendArgs)
                    (appendResult as StringBuilder).append(state.current)
                    // previous carries the last character forward, because each later character is
                    // computed relative to it.
                    state.previous = state.current

                    var table = byteTable
                    if (table != null) {
                        val copyCounter = counterNext + 65
                        counterPrev = copyCounter % 128
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        table = decoded
                    }
                    // useBytes selects the source table. The byte table is used only when it
                    // exists and the counter is even; otherwise shortTable is read.
                    val useBytes: Int
                    if (table != null) {
                        val modeCounter = counterPrev + 23
                        counterNext = modeCounter % 128
                        useBytes = if (modeCounter % 2 == 0) 1 else 0
                    } else {
                        useBytes = 0
                    }

                    // Position starts at 1 because the first character was already produced, so
                    // exactly length - 1 more are added.
                    state.position = 1
                    while (state.position < length) {
                        val loopCounter = counterPrev + 7
                        counterNext = loopCounter % 128
                        if (useBytes != 0) {
                            // Each character is a running sum: previous plus ((entry + shift) xor
                            // mask), narrowed to Byte before the xor. With previous 'a' (97),
                            // entry 3, shift 2 and mask 1, (3 + 2) xor 1 = 4, so the next char is
                            // 101, 'e'.
                            val encoded = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            // The short path uses the same formula with Short narrowing, so
                            // entries of up to 16 bits survive.
                            state.current = (state.previous + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // out[0] is written even when length was not positive, so callers' casts of out[0]
                // to String still succeed, with an empty result.
                out[0] = builder.toString()
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        // Decodes an obfuscated string with a grid cipher over the char table and stores it in out[0].
        private fun decryptChars(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            // Reverses a two-character grid substitution. Input is processed in pairs against an
            // alphabet laid out as a square of side gridSize, then every output character is XORed
            // with a constant. The result has exactly length characters, and input must hold at
            // least that many.
            try {
                val state = CharCipherState()
                // charTable is copied through a reflected char method into a new array, and
                // charTable itself stays as it is.
                var alphabet: CharArray? = charTable
                val source = alphabet
                if (source != null) {
                    val size = source.size
                    val decoded = CharArray(size)
                    for (index in 0 until size) {
                        val decodeArgs: Array<Any?> = arrayOf(source[index].code)
                        var decodeMethod: Any? = RuntimeLoader.methodCache.get(1950548726)
                        if (decodeMethod == null) {
                            decodeMethod = (RuntimeLoader.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                Process.getElapsedCpuTime().compareTo(0L) + 15,
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(1950548726, decodeMethod)
                        }
                        decoded[index] = (decodeMethod as Method).invoke(null, *decodeArgs) as Char
                    }
                    alphabet = decoded
                }

                val seedArgs: Array<Any?> = arrayOf(charSeed.code)
                var seedMethod: Any? = RuntimeLoader.methodCache.get(1950548726)
                if (seedMethod == null) {
                    seedMethod = (RuntimeLoader.loadClass(
                        Gravity.getAbsoluteGravity(0, 0),
                        15 - TextUtils.indexOf("", '0'),
                        (-16718822 - Color.rgb(0, 0, 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(1950548726, seedMethod)
                }
                // gridSize is the side length of the grid. A cell at row r and column c sits at
                // index r * gridSize + c, so with gridSize 5, row 2 column 3 is index 13.
                val gridSize: Char = (seedMethod as Method).invoke(null, *seedArgs) as Char

                val result = CharArray(length)
                val pairLength: Int
                // An odd length leaves one unpaired final character, which is decoded alone by
                // subtracting key. For length 7, pairLength is 6 and result[6] = input[6] - key.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    result[pairLength] = (input[pairLength].code - key).toChar()
                } else {
                    pairLength = length
                }

                // Pairs are processed only when at least two characters exist. A length of 1 goes
                // straight to the final XOR.
                if (pairLength > 1) {
                    val startCounter = counterPrev + 75
                    counterNext = startCounter % 128
                    state.index = 0
                    while (state.index < pairLength) {
                        val loopCounter = counterNext + 55
                        counterPrev = loopCounter % 128
                        if (loopCounter % 2 == 0) {
                            state.first = input[state.index]
                            state.second = input[state.index]
                        } else {
                            state.first = input[state.index]
                            state.second = input[state.index + 1]
                        }
                        // Two equal characters cannot be placed by the grid rules, so both are
                        // shifted back by key instead.
                        if (state.first == state.second) {
                            val pairCounter = counterPrev + 73
                            counterNext = pairCounter % 128
                            if (pairCounter % 2 != 0) {
                                result[state.index] = (state.first.code + key).toChar()
                                @Suppress("DIVISION_BY_ZERO")
                                result[state.index % 0] = (state.second.code % key).toChar()
                            } else {
                                result[state.index] = (state.first.code - key).toChar()
                                result[state.index + 1] = (state.second.code - key).toChar()
                            }
                        } else {
                            // The branches below read state's row and column fields after this
                            // call, so it must leave them set for the current pair. Its return
                            // value is compared as the first column.
                            val positionArgs: Array<Any?> = arrayOfNulls<Any>(13)
                            positionArgs[12] = state
                            positionArgs[11] = gridSize.code
                            positionArgs[10] = state
                            positionArgs[9] = state
                            positionArgs[8] = gridSize.code
                            positionArgs[7] = state
                            positionArgs[6] = state
                            positionArgs[5] = gridSize.code
                            positionArgs[4] = state
                            positionArgs[3] = state
                            positionArgs[2] = gridSize.code
                            positionArgs[1] = state
                            positionArgs[0] = state
                            var positionMethod: Any? = RuntimeLoader.methodCache.get(-748540928)
                            if (positionMethod == null) {
                                positionMethod = (RuntimeLoader.loadClass(
                                    TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                RuntimeLoader.methodCache.put(-748540928, positionMethod)
                            }
                            val firstColumn = (positionMethod as Method).invoke(null, *positionArgs) as Int

                            // For a shared column, a second reflected method computes the first
                            // character's index. The second index comes from state's second row
                            // and column.
                            if (firstColumn == state.secondColumn) {
                                val columnCounter = counterNext + 93
                                counterPrev = columnCounter % 128
                                val shiftArgs: Array<Any?> = arrayOfNulls<Any>(11)
                                shiftArgs[10] = state
                                shiftArgs[9] = gridSize.code
                                shiftArgs[8] = state
                                shiftArgs[7] = gridSize.code
                                shiftArgs[6] = gridSize.code
                                shiftArgs[5] = state
                                shiftArgs[4] = state
                                shiftArgs[3] = gridSize.code
                                shiftArgs[2] = gridSize.code
                                shiftArgs[1] = state
                                shiftArgs[0] = state
                                var shiftMethod: Any? = RuntimeLoader.methodCache.get(577339667)
                                if (shiftMethod == null) {
                                    shiftMethod = (RuntimeLoader.loadClass(
                                        1 - SystemClock.elapsedRealtime().compareTo(0L),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                        (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    RuntimeLoader.methodCache.put(577339667, shiftMethod)
                                }
                                val firstIndex = (shiftMethod as Method).invoke(null, *shiftArgs) as Int
                                val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                                state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                                val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                                val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                                val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            }
                        }
                        // The index advances by a whole pair. pairLength is even, so the loop ends
                        // exactly at it.
                        state.index += 2
                    }
                }

                // The XOR is applied last, after the grid step, to all length characters,
                // including the unpaired one.
                var index = 0
                while (index < length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                    index++
                    val loopCounter = counterPrev + 3
                    counterNext = loopCounter % 128
                }
                // The string is built from the whole result array, so it always has exactly length
                // characters.
                out[0] = String(result)
            } catch (th: Throwable) {
                // This unwraps the reflection wrapper in the same way as decryptBytes.
                throw th.cause ?: th
            }
        }
    }
}

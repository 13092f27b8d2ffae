/*
 * Converts TimeSeriesData values between JSON and objects. fromJson and toJson each advance shared
 * counters and then hand all the work to readTimeSeriesData or writeTimeSeriesData, which handle
 * seven properties in a fixed order. Each property has its own delegate, built once in the
 * constructor from types[0]. Every JSON key is produced at run time by decodeString or
 * decipherString and then interned. Reading matches keys through options, which is built from the
 * same seven names. So the order of names, the when branches and the writer's field order must
 * stay aligned. All counters, keys and tables live in the companion object and are shared by every
 * instance.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o._withBase
import o.getStacks
import o.isFull

/**
 * JSON adapter for [com.raltabex.dto.TimeSeriesData].
 */
class KotshiTimeSeriesDataJsonAdapter<HolderType>(kotshi: CopyableThreadContextElementDefaultImpls,
        types: Array<Type>)
    : DatesKt<TimeSeriesData<HolderType>>(run {
        /**
         * The superclass receives one string built by decodeString from five computed arguments.
         * Each argument mixes a platform call result with a literal, in the order shift,
         * lengthSeed, start, mask, charSeed.
         */
        val shift = (-103 - TextUtils.indexOf("", '0', 0)).toShort()
        /**
         * The nested ifs below reduce a Long to its sign: a reading of 5 yields 1, 0 yields 0 and
         * -3 yields -1. That sign is then offset by a literal.
         */
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        /**
         * decodeString returns nothing and writes its result into this one-slot array. out[0] must
         * therefore be read after the call and cast back to String.
         */
        val out = arrayOfNulls<Any>(1)
        decodeString(shift,
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 28,
            1241726887 + (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59).toByte(),
            -1448938469 - (ViewConfiguration.getTouchSlop() shr 8), out)
        (out[0] as String).intern()
    }) {

    // Every delegate is requested from kotshi with types[0], so all seven properties share the
    // type parameter HolderType. types must hold at least one element, or construction fails with
    // an index error. The third argument is a string built at construction time.
    private val distanceAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            // These five values are passed to decodeString in the order it declares. The interned
            // result becomes this delegate's name argument.
            val shift = (Color.blue(0) + 55).toShort()
            val lengthSeed = Color.rgb(0, 0, 0) + 16777187
            val start = TextUtils.indexOf("", '0', 0) + 1241726921
            val mask = (118 - Color.red(0)).toByte()
            val charSeed = (ViewConfiguration.getTapTimeout() shr 16) - 1448938444
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, lengthSeed, start, mask, charSeed, out)
            (out[0] as String).intern()
        }
    )

    // Built the same way as distanceAdapter; only the five decoder arguments differ.
    private val totalWorkAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            val uptimeMillis = SystemClock.uptimeMillis()
            // shift subtracts the sign of the uptime reading from a literal. A positive reading
            // such as 12000 contributes 1, so the literal is lowered by one.
            val shift = (30 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toShort()
            val lengthSeed = -30 - TextUtils.lastIndexOf("", '0', 0, 0)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val start = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) +
                1241726927
            val mask = (TextUtils.lastIndexOf("", '0') - 103).toByte()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val charSeed = -1448938428 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, lengthSeed, start, mask, charSeed, out)
            (out[0] as String).intern()
        }
    )

    // This name comes from decipherString instead. count is the number of chars kept from the
    // output, and blocks is the packed input, two ints per pass.
    private val caloriesAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            val count = 56 - AndroidCharacter.getMirror('0').code
            // The same four blocks are reused for names[2] in options and for the calories key in
            // writeTimeSeriesData. A change here must be repeated in both places to keep the three
            // strings equal.
            val blocks = intArrayOf(-1049430278, 983530451, 1882082970, -1398557576)
            val out = arrayOfNulls<Any>(1)
            decipherString(count, blocks, out)
            (out[0] as String).intern()
        }
    )

    // Built the same way as distanceAdapter, with its own decoder arguments.
    private val avgPowerAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            val uptimeMillis = SystemClock.uptimeMillis()
            val shift = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 100).toShort()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Here the sign is taken against -1, not 0. Any thread time of 0 or more yields 1
            // before 30 is subtracted.
            val lengthSeed = (if (currentThreadTimeMillis < -1L) -1
                else if (currentThreadTimeMillis == -1L) 0 else 1) - 30
            val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1241726937
            val mask = (ExpandableListView.getPackedPositionChild(0L) - 69).toByte()
            val charSeed = View.MeasureSpec.getSize(0) - 1448938447
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, lengthSeed, start, mask, charSeed, out)
            (out[0] as String).intern()
        }
    )

    // Built the same way as distanceAdapter. shift and charSeed take right-shifted
    // ViewConfiguration readings, so only the high bits of those readings matter.
    private val avgHeartRateAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            val shift = (-32 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort()
            val lengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 28
            val start = 1241726945 - View.MeasureSpec.getMode(0)
            val mask = (123 - Color.red(0)).toByte()
            val charSeed = -1448938447 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, lengthSeed, start, mask, charSeed, out)
            (out[0] as String).intern()
        }
    )

    // Eight blocks decipher to sixteen chars. count decides how many of them are kept.
    private val hrTotalPointsAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            // count is a literal plus a KeyEvent meta-state normalization of 0; it is the number
            // of chars kept from the sixteen produced.
            val count = KeyEvent.normalizeMetaState(0) + 13
            val blocks = intArrayOf(-129142686, -1210137086, 1125001718, -187963527, -1106556245, -1151028488,
                864499466, 92092129)
            val out = arrayOfNulls<Any>(1)
            decipherString(count, blocks, out)
            (out[0] as String).intern()
        }
    )

    // These blocks share their first two ints with the formOverTime key used in options and
    // writeTimeSeriesData, but differ after that and number six instead of eight.
    private val formOverTimeAdapter: WeekHeader<HolderType> = kotshi.accessgetALLcp<HolderType>(
        /* type */ types[0],
        /* annotations */ emptySet(),
        /* name */ run {
            val count = 11 - TextUtils.indexOf("", '0', 0, 0)
            val blocks = intArrayOf(270219425, -1470513085, -1339537271, -792541411, 2097467169, 829860964)
            val out = arrayOfNulls<Any>(1)
            decipherString(count, blocks, out)
            (out[0] as String).intern()
        }
    )

    // Holds the seven JSON keys that readTimeSeriesData matches. Its when maps the result 0 to
    // distance through 6 to formOverTime, so the position of each name here fixes which field its
    // key fills.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        // Arguments for names[0]; the writer builds the distance key with decodeString the same
        // way.
        val shift = (TextUtils.indexOf("", '0', 0) + 56).toShort()
        val lengthSeed = -29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val start = 1241726920 - KeyEvent.normalizeMetaState(0)
        val mask = (KeyEvent.keyCodeFromString("") + 118).toByte()
        val charSeed = -1448938444 - TextUtils.getTrimmedLength("")
        // Every slot of names is assigned below before the factory call, so no null element is
        // passed on.
        val names = arrayOfNulls<String>(7)
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, lengthSeed, start, mask, charSeed, out)
        names[0] = (out[0] as String).intern()

        // Each group below decodes one key and stores it at the next index. The choice of
        // decodeString or decipherString for each index matches the one writeTimeSeriesData uses
        // for the same field.
        val shift1 = (-25 - (ViewConfiguration.getTouchSlop() shr 8)).toShort()
        val lengthSeed1 = -30 - TextUtils.lastIndexOf("", '0', 0, 0)
        val start1 = KeyEvent.normalizeMetaState(0) + 1241726957
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // mask1 is the sign of the scroll friction, cast to a byte.
        val mask1 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1).toByte()
        val charSeed1 = -1448938428 - View.combineMeasuredStates(0, 0)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(shift1, lengthSeed1, start1, mask1, charSeed1, out1)
        names[1] = (out1[0] as String).intern()

        // Same blocks as caloriesAdapter's name and the calories key in writeTimeSeriesData.
        val count2 = 7 - TextUtils.lastIndexOf("", '0')
        val blocks2 = intArrayOf(-1049430278, 983530451, 1882082970, -1398557576)
        val out2 = arrayOfNulls<Any>(1)
        decipherString(count2, blocks2, out2)
        names[2] = (out2[0] as String).intern()

        val count3 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9
        // Same six blocks as the avgPower key in writeTimeSeriesData.
        val blocks3 = intArrayOf(-251446326, 1069256644, 2047118828, 467154615, -642170726, 1086528405)
        val out3 = arrayOfNulls<Any>(1)
        decipherString(count3, blocks3, out3)
        names[3] = (out3[0] as String).intern()

        val count4 = 13 - ImageFormat.getBitsPerPixel(0)
        // These blocks start with the same two ints as blocks3 and equal those of the avgHeartRate
        // key in writeTimeSeriesData.
        val blocks4 = intArrayOf(-251446326, 1069256644, -1324906806, 1085911209, -2064002260, 992338206,
            -1474479911, -859542742)
        val out4 = arrayOfNulls<Any>(1)
        decipherString(count4, blocks4, out4)
        names[4] = (out4[0] as String).intern()

        // names[5] is built with decodeString, as the hrTotalPoints key is in writeTimeSeriesData.
        val shift5 = (-37 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val lengthSeed5 = -28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val start5 = 1241726966 - ImageFormat.getBitsPerPixel(0)
        val mask5 = (-115 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
        val charSeed5 = TextUtils.getOffsetBefore("", 0) - 1448938440
        val out5 = arrayOfNulls<Any>(1)
        decodeString(shift5, lengthSeed5, start5, mask5, charSeed5, out5)
        names[5] = (out5[0] as String).intern()

        val count6 = 62 - AndroidCharacter.getMirror('0').code
        // Same eight blocks as the formOverTime key in writeTimeSeriesData.
        val blocks6 = intArrayOf(270219425, -1470513085, 39891718, 2100064840, 258644451, 2087896384,
            -1718555126, -682829332)
        val out6 = arrayOfNulls<Any>(1)
        decipherString(count6, blocks6, out6)
        names[6] = (out6[0] as String).intern()

        // The names are spread as varargs, so their array index is the index readTimeSeriesData
        // receives for them.
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Advances the shared counters around a call to readTimeSeriesData. With adapterStep at its
    // initial 0, tick is 83 and adapterParity becomes 83 % 128 = 83.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): TimeSeriesData<HolderType>? {
        val zero = 2 % 2
        val tick = adapterStep + 83
        adapterParity = tick % 128
        val tickParity = tick % 2
        // All parsing happens in readTimeSeriesData. Its result, which may be null, is returned
        // unchanged.
        val data = readTimeSeriesData(reader)
        // Second counter step, folded into adapterStep: from adapterParity 83, tick1 is 152 and
        // adapterStep becomes 152 % 128 = 24.
        val tick1 = adapterParity + 69
        adapterStep = tick1 % 128
        if (tick1 % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    // Mirrors fromJson. It takes one counter step, and then writeTimeSeriesData does all output,
    // including for a null value.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
            value: TimeSeriesData<HolderType>?) {
        val zero = 2 % 2
        // With adapterParity at its initial 1, tick is 88 and adapterStep becomes 88.
        val tick = adapterParity + 87
        adapterStep = tick % 128
        val tickParity = tick % 2
        writeTimeSeriesData(writer, value)
        if (tickParity != 0) {
            val trap = 89 / 0
        }
    }

    private fun readTimeSeriesData(reader: CloseableReferenceCloseableRefType): TimeSeriesData<HolderType>? {
        val zero = 2 % 2
        // Counter step shared with fromJson: adapterStep plus 99, reduced mod 128 into
        // adapterParity.
        val tick = adapterStep + 99
        adapterParity = tick % 128
        val tickParity = tick % 2
        // A JSON null is handled first. When the reader reports the NULL token, the reader's own
        // result is returned and no TimeSeriesData is built.
        if (reader.ViewportPluginDefaultImpls() ==
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }

        // Each property starts as null and stays null unless its key appears. A key seen twice
        // keeps the value read last.
        var distance: HolderType? = null
        var totalWork: HolderType? = null
        var calories: HolderType? = null
        var avgPower: HolderType? = null
        var avgHeartRate: HolderType? = null
        var hrTotalPoints: HolderType? = null
        var formOverTime: HolderType? = null
        // This reader call runs once before the entry loop, and findIgnoreUnknownProperties runs
        // once after it, bracketing the object.
        reader.accessgetALLcp()

        // Loops while the reader call returns true. Each pass matches one key against options and
        // reads its value.
        while (reader.getPurchaseDetailsMap()) {
            val tick1 = adapterParity + 93
            adapterStep = tick1 % 128
            val selected: Int
            if (tick1 % 2 != 0) {
                selected = reader.accessgetALLcp(options)
                val trap = 63 / 0
            } else {
                selected = reader.accessgetALLcp(options)
            }
            // Results 0 to 6 follow the order of names in options. Any result outside those cases,
            // such as -1, sets no field.
            when (selected) {
                0 -> distance = distanceAdapter.fromJson(reader)
                1 -> totalWork = totalWorkAdapter.fromJson(reader)
                2 -> calories = caloriesAdapter.fromJson(reader)
                3 -> avgPower = avgPowerAdapter.fromJson(reader)
                4 -> {
                    avgHeartRate = avgHeartRateAdapter.fromJson(reader)
                    // Counter step after the avgHeartRate value, reduced mod 128 into
                    // adapterParity; it does not affect which field is filled.
                    val tick2 = adapterStep + 95
                    adapterParity = tick2 % 128
                    val tickParity2 = tick2 % 2
                }
                5 -> hrTotalPoints = hrTotalPointsAdapter.fromJson(reader)
                6 -> {
                    formOverTime = formOverTimeAdapter.fromJson(reader)
                    // Counter step after the formOverTime value, reduced mod 128 into adapterStep.
                    val tick2 = adapterParity + 105
                    adapterStep = tick2 % 128
                    val tickParity2 = tick2 % 2
                }
                -1 -> {
                    // For a result of -1 the reader makes these two calls and no field changes.
                    // Keys outside options therefore leave the result unaffected.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Runs only after the loop ends, closing what accessgetALLcp opened.
        reader.findIgnoreUnknownProperties()

        // The fields are collected as nullable HolderType and cast to TimeSeriesData<HolderType>.
        // Because of type erasure the cast is not checked at run time, so properties absent from
        // the JSON reach callers as null.
        return TimeSeriesData<HolderType?>(
            distance = distance,
            totalWork = totalWork,
            calories = calories,
            avgPower = avgPower,
            avgHeartRate = avgHeartRate,
            hrTotalPoints = hrTotalPoints,
            formOverTime = formOverTime
        ) as TimeSeriesData<HolderType>
    }

    private fun writeTimeSeriesData(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
            value: TimeSeriesData<HolderType>?) {
        val zero = 2 % 2
        // Counter step: adapterParity plus 25, reduced mod 128 into adapterStep.
        val tick = adapterParity + 25
        adapterStep = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        // A null value goes to the writer's no-argument call and returns before anything else is
        // written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val tick1 = adapterStep + 67
            adapterParity = tick1 % 128
            val tickParity1 = tick1 % 2
            return
        }

        // Opens the object. Each key below is written in the same order as options and is followed
        // by its delegate's output. setIconSize at the end closes the object.
        writer.accessgetALLcp()
        // The thread priority is offset by 20 and shifted right by 6. For priority 0, (0 + 20) shr
        // 6 is 0, so only the literal remains.
        val shift = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 55).toShort()
        val lengthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 29
        val start = TextUtils.lastIndexOf("", '0', 0) + 1241726921
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val mask = (119 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
        val charSeed = ExpandableListView.getPackedPositionGroup(0L) - 1448938444
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, lengthSeed, start, mask, charSeed, out)
        // The key is handed to the writer before the delegate writes the value. Swapping these two
        // calls would emit a value with no key in front of it.
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // The field is passed on even when null; how a null is written is up to distanceAdapter.
        distanceAdapter.toJson(writer, value.distance)

        // The totalWork key is built with decodeString, matching names[1].
        val shift1 = (-25 - Color.alpha(0)).toShort()
        val lengthSeed1 = -30 - TextUtils.lastIndexOf("", '0')
        val start1 = 1241726957 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val mask1 = (TextUtils.indexOf("", "") + 1).toByte()
        val charSeed1 = TextUtils.lastIndexOf("", '0') - 1448938427
        val out1 = arrayOfNulls<Any>(1)
        decodeString(shift1, lengthSeed1, start1, mask1, charSeed1, out1)
        writer.findIgnoreUnknownProperties((out1[0] as String).intern())
        totalWorkAdapter.toJson(writer, value.totalWork)

        // Same blocks as caloriesAdapter's name and names[2], so this key matches what
        // readTimeSeriesData expects at index 2.
        val count2 = Gravity.getAbsoluteGravity(0, 0) + 8
        val blocks2 = intArrayOf(-1049430278, 983530451, 1882082970, -1398557576)
        val out2 = arrayOfNulls<Any>(1)
        decipherString(count2, blocks2, out2)
        writer.findIgnoreUnknownProperties((out2[0] as String).intern())
        caloriesAdapter.toJson(writer, value.calories)

        // Same six blocks as names[3], so the written avgPower key is the one read back at index
        // 3.
        val count3 = 8 - ImageFormat.getBitsPerPixel(0)
        val blocks3 = intArrayOf(-251446326, 1069256644, 2047118828, 467154615, -642170726, 1086528405)
        val out3 = arrayOfNulls<Any>(1)
        decipherString(count3, blocks3, out3)
        writer.findIgnoreUnknownProperties((out3[0] as String).intern())
        avgPowerAdapter.toJson(writer, value.avgPower)

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // count4 adds the sign of the realtime reading; a positive reading contributes 1.
        val count4 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 13
        val blocks4 = intArrayOf(-251446326, 1069256644, -1324906806, 1085911209, -2064002260, 992338206,
            -1474479911, -859542742)
        val out4 = arrayOfNulls<Any>(1)
        decipherString(count4, blocks4, out4)
        writer.findIgnoreUnknownProperties((out4[0] as String).intern())
        avgHeartRateAdapter.toJson(writer, value.avgHeartRate)

        // shift5 subtracts the sign of the minimum track volume from a literal.
        val minVolume = AudioTrack.getMinVolume()
        val shift5 = (-37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort()
        val lengthSeed5 = TextUtils.indexOf("", '0') - 28
        val start5 = TextUtils.getCapsMode("", 0, 0) + 1241726967
        val mask5 = ((ViewConfiguration.getEdgeSlop() shr 16) - 115).toByte()
        val charSeed5 = -1465715656 - Color.rgb(0, 0, 0)
        val out5 = arrayOfNulls<Any>(1)
        decodeString(shift5, lengthSeed5, start5, mask5, charSeed5, out5)
        writer.findIgnoreUnknownProperties((out5[0] as String).intern())
        hrTotalPointsAdapter.toJson(writer, value.hrTotalPoints)

        // count6 subtracts the sign of the realtime reading from 15; a positive reading lowers it
        // by 1.
        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        val count6 = 15 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1)
        val blocks6 = intArrayOf(270219425, -1470513085, 39891718, 2100064840, 258644451, 2087896384,
            -1718555126, -682829332)
        val out6 = arrayOfNulls<Any>(1)
        decipherString(count6, blocks6, out6)
        writer.findIgnoreUnknownProperties((out6[0] as String).intern())
        formOverTimeAdapter.toJson(writer, value.formOverTime)

        // Closes the object opened by accessgetALLcp; it runs only for non-null values.
        writer.setIconSize()
    }

    companion object {
        // Control-flow counters of the string decoders.
        private var decodeStep = 0
        /**
         * decodeParity starts at 1. Like decodeStep, it is only ever reassigned a non-negative sum
         * reduced mod 128, so both stay within 0..127.
         */
        private var decodeParity = 1
        /**
         * Masked with XOR_MASK, it is added to start when decodeString sets the first table index.
         * It is also passed with start to the reflective call that yields the table index for the
         * length.
         */
        private var byteIndexKey = 1043859698
        // Control-flow counters of the adapter methods.
        private var adapterStep = 0
        /**
         * Passed with lengthSeed to the reflective length call. Masked with XOR_MASK, it is also
         * added to the table entry when the length comes from the table.
         */
        private var lengthKey = -1950037833
        /**
         * Starts at 1 and is only reassigned sums reduced mod 128 by fromJson, toJson and the read
         * and write helpers.
         */
        private var adapterParity = 1
        /**
         * decodeString reads this table instead of byteData when useBytes is 0 or byteData is
         * null.
         */
        private var shortData: ShortArray? = null
        /**
         * decodeString reads this table backwards, one entry per char, and each entry is xored
         * with XOR_MASK before use.
         */
        private var byteData: ByteArray? = byteArrayOf(-82, -14, -105, 37, 39, -5, 48, -122, -103, 55, 36, -112,
            -126, 14, 63, -42, 88, 55, -101, 14, 49, -121, -43, -27, -127, -122, -45, -21, 11, -97, -127, 15, 46,
            71, -106, -25, -17, -49, -21, -18, -105, 70, -17, -43, -56, -3, -35, -13, 43, -19, 71, -79, 28, -66,
            -93, 29, 5, -71, 91, 1, 35, 63, 110, 50, 33, 12, 45, 17, 1, 37, 69, -70, -80, -71, -103, -96, -120,
            -82, -74, -72, 88, 60, 27, 6, 55, 60, 106, 8, 0, 46, 6, 48, 22, 46, 7)
        /**
         * Passed as the seed key to the reflective call that produces the first char in
         * decodeString.
         */
        private var charKey = -577125221
        // Round keys of the string cipher in decipherString (placeholder values).
        private var roundKeys: IntArray? = IntArray(18)
        /**
         * Table entries and keys are xored with this 64-bit value and then narrowed. toInt keeps
         * the low 32 bits, toShort 16 and toByte 8, so a byte entry only sees the mask's lowest
         * byte.
         */
        private val XOR_MASK = 0xa134251a8bc4c8abUL.toLong()

        /**
         * Deciphers an obfuscated string of [length] chars from 32-bit [blocks] into `out[0]`.
         */
        private fun decipherString(length: Int, blocks: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            // base carries the two 32-bit halves and the block index across the rounds, and it is
            // passed to the reflective calls.
            val base = _withBase()
            // cs holds one 64-bit block as four 16-bit chars, two per Int.
            val cs = CharArray(4)
            // Each Int yields two chars, so the buffer has room for blocks.size * 2 chars before
            // length trims it. Each pass reads two ints, so blocks.size must be even.
            val chars = CharArray(blocks.size * 2)
            // When roundKeys is non-null, each entry is transformed through a cached reflective
            // call into a new array. Only the size of the transformed array is used below.
            var keys = roundKeys
            if (keys != null) {
                val tick = decodeParity + 115
                decodeStep = tick % 128
                val step = decodeStep
                val tickParity = tick % 2
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                val tick1 = step + 59
                decodeParity = tick1 % 128
                val tickParity1 = tick1 % 2
                var index = 0
                while (index < keyCount) {
                    val tick2 = decodeStep + 47
                    decodeParity = tick2 % 128
                    if (tick2 % 2 == 0) {
                        val key = keys[index]
                        val keyValue: Int = try {
                            val args = arrayOf<Any?>(key)
                            // The Method is looked up by reflection on the class returned by
                            // getStacks.accessgetALLcp and cached in getStacks.readMicros under
                            // this integer key. Later lookups reuse the cached Method.
                            var method = getStacks.readMicros.get(1950667890)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (getStacks.accessgetALLcp(if (complexToFraction > 0.0f) 1
                                        else if (complexToFraction == 0.0f) 0 else -1,
                                        Drawable.resolveOpacity(0, 0) + 16,
                                        (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                        .getMethod("j", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by its target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and a Throwable with no cause is rethrown as is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedKeys[index] = keyValue
                        continue
                    }
                    val key = keys[index]
                    val keyValue: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = getStacks.readMicros.get(1950667890)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (getStacks.accessgetALLcp((if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                    KeyEvent.keyCodeFromString("") + 16,
                                    (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKeys[index] = keyValue
                    index++
                }
                // keys now holds the transformed values. Below, only keys.size is read, as
                // roundCount.
                keys = decodedKeys
            }
            val roundCount = keys!!.size
            val schedule = IntArray(roundCount)
            // roundKeys is transformed a second time the same way, and this second result is what
            // gets copied into schedule.
            var sourceKeys = roundKeys
            if (sourceKeys != null) {
                val tick = decodeParity + 33
                decodeStep = tick % 128
                val decodedKeys: IntArray
                val keyCount: Int
                if (tick % 2 != 0) {
                    keyCount = sourceKeys.size
                    decodedKeys = IntArray(keyCount)
                } else {
                    keyCount = sourceKeys.size
                    decodedKeys = IntArray(keyCount)
                }
                var index = 0
                while (index < keyCount) {
                    val tick1 = decodeStep + 49
                    decodeParity = tick1 % 128
                    if (tick1 % 2 == 0) {
                        val key = sourceKeys[index]
                        val keyValue: Int = try {
                            val args = arrayOf<Any?>(key)
                            var method = getStacks.readMicros.get(1950667890)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(Color.green(0),
                                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                                        .getMethod("j", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedKeys[index] = keyValue
                        index = index shr 1
                    } else {
                        val key = sourceKeys[index]
                        val keyValue: Int = try {
                            val args = arrayOf<Any?>(key)
                            var method = getStacks.readMicros.get(1950667890)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(View.MeasureSpec.getSize(0),
                                        16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar())
                                        as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedKeys[index] = keyValue
                        index++
                    }
                    val tick2 = decodeParity + 63
                    decodeStep = tick2 % 128
                    val tickParity2 = tick2 % 2
                }
                sourceKeys = decodedKeys
            }
            // schedule receives roundCount entries. The rounds read schedule[0..15] and the
            // finishing steps read schedule[16] and schedule[17], so at least 18 keys are
            // required.
            System.arraycopy(sourceKeys, 0, schedule, 0, roundCount)
            // The block index lives in base and is reset to 0 on every call.
            base.findIgnoreUnknownProperties = 0
            while (base.findIgnoreUnknownProperties < blocks.size) {
                // Each Int is split into a high and a low char: for 0x00410042, shr 16 gives
                // 0x0041 and toChar keeps 0x0042. Each pair is then rejoined into one Int per
                // half.
                cs[0] = (blocks[base.findIgnoreUnknownProperties] shr 16).toChar()
                cs[1] = blocks[base.findIgnoreUnknownProperties].toChar()
                cs[2] = (blocks[base.findIgnoreUnknownProperties + 1] shr 16).toChar()
                cs[3] = blocks[base.findIgnoreUnknownProperties + 1].toChar()
                // accessgetALLcp holds the left half and ProtoBufTypeBuilder the right half of the
                // current block.
                base.accessgetALLcp = (cs[0].code shl 16) + cs[1].code
                base.ProtoBufTypeBuilder = (cs[2].code shl 16) + cs[3].code
                _withBase.ProtoBufTypeBuilder(schedule)
                var round = 0
                // Sixteen Feistel-style rounds. In each, the left half is xored with its round key
                // and mixed. The right half then moves to the left, and the value returned by the
                // reflective call becomes the new right half.
                while (round < 16) {
                    val tick = decodeStep + 89
                    decodeParity = tick % 128
                    if (tick % 2 == 0) {
                        base.accessgetALLcp = base.accessgetALLcp xor schedule[round]
                        val mixed = _withBase.ProtoBufTypeBuilder(base.accessgetALLcp)
                        val roundValue: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = base
                            args[2] = base
                            args[1] = mixed
                            args[0] = base
                            var method = getStacks.readMicros.get(-1236057948)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val classIndex = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                val classLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val minVolume1 = AudioTrack.getMinVolume()
                                method = (getStacks.accessgetALLcp(classIndex, classLength,
                                        (58394 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1))
                                                .toChar()) as Class<*>)
                                        .getMethod("h", Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java)
                                getStacks.readMicros.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        base.accessgetALLcp = base.ProtoBufTypeBuilder
                        base.ProtoBufTypeBuilder = roundValue
                        round += 87
                        continue
                    }
                    // The xor must come before the mix, and the mix before the swap, because
                    // accessgetALLcp is overwritten only after its mixed value has been computed.
                    base.accessgetALLcp = base.accessgetALLcp xor schedule[round]
                    val mixed = _withBase.ProtoBufTypeBuilder(base.accessgetALLcp)
                    val roundValue: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = base
                        args[2] = base
                        args[1] = mixed
                        args[0] = base
                        var method = getStacks.readMicros.get(-1236057948)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    base.accessgetALLcp = base.ProtoBufTypeBuilder
                    base.ProtoBufTypeBuilder = roundValue
                    round++
                }
                // After the rounds, the last swap is undone. Then schedule[16] is xored into the
                // right half and schedule[17] into the left half.
                val left = base.accessgetALLcp
                base.accessgetALLcp = base.ProtoBufTypeBuilder
                base.ProtoBufTypeBuilder = left
                base.ProtoBufTypeBuilder = base.ProtoBufTypeBuilder xor schedule[16]
                base.accessgetALLcp = base.accessgetALLcp xor schedule[17]
                val leftHalf = base.accessgetALLcp
                val rightHalf = base.ProtoBufTypeBuilder
                // ushr and toChar split each half back into two 16-bit chars. toChar keeps the low
                // 16 bits, so a negative half still yields two full chars.
                cs[0] = (base.accessgetALLcp ushr 16).toChar()
                cs[1] = base.accessgetALLcp.toChar()
                cs[2] = (base.ProtoBufTypeBuilder ushr 16).toChar()
                cs[3] = base.ProtoBufTypeBuilder.toChar()
                _withBase.ProtoBufTypeBuilder(schedule)
                // The four chars are stored at twice the block index: index 0 fills slots 0..3 and
                // index 2 fills slots 4..7.
                chars[base.findIgnoreUnknownProperties * 2] = cs[0]
                chars[base.findIgnoreUnknownProperties * 2 + 1] = cs[1]
                chars[base.findIgnoreUnknownProperties * 2 + 2] = cs[2]
                chars[base.findIgnoreUnknownProperties * 2 + 3] = cs[3]
                // A third cached reflective call receives base twice, after the block's chars are
                // stored.
                try {
                    val args = arrayOf<Any?>(base, base)
                    var method = getStacks.readMicros.get(-279142732)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ViewConfiguration.getTapTimeout() shr 16,
                                Color.green(0) + 16, (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-279142732, method)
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
            // Only the first length chars are kept. With 4 blocks and a length of 7, 8 chars are
            // produced and the last one is dropped. A length above blocks.size * 2 makes the
            // String constructor throw.
            out[0] = String(chars, 0, length)
        }

        /**
         * Decodes an obfuscated string from the byte table into `out[0]`.
         */
        private fun decodeString(shift: Short, lengthSeed: Int, start: Int, mask: Byte, charSeed: Int,
                out: Array<Any?>) {
            val zero = 2 % 2
            // full carries the decoding cursor: the table index, the loop counter, the current
            // char and the previous char.
            val full = isFull()
            // Decoded chars are appended here; nothing is appended if the length turns out not to
            // be positive.
            val builder = StringBuilder()
            // The length first comes from a cached reflective call on lengthSeed and lengthKey. A
            // result of -1 means the length must be read from the table instead.
            val key = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                var method = getStacks.readMicros.get(2040570922)
                if (method == null) {
                    val trimmedLength = TextUtils.getTrimmedLength("")
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (getStacks.accessgetALLcp(trimmedLength,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                            (58394 - (if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val lengthFromTable: Int
            // Only a result of -1 sets lengthFromTable to 1. That flag also adds 1 to the starting
            // table index below.
            if (length == -1) {
                lengthFromTable = 1
            } else {
                lengthFromTable = 0
            }
            if (lengthFromTable != 0) {
                // A transformed copy of byteData is built entry by entry through a reflective
                // call. The copy only decides the branch; the length itself is read from byteData.
                var bytes = byteData
                if (bytes != null) {
                    val tick = decodeStep + 125
                    decodeParity = tick % 128
                    val tickParity = tick % 2
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val tick1 = decodeParity + 97
                        decodeStep = tick1 % 128
                        val tickParity1 = tick1 % 2
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(Color.green(0),
                                        15 - TextUtils.indexOf("", '0'), (58394 - Color.alpha(0)).toChar())
                                        as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // The table index comes from the same cached method, this time called with
                    // start and byteIndexKey.
                    val table = byteData
                    val offsetKey = byteIndexKey
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = start
                        var method = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(TextUtils.lastIndexOf("", '0') + 1,
                                    ExpandableListView.getPackedPositionType(0L) + 16,
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar())
                                    as Class<*>).getMethod("a", Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The masked table byte plus the masked lengthKey is narrowed to a byte, so
                    // the length always lands in -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without byteData, the length is read from shortData at start plus the masked
                    // byteIndexKey, and narrowed to 16 bits instead.
                    length = ((shortData!![start + (byteIndexKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips all decoding, and the result is built from an untouched
            // builder.
            if (length > 0) {
                // The first table index points at the far end of the span: start + length - 2,
                // plus the masked byteIndexKey and lengthFromTable. The loop below walks the table
                // backwards through the post-decrement.
                full.accessgetALLcp = start + length - 2 + (byteIndexKey.toLong() xor XOR_MASK).toInt() +
                        lengthFromTable
                // The first char comes from a cached reflective call that receives full, charSeed,
                // charKey and builder, and whose result is cast to StringBuilder. The char left in
                // full.setIconSize is appended to that result.
                val seedKey = charKey
                val firstChar: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedKey
                    args[1] = charSeed
                    args[0] = full
                    var method = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (getStacks.accessgetALLcp(1 -
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                64 - AndroidCharacter.getMirror('0').code,
                                (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (firstChar as StringBuilder).append(full.setIconSize)
                // ProtoBufTypeBuilder holds the previous char, which every later char is built on.
                full.ProtoBufTypeBuilder = full.setIconSize
                var bytes = byteData
                // Each entry is masked into a copy whose presence decides the branch below.
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val tick = decodeParity + 117
                        decodeStep = tick % 128
                        if (tick % 2 != 0) {
                            decoded[index] = (bytes[index] / -6830793938869892949L).toInt().toByte()
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // When a table copy exists, useBytes follows the parity of the counter step: an
                // odd tick gives 1 and an even tick 0. Without byteData it is always 0.
                val useBytes: Int
                if (bytes != null) {
                    val tick = decodeStep + 21
                    decodeParity = tick % 128
                    if (tick % 2 != 0) {
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                } else {
                    useBytes = 0
                }
                // The counter starts at 1 because the first char is already appended, so the loop
                // adds length - 1 more.
                full.findIgnoreUnknownProperties = 1
                while (full.findIgnoreUnknownProperties < length) {
                    // useBytes 1 gives 1 xor 1 = 0, which is not 1, so the byteData branch runs.
                    // useBytes 0 gives 1 and selects shortData.
                    if ((useBytes xor 1) != 1) {
                        // Each char is the previous char plus a delta: the masked table entry,
                        // plus shift, narrowed, then xored with mask. For a previous 'A' (65) and
                        // a delta of 2, the next char is 'C' (67).
                        val tableByte = (byteData!![full.accessgetALLcp--].toLong() xor XOR_MASK).toInt().toByte()
                        full.setIconSize = (full.ProtoBufTypeBuilder.code +
                                ((tableByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val tableShort = (shortData!![full.accessgetALLcp--].toLong() xor XOR_MASK).toInt().toShort()
                        full.setIconSize = (full.ProtoBufTypeBuilder.code +
                                ((tableShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    // The new char is appended and becomes the base for the next delta.
                    builder.append(full.setIconSize)
                    full.ProtoBufTypeBuilder = full.setIconSize
                    full.findIgnoreUnknownProperties++
                }
            }
            // As in decipherString, the result is delivered through out[0] rather than returned.
            out[0] = builder.toString()
        }
    }
}

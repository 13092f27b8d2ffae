/*
 * Converts PerformanceGraphData to and from JSON objects with snake_case keys, handing each
 * list-valued or nested property to its own delegate adapter obtained from the moshi constructor
 * argument. fromJson walks the object's names and maps each one to a position in the options
 * table. It stores each value in a local, checks five required properties after the loop, builds
 * the data class, and then overlays optional fields with copy. toJson writes every property in the
 * same key order that options lists. One key is not a literal: options, toJson and the
 * caesarMetrics adapter field all build their string through the companion decode routine, which
 * turns a slice of a character table into a string through cached reflective transforms, rotation,
 * reversal and shifting.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer
import common.IndexHolder
import o.ReflectiveLookup

/**
 * Holds one delegate adapter for each non-Boolean property. The four Boolean properties are read
 * and written directly on the reader and writer, so they have no adapter field here.
 */
class KotshiPerformanceGraphDataJsonAdapter(moshi: `StdKeySerializers$StringKeySerializer`) : MissingKotlinParameterException<PerformanceGraphData>("KotshiJsonAdapter(PerformanceGraphData)") {

    /**
     * List-typed adapters are requested with a parameterized type built by
     * StdKeySerializers$Dynamic.valueOf from List and the element class, so the element adapter
     * follows the element type. The trailing string matches the Kotlin property name.
     */
    private val secondsSincePedalingStartAdapter = moshi.values<kotlin.collections.List<kotlin.Double>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(java.lang.Double::class.java)), setOf(), "secondsSincePedalingStart")
    private val metricsAdapter = moshi.values<kotlin.collections.List<GraphMetricWithAlternatives>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(GraphMetricWithAlternatives::class.java)), setOf(), "metrics")
    private val summariesAdapter = moshi.values<kotlin.collections.List<com.raltabex.dto.StatSummary>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(com.raltabex.dto.StatSummary::class.java)), setOf(), "summaries")
    private val averageSummariesAdapter = moshi.values<kotlin.collections.List<com.raltabex.dto.StatSummary>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(com.raltabex.dto.StatSummary::class.java)), setOf(), "averageSummaries")
    private val segmentListAdapter = moshi.values<kotlin.collections.List<com.raltabex.dto.RideSegment>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(com.raltabex.dto.RideSegment::class.java)), setOf(), "segmentList")
    /**
     * Only this adapter is requested with a non-empty annotation set, the
     * SecondsInJsonToBeDeserializedAsMillis qualifier. Duration therefore goes through whatever
     * adapter is registered for that qualifier rather than a plain Long adapter.
     */
    private val durationAdapter = moshi.values<kotlin.Long>(java.lang.Long::class.java, setOf<Annotation>(SecondsInJsonToBeDeserializedAsMillis()), "duration")
    private val targetPerformanceMetricsAdapter = moshi.values<com.raltabex.dto.cues.TargetPerformanceMetrics>(com.raltabex.dto.cues.TargetPerformanceMetrics::class.java, setOf(), "targetPerformanceMetrics")
    private val targetMetricsPerformanceDataAdapter = moshi.values<com.raltabex.dto.cues.TargetMetricsPerformanceData>(com.raltabex.dto.cues.TargetMetricsPerformanceData::class.java, setOf(), "targetMetricsPerformanceData")
    private val effortZonesAdapter = moshi.values<com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData>(com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData::class.java, setOf(), "effortZones")

    /**
     * Unlike its neighbours, this adapter's name string is produced at construction time by decode
     * and interned, rather than written as a literal.
     */
    private val caesarMetricsAdapter = moshi.values<CaesarMetrics>(CaesarMetrics::class.java, setOf(), run { val decoded = arrayOfNulls<Any>(1); decode(true, byteArrayOf(), intArrayOf(), decoded); (decoded[0] as String).intern() } )
    private val targetMetricsComplianceAdapter = moshi.values<com.raltabex.dto.workoutdetail.metrics.TargetMetricCompliance>(com.raltabex.dto.workoutdetail.metrics.TargetMetricCompliance::class.java, setOf(), "targetMetricsCompliance")
    private val splitsDataAdapter = moshi.values<com.raltabex.dto.workoutdetail.SplitsData>(com.raltabex.dto.workoutdetail.SplitsData::class.java, setOf(), "splitsData")
    private val splitsMetricsAdapter = moshi.values<com.raltabex.dto.workoutdetail.SplitsMetrics>(com.raltabex.dto.workoutdetail.SplitsMetrics::class.java, setOf(), "splitsMetrics")
    private val muscleGroupScoreAdapter = moshi.values<kotlin.collections.List<com.raltabex.dto.movements.MuscleGroupScore>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(com.raltabex.dto.movements.MuscleGroupScore::class.java)), setOf(), "muscleGroupScore")
    private val locationDataAdapter = moshi.values<kotlin.collections.List<com.raltabex.dto.workoutdetail.LocationSeries>>(`StdKeySerializers$Dynamic`.valueOf(kotlin.collections.List::class.java, *arrayOf<java.lang.reflect.Type>(com.raltabex.dto.workoutdetail.LocationSeries::class.java)), setOf(), "locationData")

    /**
     * Position in this list is the index that cancelAll(options) returns in fromJson, so the when
     * branches 0 to 18 depend on this exact order. Inserting or reordering a name here means
     * renumbering those branches. Entry 11 comes from decode with the same arguments that toJson
     * uses for that key.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("seconds_since_pedaling_start", "metrics", "summaries", "average_summaries", "is_class_plan_shown", "has_apple_watch_metrics", "segment_list", "duration", "target_performance_metrics", "target_metrics_performance_data", "effort_zones", run { val decoded = arrayOfNulls<Any>(1); decode(false, byteArrayOf(), intArrayOf(), decoded); (decoded[0] as String).intern() }, "target_metrics_compliance", "splits_data", "splits_metrics", "muscle_group_score", "from_local_cache", "location_data", "is_location_data_accurate")

    @Throws(IOException::class)
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): com.raltabex.dto.workoutdetail.PerformanceGraphData? {
        // A top-level NULL token returns whatever getInterfaceDescriptor() gives, cast to a
        // nullable PerformanceGraphData, before cancelAll() is called.
        if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor() as com.raltabex.dto.workoutdetail.PerformanceGraphData?
        }
        // Paired with reader.values() after the loop; every property read happens between these
        // two calls.
        reader.cancelAll()
        var secondsSincePedalingStart: kotlin.collections.List<kotlin.Double>? = null
        var metrics: kotlin.collections.List<GraphMetricWithAlternatives>? = null
        var summaries: kotlin.collections.List<com.raltabex.dto.StatSummary>? = null
        var averageSummaries: kotlin.collections.List<com.raltabex.dto.StatSummary>? = null
        // Each Boolean has a companion Set flag because a primitive false cannot tell an explicit
        // false from an absent key. In the copy step the flag decides whether the parsed value or
        // the constructor default wins.
        var isClassPlanShown: kotlin.Boolean = false
        var isClassPlanShownSet = false
        var hasAppleWatchMetrics: kotlin.Boolean = false
        var hasAppleWatchMetricsSet = false
        var segmentList: kotlin.collections.List<com.raltabex.dto.RideSegment>? = null
        var duration: kotlin.Long? = null
        var targetPerformanceMetrics: com.raltabex.dto.cues.TargetPerformanceMetrics? = null
        var targetMetricsPerformanceData: com.raltabex.dto.cues.TargetMetricsPerformanceData? = null
        var effortZones: com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData? = null
        var caesarMetrics: CaesarMetrics? = null
        // caesarMetrics and targetMetricsCompliance also carry flags. Unlike the Boolean flags,
        // these are set even when the adapter returns null, so an explicit JSON null replaces the
        // constructor default.
        var isCaesarMetricsSet = false

        var targetMetricsCompliance: com.raltabex.dto.workoutdetail.metrics.TargetMetricCompliance? = null
        var isTargetMetricsComplianceSet = false
        var splitsData: com.raltabex.dto.workoutdetail.SplitsData? = null
        var splitsMetrics: com.raltabex.dto.workoutdetail.SplitsMetrics? = null
        var muscleGroupScore: kotlin.collections.List<com.raltabex.dto.movements.MuscleGroupScore>? = null
        var fromLocalCache: kotlin.Boolean = false
        var isFromLocalCacheSet = false
        var locationData: kotlin.collections.List<com.raltabex.dto.workoutdetail.LocationSeries>? = null
        var isLocationDataAccurate: kotlin.Boolean = false
        var isIsLocationDataAccurateSet = false
        // Each pass of the loop handles exactly one name and its value. The loop ends when
        // INotificationSideChannel$Stub() reports false.
        while (reader.`INotificationSideChannel$Stub`()) {
            // Branch numbers are positions in options, so 0 is seconds_since_pedaling_start and 18
            // is is_location_data_accurate.
            when (reader.cancelAll(options)) {
                -1 -> {
                    // Index -1 means the name is not listed in options. read() and
                    // RemoteActionCompatParcelizer() are called so the loop can move on to the
                    // next name without storing anything.
                    reader.read()
                    reader.RemoteActionCompatParcelizer()
                }
                0 -> {
                    // A delegate may return null here. For the five required properties, that null
                    // is caught by the checks after the loop, not at this point.
                    secondsSincePedalingStart = secondsSincePedalingStartAdapter.fromJson(reader)
                }
                1 -> {
                    metrics = metricsAdapter.fromJson(reader)
                }
                2 -> {
                    summaries = summariesAdapter.fromJson(reader)
                }
                3 -> {
                    averageSummaries = averageSummariesAdapter.fromJson(reader)
                }
                4 -> {
                    // A NULL value for a Boolean goes to RemoteActionCompatParcelizer() and leaves
                    // the Set flag false. For example, "is_class_plan_shown": null ends with the
                    // constructor default, not false.
                    if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        isClassPlanShown = reader.asBinder()
                        isClassPlanShownSet = true
                    }
                }
                5 -> {
                    if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        hasAppleWatchMetrics = reader.asBinder()
                        hasAppleWatchMetricsSet = true
                    }
                }
                6 -> {
                    segmentList = segmentListAdapter.fromJson(reader)
                }
                7 -> {
                    duration = durationAdapter.fromJson(reader)
                }
                8 -> {
                    targetPerformanceMetrics = targetPerformanceMetricsAdapter.fromJson(reader)
                }
                9 -> {
                    targetMetricsPerformanceData = targetMetricsPerformanceDataAdapter.fromJson(reader)
                }
                10 -> {
                    effortZones = effortZonesAdapter.fromJson(reader)
                }
                11 -> {
                    caesarMetrics = caesarMetricsAdapter.fromJson(reader)
                    isCaesarMetricsSet = true
                }
                12 -> {
                    targetMetricsCompliance = targetMetricsComplianceAdapter.fromJson(reader)
                    isTargetMetricsComplianceSet = true
                }
                13 -> {
                    splitsData = splitsDataAdapter.fromJson(reader)
                }
                14 -> {
                    splitsMetrics = splitsMetricsAdapter.fromJson(reader)
                }
                15 -> {
                    muscleGroupScore = muscleGroupScoreAdapter.fromJson(reader)
                }
                16 -> {
                    if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        fromLocalCache = reader.asBinder()
                        isFromLocalCacheSet = true
                    }
                }
                17 -> {
                    // locationData has no flag; the copy step uses ?: instead. Both an absent key
                    // and an explicit null therefore fall back to the constructor default.
                    locationData = locationDataAdapter.fromJson(reader)
                }
                18 -> {
                    if (reader.writeTypedObject() === `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        isLocationDataAccurate = reader.asBinder()
                        isIsLocationDataAccurateSet = true
                    }
                }
            }
        }
        // Ends the bracket begun by cancelAll() before validation, so the path in any exception
        // below is read after the whole object has been processed.
        reader.values()
        // The required properties are secondsSincePedalingStart, metrics, summaries,
        // averageSummaries and duration. The builder is threaded through each
        // ReflectionCache.INotificationSideChannel call, and the throw comes only after all five
        // checks, so one exception covers every missing property. The two-argument calls also pass
        // the JSON key where it differs from the property name.
        var missingProperties: kotlin.text.StringBuilder? = null
        if (secondsSincePedalingStart == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "secondsSincePedalingStart", "seconds_since_pedaling_start")
        }
        if (metrics == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "metrics")
        }
        if (summaries == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "summaries")
        }
        if (averageSummaries == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "averageSummaries", "average_summaries")
        }
        if (duration == null) {
            missingProperties = ReflectionCache.INotificationSideChannel(missingProperties, "duration")
        }
        if (missingProperties != null) {
            throw com.squareup.moshi.JsonDataException(missingProperties.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')').toString())
        }
        // The !! assertions cannot fail here, because the checks above would already have thrown.
        // Optional properties without flags, such as segmentList or splitsData, go straight to the
        // constructor, so an absent key and an explicit null both give null.
        var result = PerformanceGraphData(secondsSincePedalingStart!!, metrics!!, summaries!!, averageSummaries!!, segmentList = segmentList, duration = duration!!, targetPerformanceMetrics = targetPerformanceMetrics, targetMetricsPerformanceData = targetMetricsPerformanceData, effortZones = effortZones, splitsData = splitsData, splitsMetrics = splitsMetrics, muscleGroupScore = muscleGroupScore)
        // Fields absent from the JSON keep the constructor's defaults.
        result = result.copy(isClassPlanShown = if (isClassPlanShownSet) isClassPlanShown else result.isClassPlanShown, hasAppleWatchMetrics = if (hasAppleWatchMetricsSet) hasAppleWatchMetrics else result.hasAppleWatchMetrics, caesarMetrics = if (isCaesarMetricsSet) caesarMetrics else result.caesarMetrics, targetMetricsCompliance = if (isTargetMetricsComplianceSet) targetMetricsCompliance else result.targetMetricsCompliance, fromLocalCache = if (isFromLocalCacheSet) fromLocalCache else result.fromLocalCache, locationData = locationData ?: result.locationData, isLocationDataAccurate = if (isIsLocationDataAccurateSet) isLocationDataAccurate else result.isLocationDataAccurate)
        // The returned value is the copied instance. For instance, JSON with "from_local_cache":
        // true and no is_class_plan_shown yields fromLocalCache true and the constructor's default
        // for isClassPlanShown.
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: getFallbackKeySerializer, value: com.raltabex.dto.workoutdetail.PerformanceGraphData?) {
        // A null value is passed to the writer's INotificationSideChannel() and nothing else is
        // written.
        if (value == null) {
            writer.INotificationSideChannel()
            return
        }
        // All 19 keys are written, in the same order as options, including keys whose values are
        // null. How a null value is rendered is left to the delegate adapter and the writer.
        writer.valueOf()
        writer.values("seconds_since_pedaling_start")
        secondsSincePedalingStartAdapter.toJson(writer, value.secondsSincePedalingStart)
        writer.values("metrics")
        metricsAdapter.toJson(writer, value.metrics)
        writer.values("summaries")
        summariesAdapter.toJson(writer, value.summaries)
        writer.values("average_summaries")
        averageSummariesAdapter.toJson(writer, value.averageSummaries)
        writer.values("is_class_plan_shown")
        // Booleans go straight to writer.values(Boolean), mirroring the direct asBinder() reads in
        // fromJson.
        writer.values(value.isClassPlanShown)
        writer.values("has_apple_watch_metrics")
        writer.values(value.hasAppleWatchMetrics)
        writer.values("segment_list")
        segmentListAdapter.toJson(writer, value.segmentList)
        writer.values("duration")
        // Written through the same qualified adapter that fromJson reads with, so both directions
        // apply the same SecondsInJsonToBeDeserializedAsMillis handling.
        durationAdapter.toJson(writer, value.duration)
        writer.values("target_performance_metrics")
        targetPerformanceMetricsAdapter.toJson(writer, value.targetPerformanceMetrics)
        writer.values("target_metrics_performance_data")
        targetMetricsPerformanceDataAdapter.toJson(writer, value.targetMetricsPerformanceData)
        writer.values("effort_zones")
        effortZonesAdapter.toJson(writer, value.effortZones)
        // The caesarMetrics key is rebuilt on every call, with the same decode arguments used for
        // options entry 11, so writing and reading agree on it.
        val decoded = arrayOfNulls<Any>(1); decode(false, byteArrayOf(), intArrayOf(), decoded); writer.values((decoded[0] as String).intern())
        caesarMetricsAdapter.toJson(writer, value.caesarMetrics)
        writer.values("target_metrics_compliance")
        targetMetricsComplianceAdapter.toJson(writer, value.targetMetricsCompliance)
        writer.values("splits_data")
        splitsDataAdapter.toJson(writer, value.splitsData)
        writer.values("splits_metrics")
        splitsMetricsAdapter.toJson(writer, value.splitsMetrics)
        writer.values("muscle_group_score")
        muscleGroupScoreAdapter.toJson(writer, value.muscleGroupScore)
        writer.values("from_local_cache")
        writer.values(value.fromLocalCache)
        writer.values("location_data")
        locationDataAdapter.toJson(writer, value.locationData)
        writer.values("is_location_data_accurate")
        writer.values(value.isLocationDataAccurate)
        // Ends the bracket opened by valueOf(), so it must follow the last property.
        writer.values()
    }

    companion object {
        /**
         * Source table for decode. When it is non-null, every character is first mapped through a
         * reflectively loaded method, and only then is a slice taken.
         */
        private val encodedChars: CharArray? = CharArray(0)

        // Rebuilds a string from a slice of the encoded character table: every character is
        // decoded, chained through the mask, rotated, optionally reversed and shifted back.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = IndexHolder()
            // params is read as offset, length, shift and rotation, so it must hold at least four
            // entries. Offset plus length must also lie within the table for the arraycopy below.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val character = table[i]
                    decodedTable[i] = try {
                        val args = arrayOf<Any?>(character.code)
                        // Each reflective transform is looked up in ReflectiveLookup.methodCache
                        // under its own integer key. It is resolved through loadClass and
                        // getMethod only on a miss and then stored, so later calls reuse the same
                        // Method.
                        var method = ReflectiveLookup.methodCache.get(145991177)
                        if (method == null) {
                            method = (ReflectiveLookup.loadClass(16 - (ViewConfiguration.getDoubleTapTimeout() shr 16), Color.green(0).toChar(), ViewConfiguration.getScrollDefaultDelay() shr 16) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveLookup.methodCache.put(145991177, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target method in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception; the exception itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Takes table entries offset through offset + length - 1; for example, offset 4 and
            // length 3 copies indices 4, 5 and 6.
            System.arraycopy(table, offset, chars, 0, length)
            // With a mask, each output character depends on the current input character and the
            // previous output character, so positions are processed left to right. A mask byte of
            // 1 selects one two-argument transform, and any other value selects the other. The
            // mask must be at least length bytes long.
            if (mask != null) {
                val chained = CharArray(length)
                cursor.index = 0
                // The first position is chained against the zero character.
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        chained[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectiveLookup.methodCache.get(939816442)
                            if (method == null) {
                                val classIndex = 16 - View.resolveSize(0, 0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectiveLookup.loadClass(classIndex, (1 - elapsedRealtimeNanos.sign).toChar(), -1 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLookup.methodCache.put(939816442, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        chained[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectiveLookup.methodCache.get(-550088702)
                            if (method == null) {
                                val classIndex = 16 - View.resolveSize(0, 0)
                                val kind = View.MeasureSpec.getSize(0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectiveLookup.loadClass(classIndex, kind, elapsedCpuTime.sign - 1) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLookup.methodCache.put(-550088702, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the transformed value rather than the input, which links each
                    // position to all earlier ones.
                    previous = chained[cursor.index]
                    // Advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectiveLookup.methodCache.get(445064575)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectiveLookup.loadClass(elapsedRealtime.sign + 15, ExpandableListView.getPackedPositionGroup(0L).toChar(), ViewConfiguration.getEdgeSlop() shr 16) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLookup.methodCache.put(445064575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = chained
            }
            // Rotates left by rotation places. With length 5, rotation 2 and chars abcde, split is
            // 3: copy[0..1] lands at 3..4 and copy[2..4] at 0..2, giving cdeab. rotation must be
            // at most length, or split would be negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so continuing the example, cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts shift from each char code as the last step; for example, shift 1 turns b
            // into a. A shift of zero or less skips this step.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }
            // The result is passed back through out[0] rather than a return value. Callers read it
            // and cast it to String.
            out[0] = String(chars)
        }
    }
}

/*
 * Converts WorkoutSummary values to and from JSON objects with snake_case keys, using a child
 * adapter for each nested property, all built once in the constructor. The options list fixes the
 * key order: toJson writes keys in that order, and fromJson dispatches on each key's index within
 * it. Three keys and one adapter property name are not written as literals but are built at run
 * time by decodeString. decodeString reads the shared companion state (seed, the two branch flags
 * and encodedChars) and returns its text through the first slot of a caller-supplied array.
 * fromJson gathers fields into locals, fails if any required field is missing, builds a base
 * WorkoutSummary, then copies it with five optional properties filled in from the JSON or from the
 * base's defaults.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import com.raltabex.dto.leaderboard.PerformanceDataElement
import com.raltabex.dto.leaderboard.workoutsummary.distancesplit.SplitRecord
import com.raltabex.dto.workoutdetail.metrics.TargetMetricCompliance
import com.squareup.moshi.JsonDataException
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer
import o.getPropertyDefaultValue
import o.onCompleted
import java.lang.reflect.Method

/**
 * The label string passed to the superclass names this adapter; every child adapter below is
 * resolved from the constructor argument while the instance is being built, so a failed lookup
 * fails construction rather than a later read or write.
 */
class KotshiWorkoutSummaryJsonAdapter(moshi: `StdKeySerializers$StringKeySerializer`) : MissingKotlinParameterException<WorkoutSummary>("KotshiJsonAdapter(WorkoutSummary)") {

    /**
     * Each adapter request passes the element class, an empty annotation set and the Kotlin
     * property name. The same adapter instance serves both toJson and fromJson for that property.
     */
    private val maxPowerAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxPower")

    private val avgPowerAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgPower")

    private val powerAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "power")

    private val caloriesAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "calories")

    private val totalWorkAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "totalWork")

    private val avgCadenceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgCadence")

    private val maxCadenceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxCadence")

    private val cadenceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "cadence")

    private val avgResistanceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgResistance")

    private val maxResistanceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxResistance")

    private val resistanceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "resistance")

    private val speedAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "speed")

    private val maxSpeedAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxSpeed")

    private val avgSpeedAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgSpeed")

    private val avgPaceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgPace")

    private val avgSplitPaceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgSplitPace")

    private val avgStrokeRateAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgStrokeRate")

    private val maxStrokeRateAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxStrokeRate")

    private val elevationAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "elevation")

    private val distanceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "distance")

    private val avgInclineAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgIncline")

    private val maxInclineAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxIncline")

    private val avgHeartRateAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "avgHeartRate")

    private val maxHeartRateAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "maxHeartRate")

    /**
     * The property name for this adapter is produced by decodeString into out[0] and then
     * interned. The shifted scroll-bar duration term is zero for any duration below 65536, which
     * leaves the offset at 127. This byte array differs from the one used for the strokeCount JSON
     * key in options and toJson, so the property name and the JSON key are separate strings.
     */
    private val strokeCountAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), null, null, byteArrayOf(-0x7e, -0x77, -0x78, -0x7c, -0x79, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f), out)
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), (out[0] as String).intern())
    }

    private val appleWatchTotalCaloriesAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "appleWatchTotalCalories")

    private val appleWatchActiveCaloriesAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement> =
        moshi.values(PerformanceDataElement::class.java, emptySet<Annotation>(), "appleWatchActiveCalories")

    /**
     * The effortZones value is a single WorkoutSummaryEffortPointData object, not a list, so a
     * plain class is requested here.
     */
    private val effortZonesAdapter: `StdArraySerializers$IntArraySerializer`<WorkoutSummaryEffortPointData> =
        moshi.values(WorkoutSummaryEffortPointData::class.java, emptySet<Annotation>(), "effortZones")

    /**
     * The type passed here is built from List and FormRatingSegments so that it matches the
     * List<FormRatingSegments> declared for segments; a bare List class would not carry the
     * element type.
     */
    private val segmentsAdapter: `StdArraySerializers$IntArraySerializer`<List<FormRatingSegments>> =
        moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, FormRatingSegments::class.java), emptySet<Annotation>(), "segments")

    /**
     * splits holds one SplitRecord, and fromJson tracks whether its key was present so that an
     * absent key can fall back to the constructor default.
     */
    private val splitsAdapter: `StdArraySerializers$IntArraySerializer`<SplitRecord> =
        moshi.values(SplitRecord::class.java, emptySet<Annotation>(), "splits")

    private val targetMetricsComplianceAdapter: `StdArraySerializers$IntArraySerializer`<TargetMetricCompliance> =
        moshi.values(TargetMetricCompliance::class.java, emptySet<Annotation>(), "targetMetricsCompliance")

    /**
     * Position in this list is the index that reader.cancelAll(options) returns in fromJson, so
     * the 35 names map to indices 0 through 34 and must stay aligned with the when branches there.
     * Inserting or reordering a name shifts every later index.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel =
        `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel(
            "id",
            "workout_id",
            "max_power",
            "avg_power",
            "power",
            "calories",
            "total_work",
            "avg_cadence",
            "max_cadence",
            "cadence",
            "avg_resistance",
            "max_resistance",
            "resistance",
            "speed",
            "max_speed",
            "avg_speed",
            "avg_pace",
            "avg_split_pace",
            run {
                // Index 18, read into avgStrokeRate. The same byte array and an offset of 127 are
                // used again in toJson, so both directions resolve to the same key.
                val out = arrayOfNulls<Any>(1)
                decodeString(TextUtils.indexOf("", "", 0) + 127, null, null, byteArrayOf(-0x7a, -0x7e, -0x76, -0x7d, -0x73, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f, -0x73, -0x74, -0x75, -0x76), out)
                (out[0] as String).intern()
            },
            run {
                // Index 19, read into maxStrokeRate. The shifted tap timeout is zero for any
                // timeout below 65536, so the offset stays 127, which matches the offset used for
                // this byte array in toJson.
                val out = arrayOfNulls<Any>(1)
                decodeString(127 - (ViewConfiguration.getTapTimeout() shr 16), null, null, byteArrayOf(-0x7a, -0x7e, -0x76, -0x7d, -0x73, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f, -0x73, -0x71, -0x76, -0x72), out)
                (out[0] as String).intern()
            },
            "elevation",
            "distance",
            "avg_incline",
            "max_incline",
            "avg_heart_rate",
            "max_heart_rate",
            run {
                // Index 26, read into strokeCount; toJson decodes the same byte array with offset
                // 127 when it writes this key.
                val out = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 127, null, null, byteArrayOf(-0x7e, -0x77, -0x78, -0x7c, -0x70, -0x73, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f), out)
                (out[0] as String).intern()
            },
            "apple_watch_total_calories",
            "apple_watch_active_calories",
            "effort_zones",
            "duration",
            "fm_score",
            "segments",
            "splits",
            "target_metrics_compliance"
        )

    // Decodes an obfuscated string from the given index data and stores it in result[0].
    private fun decodeString(offset: Int, charData: CharArray?, intData: IntArray?, byteData: ByteArray?, result: Array<Any?>?) {
        // decodeState carries the loop bound in its cancel field and the current position in its
        // INotificationSideChannel field. In the byteData and charData branches, the loop body
        // never increments that position itself, so the loop ends only through the reflected call
        // made at the end of each pass.
        val decodeState = onCompleted()
        // The local array is replaced by a mapped copy, but the companion encodedChars stays as
        // declared, so every call maps the table again from the same input.
        var array = encodedChars
        if (array != null) {
            val charArray = CharArray(array.size)
            var i = 0
            while (i < array.size) {
                currentIndex = (nextIndex + 37) % 128
                if (currentIndex % 2 != 0) {
                    try {
                        // The reflected Method is cached in
                        // getPropertyDefaultValue.readTypedObject under a fixed key. The class
                        // lookup through getPropertyDefaultValue.valueOf and getMethod therefore
                        // runs only on the first miss, and both parity branches share the same
                        // cache entry.
                        var method = getPropertyDefaultValue.readTypedObject.get(145842222)
                        if (method == null) {
                            method = (getPropertyDefaultValue.valueOf(View.MeasureSpec.makeMeasureSpec(0, 0) + 16, (ViewConfiguration.getTapTimeout() shr 16).toChar(), KeyEvent.getMaxKeyCode() shr 16) as Class<*>).getMethod("n", Int::class.javaPrimitiveType)
                            getPropertyDefaultValue.readTypedObject.put(145842222, method)
                        }
                        // Each table char is passed by its code to the reflected static method,
                        // and the returned Char replaces it at the same index.
                        charArray[i] = (method as Method).invoke(null, array[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, and e itself is rethrown when there is no cause, for example when
                        // the lookup fails.
                        throw e.cause ?: e
                    }
                    i = i shl 1
                } else {
                    // This branch repeats the same mapping as the branch above, with a different
                    // expression for the class-lookup arguments, and then moves to the next index
                    // by one.
                    try {
                        var method = getPropertyDefaultValue.readTypedObject.get(145842222)
                        if (method == null) {
                            method = (getPropertyDefaultValue.valueOf(16 - (ViewConfiguration.getPressedStateDuration() shr 16), (ViewConfiguration.getTapTimeout() shr 16).toChar(), ViewConfiguration.getPressedStateDuration() shr 16) as Class<*>).getMethod("n", Int::class.javaPrimitiveType)
                            getPropertyDefaultValue.readTypedObject.put(145842222, method)
                        }
                        charArray[i] = (method as Method).invoke(null, array[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
            }
            array = charArray
        }
        // The companion seed is passed through a second reflected method, and the resulting n is
        // subtracted from every output char code in whichever branch runs below.
        val key = seed
        val n = try {
            var method = getPropertyDefaultValue.readTypedObject.get(145872013)
            if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (getPropertyDefaultValue.valueOf(16 - TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), 1 - java.lang.Long.signum(elapsedCpuTime)) as Class<*>).getMethod("o", Int::class.javaPrimitiveType)
                getPropertyDefaultValue.readTypedObject.put(145872013, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both companion flags start as true and nothing shown assigns them, so the byteData
        // branch is the one taken. Every caller in this class passes only byteData and leaves
        // charData and intData null.
        if (reverseFirst) {
            // The output length equals the byte array's length, so each input byte produces one
            // char.
            decodeState.cancel = byteData!!.size
            val charArray = CharArray(decodeState.cancel)
            decodeState.INotificationSideChannel = 0
            while (decodeState.INotificationSideChannel < decodeState.cancel) {
                // The bytes are read from the end: output position i takes byteData[size - 1 - i],
                // so for a three-byte array position 0 reads the last byte and position 2 reads
                // the first. Adding offset to the byte gives the index into the mapped table,
                // which must land within its 16 entries.
                charArray[decodeState.INotificationSideChannel] = (array!![byteData[decodeState.cancel - 1 - decodeState.INotificationSideChannel] + offset].code - n).toChar()
                try {
                    // The cached method is invoked with decodeState as both arguments after each
                    // char is written, and the while condition rereads the advanced position on
                    // the next pass.
                    var method = getPropertyDefaultValue.readTypedObject.get(-1673169035)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (getPropertyDefaultValue.valueOf(16 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.getMode(0).toChar(), if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                        getPropertyDefaultValue.readTypedObject.put(-1673169035, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text is returned through the first slot of result. Callers cast it to String and
            // intern it, so the adapter's keys are canonical string instances.
            result!![0] = String(charArray)
        } else if (reverseSecond) {
            // The parity of the shared counter chooses between two setups that differ only in the
            // starting position, 1 or 0, before the same reverse walk over charData.
            currentIndex = (nextIndex + 15) % 128
            val charArray: CharArray
            if (currentIndex % 2 != 0) {
                decodeState.cancel = charData!!.size
                charArray = CharArray(decodeState.cancel)
                decodeState.INotificationSideChannel = 1
            } else {
                decodeState.cancel = charData!!.size
                charArray = CharArray(decodeState.cancel)
                decodeState.INotificationSideChannel = 0
            }
            while (decodeState.INotificationSideChannel < decodeState.cancel) {
                // Here the input is a char array: each char code minus offset gives the table
                // index, and n is subtracted as in the byteData branch.
                charArray[decodeState.INotificationSideChannel] = (array!![charData[decodeState.cancel - 1 - decodeState.INotificationSideChannel].code - offset].code - n).toChar()
                try {
                    var method = getPropertyDefaultValue.readTypedObject.get(-1673169035)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (getPropertyDefaultValue.valueOf(16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), KeyEvent.normalizeMetaState(0).toChar(), KeyEvent.normalizeMetaState(0)) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                        getPropertyDefaultValue.readTypedObject.put(-1673169035, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result!![0] = String(charArray)
        } else {
            // The intData branch subtracts offset from each int to get the table index and, unlike
            // the two branches above, advances its position itself.
            decodeState.cancel = intData!!.size
            val charArray = CharArray(decodeState.cancel)
            decodeState.INotificationSideChannel = 0
            while (decodeState.INotificationSideChannel < decodeState.cancel) {
                currentIndex = (nextIndex + 87) % 128
                currentIndex % 2
                // Output position i takes intData[size - 1 - i], so this branch also walks its
                // input from the end.
                charArray[decodeState.INotificationSideChannel] = (array!![intData[decodeState.cancel - 1 - decodeState.INotificationSideChannel] - offset].code - n).toChar()
                decodeState.INotificationSideChannel++
            }
            result!![0] = String(charArray)
        }
    }

    /**
     * A null value takes the first branch, which makes a single writer call and emits no keys. A
     * non-null value is written as one object whose keys follow the order of options.
     */
    override fun toJson(writer: getFallbackKeySerializer, value: WorkoutSummary?) {
        lastSequence = (sequence + 93) % 128
        lastSequence % 2
        if (value == null) {
            lastSequence = (sequence + 5) % 128
            lastSequence % 2
            writer.INotificationSideChannel()
            sequence = (lastSequence + 17) % 128
            sequence % 2
        } else {
            // The object is opened here and closed by writer.values() at the end; each key below
            // is written immediately before its value, because the writer pairs them in call
            // order.
            writer.valueOf()
            writer.values("id")
            // id and workoutId are Strings and are written directly, not through child adapters.
            writer.valueOf(value.id)
            writer.values("workout_id")
            writer.valueOf(value.workoutId)
            writer.values("max_power")
            // Each nested property is delegated to its child adapter, which receives the possibly
            // null property value and writes it at the writer's current position.
            this.maxPowerAdapter!!.toJson(writer, value.maxPower)
            writer.values("avg_power")
            this.avgPowerAdapter!!.toJson(writer, value.avgPower)
            writer.values("power")
            this.powerAdapter!!.toJson(writer, value.power)
            writer.values("calories")
            this.caloriesAdapter!!.toJson(writer, value.calories)
            writer.values("total_work")
            this.totalWorkAdapter!!.toJson(writer, value.totalWork)
            writer.values("avg_cadence")
            this.avgCadenceAdapter!!.toJson(writer, value.avgCadence)
            writer.values("max_cadence")
            this.maxCadenceAdapter!!.toJson(writer, value.maxCadence)
            writer.values("cadence")
            this.cadenceAdapter!!.toJson(writer, value.cadence)
            writer.values("avg_resistance")
            this.avgResistanceAdapter!!.toJson(writer, value.avgResistance)
            writer.values("max_resistance")
            this.maxResistanceAdapter!!.toJson(writer, value.maxResistance)
            writer.values("resistance")
            this.resistanceAdapter!!.toJson(writer, value.resistance)
            writer.values("speed")
            this.speedAdapter!!.toJson(writer, value.speed)
            writer.values("max_speed")
            this.maxSpeedAdapter!!.toJson(writer, value.maxSpeed)
            writer.values("avg_speed")
            this.avgSpeedAdapter!!.toJson(writer, value.avgSpeed)
            writer.values("avg_pace")
            this.avgPaceAdapter!!.toJson(writer, value.avgPace)
            writer.values("avg_split_pace")
            this.avgSplitPaceAdapter!!.toJson(writer, value.avgSplitPace)
            // This key is decoded from the same byte array as options index 18. TextUtils.indexOf
            // returns -1 when '0' is not found in the empty string, so the offset is 127, matching
            // the one used there.
            writer.values(run {
                val out = arrayOfNulls<Any>(1)
                decodeString(TextUtils.indexOf("", '0', 0, 0) + 128, null, null, byteArrayOf(-0x7a, -0x7e, -0x76, -0x7d, -0x73, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f, -0x73, -0x74, -0x75, -0x76), out)
                (out[0] as String).intern()
            })
            this.avgStrokeRateAdapter!!.toJson(writer, value.avgStrokeRate)
            // The byte array matches options index 19. TextUtils.getOffsetBefore on an empty
            // string at position 0 yields 0, so the offset is again 127.
            writer.values(run {
                val out = arrayOfNulls<Any>(1)
                decodeString(TextUtils.getOffsetBefore("", 0) + 127, null, null, byteArrayOf(-0x7a, -0x7e, -0x76, -0x7d, -0x73, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f, -0x73, -0x71, -0x76, -0x72), out)
                (out[0] as String).intern()
            })
            this.maxStrokeRateAdapter!!.toJson(writer, value.maxStrokeRate)
            writer.values("elevation")
            this.elevationAdapter!!.toJson(writer, value.elevation)
            writer.values("distance")
            this.distanceAdapter!!.toJson(writer, value.distance)
            writer.values("avg_incline")
            this.avgInclineAdapter!!.toJson(writer, value.avgIncline)
            writer.values("max_incline")
            this.maxInclineAdapter!!.toJson(writer, value.maxIncline)
            writer.values("avg_heart_rate")
            this.avgHeartRateAdapter!!.toJson(writer, value.avgHeartRate)
            writer.values("max_heart_rate")
            this.maxHeartRateAdapter!!.toJson(writer, value.maxHeartRate)
            // The byte array matches options index 26. View.combineMeasuredStates(0, 0) is 0, so
            // the offset is 127.
            writer.values(run {
                val out = arrayOfNulls<Any>(1)
                decodeString(View.combineMeasuredStates(0, 0) + 127, null, null, byteArrayOf(-0x7e, -0x77, -0x78, -0x7c, -0x70, -0x73, -0x7a, -0x7b, -0x7c, -0x7d, -0x7e, -0x7f), out)
                (out[0] as String).intern()
            })
            this.strokeCountAdapter!!.toJson(writer, value.strokeCount)
            writer.values("apple_watch_total_calories")
            this.appleWatchTotalCaloriesAdapter!!.toJson(writer, value.appleWatchTotalCalories)
            writer.values("apple_watch_active_calories")
            this.appleWatchActiveCaloriesAdapter!!.toJson(writer, value.appleWatchActiveCalories)
            writer.values("effort_zones")
            this.effortZonesAdapter!!.toJson(writer, value.effortZones)
            writer.values("duration")
            // The cast to Number? routes duration through the writer's Number overload, so a null
            // value and a Long take the same call. fmScore on the next key is handled the same
            // way.
            writer.cancel(value.duration as Number?)
            writer.values("fm_score")
            writer.cancel(value.fmScore as Number?)
            writer.values("segments")
            this.segmentsAdapter!!.toJson(writer, value.segments)
            writer.values("splits")
            this.splitsAdapter!!.toJson(writer, value.splits)
            writer.values("target_metrics_compliance")
            this.targetMetricsComplianceAdapter!!.toJson(writer, value.targetMetricsCompliance)
            // This closes the object opened by writer.valueOf() at the start of the branch.
            writer.values()
        }
    }

    /**
     * A JSON null at the top level returns the result of reader.getInterfaceDescriptor() without
     * reading any fields. Otherwise the object is read key by key into locals, and the
     * WorkoutSummary is built only after the whole object has been consumed.
     */
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): WorkoutSummary? {
        return if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            reader.getInterfaceDescriptor()
        } else {
            // The object is opened here and closed by reader.values() after the loop.
            reader.cancelAll()
            var id: String? = null
            var workoutId: String? = null
            var maxPower: PerformanceDataElement? = null
            var avgPower: PerformanceDataElement? = null
            var power: PerformanceDataElement? = null
            var calories: PerformanceDataElement? = null
            var totalWork: PerformanceDataElement? = null
            var avgCadence: PerformanceDataElement? = null
            var maxCadence: PerformanceDataElement? = null
            var cadence: PerformanceDataElement? = null
            var avgResistance: PerformanceDataElement? = null
            var maxResistance: PerformanceDataElement? = null
            var resistance: PerformanceDataElement? = null
            var speed: PerformanceDataElement? = null
            var maxSpeed: PerformanceDataElement? = null
            var avgSpeed: PerformanceDataElement? = null
            var avgPace: PerformanceDataElement? = null
            var avgSplitPace: PerformanceDataElement? = null
            var avgStrokeRate: PerformanceDataElement? = null
            var maxStrokeRate: PerformanceDataElement? = null
            var elevation: PerformanceDataElement? = null
            var distance: PerformanceDataElement? = null
            var avgIncline: PerformanceDataElement? = null
            var maxIncline: PerformanceDataElement? = null
            var avgHeartRate: PerformanceDataElement? = null
            var maxHeartRate: PerformanceDataElement? = null
            var strokeCount: PerformanceDataElement? = null
            var appleWatchTotalCalories: PerformanceDataElement? = null
            var appleWatchActiveCalories: PerformanceDataElement? = null
            var effortZones: WorkoutSummaryEffortPointData? = null
            var duration: Long? = null
            var fmScore: Double? = null
            var segments: List<FormRatingSegments>? = null
            var splits: SplitRecord? = null
            var targetMetricsCompliance: TargetMetricCompliance? = null
            // These flags separate an absent key from a key present with a null value for the
            // properties that have constructor defaults. For example, {"duration": null} sets
            // durationIsPresent and leaves duration null, so the result gets null. When the key is
            // absent, the result gets base.duration.
            var durationIsPresent = false
            var fmScoreIsPresent = false
            var splitsIsPresent = false
            var targetMetricsComplianceIsPresent = false
            while (reader.`INotificationSideChannel$Stub`()) {
                // The index comes from matching the current key against options, so branch numbers
                // must track that list's order. A key that appears twice is stored twice, and the
                // later value wins.
                when (reader.cancelAll(this.options)) {
                    -1 -> {
                        reader.read()
                        reader.RemoteActionCompatParcelizer()
                    }
                    // A null token for id is consumed without storing anything, so id stays null.
                    // For workout_id in the next branch, the same path leads to the missing-field
                    // error after the loop.
                    0 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        id = reader.`INotificationSideChannel$Stub$Proxy`()
                    }
                    1 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        workoutId = reader.`INotificationSideChannel$Stub$Proxy`()
                    }
                    // Values from the child adapters are stored as returned, null included.
                    // Required checks happen only after the loop.
                    2 -> maxPower = this.maxPowerAdapter!!.fromJson(reader)
                    3 -> avgPower = this.avgPowerAdapter!!.fromJson(reader)
                    4 -> power = this.powerAdapter!!.fromJson(reader)
                    5 -> calories = this.caloriesAdapter!!.fromJson(reader)
                    6 -> {
                        totalWork = this.totalWorkAdapter!!.fromJson(reader)
                        sequence = (lastSequence + 53) % 128
                        sequence % 2
                    }
                    7 -> avgCadence = this.avgCadenceAdapter!!.fromJson(reader)
                    8 -> maxCadence = this.maxCadenceAdapter!!.fromJson(reader)
                    9 -> cadence = this.cadenceAdapter!!.fromJson(reader)
                    10 -> avgResistance = this.avgResistanceAdapter!!.fromJson(reader)
                    11 -> maxResistance = this.maxResistanceAdapter!!.fromJson(reader)
                    12 -> resistance = this.resistanceAdapter!!.fromJson(reader)
                    13 -> speed = this.speedAdapter!!.fromJson(reader)
                    14 -> maxSpeed = this.maxSpeedAdapter!!.fromJson(reader)
                    15 -> avgSpeed = this.avgSpeedAdapter!!.fromJson(reader)
                    16 -> avgPace = this.avgPaceAdapter!!.fromJson(reader)
                    17 -> avgSplitPace = this.avgSplitPaceAdapter!!.fromJson(reader)
                    18 -> avgStrokeRate = this.avgStrokeRateAdapter!!.fromJson(reader)
                    19 -> maxStrokeRate = this.maxStrokeRateAdapter!!.fromJson(reader)
                    20 -> elevation = this.elevationAdapter!!.fromJson(reader)
                    21 -> distance = this.distanceAdapter!!.fromJson(reader)
                    22 -> avgIncline = this.avgInclineAdapter!!.fromJson(reader)
                    23 -> maxIncline = this.maxInclineAdapter!!.fromJson(reader)
                    24 -> avgHeartRate = this.avgHeartRateAdapter!!.fromJson(reader)
                    25 -> maxHeartRate = this.maxHeartRateAdapter!!.fromJson(reader)
                    26 -> strokeCount = this.strokeCountAdapter!!.fromJson(reader)
                    27 -> appleWatchTotalCalories = this.appleWatchTotalCaloriesAdapter!!.fromJson(reader)
                    28 -> appleWatchActiveCalories = this.appleWatchActiveCaloriesAdapter!!.fromJson(reader)
                    29 -> effortZones = this.effortZonesAdapter!!.fromJson(reader)
                    30 -> {
                        // The flag is set before the token is inspected, so an explicit null still
                        // counts as present and overrides the default.
                        durationIsPresent = true
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            lastSequence = (sequence + 113) % 128
                            lastSequence % 2
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            // duration is read as a Long through a reader call, not a child
                            // adapter; fmScore below is read as a Double the same way.
                            duration = reader.`INotificationSideChannel$_Parcel`()
                        }
                    }
                    31 -> {
                        fmScoreIsPresent = true
                        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                            reader.RemoteActionCompatParcelizer()
                        } else {
                            fmScore = reader.onTransact()
                        }
                    }
                    // segments has no presence flag, so an absent key and an explicit null both
                    // end up null here and fall back to base.segments later.
                    32 -> segments = this.segmentsAdapter!!.fromJson(reader)
                    33 -> {
                        splitsIsPresent = true
                        // splits is assigned whatever the child adapter returns, and the flag
                        // makes even a null result override base.splits.
                        splits = this.splitsAdapter!!.fromJson(reader)
                    }
                    34 -> {
                        targetMetricsComplianceIsPresent = true
                        targetMetricsCompliance = this.targetMetricsComplianceAdapter!!.fromJson(reader)
                    }
                }
            }
            // Closes the object opened before the loop, after every key and value has been
            // consumed.
            reader.values()
            // Missing required fields are collected into one builder, so a single exception lists
            // all of them. If calories and distance are both null, the builder is created at the
            // calories check, extended at the distance check, and thrown once.
            var builder: StringBuilder? = null
            if (workoutId == null) {
                // Both the Kotlin property name and the JSON key are passed where they differ;
                // calories and distance pass only one name because the two are the same.
                builder = ReflectionCache.INotificationSideChannel(null, "workoutId", "workout_id")
            }
            if (calories == null) {
                builder = ReflectionCache.INotificationSideChannel(builder, "calories")
            }
            if (totalWork == null) {
                builder = ReflectionCache.INotificationSideChannel(builder, "totalWork", "total_work")
            }
            if (distance == null) {
                lastSequence = (sequence + 27) % 128
                lastSequence % 2
                builder = ReflectionCache.INotificationSideChannel(builder, "distance")
            }
            if (builder != null) {
                // The message ends with " (at path ", the reader's current path and ")", so it
                // points to the object that failed.
                throw JsonDataException(builder.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')').toString())
            }
            // The 30 arguments cover the properties the constructor takes positionally; duration,
            // fmScore, segments, splits and targetMetricsCompliance take the constructor's
            // defaults here. The non-null assertions hold because the checks above throw when any
            // of the four required values is null.
            val base = WorkoutSummary(id, workoutId!!, maxPower, avgPower, power, calories!!, totalWork!!, avgCadence, maxCadence, cadence, avgResistance, maxResistance, resistance, speed, maxSpeed, avgSpeed, avgPace, avgSplitPace, avgStrokeRate, maxStrokeRate, elevation, distance!!, avgIncline, maxIncline, avgHeartRate, maxHeartRate, strokeCount, appleWatchTotalCalories, appleWatchActiveCalories, effortZones)
            // An absent duration keeps the default from base, while a present one, even null,
            // replaces it. fmScore on the next line follows the same rule.
            duration = if (!durationIsPresent) base.duration else duration
            fmScore = if (!fmScoreIsPresent) base.fmScore else fmScore
            if (segments == null) {
                lastSequence = (sequence + 55) % 128
                segments = base.segments
                if (lastSequence % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            splits = if (splitsIsPresent) {
                sequence = (lastSequence + 109) % 128
                if (sequence % 2 != 0) {
                    89 / 0
                }
                splits
            } else {
                base.splits
            }
            // The five optional properties are applied in one copy of base, and each one keeps
            // base's value unless its key was present (for segments, unless a non-null list was
            // read).
            return base.copy(duration = duration, fmScore = fmScore, segments = segments, splits = splits, targetMetricsCompliance = if (targetMetricsComplianceIsPresent) targetMetricsCompliance else base.targetMetricsCompliance)
        }
    }

    /**
     * This state is shared by all instances. decodeString reads seed, both flags and encodedChars,
     * and the integer counters are updated from toJson, fromJson and decodeString alike.
     */
    companion object {
        private var seed = 1295172482
        private var reverseFirst = true
        private var reverseSecond = true
        /**
         * This 16-entry table is the one decodeString maps and then indexes, so every byte plus
         * offset passed to it must fall between 0 and 15.
         */
        private val encodedChars: CharArray? = charArrayOf('\uc217', '\uc216', '\uc210', '\uc213', '\uc22f', '\uc225', '\uc247', '\uc215', '\uc22c', '\uc221', '\uc214', '\uc22b', '\uc223', '\uc22d', '\uc21a', '\uc227')
        private var sequence = 0
        private var currentIndex = 0
        private var nextIndex = 1
        private var lastSequence = 1
    }
}

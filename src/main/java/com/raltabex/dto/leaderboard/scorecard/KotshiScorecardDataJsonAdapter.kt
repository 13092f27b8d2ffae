package com.raltabex.dto.leaderboard.scorecard

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.effortpoints.ScorecardEffortPointsData
import com.raltabex.dto.leaderboard.PerformanceDataElement
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.MissingKotlinParameterException
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$StringKeySerializer`
import o.CharDecryptor
import o.MissingFieldHelper.appendMissingProperty
import o.getFallbackKeySerializer
import o.getPropertyDefaultValue

/**
 * Reads and writes ScorecardData as a JSON object with snake_case keys. Only workout_id,
 * total_work, power and avg_power are required.
 */
class KotshiScorecardDataJsonAdapter(rescue: `StdKeySerializers$StringKeySerializer`) : MissingKotlinParameterException<ScorecardData>("KotshiJsonAdapter(ScorecardData)") {
    private val totalWorkAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val powerAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgPowerAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val cadenceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgCadenceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val resistanceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgResistanceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val inclineAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgInclineAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val speedAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgSpeedAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgStrokeRateAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val strokeRateAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val splitPaceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val avgSplitPaceAdapter: `StdArraySerializers$IntArraySerializer`<PerformanceDataElement>

    private val effortZonesAdapter: `StdArraySerializers$IntArraySerializer`<ScorecardEffortPointsData>

    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel

    /**
     * Each field gets its own adapter from rescue, even where the element types are the same.
     */
    init {
        this.totalWorkAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "totalWork")
        this.powerAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "power")
        this.avgPowerAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgPower")
        this.cadenceAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "cadence")
        this.avgCadenceAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgCadence")
        this.resistanceAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "resistance")
        this.avgResistanceAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgResistance")
        this.inclineAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "incline")
        this.avgInclineAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgIncline")
        this.speedAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "speed")
        this.avgSpeedAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgSpeed")
        this.avgStrokeRateAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgStrokeRate")
        this.strokeRateAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(),
                decode(charArrayOf('\u3296', '\ua381', '\u21ae', '\u3662', '\u32e5', '\u37ba', '\u0942', '\u8ae0',
                        '\u63c1', '\u466f', '\u5826', '\u382a', '\u909a', '\u9523'),
                        1 - KeyEvent.getDeadChar(0, 0)).intern())
        this.splitPaceAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "splitPace")
        this.avgSplitPaceAdapter = rescue.values(PerformanceDataElement::class.java, emptySet(), "avgSplitPace")
        this.effortZonesAdapter = rescue.values(ScorecardEffortPointsData::class.java, emptySet(), "effortZones")
        // The position of each name here is the index that selectName returns, so it must match
        // the branch numbers in fromJson. Entries 12 and 13 are read into avgStrokeRate and
        // strokeRate. Inserting or reordering a name shifts every later field.
        val options = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("workout_id", "total_work", "power", "avg_power",
                "cadence", "avg_cadence",
                "resistance", "avg_resistance",
                "incline", "avg_incline",
                "speed", "avg_speed",
                decode(charArrayOf('\ue495', '\uac70', '\u7875', '\u8c72', '\ue4f4', '\u3849', '\u508c', '\u30c0',
                        '\ub5da', '\u498f', '\u01dd', '\u8234', '\u4686', '\u9ad2', '\ub33c', '\ud365', '\u1740',
                        '\u2407', '\u6442'), Color.red(0) + 1).intern(),
                decode(charArrayOf('\uf998', '\u3a2b', '\u661f', '\u8fc2', '\uf9eb', '\uae10', '\u4ef3', '\u3340',
                        '\ua8cf', '\udfc5', '\u1f9a', '\u8199', '\u5b81', '\u0c98', '\uad6c'),
                        1 - Color.red(0)).intern(),
                "split_pace", "avg_split_pace", "effort_zones", "fm_score")
        this.options = options
    }

    @Throws(IOException::class)
    override fun fromJson(rAFrameSource: `StdArraySerializers$TypedPrimitiveArraySerializer`): ScorecardData? {
        // Set once fm_score appears in the input, even when its value is null
        var hasDefined = false
        var valueesme: PerformanceDataElement? = null
        var valueesme2: PerformanceDataElement? = null
        var valueesme3: PerformanceDataElement? = null
        var valueesme4: PerformanceDataElement? = null
        var valueesme5: PerformanceDataElement? = null
        var valueesme6: PerformanceDataElement? = null
        var valueesme7: PerformanceDataElement? = null
        var valueesme8: PerformanceDataElement? = null
        var valueesme9: PerformanceDataElement? = null
        var valueesme10: PerformanceDataElement? = null
        var valueesme11: PerformanceDataElement? = null
        var valueesme12: PerformanceDataElement? = null
        var valueesme13: PerformanceDataElement? = null
        var valueesme14: PerformanceDataElement? = null
        var valueesme15: PerformanceDataElement? = null
        var fmScore: Double? = null
        // A top-level JSON null is returned as null instead of failing the required-field checks.
        if (rAFrameSource.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return rAFrameSource.getInterfaceDescriptor<ScorecardData>() as ScorecardData?
        }
        rAFrameSource.cancelAll()
        var workoutId: String? = null
        var effortZones: ScorecardEffortPointsData? = null
        while (rAFrameSource.`INotificationSideChannel$Stub`()) {
            val selectName = rAFrameSource.cancelAll(this.options)
            when (selectName) {
                -1 -> {
                    rAFrameSource.read()
                    rAFrameSource.RemoteActionCompatParcelizer()
                }
                0 -> {
                    // A JSON null workout_id is skipped and the value stays null, which the
                    // required check below reports as missing.
                    if (rAFrameSource.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        rAFrameSource.RemoteActionCompatParcelizer()
                    } else {
                        workoutId = rAFrameSource.`INotificationSideChannel$Stub$Proxy`()
                    }
                }
                1 -> {
                    // A null result here, from an explicit null or from the adapter, leaves
                    // totalWork null and is reported below as missing. The same applies to power
                    // and avgPower.
                    val totalWork = this.totalWorkAdapter.fromJson(rAFrameSource)
                    valueesme = totalWork
                }
                2 -> {
                    val power = this.powerAdapter.fromJson(rAFrameSource)
                    valueesme2 = power
                }
                3 -> {
                    val avgPower = this.avgPowerAdapter.fromJson(rAFrameSource)
                    valueesme3 = avgPower
                }
                4 -> {
                    val cadence = this.cadenceAdapter.fromJson(rAFrameSource)
                    valueesme4 = cadence
                }
                5 -> {
                    val avgCadence = this.avgCadenceAdapter.fromJson(rAFrameSource)
                    valueesme5 = avgCadence
                }
                6 -> {
                    val resistance = this.resistanceAdapter.fromJson(rAFrameSource)
                    valueesme6 = resistance
                }
                7 -> {
                    val avgResistance = this.avgResistanceAdapter.fromJson(rAFrameSource)
                    valueesme7 = avgResistance
                }
                8 -> {
                    val incline = this.inclineAdapter.fromJson(rAFrameSource)
                    valueesme8 = incline
                }
                9 -> {
                    val avgIncline = this.avgInclineAdapter.fromJson(rAFrameSource)
                    valueesme9 = avgIncline
                }
                10 -> {
                    val speed = this.speedAdapter.fromJson(rAFrameSource)
                    valueesme10 = speed
                }
                11 -> {
                    val avgSpeed = this.avgSpeedAdapter.fromJson(rAFrameSource)
                    valueesme11 = avgSpeed
                }
                12 -> {
                    val avgStrokeRate = this.avgStrokeRateAdapter.fromJson(rAFrameSource)
                    valueesme12 = avgStrokeRate
                }
                13 -> {
                    val strokeRate = this.strokeRateAdapter.fromJson(rAFrameSource)
                    valueesme13 = strokeRate
                }
                14 -> {
                    val splitPace = this.splitPaceAdapter.fromJson(rAFrameSource)
                    valueesme14 = splitPace
                }
                15 -> {
                    val avgSplitPace = this.avgSplitPaceAdapter.fromJson(rAFrameSource)
                    valueesme15 = avgSplitPace
                }
                16 -> {
                    val zones = this.effortZonesAdapter.fromJson(rAFrameSource)
                    effortZones = zones
                }
                17 -> {
                    if (rAFrameSource.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        rAFrameSource.RemoteActionCompatParcelizer()
                    } else {
                        fmScore = rAFrameSource.onTransact()
                    }
                    hasDefined = true
                }
                else -> {
                }
            }
        }
        // endObject runs before the checks, so getPath in the error message reflects the reader's
        // position after the object.
        rAFrameSource.values()
        // All four required checks run before anything is thrown, so a single exception reports
        // every missing field together with the reader path.
        var failure: StringBuilder? = null
        if (workoutId == null) {
            failure = appendMissingProperty(failure, "workoutId", "workout_id")
        }
        if (valueesme == null) {
            failure = appendMissingProperty(failure, "totalWork", "total_work")
        }
        if (valueesme2 == null) {
            failure = appendMissingProperty(failure, "power")
        }
        if (valueesme3 == null) {
            failure = appendMissingProperty(failure, "avgPower", "avg_power")
        }
        if (failure != null) {
            failure.append(" (at path ").append(rAFrameSource.`INotificationSideChannel$Default`()).append(')')
            throw JsonDataException(failure.toString())
        }
        // This is reached only when workoutId, totalWork, power and avgPower are all non-null, so
        // these assertions cannot throw. The other fields may stay null.
        val data = ScorecardData(workoutId!!, valueesme!!, valueesme2!!, valueesme3!!, valueesme4, valueesme5, valueesme6, valueesme7, valueesme8, valueesme9, valueesme10, valueesme11, valueesme12, valueesme13, valueesme14, valueesme15, effortZones)
        // An fm_score key that is present overrides the constructor default even when its value is
        // null, while an absent key keeps data.fmScore. So {"fm_score": null} yields a null score,
        // and omitting the key yields whatever ScorecardData sets by default.
        return data.copy(fmScore = if (hasDefined) fmScore else data.fmScore)
    }

    @Throws(IOException::class)
    override fun toJson(newRequest: getFallbackKeySerializer, value: ScorecardData?) {
        if (value == null) {
            newRequest.INotificationSideChannel()
            return
        }
        newRequest.valueOf()
        newRequest.values("workout_id")
        newRequest.valueOf(value.workoutId)
        newRequest.values("total_work")
        this.totalWorkAdapter.toJson(newRequest, value.totalWork)
        newRequest.values("power")
        this.powerAdapter.toJson(newRequest, value.power)
        newRequest.values("avg_power")
        this.avgPowerAdapter.toJson(newRequest, value.avgPower)
        newRequest.values("cadence")
        this.cadenceAdapter.toJson(newRequest, value.cadence)
        newRequest.values("avg_cadence")
        this.avgCadenceAdapter.toJson(newRequest, value.avgCadence)
        newRequest.values("resistance")
        this.resistanceAdapter.toJson(newRequest, value.resistance)
        newRequest.values("avg_resistance")
        this.avgResistanceAdapter.toJson(newRequest, value.avgResistance)
        newRequest.values("incline")
        this.inclineAdapter.toJson(newRequest, value.incline)
        newRequest.values("avg_incline")
        this.avgInclineAdapter.toJson(newRequest, value.avgIncline)
        newRequest.values("speed")
        this.speedAdapter.toJson(newRequest, value.speed)
        newRequest.values("avg_speed")
        this.avgSpeedAdapter.toJson(newRequest, value.avgSpeed)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val avgStrokeRateStart = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        // This uses the same character array as options entry 12, so the name written here reads
        // back into avgStrokeRate.
        newRequest.values(decode(charArrayOf('\ue495', '\uac70', '\u7875', '\u8c72', '\ue4f4', '\u3849', '\u508c',
                '\u30c0', '\ub5da', '\u498f', '\u01dd', '\u8234', '\u4686', '\u9ad2', '\ub33c', '\ud365', '\u1740',
                '\u2407', '\u6442'), avgStrokeRateStart).intern())
        this.avgStrokeRateAdapter.toJson(newRequest, value.avgStrokeRate)
        // This uses the same character array as options entry 13, so the name written here reads
        // back into strokeRate.
        newRequest.values(decode(charArrayOf('\uf998', '\u3a2b', '\u661f', '\u8fc2', '\uf9eb', '\uae10', '\u4ef3',
                '\u3340', '\ua8cf', '\udfc5', '\u1f9a', '\u8199', '\u5b81', '\u0c98', '\uad6c'),
                1 - View.MeasureSpec.getMode(0)).intern())
        this.strokeRateAdapter.toJson(newRequest, value.strokeRate)
        newRequest.values("split_pace")
        this.splitPaceAdapter.toJson(newRequest, value.splitPace)
        newRequest.values("avg_split_pace")
        this.avgSplitPaceAdapter.toJson(newRequest, value.avgSplitPace)
        newRequest.values("effort_zones")
        this.effortZonesAdapter.toJson(newRequest, value.effortZones)
        newRequest.values("fm_score")
        // The cast lets value(Number?) accept a null score, which is written as JSON null.
        newRequest.cancel(value.fmScore as Number?)
        newRequest.values()
    }

    companion object {
        private val key: Long = 2604081796223529362L

        // Restores an obfuscated string literal through reflectively loaded helper methods
        private fun decode(chars: CharArray, start: Int): String {
            val state = CharDecryptor()
            val buffer = CharDecryptor.prepare(key xor 0x7a96205aa8f165ddL, chars, start)
            state.index = 4
            // Nothing in this loop except the call to f changes state.index, so f must advance it
            // or the loop never ends.
            while (state.index < buffer.size) {
                // state.offset is the position in the returned string, since the first four
                // characters of buffer are dropped.
                state.offset = state.index - 4
                val position = state.index
                // Each character from index 4 on is mixed with one of the first four. index % 4
                // cycles through 0..3, so index 6 is combined with buffer[2].
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = key
                val decoded: Char
                try {
                    // The Method is cached under a fixed integer key, so the class is loaded and
                    // looked up only on the first character that needs it.
                    var method: Any? = getPropertyDefaultValue.methodCache.get(-1407704012)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (getPropertyDefaultValue.loadClass(17
                                - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), TextUtils.indexOf("", "", 0)) as Class<*>)
                                .getMethod("g", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        getPropertyDefaultValue.methodCache.put(-1407704012, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws, so the cause is rethrown to
                    // surface the real exception.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method: Any? = getPropertyDefaultValue.methodCache.get(1350858095)
                    if (method == null) {
                        method = (getPropertyDefaultValue.loadClass(Gravity.getAbsoluteGravity(0, 0) + 16,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                android.os.Process.myPid() shr 22) as Class<*>)
                                .getMethod("f", Any::class.java, Any::class.java)
                        getPropertyDefaultValue.methodCache.put(1350858095, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading characters only feed the mixing above. A buffer of 19 characters
            // yields a 15-character string.
            return String(buffer, 4, buffer.size - 4)
        }
    }

}

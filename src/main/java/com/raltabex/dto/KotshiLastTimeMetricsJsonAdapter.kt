/*
 * Converts LastTimeMetrics to and from a JSON object with snake_case keys, using Moshi's streaming
 * reader and writer. Reading goes through constructorRef. It matches keys against options, stores
 * each value in a local, and records in a bit mask which defaulted parameters were supplied. When
 * all seven were supplied it calls the normal constructor. Otherwise it calls Kotlin's
 * default-argument constructor, which is found by reflection and kept in defaultConstructor. The
 * nested targetsHit and weightUnit values are handed to their own adapters in both directions.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.LastTimeTargetsHit
import com.raltabex.dto.movements.WeightUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiLastTimeMetricsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LastTimeMetrics>("KotshiJsonAdapter(LastTimeMetrics)") {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this call
        // happens before the adapter lookups below.
        StringDecoder.initialize(3397455110658742758L)
    }

    /**
     * Holds the reflective handle to the default-argument constructor and stays null until the
     * first read that leaves a field unset. It is volatile so a handle stored by one thread is
     * seen by others; threads racing on the first lookup each find an equivalent constructor and
     * store it.
     */
    @Volatile
    private var defaultConstructor: Constructor<LastTimeMetrics>? = null
    /**
     * Obtained from moshi once per adapter and reused for every read and write of targets_hit.
     */
    private val targetsHitAdapter: JsonAdapter<LastTimeTargetsHit> = MoshiAdapters.classAdapter(moshi, LastTimeTargetsHit::class.java, "targetsHit", "adapter(...)")
    private val weightUnitAdapter: JsonAdapter<WeightUnit> = MoshiAdapters.classAdapter(moshi, WeightUnit::class.java, "weightUnit", "adapter(...)")
    /**
     * selectName returns a position in this list, and the when branches below rely on that order,
     * 0 through 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_time_string", "created_at", "end_time", "total_volume", "total_repetitions", "targets_hit", "weight_unit")
    private val constructorRef: Function1<JsonReader, LastTimeMetrics?> = fromJsonRef@{
            if (it.peek() == JsonReader.Token.NULL) return@fromJsonRef it.nextNull<LastTimeMetrics>()
            it.beginObject()
            // One bit per defaulted constructor parameter, cleared once its value was read
            var mask = -1
            // The zero starting values are only placeholders: when a key is missing its bit stays
            // set, and the constructor's own default replaces the value.
            var createdAt = 0L
            var endTime = 0L
            var lastTimeString: String? = null
            var targetsHit: LastTimeTargetsHit? = null
            var weightUnit: WeightUnit? = null
            var totalVolume = 0.0
            var totalRepetitions = 0
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            // Unknown keys give -1 and are skipped together with their values.
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                    0 -> {
                        // Unlike the numeric fields, a JSON null here still clears bit 1, so
                        // lastTimeString is passed as null rather than defaulted.
                        if (it.peek() == JsonReader.Token.NULL) it.skipValue() else lastTimeString = it.nextString()
                        mask = mask and 1.inv()
                    }
                    // For the numeric fields a JSON null is skipped and the bit stays set, so null
                    // behaves like an absent key.
                    1 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue() else {
                        createdAt = it.nextLong()
                        mask = mask and 2.inv()
                    }
                    2 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue() else {
                        endTime = it.nextLong()
                        mask = mask and 4.inv()
                    }
                    3 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue() else {
                        totalVolume = it.nextDouble()
                        mask = mask and 8.inv()
                    }
                    4 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue() else {
                        totalRepetitions = it.nextInt()
                        mask = mask and 0x10.inv()
                    }
                    5 -> {
                        // The nested adapter decides how null and malformed values are handled;
                        // whatever it returns is kept, and the bit is cleared.
                        targetsHit = targetsHitAdapter.fromJson(it)
                        mask = mask and 0x20.inv()
                    }
                    6 -> {
                        weightUnit = weightUnitAdapter.fromJson(it)
                        mask = mask and 0x40.inv()
                    }
                }
            }
            it.endObject()
            // -1 with its low seven bits cleared is -128, so this holds only when every key was
            // seen. Example: without weight_unit, bit 0x40 stays set, mask ends at -64, and the
            // reflective path runs.
            if (mask == -128) {
                return@fromJsonRef LastTimeMetrics(lastTimeString, createdAt, endTime, totalVolume, totalRepetitions, targetsHit, weightUnit)
            }
            // Synthetic constructor that fills in defaults for parameters whose bit is still set
            val constructor = defaultConstructor ?: LastTimeMetrics::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.java,
                Long::class.java,
                Double::class.java,
                Int::class.java,
                LastTimeTargetsHit::class.java,
                WeightUnit::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { created -> defaultConstructor = created }
            // The trailing mask tells the constructor which parameters take their defaults, and
            // null fills the DefaultConstructorMarker slot. Placeholder values for parameters
            // whose bit is set are not used.
            constructor.newInstance(lastTimeString, createdAt, endTime, totalVolume, totalRepetitions, targetsHit, weightUnit, mask, null)
        }

    override fun fromJson(reader: JsonReader): LastTimeMetrics? = constructorRef(reader)
    override fun toJson(writer: JsonWriter, value: LastTimeMetrics?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Every property is written on each call, in the same key order as options.
        writer.beginObject()
        writer.name("last_time_string").value(value.lastTimeString)
        writer.name("created_at").value(value.createdAt)
        writer.name("end_time").value(value.endTime)
        // Moshi's JsonWriter rejects NaN and infinite doubles unless the writer is lenient, so
        // such a totalVolume throws here.
        writer.name("total_volume").value(value.totalVolume)
        writer.name("total_repetitions").value(value.totalRepetitions)
        // The name is written first, and the nested adapter then writes the value into that slot.
        writer.name("targets_hit")
        targetsHitAdapter.toJson(writer, value.targetsHit)
        writer.name("weight_unit")
        weightUnitAdapter.toJson(writer, value.weightUnit)
        writer.endObject()
    }
}

/*
 * Reads and writes MetricsAPI as a JSON object with "name", "upper" and "lower". The name goes
 * through a TargetMetricsType adapter resolved once from the given Moshi, and the two bounds are
 * raw doubles. No field is required on read: a missing key or a null leaves that property null,
 * and unknown keys are skipped. On write all three keys are always emitted, with null for absent
 * values.
 */
package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.TargetMetricsType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import util.StringDecryptor

class KotshiMetricsAPIJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MetricsAPI>("KotshiJsonAdapter(MetricsAPI)") {
    init {
        StringDecryptor.prepare(6601070569116112300L)
    }

    private val nameAdapter: JsonAdapter<TargetMetricsType> = MoshiAdapters.classAdapter(moshi, TargetMetricsType::class.java, "name", "adapter(...)")
    
    /**
     * The indices 0, 1 and 2 used in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "upper", "lower")
    
    override fun toJson(writer: JsonWriter, value: MetricsAPI?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("upper")
        // A null Double goes to the Number overload, which writes null, so the key is kept rather
        // than dropped.
        writer.value(value.upper)
        writer.name("lower")
        writer.value(value.lower)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): MetricsAPI? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        var name: TargetMetricsType? = null
        var upper: Double? = null
        var lower: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    name = nameAdapter.fromJson(reader)
                }
                1 -> {
                    // Null is checked first because nextDouble throws on a null token. skipValue
                    // consumes it and leaves upper null.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextDouble also accepts a numeric string such as "12.5".
                        upper = reader.nextDouble()
                    }
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lower = reader.nextDouble()
                    }
                }
            }
        }
        reader.endObject()
        // An empty object {} decodes to MetricsAPI(null, null, null).
        return MetricsAPI(name = name, upper = upper, lower = lower)
    }
}

/*
 * Converts TargetMetricsAPI to and from a JSON object with "segmentType", "metrics" and "offsets".
 * Each value goes to a sub-adapter resolved once from the given Moshi: SegmentTypes,
 * List<MetricsAPI> and OffsetsAPI. Only "offsets" is required. segmentType and metrics may be
 * missing or null, but a missing offsets makes fromJson throw JsonDataException with the reader
 * path. toJson writes all three keys in a fixed order.
 */
package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.SegmentTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import util.StringDecryptor

class KotshiTargetMetricsAPIJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TargetMetricsAPI>("KotshiJsonAdapter(TargetMetricsAPI)") {
    init {
        StringDecryptor.prepare(-4256019685634198245L)
    }

    private val segmentTypeAdapter: JsonAdapter<SegmentTypes> = MoshiAdapters.classAdapter(moshi, SegmentTypes::class.java, "segmentType", "adapter(...)")
    
    /**
     * The parameterized type keeps MetricsAPI as the element type, so each list item is decoded by
     * that type's adapter rather than into a generic map.
     */
    private val metricsAdapter: JsonAdapter<List<MetricsAPI>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, MetricsAPI::class.java), "metrics", "adapter(...)")
    
    private val offsetsAdapter: JsonAdapter<OffsetsAPI> = MoshiAdapters.classAdapter(moshi, OffsetsAPI::class.java, "offsets", "adapter(...)")
    
    /**
     * Indices 0 to 2 here drive the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segmentType", "metrics", "offsets")
    
    override fun toJson(writer: JsonWriter, value: TargetMetricsAPI?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("segmentType")
        segmentTypeAdapter.toJson(writer, value.segmentType)
        writer.name("metrics")
        metricsAdapter.toJson(writer, value.metrics)
        writer.name("offsets")
        offsetsAdapter.toJson(writer, value.offsets)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): TargetMetricsAPI? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        var builder: StringBuilder? = null
        var segmentType: SegmentTypes? = null
        var metrics: List<MetricsAPI>? = null
        var offsets: OffsetsAPI? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields never fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    segmentType = segmentTypeAdapter.fromJson(reader)
                }
                1 -> {
                    metrics = metricsAdapter.fromJson(reader)
                }
                2 -> {
                    // Any null result from the offsets adapter counts as missing in the check
                    // below.
                    offsets = offsetsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only offsets is checked because it is the sole non-nullable property of
        // TargetMetricsAPI. The check runs after endObject, so the whole object has been consumed
        // before any error.
        if (offsets == null) {
            builder = MissingFieldHelper.appendMissingField(null, "offsets", "offsets")
        }
        if (builder != null) {
            // The message is the missing-field text followed by " (at path …)" with the reader's
            // current path.
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The !! cannot fail, because a null offsets has already thrown.
        return TargetMetricsAPI(segmentType = segmentType, metrics = metrics, offsets = offsets!!)
    }
}

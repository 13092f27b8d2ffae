/*
 * Converts EndPlanRequestBody to and from a JSON object whose keys are plan_type and source. The
 * writer maps the planType property to the snake_case key plan_type. The reader matches keys
 * through options, ignores unknown keys and explicit nulls, and requires both strings. Both
 * missing-field checks run before the single throw, so one error can cover both fields at once.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiEndPlanRequestBodyJsonAdapter : NamedJsonAdapter<EndPlanRequestBody>("KotshiJsonAdapter(EndPlanRequestBody)") {
    init {
        StringDecoder.prepare(1608361120286561290L)
    }

    /**
     * Index 0 is plan_type and 1 is source. Reordering these would swap which local each branch in
     * fromJson fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plan_type",
        "source")

    override fun toJson(writer: JsonWriter, value: EndPlanRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("plan_type")
        writer.value(value.planType)
        writer.name("source")
        writer.value(value.source)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EndPlanRequestBody? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<EndPlanRequestBody>()
        }
        reader.beginObject()
        var planType: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves planType null. So {"plan_type": null,
                    // "source": "x"} fails the same way as a body without plan_type.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        planType = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        source = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        if (planType == null) {
            // The Kotlin name planType and the JSON key plan_type are both passed to the helper.
            errorBuilder = MissingFieldHelper.appendMissingField(null, "planType", "plan_type")
        }
        if (source == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "source", "source")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! assertions hold because any null field already reached the throw above.
        return EndPlanRequestBody(
            planType = planType!!,
            source = source!!)
    }

    companion object {
        init {
            StringDecoder.prepare(1608361120286561290L)
        }
    }
}

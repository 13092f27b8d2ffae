/*
 * Converts workout attachment metrics between snake_case JSON objects and WorkoutAttachmentMetric.
 * fromJson reads slug, header display text and display text as strings and ignores unknown names.
 * It checks all three only after the object ends, so every absent field goes through one error
 * builder before a single exception is thrown. toJson writes the same three names in the same
 * order.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiWorkoutAttachmentMetricJsonAdapter : NamedJsonAdapter<WorkoutAttachmentMetric>("KotshiJsonAdapter(WorkoutAttachmentMetric)") {
    /**
     * selectName returns the indices 0 to 2 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "metric_header_display_text", "display_text")

    override fun fromJson(reader: JsonReader): WorkoutAttachmentMetric? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<WorkoutAttachmentMetric>()

        reader.beginObject()
        var error: StringBuilder? = null
        var slug: String? = null
        var metricHeaderDisplayText: String? = null
        var displayText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null counts as absent: the value is skipped and the field is reported
                    // missing later.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    slug = reader.nextString()
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    metricHeaderDisplayText = reader.nextString()
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    displayText = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check runs even after an earlier one has failed, so if slug and display_text are
        // both missing, both are appended before the throw.
        if (slug == null) {
            error = MissingFieldHelper.appendMissingField(error, "slug", "slug")
        }
        if (metricHeaderDisplayText == null) {
            error = MissingFieldHelper.appendMissingField(error, "metricHeaderDisplayText", "metric_header_display_text")
        }
        if (displayText == null) {
            error = MissingFieldHelper.appendMissingField(error, "displayText", "display_text")
        }
        if (error != null) {
            // The reader path is taken after endObject, so it gives the metric object's position
            // in its parent.
            throw JsonDataException(error.append(" (at path ").append(reader.path).append(')').toString())
        }
        return WorkoutAttachmentMetric(slug!!, metricHeaderDisplayText!!, displayText!!)
    }

    override fun toJson(writer: JsonWriter, value: WorkoutAttachmentMetric?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer
            .beginObject()
            .name("slug")
            .value(value.slug)
            .name("metric_header_display_text")
            .value(value.metricHeaderDisplayText)
            .name("display_text")
            .value(value.displayText)
            .endObject()
    }
}

/*
 * Reads and writes the sealed HighlightDto by dispatching on its display_type label. fromJson
 * looks ahead on a peeked copy to find the label, maps it to an index, and hands the untouched
 * reader to that subtype's adapter. toJson picks the same index from the runtime subtype.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Type

class KotshiHighlightDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HighlightDto>("KotshiJsonAdapter(HighlightDto)") {



    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of(
        "display_type"
    )
    /**
     * Label positions must line up with the adapters array and with the indices in toJson: empty
     * is 0, image is 1, metric is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "empty",
        "image",
        "metric"
    )
    private val adapters: Array<JsonAdapter<HighlightDto>> =
            arrayOf(
        moshi.adapter<HighlightDto>(HighlightDto.Empty::class.java as Type),
        moshi.adapter<HighlightDto>(HighlightDto.Image::class.java as Type),
        moshi.adapter<HighlightDto>(HighlightDto.Metric::class.java as Type)
)
    override fun fromJson(reader: JsonReader): HighlightDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }
        // Looks ahead for the display_type label without consuming the reader.
        reader.peekJson().use { peeked ->
            peeked.setFailOnUnknown(false)
            peeked.beginObject()
            while (peeked.hasNext()) {
                // Other keys are skipped only in the peeked copy. setFailOnUnknown(false) lets
                // skipName run without throwing.
                if (peeked.selectName(labelKeyOptions) == -1) {
                    peeked.skipName()
                    peeked.skipValue()
                    continue
                }
                val labelIndex = peeked.selectString(options)
                if (labelIndex == -1)
                    throw JsonDataException("Expected one of [empty, image, metric] for key 'display_type' but found ${peeked.nextString()}")
                // The original reader has not moved, so the chosen adapter parses the whole
                // object, label included. For example, {"x":1,"display_type":"image"} maps to
                // index 1 and goes to the Image adapter.
                return adapters[labelIndex].fromJson(reader)
            }
            // This is reached when the object has no display_type key at all.
            throw JsonDataException("Missing label for display_type")
        }
    }

    override fun toJson(writer: JsonWriter, value: HighlightDto?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when expression must cover every subtype of HighlightDto to compile.
        val adapterIndex = when (value) {
            is HighlightDto.Empty -> 0
            is HighlightDto.Image -> 1
            is HighlightDto.Metric -> 2
        }
        (adapters[adapterIndex] as JsonAdapter<HighlightDto>).toJson(writer, value)
    }
}

/*
 * Maps the FormFeedbackType enum to and from the JSON strings range_of_motion and technique, using
 * fixed tables in both directions rather than enum names. A JSON null maps to a null value, and a
 * null value is written as JSON null.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFormFeedbackTypeJsonAdapter : NamedJsonAdapter<FormFeedbackType>("KotshiJsonAdapter(FormFeedbackType)") {
    init {
        StringDecoder.load(-9012648270185067317L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("range_of_motion",
        "technique")

    override fun toJson(writer: JsonWriter, formFeedbackType: FormFeedbackType?) {
        // The when is exhaustive over both constants, so adding a constant stops compilation here
        // until it is given a string.
        val value: String? = formFeedbackType?.let { 
            when (it) {
                FormFeedbackType.RANGE_OF_MOTION -> "range_of_motion"
                FormFeedbackType.TECHNIQUE -> "technique"
            }
        }
        if (value != null) {
            writer.value(value)
        } else {
            writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): FormFeedbackType? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<FormFeedbackType>()
        }
        // selectString matches exactly and consumes the value only on a hit. On -1 the string is
        // still unread, so nextString in the message reads it; "Technique", for example, fails
        // because the case differs.
        val value = reader.selectString(options)
        return when (value) {
            0 -> FormFeedbackType.RANGE_OF_MOTION
            1 -> FormFeedbackType.TECHNIQUE
            else -> {
                throw com.squareup.moshi.JsonDataException("Expected one of [range_of_motion, technique] but was ${reader.nextString()} at path ${reader.path}")
            }
        }
    }
}

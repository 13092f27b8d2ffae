/*
 * Converts FormFeedbackCopy to and from a JSON object whose id and message keys are both strings.
 * toJson writes the two fields in a fixed order. fromJson accepts the keys in any order and
 * collects every absent field into one JsonDataException, so it throws before it builds a partial
 * copy.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFormFeedbackCopyJsonAdapter : NamedJsonAdapter<FormFeedbackCopy>("KotshiJsonAdapter(FormFeedbackCopy)") {
    init {
        StringDecoder.load(-4803827163104437361L)
    }

    /**
     * The order of these keys sets the indices that selectName returns: id is 0 and message is 1,
     * which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "message")

    override fun toJson(writer: JsonWriter, formFeedbackCopy: FormFeedbackCopy?) {
        if (formFeedbackCopy == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(formFeedbackCopy.id)
        writer.name("message").value(formFeedbackCopy.message)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FormFeedbackCopy? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<FormFeedbackCopy>()
        }
        var id: String? = null
        var message: String? = null
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is skipped rather than stored, so it counts as absent. With
                // duplicate keys the last non-null value wins: {"id":"a","id":null} keeps "a".
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    id = reader.nextString()
                } else {
                    reader.skipValue()
                }
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    message = reader.nextString()
                } else {
                    reader.skipValue()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "id", "id")
        }
        if (message == null) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "message", "message")
        }
        if (missingProperty != null) {
            // Both missing names go into one exception, followed by the reader's current path.
            throw com.squareup.moshi.JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The non-null assertions rely on the checks above having thrown for any absent value.
        val result = FormFeedbackCopy(
            id!!,
            message!!
        )

        return result
    }
}

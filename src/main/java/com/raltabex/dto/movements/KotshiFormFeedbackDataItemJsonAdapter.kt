/*
 * Maps FormFeedbackDataItem to a JSON object with the keys movement_name, form_tip_label and
 * is_good_form, which correspond to the camelCase properties. fromJson tracks the two strings by
 * whether they are null and tracks the boolean with a separate flag. It gathers every absent field
 * and throws JsonDataException instead of building a partial item. toJson writes all three fields
 * in a fixed order.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFormFeedbackDataItemJsonAdapter : NamedJsonAdapter<FormFeedbackDataItem>("KotshiJsonAdapter(FormFeedbackDataItem)") {
    init {
        StringDecoder.load(-537439912934414973L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("movement_name",
        "form_tip_label",
        "is_good_form")

    override fun toJson(writer: JsonWriter, formFeedbackDataItem: FormFeedbackDataItem?) {
        if (formFeedbackDataItem == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("movement_name").value(formFeedbackDataItem.movementName)
        writer.name("form_tip_label").value(formFeedbackDataItem.formTipLabel)
        writer.name("is_good_form").value(formFeedbackDataItem.isGoodForm)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FormFeedbackDataItem? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<FormFeedbackDataItem>()
        }
        var movementName: String? = null
        var formTipLabel: String? = null
        // isGoodForm is a primitive, so false cannot signal absence. isGoodFormIsSet records
        // whether a non-null value was read, which keeps {"is_good_form": false} valid while a
        // missing key fails.
        var isGoodForm: Boolean = false
        var isGoodFormIsSet: Boolean = false
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null string is skipped and later reported as missing, exactly like an absent
                // key.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    movementName = reader.nextString()
                } else {
                    reader.skipValue()
                }
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    formTipLabel = reader.nextString()
                } else {
                    reader.skipValue()
                }
                2 -> if (reader.peek() != JsonReader.Token.NULL) {
                    // A value that is not a JSON boolean makes nextBoolean throw, so the flag is
                    // set only after a successful read.
                    isGoodForm = reader.nextBoolean()
                    isGoodFormIsSet = true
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
        if (movementName == null) {
            // Each call passes the Kotlin property name and its JSON key. The returned builder is
            // kept, so every missing field ends up in the same message.
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "movementName", "movement_name")
        }
        if (formTipLabel == null) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "formTipLabel", "form_tip_label")
        }
        // Only the flag decides here; a stored false with the flag set is a real value.
        if (!isGoodFormIsSet) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "isGoodForm", "is_good_form")
        }
        if (missingProperty != null) {
            throw com.squareup.moshi.JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }
        val result = FormFeedbackDataItem(
            movementName!!,
            formTipLabel!!,
            isGoodForm
        )

        return result
    }
}

/*
 * Converts TopFormTip to and from a JSON object with three required keys, movement_name,
 * form_tip_label and is_good_form, using only the reader and writer's own string and boolean
 * calls. No Moshi instance is taken because no property needs a delegate adapter. fromJson skips
 * unknown keys and treats a JSON null the same as an absent key. It then throws one
 * JsonDataException naming every missing key together with the reader's path.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTopFormTipJsonAdapter : NamedJsonAdapter<TopFormTip>("KotshiJsonAdapter(TopFormTip)") {

    init {
        StringDecoder.prepare(6525684349052044455L)
    }

    /**
     * The options table lets selectName match keys by index: 0 movement_name, 1 form_tip_label, 2
     * is_good_form.
     */
    private val options = JsonReader.Options.of("movement_name", "form_tip_label", "is_good_form")

    override fun toJson(writer: JsonWriter, value: TopFormTip?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("movement_name")
        writer.value(value.movementName)
        writer.name("form_tip_label")
        writer.value(value.formTipLabel)
        writer.name("is_good_form")
        writer.value(value.isGoodForm)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TopFormTip? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var movementName: String? = null
        var formTipLabel: String? = null
        var isGoodForm: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        movementName = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        formTipLabel = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only a JSON boolean. A string such as "true" makes
                        // the reader throw rather than being converted.
                        isGoodForm = reader.nextBoolean()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing property before failing
        var stringBuilder: StringBuilder? = null
        // With {"is_good_form": true}, both movementName and formTipLabel are null, so both checks
        // feed the same builder before the single throw below.
        if (movementName == null) {
            stringBuilder = MissingFieldHelper.appendMissing(null, "movementName", "movement_name")
        }
        if (formTipLabel == null) {
            stringBuilder = MissingFieldHelper.appendMissing(stringBuilder, "formTipLabel", "form_tip_label")
        }
        if (isGoodForm == null) {
            stringBuilder = MissingFieldHelper.appendMissing(stringBuilder, "isGoodForm", "is_good_form")
        }
        if (stringBuilder != null) {
            stringBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(stringBuilder.toString())
        }
        // Each of these values was checked against null above, and a builder from any failed check
        // throws before this point.
        val result1 = movementName!!
        val result2 = formTipLabel!!
        val result3 = isGoodForm!!
        return TopFormTip(result1, result2, result3)
    }
}

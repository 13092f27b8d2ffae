/*
 * Converts `ModuleItemWithText` to and from JSON with Moshi. `fromJson` reads one object field by
 * field, matching keys against a fixed option list. It hands `action`, `view_type` and `data` to
 * adapters taken from the given Moshi instance and parses the other fields as strings. It gathers
 * every missing required field into one error before building the item, and `toJson` writes all
 * seven keys in a fixed order.
 */
package com.raltabex.dto.homescreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiModuleItemWithTextJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ModuleItemWithText>("KotshiJsonAdapter(ModuleItemWithText)") {
    /**
     * The position of each name here is the index that `selectName` returns, so the order must
     * match the numbered branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "view_type", "data", "text", "text_en", "destination_url")
    private val actionAdapter: JsonAdapter<Interaction> = moshi.adapter(Interaction::class.java, emptySet(), "action")
    private val viewTypeAdapter: JsonAdapter<ModuleItemViewType> = moshi.adapter(ModuleItemViewType::class.java, emptySet(), "viewType")
    private val dataAdapter: JsonAdapter<PolymorphicDto> = moshi.adapter(PolymorphicDto::class.java, emptySet(), "data")
    /**
     * A JSON null at the top level gives a null result instead of an error.
     */
    public override fun fromJson(reader: JsonReader): ModuleItemWithText? {
        if(reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<ModuleItemWithText>()
        }
        
        var id: String? = null
        var action: Interaction? = null
        var viewType: ModuleItemViewType? = null
        var data: PolymorphicDto? = null
        var text: String? = null
        var textEn: String? = null
        var destinationUrl: String? = null
        
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // An explicit null is skipped, so the field stays null and later counts as missing
                // for `id`, `text` and `text_en`.
                0 -> if(reader.peek() === JsonReader.Token.NULL) {
                reader.skipValue()
            } else {
                id = reader.nextString()
            }
                // Whatever the delegate returns, null included, is stored, because `action` is
                // never checked as required.
                1 -> action = actionAdapter.fromJson(reader)
                2 -> viewType = viewTypeAdapter.fromJson(reader)
                3 -> data = dataAdapter.fromJson(reader)
                4 -> if(reader.peek() === JsonReader.Token.NULL) {
                reader.skipValue()
            } else {
                text = reader.nextString()
            }
                5 -> if(reader.peek() === JsonReader.Token.NULL) {
                reader.skipValue()
            } else {
                textEn = reader.nextString()
            }
                6 -> if(reader.peek() === JsonReader.Token.NULL) {
                reader.skipValue()
            } else {
                destinationUrl = reader.nextString()
            }
                else -> {
                    // Names not in the option list make `selectName` return -1 and are skipped
                    // with their values. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var _result: ModuleItemWithText?
        var _errors: StringBuilder? = null
        // Failures are appended to one builder, so an object missing both `id` and `text` raises a
        // single exception naming both fields.
        val id_set = id != null
        if (!id_set) {
            _errors = _errors.appendNullableError("id")
        }
        val viewType_set = viewType != null
        if (!viewType_set) {
            _errors = _errors.appendNullableError("viewType", "view_type")
        }
        val data_set = data != null
        if (!data_set) {
            _errors = _errors.appendNullableError("data")
        }
        val text_set = text != null
        if (!text_set) {
            _errors = _errors.appendNullableError("text")
        }
        val textEn_set = textEn != null
        if (!textEn_set) {
            _errors = _errors.appendNullableError("textEn", "text_en")
        }
        if(_errors != null) {
            throw JsonDataException(_errors.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The non-null assertions cannot fail here, because any null among these fields already
        // threw above.
        _result = ModuleItemWithText(id!!, action, viewType!!, data!!, text!!, textEn!!, destinationUrl)
        return _result
    }

    /**
     * A null item is written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ModuleItemWithText?): Unit {
        if(value_ == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("id")
            writer.value(value_.id)
            writer.name("action")
            actionAdapter.toJson(writer, value_.action)
            writer.name("view_type")
            viewTypeAdapter.toJson(writer, value_.viewType)
            writer.name("data")
            dataAdapter.toJson(writer, value_.data)
            writer.name("text")
            writer.value(value_.text)
            writer.name("text_en")
            writer.value(value_.textEn)
            // A null `destinationUrl` goes through `writer.value` as null, so whether the key
            // appears depends on the writer's null-serialization setting.
            writer.name("destination_url")
            writer.value(value_.destinationUrl)
            writer.endObject()
        }
    }
}

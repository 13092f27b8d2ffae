/*
 * Converts UpdateAutoSyncPreferenceItem to and from a JSON object with the snake_case keys
 * modality_name, is_outdoor, is_checked and experience. toJson writes all four keys in that order.
 * fromJson accepts the keys in any order and matches them by their position in the options table.
 * It skips unknown keys and null values, and records for each property whether a non-null value
 * arrived. After the object closes, every property still absent goes into one JsonDataException
 * message with the reader's path, so the constructor's !! casts only run once all four values are
 * known.
 */
package com.calmevan.callisto.integrations.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.StringDecryptor
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUpdateAutoSyncPreferenceItemJsonAdapter : NamedJsonAdapter<UpdateAutoSyncPreferenceItem>(
        "KotshiJsonAdapter(UpdateAutoSyncPreferenceItem)") {

    init {
        StringDecryptor.load(-2631757908753666236L)
    }

    /**
     * selectName returns the index of the matched name in this list, so branches 0 to 3 in
     * fromJson must keep this order.
     */
    private val options = JsonReader.Options
            .of("modality_name", "is_outdoor", "is_checked", "experience")

    override fun toJson(writer: JsonWriter, value: UpdateAutoSyncPreferenceItem?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
                .name("modality_name").value(value.modalityName)
                .name("is_outdoor").value(value.isOutdoor)
                .name("is_checked").value(value.isChecked)
                .name("experience").value(value.experience)
                .endObject()
    }

    override fun fromJson(reader: JsonReader): UpdateAutoSyncPreferenceItem? {
        if(reader.peek()==JsonReader.Token.NULL) return reader.nextNull()
        var modalityName: String? = null
        // Each missing count starts at 1 and drops to 0 only when a non-null value is read. An
        // explicit null is skipped, so it counts as missing just like an absent key.
        var modalityName_missing_count: Int = 1
        var isOutdoor: Boolean? = null
        var isOutdoor_missing_count: Int = 1
        var isChecked: Boolean? = null
        var isChecked_missing_count: Int = 1
        var experience: String? = null
        var experience_missing_count: Int = 1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        modalityName = reader.nextString()
                        modalityName_missing_count = 0
                    }
                }
                1 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean throws a JsonDataException when the value is not a JSON
                        // boolean, for example the string "true".
                        isOutdoor = reader.nextBoolean()
                        isOutdoor_missing_count = 0
                    }
                }
                2 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isChecked = reader.nextBoolean()
                        isChecked_missing_count = 0
                    }
                }
                3 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        experience = reader.nextString()
                        experience_missing_count = 0
                    }
                }
                -1 -> {
                    // When selectName finds no match it leaves the name unread, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in property order on one shared builder, so
        // {"modality_name":"run","is_checked":true} produces a single exception that names
        // isOutdoor and then experience.
        var result: StringBuilder? = null
        if(modalityName_missing_count > 0) {
            result = null.appendNullableError("modalityName", "modality_name")
        }
        if(isOutdoor_missing_count > 0) {
            result = result.appendNullableError("isOutdoor" , "is_outdoor")
        }
        if(isChecked_missing_count > 0) {
            result = result.appendNullableError("isChecked" , "is_checked")
        }
        if(experience_missing_count > 0) {
            result = result.appendNullableError("experience" , "experience")
        }
        if(result!=null) {
            throw JsonDataException(result.append(" (at path ")
                    .append(reader.path).append(')').toString())
        }

        return UpdateAutoSyncPreferenceItem(modalityName!!, isOutdoor!!, isChecked!!, experience!!)
    }

    companion object {
        init {
            StringDecryptor.load(-2631757908753666236L)
        }
    }
}

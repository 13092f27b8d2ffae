/*
 * Converts AutoSyncStateRequestBody to and from a JSON object with the keys user_id, platform and
 * is_auto_import_enabled. fromJson accepts the keys in any order and skips unknown ones. It treats
 * an explicit null the same as an absent key, then fails with one JsonDataException that lists
 * every field still unset. toJson always writes all three keys in a fixed order and needs no other
 * adapters, so this class takes no Moshi instance.
 */
package com.calmevan.callisto.integrations.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiAutoSyncStateRequestBodyJsonAdapter : NamedAdapter<AutoSyncStateRequestBody>("KotshiJsonAdapter(AutoSyncStateRequestBody)") {
    /**
     * The when branches below depend on these positions: index 0 is user_id, 1 is platform and 2
     * is is_auto_import_enabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_id",
            "platform",
            "is_auto_import_enabled")

    
    override fun fromJson(reader: JsonReader): AutoSyncStateRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<AutoSyncStateRequestBody>()
        }

        reader.beginObject()

        var userId: String? = null
        var platform: String? = null
        var isAutoImportEnabled: Boolean? = null

        var _missingProperty: StringBuilder? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed without assigning, so userId keeps its earlier value
                    // or stays null and later counts as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        platform = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only a JSON true or false. A quoted "true" or a
                        // number makes the reader throw here instead of reaching the missing-field
                        // check.
                        isAutoImportEnabled = reader.nextBoolean()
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

        if (userId == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "userId", "user_id")
        }
        if (platform == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "platform", "platform")
        }
        if (isAutoImportEnabled == null) {
            _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "isAutoImportEnabled", "is_auto_import_enabled")
        }

        if (_missingProperty != null) {
            // Each missing field is added to one builder before this throw, so an empty object
            // reports userId, platform and isAutoImportEnabled together, with the reader path
            // appended.
            throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }

        return AutoSyncStateRequestBody(
                userId = userId!!, 
                platform = platform!!, 
                isAutoImportEnabled = isAutoImportEnabled!!
        )
    }


    /**
     * A null value becomes JSON null, which fromJson in turn reads back as null.
     */
    override fun toJson(writer: JsonWriter, value: AutoSyncStateRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("user_id")
        writer.value(value.userId)
        writer.name("platform")
        writer.value(value.platform)
        writer.name("is_auto_import_enabled")
        writer.value(value.isAutoImportEnabled)
        writer.endObject()
    }
}

/*
 * Converts CorporateWellnessGroup to and from JSON objects using Moshi's streaming reader and
 * writer. fromJson matches keys against a fixed options table, keeping each value plus a flag that
 * the key appeared, and skips unknown keys. It then copies a default-constructed instance,
 * replacing only the seen fields. toJson writes the same three names in a fixed order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCorporateWellnessGroupJsonAdapter :
        NamedJsonAdapter<CorporateWellnessGroup>("KotshiJsonAdapter(CorporateWellnessGroup)") {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 must keep this
     * name, id, share order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
            "share_corporate_wellness_completion")

    override fun fromJson(reader: JsonReader): CorporateWellnessGroup? {
        // A top-level JSON null yields a null group rather than an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var localName: String? = null
        var localId: String? = null
        var localShareConsent: Boolean? = null
        var nameSet = false
        var idSet = false
        var shareConsentSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is consumed but still marks the key as seen, so the field
                    // becomes null instead of its default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        localName = reader.nextString()
                    }
                    nameSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        localId = reader.nextString()
                    }
                    idSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        localShareConsent = reader.nextBoolean()
                    }
                    shareConsentSet = true
                }
                -1 -> {
                    // Unknown keys (index -1) have both their name and value skipped, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties absent from the JSON keep the class's default values
        val defaults = CorporateWellnessGroup()
        // For example, {"id":null,"name":"A"} gives name "A", id null, and isShareConsent from the
        // no-argument constructor.
        return defaults.copy(
                name = if (nameSet) localName else defaults.name,
                id = if (idSet) localId else defaults.id,
                isShareConsent = if (shareConsentSet) localShareConsent else defaults.isShareConsent
        )
    }

    override fun toJson(writer: JsonWriter,  value: CorporateWellnessGroup?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("name")
        writer.value(value.name)
        writer.name("id")
        writer.value(value.id)
        writer.name("share_corporate_wellness_completion")
        writer.value(value.isShareConsent)
        writer.endObject()
    }
}

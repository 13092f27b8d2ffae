/*
 * Moshi adapter that reads and writes a Genre as a JSON object with one required string field,
 * "name". fromJson scans the object, keeps the last non-null "name" it sees and skips unknown
 * keys. It then throws JsonDataException if no name was found. toJson writes the same single field
 * back.
 */
package com.raltabex.dto.music

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * [com.squareup.moshi.JsonAdapter] for [Genre].
 */
class KotshiGenreJsonAdapter() : NamedJsonAdapter<Genre>("KotshiJsonAdapter(Genre)") {
	init {
		StringDecoder.decode(-63749121319709843L)
	}

	/**
	 * Lets selectName match "name" to index 0 without allocating the key string; any other key
	 * yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("name")

	override fun fromJson(reader: JsonReader): Genre? {
		if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Genre>()

		var name: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null is skipped rather than stored, so {"name": null} is
				// reported as missing just like an absent key.
				0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
        var _missingProperties: StringBuilder? = null
        if (name == null) {
            _missingProperties = MissingFieldHelper.appendMissingProperty(null, "name", "name")
        }
        // The missing-property text gets the reader's current path appended in parentheses, which
        // helps locate the bad object inside larger documents.
        if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        val _result = Genre(name = name!!)
		return _result
	}

	override fun toJson(writer: JsonWriter, value: Genre?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("name")
		writer.value(value.name)
		writer.endObject()
	}
}

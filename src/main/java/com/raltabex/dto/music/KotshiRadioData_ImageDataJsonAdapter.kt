/*
 * Moshi adapter for RadioData.ImageData. It reads and writes a JSON object with a required "url"
 * string and an optional "alt_text" string that maps to altText. fromJson collects both keys,
 * ignores explicit nulls and unknown keys, then throws JsonDataException when url is absent.
 * toJson writes both keys back.
 */
package com.raltabex.dto.music

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * [com.squareup.moshi.JsonAdapter] for [RadioData.ImageData].
 */
class KotshiRadioData_ImageDataJsonAdapter() : NamedJsonAdapter<RadioData.ImageData>("KotshiJsonAdapter(RadioData.ImageData)") {
	init {
		StringDecoder.decode(-5610865886693893014L)
	}

	/**
	 * Index 0 is url and index 1 is alt_text, matching the when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("url", "alt_text")

	override fun fromJson(reader: JsonReader): RadioData.ImageData? {
		if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RadioData.ImageData>()

		var url: String? = null
		var altText: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    url = reader.nextString()
                }
				// A null alt_text is skipped, leaving altText null, which the optional property
				// allows.
				1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    altText = reader.nextString()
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
        if (url == null) {
            _missingProperties = MissingFieldHelper.appendMissingProperty(null, "url", "url")
        }
        // For example, {"alt_text":"x"} with no url fails here, while {"url":"u"} yields
        // ImageData(url = "u", altText = null).
        if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        val _result = RadioData.ImageData(url = url!!, altText = altText)
		return _result
	}

	override fun toJson(writer: JsonWriter, value: RadioData.ImageData?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("url")
		writer.value(value.url)
		writer.name("alt_text")
		writer.value(value.altText)
		writer.endObject()
	}
}

/*
 * Moshi adapter for RadioData, mapping the JSON keys "subtitle", "description" and "image_data" to
 * its three optional properties. Strings are read directly, while the nested image object is
 * delegated to an ImageData adapter looked up from Moshi at construction. Unlike the Genre and
 * ImageData adapters, fromJson has no missing-field check: absent or null keys simply leave the
 * property null.
 */
package com.raltabex.dto.music

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * [com.squareup.moshi.JsonAdapter] for [RadioData].
 */
class KotshiRadioDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RadioData>("KotshiJsonAdapter(RadioData)") {
	init {
		StringDecoder.decode(-3006443094759875936L)
	}

	private val imageDataAdapter: JsonAdapter<RadioData.ImageData> = MoshiAdapters.createAdapter(moshi, RadioData.ImageData::class.java, "imageData", "adapter(...)")
	/**
	 * The index order here must match the when branches in fromJson: 0 is subtitle, 1 is
	 * description, 2 is image_data.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("subtitle", "description", "image_data")

    override fun fromJson(reader: JsonReader): RadioData? {
		if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RadioData>()

		var subtitle: String? = null
		var description: String? = null
		var imageData: RadioData.ImageData? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    subtitle = reader.nextString()
                }
				1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
				// The snake_case key "image_data" feeds the camelCase imageData property, and the
				// same key is written back in toJson.
				2 -> imageData = imageDataAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
        val _result = RadioData(subtitle = subtitle, description = description, imageData = imageData)
		return _result
	}

	override fun toJson(writer: JsonWriter, value: RadioData?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		// toJson names all three keys every time; for a null subtitle or description,
		// JsonWriter.value emits null, which Moshi drops or keeps depending on the writer's
		// serializeNulls setting.
		writer.beginObject()
		writer.name("subtitle")
		writer.value(value.subtitle)
		writer.name("description")
		writer.value(value.description)
		writer.name("image_data")
		imageDataAdapter.toJson(writer, value.imageData)
		writer.endObject()
	}
}

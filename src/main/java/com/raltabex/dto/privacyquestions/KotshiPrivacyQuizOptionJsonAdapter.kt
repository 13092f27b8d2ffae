/*
 * Maps PrivacyQuizOption to and from a JSON object in which the property text is stored under the
 * key display_text, and slug under slug. Both are required strings. Reading skips unknown members,
 * treats null as absent, and throws one JsonDataException listing each missing member with the
 * reader's path.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/**
 * JsonAdapter for [PrivacyQuizOption].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
internal class KotshiPrivacyQuizOptionJsonAdapter(
) : NamedJsonAdapter<PrivacyQuizOption>("KotshiJsonAdapter(PrivacyQuizOption)") {
	init {
		StringDecoder.initialize(-7135516242856229093L)
	}


	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: PrivacyQuizOption?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
			.name("slug")
			.value(value.slug)
			.name("display_text")
			.value(value.text)
		writer.endObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PrivacyQuizOption? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<PrivacyQuizOption>()
		}


		reader.beginObject()

		var slug: String? = null
		var text: String? = null

		loop@while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						slug = reader.nextString()
					}
				}
				1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						text = reader.nextString()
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
		var kotshi_missingParams: StringBuilder? = null
		if (slug == null) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "slug", "slug")
		}
		if (text == null) {
			// The error names both the property and its JSON key, here text and display_text.
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "text", "display_text")
		}
		if (kotshi_missingParams != null) {
			throw JsonDataException(kotshi_missingParams.append(" (at path ").append(reader.path).append(')').toString())
		}
		val result = PrivacyQuizOption(
			slug = slug!!,
			text = text!!
		)

		return result
	}

	/**
	 * The index order here drives the when branches in fromJson: 0 is slug and 1 is display_text.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"slug",
		"display_text"
	)
}

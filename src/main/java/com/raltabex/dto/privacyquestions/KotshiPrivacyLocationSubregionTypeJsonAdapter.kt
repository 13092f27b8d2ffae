/*
 * Maps PrivacyLocationSubregionType to and from a JSON object holding two required strings, slug
 * and display_name. Reading accepts the members in any order, skips unknown names and treats a
 * JSON null like an absent key. If a member is missing it throws a JsonDataException naming all
 * missing members plus the reader's path. Writing emits slug, then display_name.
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
 * JsonAdapter for [PrivacyLocationSubregionType].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
internal class KotshiPrivacyLocationSubregionTypeJsonAdapter(
) : NamedJsonAdapter<PrivacyLocationSubregionType>("KotshiJsonAdapter(PrivacyLocationSubregionType)") {
	init {
		StringDecoder.initialize(6458465586519904333L)
	}


	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: PrivacyLocationSubregionType?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
			.name("slug")
			.value(value.slug)
			.name("display_name")
			.value(value.displayName)
		writer.endObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PrivacyLocationSubregionType? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<PrivacyLocationSubregionType>()
		}


		reader.beginObject()

		var slug: String? = null
		var displayName: String? = null

		loop@while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A null here leaves slug unset, so it is reported missing rather than
					// accepted.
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
						displayName = reader.nextString()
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
		// Both checks run before the throw, so one error lists every missing member, for example
		// both slug and display_name for {}.
		if (slug == null) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "slug", "slug")
		}
		if (displayName == null) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "displayName", "display_name")
		}
		if (kotshi_missingParams != null) {
			throw JsonDataException(kotshi_missingParams.append(" (at path ").append(reader.path).append(')').toString())
		}
		// The non-null assertions are guarded by the throw above.
		val result = PrivacyLocationSubregionType(
			slug = slug!!,
			displayName = displayName!!
		)

		return result
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"slug",
		"display_name"
	)
}

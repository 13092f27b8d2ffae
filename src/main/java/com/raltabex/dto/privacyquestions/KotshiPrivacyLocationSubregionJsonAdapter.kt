/*
 * Maps PrivacyLocationSubregion to and from a JSON object of display_name, slug and impacted, all
 * three required. Reading walks the members once and skips unknown ones. It then throws one
 * JsonDataException listing every required member that was absent or null, with the reader's path.
 * Writing emits the three pairs in a fixed order.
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
 * JsonAdapter for [PrivacyLocationSubregion].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
internal class KotshiPrivacyLocationSubregionJsonAdapter(
) : NamedJsonAdapter<PrivacyLocationSubregion>("KotshiJsonAdapter(PrivacyLocationSubregion)") {
	init {
		StringDecoder.initialize(642927969395394096L)
	}


	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: PrivacyLocationSubregion?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
			.name("display_name")
			.value(value.displayName)
			.name("slug")
			.value(value.slug)
			.name("impacted")
			.value(value.impacted)
		writer.endObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PrivacyLocationSubregion? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<PrivacyLocationSubregion>()
		}

		// Bit 0x4 marks that impacted was read, since its false starting value cannot reveal
		// whether the key was present.
		var kotshi_set = 0

		reader.beginObject()

		var displayName: String? = null
		var slug: String? = null
		var impacted = false

		loop@while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A null is treated as absent, which makes displayName count as missing in the
					// checks below.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						displayName = reader.nextString()
					}
				}
				1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						slug = reader.nextString()
					}
				}
				2 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						impacted = reader.nextBoolean()
						kotshi_set = kotshi_set or 0x4
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// -1 means no option matched and the name is still unread, so skipName must
					// come before skipValue.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		var kotshi_missingParams: StringBuilder? = null
		if (displayName == null) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "displayName", "display_name")
		}
		if (slug == null) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "slug", "slug")
		}
		// Example: {"display_name":"A","slug":"a"} leaves the bit clear and fails with impacted
		// named as missing.
		if (kotshi_set and 0x4 == 0) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "impacted", "impacted")
		}
		if (kotshi_missingParams != null) {
			throw JsonDataException(kotshi_missingParams.append(" (at path ").append(reader.path).append(')').toString())
		}
		// Reached only when all three checks passed, so the !! assertions hold.
		val result = PrivacyLocationSubregion(
			displayName = displayName!!,
			slug = slug!!,
			impacted = impacted
		)

		return result
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"display_name",
		"slug",
		"impacted"
	)
}

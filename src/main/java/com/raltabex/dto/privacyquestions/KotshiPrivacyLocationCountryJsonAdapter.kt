/*
 * Maps PrivacyLocationCountry to and from a JSON object whose snake_case keys differ from the
 * property names, such as display_name for displayName. Strings and the boolean are read inline,
 * while sub_region_type and sub_regions go through adapters built from the Moshi instance. Reading
 * collects every member in one pass. It then checks that display_name, slug and impacted all got
 * non-null values, and throws a single JsonDataException naming each one that did not, with the
 * reader's path appended.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/**
 * JsonAdapter for [PrivacyLocationCountry].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
internal class KotshiPrivacyLocationCountryJsonAdapter(
	moshi: Moshi
) : NamedJsonAdapter<PrivacyLocationCountry>("KotshiJsonAdapter(PrivacyLocationCountry)") {
	init {
		StringDecoder.initialize(-710168735346473827L)
	}

	private val subregionTypeAdapter: JsonAdapter<PrivacyLocationSubregionType> = MoshiAdapters.classAdapter(moshi, PrivacyLocationSubregionType::class.java, "subregionType", "adapter(...)")

	private val subregionsAdapter: JsonAdapter<List<PrivacyLocationSubregion>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, PrivacyLocationSubregion::class.java), "subregions", "adapter(...)")


	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: PrivacyLocationCountry?) {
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
			.name("sub_region_type")
			.apply {
				subregionTypeAdapter.toJson(this, value.subregionType)
			}
			.name("sub_regions")
			.apply {
				subregionsAdapter.toJson(this, value.subregions)
			}
		writer.endObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PrivacyLocationCountry? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<PrivacyLocationCountry>()
		}

		// Bit 0x4 records that impacted was actually read; the primitive Boolean starts as false
		// and cannot show absence by itself.
		var kotshi_set = 0

		reader.beginObject()

		var displayName: String? = null
		var slug: String? = null
		var impacted = false
		var subregionType: PrivacyLocationSubregionType? = null
		var subregions: List<PrivacyLocationSubregion>? = null

		loop@while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null counts as absent, so it later triggers the missing-field error
					// rather than storing null.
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
				// These two members are nullable: a null or absent value just leaves them null,
				// with no error.
				3 -> subregionType = subregionTypeAdapter.fromJson(reader)
				4 -> subregions = subregionsAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// selectName returns -1 without consuming the name, so both the name and its
					// value must be skipped to keep the reader aligned.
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
		// Example: {"display_name":"X","slug":"x","impacted":null} leaves kotshi_set at 0, so
		// impacted is reported missing.
		if (kotshi_set and 0x4 == 0) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "impacted", "impacted")
		}
		if (kotshi_missingParams != null) {
			throw JsonDataException(kotshi_missingParams.append(" (at path ").append(reader.path).append(')').toString())
		}
		// The !! assertions cannot fail here because the checks above throw first.
		val result = PrivacyLocationCountry(
			displayName = displayName!!,
			slug = slug!!,
			impacted = impacted,
			subregionType = subregionType,
			subregions = subregions
		)

		return result
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"display_name",
		"slug",
		"impacted",
		"sub_region_type",
		"sub_regions"
	)
}

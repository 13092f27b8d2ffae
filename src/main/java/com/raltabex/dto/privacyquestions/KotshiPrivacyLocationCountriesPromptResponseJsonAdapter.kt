/*
 * Converts PrivacyLocationCountriesPromptResponse to and from a JSON object with a single
 * "countries" array. Each element's work goes to the list adapter built from the Moshi instance at
 * construction. Reading tolerates absent, null or unknown members and never fails on a missing
 * field; writing emits the one name and delegates the value.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/**
 * JsonAdapter for [PrivacyLocationCountriesPromptResponse].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
internal class KotshiPrivacyLocationCountriesPromptResponseJsonAdapter(
	moshi: Moshi
) : NamedJsonAdapter<PrivacyLocationCountriesPromptResponse>("KotshiJsonAdapter(PrivacyLocationCountriesPromptResponse)") {
	init {
		StringDecoder.initialize(686491705594869509L)
	}

	/**
	 * Built once per adapter instance for List<PrivacyLocationCountry>, and the same adapter
	 * serves both toJson and fromJson.
	 */
	private val countriesAdapter: JsonAdapter<List<PrivacyLocationCountry>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, PrivacyLocationCountry::class.java), "countries", "adapter(...)")


	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: PrivacyLocationCountriesPromptResponse?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
			.name("countries")
			.apply {
				countriesAdapter.toJson(this, value.countries)
			}
		writer.endObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PrivacyLocationCountriesPromptResponse? {
		if (reader.peek() == JsonReader.Token.NULL) {
			// A top-level JSON null yields a null response rather than one with empty countries.
			return reader.nextNull<PrivacyLocationCountriesPromptResponse>()
		}

		reader.beginObject()

		var countries: List<PrivacyLocationCountry>? = null

		loop@while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// If the key repeats, the last occurrence wins; if it is absent, countries stays
				// null and no error is raised.
				0 -> countries = countriesAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = PrivacyLocationCountriesPromptResponse(
			countries = countries
		)

		return result
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"countries"
	)
}

/*
 * Maps PrivacyLocationPromptResponse to and from JSON, where user_id is required and every other
 * member is optional. Most optional members simply stay null when absent, but the two prefilled
 * slugs have constructor defaults, so reading tracks whether their keys appeared. When both
 * appeared it calls the constructor directly. Otherwise it uses Kotlin's synthetic
 * default-arguments constructor, looked up by reflection once and cached, passing a bit mask that
 * tells it which parameters to default.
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
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [PrivacyLocationPromptResponse].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
internal class KotshiPrivacyLocationPromptResponseJsonAdapter(
	moshi: Moshi
) : NamedJsonAdapter<PrivacyLocationPromptResponse>("KotshiJsonAdapter(PrivacyLocationPromptResponse)") {
	init {
		StringDecoder.initialize(-962129989807879261L)
	}

	/**
	 * Volatile so that a constructor found on one thread is visible to others; concurrent first
	 * calls may both look it up, which only repeats the same lookup.
	 */
	@Volatile
	private var defaultConstructor: Constructor<PrivacyLocationPromptResponse>? = null

	private val countriesAdapter: JsonAdapter<List<PrivacyLocationCountry>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, PrivacyLocationCountry::class.java), "countries", "adapter(...)")


	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: PrivacyLocationPromptResponse?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
			.name("user_id")
			.value(value.userId)
			.name("is_underage")
			.value(value.isUnderage)
			.name("show_privacy_location_modal")
			.value(value.showPrivacyLocationModal)
			.name("show_dismiss_button")
			.value(value.showDismissButton)
			.name("prefilled_country_slug")
			.value(value.prefilledCountrySlug)
			.name("prefilled_sub_region_slug")
			.value(value.prefilledSubregionSlug)
			.name("countries")
			.apply {
				countriesAdapter.toJson(this, value.countries)
			}
		writer.endObject()
	}

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PrivacyLocationPromptResponse? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<PrivacyLocationPromptResponse>()
		}

		// A cleared bit marks a parameter present in the JSON; set bits take the constructor's default value.
		var mask = -1

		reader.beginObject()

		var userId: String? = null
		var isUnderage: Boolean? = null
		var showPrivacyLocationModal: Boolean? = null
		var showDismissButton: Boolean? = null
		var prefilledCountrySlug: String? = null
		var prefilledSubregionSlug: String? = null
		var countries: List<PrivacyLocationCountry>? = null

		loop@while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// Here a JSON null is just skipped, so userId stays null and is reported
					// missing below; the Boolean members instead stay null without error.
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
						isUnderage = reader.nextBoolean()
					}
				}
				2 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						showPrivacyLocationModal = reader.nextBoolean()
					}
				}
				3 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						showDismissButton = reader.nextBoolean()
					}
				}
				4 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						prefilledCountrySlug = reader.nextString()
					}
					// The bit is cleared even for a JSON null, so an explicit null replaces the
					// default with null, while an absent key keeps the default.
					mask = mask and 0x10.inv()
				}
				5 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						prefilledSubregionSlug = reader.nextString()
					}
					mask = mask and 0x20.inv()
				}
				6 -> countries = countriesAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		var kotshi_missingParams: StringBuilder? = null
		if (userId == null) {
			kotshi_missingParams = MissingFieldHelper.addMissingField(kotshi_missingParams, "userId", "user_id")
		}
		if (kotshi_missingParams != null) {
			throw JsonDataException(kotshi_missingParams.append(" (at path ").append(reader.path).append(')').toString())
		}
		// -49 is -1 with bits 0x10 and 0x20 cleared, meaning both prefilled keys were present and
		// no defaults are needed. Example: with only prefilled_country_slug present the mask is
		// -17, so the reflective path runs and prefilledSubregionSlug gets its default.
		if (mask == -49) {
			val result = PrivacyLocationPromptResponse(
				userId = userId!!,
				isUnderage = isUnderage,
				showPrivacyLocationModal = showPrivacyLocationModal,
				showDismissButton = showDismissButton,
				prefilledCountrySlug = prefilledCountrySlug,
				prefilledSubregionSlug = prefilledSubregionSlug,
				countries = countries
			)

			return result
		}
		// The parameter list mirrors the primary constructor, followed by the Int mask and
		// DefaultConstructorMarker that Kotlin appends to the synthetic constructor. If the
		// class's constructor changes and this list is not updated, the lookup throws
		// NoSuchMethodException.
		val constructor: Constructor<PrivacyLocationPromptResponse> = this.defaultConstructor
			?: PrivacyLocationPromptResponse::class.java.getDeclaredConstructor(
				String::class.java,
				Boolean::class.javaObjectType,
				Boolean::class.javaObjectType,
				Boolean::class.javaObjectType,
				String::class.java,
				String::class.java,
				List::class.java,
				Int::class.javaPrimitiveType,
				DefaultConstructorMarker::class.java
			).also { this.defaultConstructor = it }
		// The trailing null fills the marker slot; for parameters whose mask bit is still set, the
		// passed value is ignored in favour of the default.
		return constructor.newInstance(
			userId,
			isUnderage,
			showPrivacyLocationModal,
			showDismissButton,
			prefilledCountrySlug,
			prefilledSubregionSlug,
			countries,
			mask,
			null
		)
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"user_id",
		"is_underage",
		"show_privacy_location_modal",
		"show_dismiss_button",
		"prefilled_country_slug",
		"prefilled_sub_region_slug",
		"countries"
	)
}

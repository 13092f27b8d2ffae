/*
 * Converts a Privacy object to and from a JSON object with Moshi, mapping snake_case keys onto
 * property names (for example "share_music_profile" to isLikedTracksPublic). fromJson matches each
 * key against the options table, records which fields actually arrived, then copies a default
 * Privacy and overrides only those fields. toJson writes the eight keys in a fixed order. The only
 * state kept between calls is the options table, which never changes.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPrivacyJsonAdapter(
) : NamedJsonAdapter<Privacy>("KotshiJsonAdapter(Privacy)") {
	/**
	 * The index of each name here is the branch number in fromJson's when. Reordering this list
	 * without reordering the branches would put values into the wrong properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"age",
			"gender",
			"effort_zones_private",
			"is_profile_private",
			"share_music_profile",
			"workout_maps_private",
			"feed_privacy",
			"enable_entertainment")

	override fun fromJson(reader: JsonReader): Privacy? {
		// A top-level JSON null is consumed and returned as a null Privacy.
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull()
		}
		// These flags separate "key absent or null" from "key present with false". A missing field
		// then keeps Privacy()'s default instead of being forced to false.
		var isCanDisplayAgeSet = false
		var isCanDisplayGenderSet = false
		var isEffortZonesPrivateSet = false
		var isProfilePrivateSet = false
		var isIsLikedTracksPublicSet = false
		var isWorkoutMapPrivateSet = false
		var isFeedPrivacySet = false
		var isIsEntertainmentTrackingEnabledSet = false

		var canDisplayAge = false
		var canDisplayGender = false
		var effortZonesPrivate = false
		var isProfilePrivate = false
		var isLikedTracksPublic = false
		var isWorkoutMapPrivate = false
		var feedPrivacy: String? = null
		var isEntertainmentTrackingEnabled = false

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null for a boolean key is skipped and leaves its flag unset, so the
					// default is used.
					if (reader.peek() != JsonReader.Token.NULL) {
						canDisplayAge = reader.nextBoolean()
						isCanDisplayAgeSet = true
					} else {
						reader.skipValue()
					}
				}

				1 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						canDisplayGender = reader.nextBoolean()
						isCanDisplayGenderSet = true
					} else {
						reader.skipValue()
					}
				}

				2 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						effortZonesPrivate = reader.nextBoolean()
						isEffortZonesPrivateSet = true
					} else {
						reader.skipValue()
					}
				}

				3 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						isProfilePrivate = reader.nextBoolean()
						isProfilePrivateSet = true
					} else {
						reader.skipValue()
					}
				}

				4 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						isLikedTracksPublic = reader.nextBoolean()
						isIsLikedTracksPublicSet = true
					} else {
						reader.skipValue()
					}
				}

				5 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						isWorkoutMapPrivate = reader.nextBoolean()
						isWorkoutMapPrivateSet = true
					} else {
						reader.skipValue()
					}
				}

				6 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						feedPrivacy = reader.nextString()
					} else {
						reader.skipValue()
					}
					// Unlike the boolean keys, feed_privacy is marked set even when its value is
					// null. So {"feed_privacy": null} yields feedPrivacy = null rather than the
					// default.
					isFeedPrivacySet = true
				}

				7 -> {
					if (reader.peek() != JsonReader.Token.NULL) {
						isEntertainmentTrackingEnabled = reader.nextBoolean()
						isIsEntertainmentTrackingEnabledSet = true
					} else {
						reader.skipValue()
					}
				}

				-1 -> {
					// selectName returns -1 for an unknown key without consuming it, so both the
					// name and its value must be skipped to keep the reader aligned.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {"age": true, "extra": 1} gives a copy of Privacy() with canDisplayAge = true.
		// The other seven fields come from the defaults, and "extra" is ignored.
		val defaultInstance = Privacy()
		return defaultInstance.copy(
				canDisplayAge = if (isCanDisplayAgeSet) canDisplayAge else defaultInstance.canDisplayAge,
				canDisplayGender = if (isCanDisplayGenderSet) canDisplayGender else defaultInstance.canDisplayGender,
				effortZonesPrivate = if (isEffortZonesPrivateSet) effortZonesPrivate else defaultInstance.effortZonesPrivate,
				isProfilePrivate = if (isProfilePrivateSet) isProfilePrivate else defaultInstance.isProfilePrivate,
				isLikedTracksPublic = if (isIsLikedTracksPublicSet) isLikedTracksPublic else defaultInstance.isLikedTracksPublic,
				isWorkoutMapPrivate = if (isWorkoutMapPrivateSet) isWorkoutMapPrivate else defaultInstance.isWorkoutMapPrivate,
				feedPrivacy = if (isFeedPrivacySet) feedPrivacy else defaultInstance.feedPrivacy,
				isEntertainmentTrackingEnabled = if (isIsEntertainmentTrackingEnabledSet) isEntertainmentTrackingEnabled else defaultInstance.isEntertainmentTrackingEnabled
		)
	}

	override fun toJson(writer: JsonWriter, value: Privacy?) {
		if (value == null) {
			writer.nullValue()
			return
		}

		writer.beginObject()
		// Every key is written on each call, using the same names that fromJson reads.
		writer.name("age").value(value.canDisplayAge)
		writer.name("gender").value(value.canDisplayGender)
		writer.name("effort_zones_private").value(value.effortZonesPrivate)
		writer.name("is_profile_private").value(value.isProfilePrivate)
		writer.name("share_music_profile").value(value.isLikedTracksPublic)
		writer.name("workout_maps_private").value(value.isWorkoutMapPrivate)
		writer.name("feed_privacy").value(value.feedPrivacy)
		writer.name("enable_entertainment").value(value.isEntertainmentTrackingEnabled)
		writer.endObject()
	}

}

/*
 * Converts the nested user details of a leaderboard entry to and from JSON, and is used by the
 * entry adapter for the user_info key. fromJson collects each key into a nullable local, requires
 * username, first_name, last_name and image_url, and leaves location, age and gender optional.
 * toJson writes all seven keys back in one fixed order.
 */
package com.calmevan.social.common.dto

import com.raltabex.dto.Gender
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Generated adapter for [LeaderboardEntry.Details].
 */
class KotshiLeaderboardEntry_DetailsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LeaderboardEntry.Details>("KotshiJsonAdapter(LeaderboardEntry.Details)") {

    private val genderAdapter = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")
    /**
     * Positions in this list are the indexes handled by fromJson's when; unlisted keys come back
     * as -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name", "last_name", "image_url",
        "location", "age", "gender")

    override fun fromJson(reader: JsonReader): LeaderboardEntry.Details? {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        var location: String? = null
        var age: Int? = null
        var gender: Gender? = null

        // Returns null for a JSON null instead of reading an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<LeaderboardEntry.Details>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // String fields are read with nextString directly; an explicit null is skipped, so
                // a null username counts as missing just like an absent one.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else username = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firstName = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lastName = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else imageUrl = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else location = reader.nextString()
                // nextInt fails if age is present but not an integral number, for example 30.5; a
                // null age is skipped and stays null.
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else age = reader.nextInt()
                // Gender is delegated, so how a null or unknown value is handled depends on the
                // Gender adapter supplied by Moshi.
                6 -> gender = genderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four required checks run before throwing, so one exception lists every absent key;
        // for example, missing last_name and image_url are both reported together with the reader
        // path.
        var result: StringBuilder? = null
        if (username == null) result = MissingFieldHelper.missingField(result, "username", "username")
        if (firstName == null) result = MissingFieldHelper.missingField(result, "firstName", "first_name")
        if (lastName == null) result = MissingFieldHelper.missingField(result, "lastName", "last_name")
        if (imageUrl == null) result = MissingFieldHelper.missingField(result, "imageUrl", "image_url")
        if (result != null) {
            throw JsonDataException(result.append(" (at path ").append(reader.path).append(')').toString())
        }

        return LeaderboardEntry.Details(
            username = username!!,
            firstName = firstName!!,
            lastName = lastName!!,
            imageUrl = imageUrl!!,
            location = location,
            age = age,
            gender = gender
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardEntry.Details?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("username").value(value.username)
        writer.name("first_name").value(value.firstName)
        writer.name("last_name").value(value.lastName)
        writer.name("image_url").value(value.imageUrl)
        writer.name("location").value(value.location)
        writer.name("age").value(value.age)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.endObject()
    }
}

/*
 * Converts LeaderboardUserData to and from JSON whose keys are snake_case, and is built once from
 * a Moshi instance that supplies the adapters for the nested Gender, DateTime, TagsInfo and
 * CLBHeartRateZone fields. fromJson reads every known key into local holders, then checks the
 * required ones and either builds the object or throws a single JsonDataException that lists every
 * missing field. toJson writes all nineteen keys in the same order as the options table. The two
 * methods share only the delegate adapters and the options table, and the read side relies on the
 * table's positions.
 */
package com.raltabex.dto.leaderboard

import com.raltabex.dto.Gender
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.workoutdetail.CLBHeartRateZone
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as missingProperty
import org.joda.time.DateTime

/**
 * The string passed to the superclass is the label this adapter reports as its name, for example
 * in its toString.
 */
class KotshiLeaderboardUserDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LeaderboardUserData>("KotshiJsonAdapter(LeaderboardUserData)") {
    /**
     * The delegate adapters are looked up once per instance with no qualifier annotations, and the
     * last argument names the field for Moshi's error messages.
     */
    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "gender")
    private val startTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "startTime")
    private val tagsInfoAdapter: JsonAdapter<TagsInfo> = moshi.adapter(TagsInfo::class.java, emptySet(), "tagsInfo")
    private val heartRateZonesAdapter: JsonAdapter<CLBHeartRateZone> = moshi.adapter(CLBHeartRateZone::class.java, emptySet(), "heartRateZones")
    /**
     * selectName returns the index of the matched key in this list, so the numbered branches in
     * fromJson must follow this exact order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "workout_id", "raltabex_id", "username", "location", "avatar", "gender", "age", "age_group", "is_birthday", "is_profile_private", "nth_workout", "bike_number", "start_time", "is_live", "is_studio", "tags_info", "heart_rate_zones", "short_gender")

    override fun fromJson(reader: JsonReader): LeaderboardUserData? {
        // A top-level JSON null yields null instead of an object, before any object parsing
        // starts.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var result_userId: String? = null
        var result_workoutId: String? = null
        var result_raltabexId: String? = null
        var result_username: String? = null
        var result_location: String? = null
        var result_avatar: String? = null
        var result_gender: Gender? = null
        var result_age: Int? = null
        var result_ageGroup: String? = null
        var result_isBirthday: Boolean? = null
        // The Set flags record that a non-null value was read for a field that must be present; a
        // JSON null leaves both the flag and the holder unset.
        var isBirthdaySet = false
        var result_isProfilePrivate: Boolean? = null
        var isProfilePrivateSet = false
        var result_nthWorkout: Int? = null
        var nthWorkoutSet = false
        var result_bikeNumber: String? = null
        var result_startTime: DateTime? = null
        var result_isLive: Boolean? = null
        var isLiveSet = false
        var result_isStudio: Boolean? = null
        var result_tagsInfo: TagsInfo? = null
        var result_heartRateZones: CLBHeartRateZone? = null
        var result_shortGender: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the options table return -1 and are skipped along with their values, so
            // extra keys in the payload are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_userId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_workoutId = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_raltabexId = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_username = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_location = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_avatar = reader.nextString()
                    }
                }
                // Nullable-or-null handling for gender is left to the delegate adapter, which
                // receives the null token itself instead of this branch skipping it.
                6 -> {
                    result_gender = genderAdapter.fromJson(reader)
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_age = reader.nextInt()
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_ageGroup = reader.nextString()
                    }
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_isBirthday = reader.nextBoolean()
                        isBirthdaySet = true
                    }
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_isProfilePrivate = reader.nextBoolean()
                        isProfilePrivateSet = true
                    }
                }
                // Unlike the other flags, this one is set even when the value is null, so that an
                // explicit null can replace the constructor's default for nthWorkout.
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_nthWorkout = reader.nextInt()
                    }
                    // An explicit null also counts as present
                    nthWorkoutSet = true
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_bikeNumber = reader.nextString()
                    }
                }
                13 -> {
                    // A repeated key simply overwrites the earlier value here, as in every branch.
                    result_startTime = startTimeAdapter.fromJson(reader)
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_isLive = reader.nextBoolean()
                        isLiveSet = true
                    }
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_isStudio = reader.nextBoolean()
                    }
                }
                16 -> {
                    result_tagsInfo = tagsInfoAdapter.fromJson(reader)
                }
                17 -> {
                    result_heartRateZones = heartRateZonesAdapter.fromJson(reader)
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result_shortGender = reader.nextString()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader sits after the closing brace before
        // reader.path is used in any error message.
        reader.endObject()
        var result: LeaderboardUserData? = null
        // The builder starts out null and is only created by the first missing field; each later
        // call appends to it, so one exception names all missing fields at once.
        var missingProperty: StringBuilder? = null
        if (result_userId == null) {
            missingProperty = missingProperty.missingProperty("userId", "user_id")
        }
        if (result_workoutId == null) {
            missingProperty = missingProperty.missingProperty("workoutId", "workout_id")
        }
        if (result_username == null) {
            // Only the Kotlin name is given because the JSON key is also username.
            missingProperty = missingProperty.missingProperty("username")
        }
        // For example, {"user_id":"u1","workout_id":"w1","username":"a","is_birthday":null,...}
        // leaves isBirthdaySet false, so is_birthday is reported as missing even though the key is
        // there.
        if (!isBirthdaySet) {
            missingProperty = missingProperty.missingProperty("isBirthday", "is_birthday")
        }
        if (!isProfilePrivateSet) {
            missingProperty = missingProperty.missingProperty("isProfilePrivate", "is_profile_private")
        }
        if (!isLiveSet) {
            missingProperty = missingProperty.missingProperty("isLive", "is_live")
        }
        if (missingProperty == null) {
            // nthWorkout keeps the constructor's default unless the JSON contains it
            result = LeaderboardUserData(result_userId!!, result_workoutId!!, result_raltabexId, result_username!!, result_location, result_avatar, result_gender, result_age, result_ageGroup, result_isBirthday!!, result_isProfilePrivate!!, bikeNumber = result_bikeNumber, startTime = result_startTime, isLive = result_isLive!!, isStudio = result_isStudio, tagsInfo = result_tagsInfo, heartRateZones = result_heartRateZones, shortGender = result_shortGender)
            // The local val lets copy be called on a non-null value, because result is a nullable
            // var.
            val data = result
            // When nth_workout is present, with either a number or null, copy replaces the
            // default; when the key is absent, the object from the constructor is kept.
            if (nthWorkoutSet) {
                result = data.copy(nthWorkout = result_nthWorkout)
            }
        } else {
            // The message is the accumulated list of missing fields followed by the reader's
            // current path in parentheses.
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }
        return result
    }

    /**
     * Writes keys in the same order as the options table, and passes nullable values straight to
     * the writer, which decides how nulls are emitted.
     */
    override fun toJson(writer: JsonWriter, value: LeaderboardUserData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_id")
        writer.value(value.userId)
        writer.name("workout_id")
        writer.value(value.workoutId)
        writer.name("raltabex_id")
        writer.value(value.raltabexId)
        writer.name("username")
        writer.value(value.username)
        writer.name("location")
        writer.value(value.location)
        writer.name("avatar")
        writer.value(value.avatar)
        writer.name("gender")
        // Nested values go through the same delegate adapters used by fromJson, so both directions
        // encode these types the same way.
        genderAdapter.toJson(writer, value.gender)
        writer.name("age")
        writer.value(value.age)
        writer.name("age_group")
        writer.value(value.ageGroup)
        writer.name("is_birthday")
        writer.value(value.isBirthday)
        writer.name("is_profile_private")
        writer.value(value.isProfilePrivate)
        writer.name("nth_workout")
        // nthWorkout is written even when it holds the constructor default, so reading this output
        // back always takes the copy path in fromJson.
        writer.value(value.nthWorkout)
        writer.name("bike_number")
        writer.value(value.bikeNumber)
        writer.name("start_time")
        startTimeAdapter.toJson(writer, value.startTime)
        writer.name("is_live")
        writer.value(value.isLive)
        writer.name("is_studio")
        writer.value(value.isStudio)
        writer.name("tags_info")
        tagsInfoAdapter.toJson(writer, value.tagsInfo)
        writer.name("heart_rate_zones")
        heartRateZonesAdapter.toJson(writer, value.heartRateZones)
        writer.name("short_gender")
        writer.value(value.shortGender)
        // Every field is written, including the optional ones, so output produced here carries
        // each key that fromJson checks as required.
        writer.endObject()
    }
}

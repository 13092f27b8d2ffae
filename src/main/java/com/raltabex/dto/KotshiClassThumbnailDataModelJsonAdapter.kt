/*
 * Converts ClassThumbnailDataModel to and from JSON with Moshi, mapping 43 snake_case keys onto
 * the model's 43 constructor parameters. toJson writes every key in a fixed order and hands list
 * and object values to per-property adapters built once from the Moshi instance. fromJson reads
 * keys in any order through a JsonReader.Options table, keeps each value in a local, and records
 * in two bit masks which optional parameters were supplied. After checking four required values,
 * it calls the primary constructor directly when every optional value was supplied. Otherwise it
 * calls the Kotlin default-argument constructor, found once by reflection and cached, so that
 * absent values take the model's declared defaults.
 */
package com.raltabex.dto

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Locale
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * The name given to NamedJsonAdapter is the last expression of the run block, so the adapter is
 * named by the literal string that closes it.
 */
public class KotshiClassThumbnailDataModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ClassThumbnailDataModel>(run {
    StringDecoder.decode(8868355206848645323L)
    "KotshiJsonAdapter(ClassThumbnailDataModel)"
}) {
    // Properties of list and object types are read and written through adapters fetched once from
    // the Moshi instance at construction, while strings, numbers and booleans go straight through
    // the reader and writer; the two List<String> properties ask for a parameterized List type so
    // the element type is kept.
    private val classTypeIdsAdapter: JsonAdapter<List<String>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "classTypeIds", "adapter(...)")
    private val contentAvailabilityAdapter: JsonAdapter<ContentAvailability> = MoshiAdapters.classAdapter(moshi, ContentAvailability::class.java, "contentAvailability", "adapter(...)")
    private val contentProviderAdapter: JsonAdapter<ContentProvider> = MoshiAdapters.classAdapter(moshi, ContentProvider::class.java, "contentProvider", "adapter(...)")
    private val difficultyLevelAdapter: JsonAdapter<ClassDifficulty> = MoshiAdapters.classAdapter(moshi, ClassDifficulty::class.java, "difficultyLevel", "adapter(...)")
    // duration, length and pedalingStartOffset all hold Duration, but each has its own field and
    // its own lookup, so a change to one does not touch the others.
    private val durationAdapter: JsonAdapter<Duration> = MoshiAdapters.classAdapter(moshi, Duration::class.java, "duration", "adapter(...)")
    private val fitnessDisciplineAdapter: JsonAdapter<FitnessDiscipline> = MoshiAdapters.classAdapter(moshi, FitnessDiscipline::class.java, "fitnessDiscipline", "adapter(...)")
    private val flagsAdapter: JsonAdapter<List<String>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "flags", "adapter(...)")
    private val joinTokensAdapter: JsonAdapter<JoinTokens> = MoshiAdapters.classAdapter(moshi, JoinTokens::class.java, "joinTokens", "adapter(...)")
    private val lengthAdapter: JsonAdapter<Duration> = MoshiAdapters.classAdapter(moshi, Duration::class.java, "length", "adapter(...)")
    private val originalAirTimeAdapter: JsonAdapter<DateTime> = MoshiAdapters.classAdapter(moshi, DateTime::class.java, "originalAirTime", "adapter(...)")
    private val originLocaleAdapter: JsonAdapter<Locale> = MoshiAdapters.classAdapter(moshi, Locale::class.java, "originLocale", "adapter(...)")
    private val scheduledStartTimeAdapter: JsonAdapter<DateTime> = MoshiAdapters.classAdapter(moshi, DateTime::class.java, "scheduledStartTime", "adapter(...)")
    private val pedalingStartOffsetAdapter: JsonAdapter<Duration> = MoshiAdapters.classAdapter(moshi, Duration::class.java, "pedalingStartOffset", "adapter(...)")
    // Key table for selectName. A key's position here is the index matched by fromJson's when, and
    // that index is also the parameter's position in the constructor and its bit in the masks:
    // positions 0 to 31 map to lowMask, and positions 32 to 42 map to bits 0 to 10 of highMask.
    // Reordering or inserting a key without renumbering the branches, the masks and the reflective
    // signature would send values to the wrong parameters.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "class_type_ids", "content_availability",
            "content_provider", "content_format", "description", "difficulty_level", "distance",
            "distance_display_value", "duration", "explicit_rating", "fitness_discipline",
            "fitness_discipline_display_name", "flags", "free_for_alimited_time", "image_url", "instructor_id",
            "instructor_name", "instructor_image_url", "instructor_lifestyle_image_url",
            "instructor_jumbotron_url_dark", "instructor_about_image_url", "is_archived",
            "is_dynamic_video_eligible", "is_favorite", "is_fixed_distance", "is_limited_ride",
            "is_sessions_eligible", "join_tokens", "length", "location", "thumbnail_location", "original_air_time",
            "origin_locale", "scheduled_start_time", "title", "total_following_workouts", "total_user_workouts",
            "live_image_url", "vod_stream_url", "live_stream_url", "has_tread_pace_target", "pedaling_start_offset")

    // Caches the reflective default-argument constructor across fromJson calls. @Volatile makes a
    // constructor stored by one thread visible to the others; two threads racing on first use just
    // look it up twice and each store an equivalent constructor.
    @Volatile
    private var defaultConstructor: Constructor<ClassThumbnailDataModel>? = null

    // Writes the object with every one of the 43 keys present, in the same order as the options
    // table; a null model is written as a bare JSON null.
    override fun toJson(writer: JsonWriter, value: ClassThumbnailDataModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Moshi's name and value calls return the writer they were called on, so writer1 through
        // writer13 are the same writer. The chain is broken only where a nested adapter must write
        // a value after its name has been emitted.
        val writer1 = writer.beginObject().name("id").value(value.id).name("class_type_ids")
        classTypeIdsAdapter.toJson(writer1, value.classTypeIds)
        val writer2 = writer1.name("content_availability")
        contentAvailabilityAdapter.toJson(writer2, value.contentAvailability)
        val writer3 = writer2.name("content_provider")
        contentProviderAdapter.toJson(writer3, value.contentProvider)
        val writer4 = writer3.name("content_format").value(value.contentFormat).name("description").value(value.description).name("difficulty_level")
        difficultyLevelAdapter.toJson(writer4, value.difficultyLevel)
        val writer5 = writer4.name("distance").value(value.distance).name("distance_display_value").value(value.distanceDisplayValue).name("duration")
        durationAdapter.toJson(writer5, value.duration)
        val writer6 = writer5.name("explicit_rating").value(value.explicitRating).name("fitness_discipline")
        fitnessDisciplineAdapter.toJson(writer6, value.fitnessDiscipline)
        val writer7 = writer6.name("fitness_discipline_display_name").value(value.fitnessDisciplineDisplayName).name("flags")
        flagsAdapter.toJson(writer7, value.flags)
        // All the booleans and the instructor URLs are written directly by value; join_tokens is
        // the next key that needs an adapter, so the chain stops there.
        val writer8 = writer7.name("free_for_alimited_time").value(value.freeForALimitedTime).name("image_url").value(value.imageUrl).name("instructor_id").value(value.instructorId).name("instructor_name").value(value.instructorName).name("instructor_image_url").value(value.instructorImageUrl).name("instructor_lifestyle_image_url").value(value.instructorLifestyleImageUrl).name("instructor_jumbotron_url_dark").value(value.instructorJumbotronUrlDark).name("instructor_about_image_url").value(value.instructorAboutImageUrl).name("is_archived").value(value.isArchived).name("is_dynamic_video_eligible").value(value.isDynamicVideoEligible).name("is_favorite").value(value.isFavorite).name("is_fixed_distance").value(value.isFixedDistance).name("is_limited_ride").value(value.isLimitedRide).name("is_sessions_eligible").value(value.isSessionsEligible).name("join_tokens")
        joinTokensAdapter.toJson(writer8, value.joinTokens)
        val writer9 = writer8.name("length")
        lengthAdapter.toJson(writer9, value.length)
        val writer10 = writer9.name("location").value(value.location).name("thumbnail_location").value(value.thumbnailLocation).name("original_air_time")
        originalAirTimeAdapter.toJson(writer10, value.originalAirTime)
        val writer11 = writer10.name("origin_locale")
        originLocaleAdapter.toJson(writer11, value.originLocale)
        val writer12 = writer11.name("scheduled_start_time")
        scheduledStartTimeAdapter.toJson(writer12, value.scheduledStartTime)
        val writer13 = writer12.name("title").value(value.title).name("total_following_workouts").value(value.totalFollowingWorkouts).name("total_user_workouts").value(value.totalUserWorkouts).name("live_image_url").value(value.liveImageUrl).name("vod_stream_url").value(value.vodStreamUrl).name("live_stream_url").value(value.liveStreamUrl).name("has_tread_pace_target").value(value.hasTreadPaceTarget).name("pedaling_start_offset")
        pedalingStartOffsetAdapter.toJson(writer13, value.pedalingStartOffset)
        // Closes the object opened by beginObject; by this point every key, ending with
        // pedaling_start_offset, has been written.
        writer13.endObject()
    }

    // Reads one object into locals, then builds the model by one of two routes chosen by the
    // masks. A JSON null yields null, and an absent or null value for id, duration,
    // is_dynamic_video_eligible or is_fixed_distance throws JsonDataException.
    override fun fromJson(reader: JsonReader): ClassThumbnailDataModel? {
        // Parameter masks for the synthetic constructor; a cleared bit means the value was read from JSON
        var lowMask = -1
        // The same rule applies to parameters 32 to 42, held in bits 0 to 10. The Kotlin
        // default-argument constructor takes one Int mask per 32 parameters, so 43 parameters need
        // two masks.
        var highMask = -1
        // A JSON null in place of the object consumes that token and returns null before any field
        // is read.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // beginObject makes Moshi fail with an exception when the next token is not an object,
        // such as an array or a string.
        reader.beginObject()
        // Nullable locals start at null. They reach the model either as read values or, when their
        // bit is still set, get replaced by the model's default.
        var id: String? = null
        var classTypeIds: List<String>? = null
        var contentAvailability: ContentAvailability? = null
        var contentProvider: ContentProvider? = null
        var contentFormat: String? = null
        var description: String? = null
        var difficultyLevel: ClassDifficulty? = null
        var distance: Double? = null
        var distanceDisplayValue: String? = null
        var duration: Duration? = null
        // Primitive locals start at a placeholder (0 or false). The placeholder only reaches the
        // model when its bit is cleared; while the bit is set, the default-argument constructor
        // ignores the argument and evaluates the model's own default.
        var explicitRating = 0
        var fitnessDiscipline: FitnessDiscipline? = null
        var fitnessDisciplineDisplayName: String? = null
        var flags: List<String>? = null
        var freeForALimitedTime = false
        var imageUrl: String? = null
        var instructorId: String? = null
        var instructorName: String? = null
        var instructorImageUrl: String? = null
        var instructorLifestyleImageUrl: String? = null
        var instructorJumbotronUrlDark: String? = null
        var instructorAboutImageUrl: String? = null
        var isArchived = false
        var isDynamicVideoEligible: Boolean? = null
        var isFavorite = false
        var isFixedDistance: Boolean? = null
        var isLimitedRide = false
        var isSessionsEligible: Boolean? = null
        var joinTokens: JoinTokens? = null
        var length: Duration? = null
        var location: String? = null
        var thumbnailLocation: String? = null
        var originalAirTime: DateTime? = null
        var originLocale: Locale? = null
        var scheduledStartTime: DateTime? = null
        var title: String? = null
        var totalFollowingWorkouts = 0
        var totalUserWorkouts = 0
        var liveImageUrl: String? = null
        var vodStreamUrl: String? = null
        var liveStreamUrl: String? = null
        var hasTreadPaceTarget = false
        var pedalingStartOffset: Duration? = null
        // Each branch stores its value and possibly clears the parameter's mask bit, then
        // continues. Keys may arrive in any order. A repeated key is read again, and any bit it
        // already cleared stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the key, and skipValue consumes
                    // the whole value, including nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // id is required, so it clears no bit. An explicit null is skipped and id stays
                // null, which the check after the loop reports as missing.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                    continue
                }
                // The bit for class_type_ids is cleared only when the adapter returns a list. A
                // null leaves the bit set, so the model's default is used rather than null.
                1 -> {
                    classTypeIds = classTypeIdsAdapter.fromJson(reader)
                    if (classTypeIds == null) {
                        classTypeIds = null
                    } else {
                        lowMask = lowMask and 2.inv()
                    }
                    continue
                }
                2 -> {
                    contentAvailability = contentAvailabilityAdapter.fromJson(reader)
                    if (contentAvailability == null) {
                        contentAvailability = null
                    } else {
                        lowMask = lowMask and 4.inv()
                    }
                    continue
                }
                3 -> {
                    contentProvider = contentProviderAdapter.fromJson(reader)
                    if (contentProvider == null) {
                        contentProvider = null
                    } else {
                        lowMask = lowMask and 8.inv()
                    }
                    continue
                }
                // Here the bit is cleared even for an explicit null, so null goes to the
                // constructor and overrides the model's default. Every branch below that clears
                // its bit outside the else behaves the same way.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        contentFormat = reader.nextString()
                    }
                    lowMask = lowMask and 16.inv()
                    continue
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    lowMask = lowMask and 32.inv()
                    continue
                }
                6 -> {
                    difficultyLevel = difficultyLevelAdapter.fromJson(reader)
                    if (difficultyLevel == null) {
                        difficultyLevel = null
                    } else {
                        lowMask = lowMask and 64.inv()
                    }
                    continue
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        distance = reader.nextDouble()
                    }
                    lowMask = lowMask and 128.inv()
                    continue
                }
                // By contrast, distance_display_value clears its bit only for a non-null string,
                // so a JSON null falls back to the model's default. The other branches that clear
                // inside the else behave the same way.
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        distanceDisplayValue = reader.nextString()
                        lowMask = lowMask and 256.inv()
                    }
                    continue
                }
                // duration is required and has no mask bit. Whatever the adapter returns, null
                // included, is kept and then checked after the loop.
                9 -> {
                    duration = durationAdapter.fromJson(reader)
                    continue
                }
                // explicit_rating is read with nextInt, which rejects a number that has a fraction
                // or doesn't fit an Int. A JSON null keeps the model's default.
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        explicitRating = reader.nextInt()
                        lowMask = lowMask and 1024.inv()
                    }
                    continue
                }
                // For values read by an adapter here (fitness_discipline, join_tokens, length, the
                // two DateTime values, origin_locale and pedaling_start_offset), the bit is
                // cleared whatever the adapter returns, so a null from it replaces the default.
                11 -> {
                    fitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
                    lowMask = lowMask and 2048.inv()
                    continue
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fitnessDisciplineDisplayName = reader.nextString()
                        lowMask = lowMask and 4096.inv()
                    }
                    continue
                }
                13 -> {
                    flags = flagsAdapter.fromJson(reader)
                    if (flags == null) {
                        flags = null
                    } else {
                        lowMask = lowMask and 8192.inv()
                    }
                    continue
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        freeForALimitedTime = reader.nextBoolean()
                        lowMask = lowMask and 16384.inv()
                    }
                    continue
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                    lowMask = lowMask and 32768.inv()
                    continue
                }
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        instructorId = reader.nextString()
                    }
                    lowMask = lowMask and 65536.inv()
                    continue
                }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        instructorName = reader.nextString()
                    }
                    lowMask = lowMask and 131072.inv()
                    continue
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        instructorImageUrl = reader.nextString()
                    }
                    lowMask = lowMask and 262144.inv()
                    continue
                }
                19 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        instructorLifestyleImageUrl = reader.nextString()
                    }
                    lowMask = lowMask and 524288.inv()
                    continue
                }
                20 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        instructorJumbotronUrlDark = reader.nextString()
                    }
                    lowMask = lowMask and 1048576.inv()
                    continue
                }
                21 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        instructorAboutImageUrl = reader.nextString()
                    }
                    lowMask = lowMask and 2097152.inv()
                    continue
                }
                22 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isArchived = reader.nextBoolean()
                        lowMask = lowMask and 4194304.inv()
                    }
                    continue
                }
                // is_dynamic_video_eligible and is_fixed_distance are required Booleans held as
                // Boolean? so that absence can be told apart from false. Neither clears a bit, and
                // a JSON null leaves them null and missing.
                23 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isDynamicVideoEligible = reader.nextBoolean()
                    }
                    continue
                }
                24 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isFavorite = reader.nextBoolean()
                        lowMask = lowMask and 16777216.inv()
                    }
                    continue
                }
                25 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isFixedDistance = reader.nextBoolean()
                    }
                    continue
                }
                26 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isLimitedRide = reader.nextBoolean()
                        lowMask = lowMask and 67108864.inv()
                    }
                    continue
                }
                // is_sessions_eligible is a nullable Boolean whose bit is cleared even for an
                // explicit null, unlike the required Booleans around it.
                27 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isSessionsEligible = reader.nextBoolean()
                    }
                    lowMask = lowMask and 134217728.inv()
                    continue
                }
                28 -> {
                    joinTokens = joinTokensAdapter.fromJson(reader)
                    lowMask = lowMask and 268435456.inv()
                    continue
                }
                29 -> {
                    length = lengthAdapter.fromJson(reader)
                    lowMask = lowMask and 536870912.inv()
                    continue
                }
                30 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        location = reader.nextString()
                        lowMask = lowMask and 1073741824.inv()
                    }
                    continue
                }
                // Bit 31 is the sign bit, and Int.MAX_VALUE (0x7FFFFFFF) has every bit set except
                // that one. ANDing with it therefore clears parameter 31 the same way the inv()
                // masks clear the lower bits.
                31 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        thumbnailLocation = reader.nextString()
                    }
                    lowMask = lowMask and Int.MAX_VALUE
                    continue
                }
                // From parameter 32 on, bits are tracked in highMask: bit 0 stands for
                // original_air_time, and bit 10 stands for pedaling_start_offset.
                32 -> {
                    originalAirTime = originalAirTimeAdapter.fromJson(reader)
                    highMask = highMask and 1.inv()
                    continue
                }
                33 -> {
                    originLocale = originLocaleAdapter.fromJson(reader)
                    highMask = highMask and 2.inv()
                    continue
                }
                34 -> {
                    scheduledStartTime = scheduledStartTimeAdapter.fromJson(reader)
                    highMask = highMask and 4.inv()
                    continue
                }
                // title clears its bit only for a non-null string, which is what lets the fast
                // path below pass title with !!.
                35 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                        highMask = highMask and 8.inv()
                    }
                    continue
                }
                // The two workout counts are read with nextInt. A JSON null leaves the bit set, so
                // the model's default stays in place.
                36 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalFollowingWorkouts = reader.nextInt()
                        highMask = highMask and 16.inv()
                    }
                    continue
                }
                37 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalUserWorkouts = reader.nextInt()
                        highMask = highMask and 32.inv()
                    }
                    continue
                }
                38 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        liveImageUrl = reader.nextString()
                    }
                    highMask = highMask and 64.inv()
                    continue
                }
                39 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        vodStreamUrl = reader.nextString()
                    }
                    highMask = highMask and 128.inv()
                    continue
                }
                40 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        liveStreamUrl = reader.nextString()
                    }
                    highMask = highMask and 256.inv()
                    continue
                }
                41 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasTreadPaceTarget = reader.nextBoolean()
                        highMask = highMask and 512.inv()
                    }
                    continue
                }
                42 -> {
                    pedalingStartOffset = pedalingStartOffsetAdapter.fromJson(reader)
                    highMask = highMask and 1024.inv()
                    continue
                }
            }
        }
        // Consumes the closing brace. The required checks below run only after the whole object is
        // read, so one error can list every missing property at once.
        reader.endObject()
        // missing collects, through MissingFieldHelper, each required property that is still null,
        // passing its property name and its JSON key. The first call starts from null.
        var missing: StringBuilder? = null
        if (id == null) {
            missing = MissingFieldHelper.appendMissing(null, "id", "id")
        }
        if (duration == null) {
            missing = MissingFieldHelper.appendMissing(missing, "duration", "duration")
        }
        if (isDynamicVideoEligible == null) {
            missing = MissingFieldHelper.appendMissing(missing, "isDynamicVideoEligible", "is_dynamic_video_eligible")
        }
        if (isFixedDistance == null) {
            missing = MissingFieldHelper.appendMissing(missing, "isFixedDistance", "is_fixed_distance")
        }
        // The exception message ends with the reader's current path in parentheses, which points
        // at the object that failed.
        if (missing != null) {
            throw JsonDataException(missing.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // Fast path, taken when every optional parameter was supplied. 41943553 is 2^25 + 2^23 +
        // 2^9 + 2^0, exactly the bits of id (0), duration (9), is_dynamic_video_eligible (23) and
        // is_fixed_distance (25), which no branch ever clears; lowMask equals it only when all
        // other low bits were cleared. -2048 is the inverse of 2047, meaning bits 0 to 10 are all
        // clear, so all 11 high parameters were supplied and no default or reflection is needed.
        if(lowMask == 41943553 && highMask == -2048){
            // Each !! here relies on the branch that cleared that bit having stored a non-null
            // value, or on the required-field check above.
            return ClassThumbnailDataModel(id!!, classTypeIds!!, contentAvailability!!, contentProvider!!, contentFormat, description, difficultyLevel!!, distance, distanceDisplayValue!!, duration!!, explicitRating, fitnessDiscipline, fitnessDisciplineDisplayName!!, flags!!, freeForALimitedTime, imageUrl, instructorId, instructorName, instructorImageUrl, instructorLifestyleImageUrl, instructorJumbotronUrlDark, instructorAboutImageUrl, isArchived, isDynamicVideoEligible!!, isFavorite, isFixedDistance!!, isLimitedRide, isSessionsEligible, joinTokens, length, location!!, thumbnailLocation, originalAirTime, originLocale, scheduledStartTime, title!!, totalFollowingWorkouts, totalUserWorkouts, liveImageUrl, vodStreamUrl, liveStreamUrl, hasTreadPaceTarget, pedalingStartOffset)
        }
        // Otherwise some defaults are needed, and only the Kotlin default-argument constructor can
        // apply them. It is looked up once and then reused from defaultConstructor.
        var constructor = this.defaultConstructor
        if (constructor == null) {
            // The parameter list must mirror the model's constructor. Nullable or boxed types are
            // passed by class (java.lang.Double, java.lang.Boolean) and primitives by TYPE (Int
            // and non-null Boolean), followed by the two Int masks and the
            // DefaultConstructorMarker that Kotlin appends. Changing a model property's type or
            // order without updating this list makes the lookup throw NoSuchMethodException.
            constructor = ClassThumbnailDataModel::class.java.getDeclaredConstructor(String::class.java, List::class.java, ContentAvailability::class.java, ContentProvider::class.java, String::class.java, String::class.java, ClassDifficulty::class.java, java.lang.Double::class.java, String::class.java, Duration::class.java, Integer.TYPE, FitnessDiscipline::class.java, String::class.java, List::class.java, java.lang.Boolean.TYPE, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean::class.java, JoinTokens::class.java, Duration::class.java, String::class.java, String::class.java, DateTime::class.java, Locale::class.java, DateTime::class.java, String::class.java, Integer.TYPE, Integer.TYPE, String::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE, Duration::class.java, Integer.TYPE, Integer.TYPE, DefaultConstructorMarker::class.java)
            this.defaultConstructor = constructor
        }
        // Arguments follow the same order, with lowMask and highMask last and then a null marker.
        // For each bit still set, the constructor ignores the passed local and uses the model's
        // default. For example, if only id, duration and the two required Booleans arrive, both
        // masks stay -1, so the other 39 parameters all take their defaults.
        return constructor.newInstance(id, classTypeIds, contentAvailability, contentProvider, contentFormat, description, difficultyLevel, distance, distanceDisplayValue, duration, explicitRating, fitnessDiscipline, fitnessDisciplineDisplayName, flags, freeForALimitedTime, imageUrl, instructorId, instructorName, instructorImageUrl, instructorLifestyleImageUrl, instructorJumbotronUrlDark, instructorAboutImageUrl, isArchived, isDynamicVideoEligible, isFavorite, isFixedDistance, isLimitedRide, isSessionsEligible, joinTokens, length, location, thumbnailLocation, originalAirTime, originLocale, scheduledStartTime, title, totalFollowingWorkouts, totalUserWorkouts, liveImageUrl, vodStreamUrl, liveStreamUrl, hasTreadPaceTarget, pedalingStartOffset, lowMask, highMask, null)
    }
}

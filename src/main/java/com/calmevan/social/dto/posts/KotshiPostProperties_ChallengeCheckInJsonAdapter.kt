/*
 * Reads and writes the challenge check-in variant of post properties as a JSON object. fromJson
 * gathers each key into a local and uses flags to track whether the primitive ints were really
 * present. A bit mask records which of the two defaulted list parameters appeared. After reporting
 * all missing required fields in one exception, it builds the object directly when both lists were
 * present. Otherwise it goes through a reflected constructor that takes the mask, looked up once
 * and cached. toJson writes the type label first and then every field in a fixed order.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.challenges.RankCount
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostProperties_ChallengeCheckInJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostProperties.ChallengeCheckIn>("KotshiJsonAdapter(PostProperties.ChallengeCheckIn)") {
    init {
        StringDecoder.initialize(4933563885393803286L)
    }

    @Volatile
    private var defaultConstructor: Constructor<PostProperties.ChallengeCheckIn>? = null

    private val nonRankMemberPreviewAdapter: JsonAdapter<List<UserInfo>?> = MoshiAdapters.parameterizedAdapter(moshi, Types.newParameterizedType(List::class.java, UserInfo::class.java), "nonRankMemberPreview", "adapter(...)")

    private val fitnessDisciplinesAdapter: JsonAdapter<List<FitnessDiscipline>?> = MoshiAdapters.parameterizedAdapter(moshi, Types.newParameterizedType(List::class.java, FitnessDiscipline::class.java), "fitnessDisciplines", "adapter(...)")

    /**
     * Map keys are declared as boxed Integer, so Moshi reads JSON object names such as "1" as
     * ints. In the JSON this field is keyed rank_to_member_previews.
     */
    private val rankedMemberPreviewAdapter: JsonAdapter<Map<Int, ChallengeRankPreview>?> = MoshiAdapters.parameterizedAdapter(moshi, Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, ChallengeRankPreview::class.java), "rankedMemberPreview", "adapter(...)")

    private val rankCountsAdapter: JsonAdapter<List<RankCount>?> = MoshiAdapters.parameterizedAdapter(moshi, Types.newParameterizedType(List::class.java, RankCount::class.java), "rankCounts", "adapter(...)")

    /**
     * Indices here match the when cases in fromJson. "type" at index 9 is the label the properties
     * adapter dispatched on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "challenge_name",
            "duration_in_days", "non_rank_member_count", "non_rank_member_preview", "fitness_disciplines",
            "rank_to_member_previews", "rank_counts", "type")

    override fun fromJson(reader: JsonReader): PostProperties.ChallengeCheckIn? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var challengeName: String? = null
        var durationInDays: Int = 0
        var durationInDays_set: Boolean = false
        var nonRankMemberCount: Int = 0
        var nonRankMemberCount_set: Boolean = false
        var nonRankMemberPreview: List<UserInfo>? = null
        var fitnessDisciplines: List<FitnessDiscipline>? = null
        var rankedMemberPreview: Map<Int, ChallengeRankPreview>? = null
        var rankCounts: List<RankCount>? = null
        var errorBuilder: StringBuilder? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null strings are skipped rather than stored, so a null title is reported as
                    // missing below, the same as an absent key.
                    if (reader.peek() != JsonReader.Token.NULL) title = reader.nextString()
                    else reader.skipValue()
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) body = reader.nextString()
                    else reader.skipValue()
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) challengeName = reader.nextString()
                    else reader.skipValue()
                }
                3 -> {
                    // The _set flags tell a real value from the 0 default. A null here leaves the
                    // flag false, and the field is reported as missing.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        durationInDays = reader.nextInt()
                        durationInDays_set = true
                    } else {
                        reader.skipValue()
                    }
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        nonRankMemberCount = reader.nextInt()
                        nonRankMemberCount_set = true
                    } else {
                        reader.skipValue()
                    }
                }
                5 -> {
                    nonRankMemberPreview = nonRankMemberPreviewAdapter.fromJson(reader)
                    // Bit 0x20 is position 5, the sixth constructor parameter,
                    // nonRankMemberPreview. Even a JSON null clears it, because the value counts
                    // as supplied and is stored as read.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    fitnessDisciplines = fitnessDisciplinesAdapter.fromJson(reader)
                    // Bit 0x40 likewise matches fitnessDisciplines at parameter position 6.
                    mask = mask and 0x40.inv()
                }
                // rankedMemberPreview clears no bit, so an absent rank_to_member_previews is
                // passed to the constructor as null instead of a default.
                7 -> rankedMemberPreview = rankedMemberPreviewAdapter.fromJson(reader)
                8 -> rankCounts = rankCountsAdapter.fromJson(reader)
                // The label is consumed and discarded, since this adapter's subtype is already
                // fixed.
                9 -> reader.nextString()
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every missing required field is appended before throwing, so one exception names all of
        // them. nonRankMemberPreview, fitnessDisciplines and rankedMemberPreview are not checked
        // here.
        if (title == null) {
            errorBuilder = errorBuilder.appendNullableError("title", "title")
        }
        if (body == null) {
            errorBuilder = errorBuilder.appendNullableError("body", "body")
        }
        if (challengeName == null) {
            errorBuilder = errorBuilder.appendNullableError("challengeName", "challenge_name")
        }
        if (!durationInDays_set) {
            errorBuilder = errorBuilder.appendNullableError("durationInDays", "duration_in_days")
        }
        if (!nonRankMemberCount_set) {
            errorBuilder = errorBuilder.appendNullableError("nonRankMemberCount", "non_rank_member_count")
        }
        if (rankCounts == null) {
            errorBuilder = errorBuilder.appendNullableError("rankCounts", "rank_counts")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // -97 is -1 with bits 0x20 and 0x40 cleared (-1 - 32 - 64). It means both defaulted lists
        // were present, so the primary constructor can take every value directly.
        if (mask == -97) {
            return PostProperties.ChallengeCheckIn(title!!, body!!, challengeName!!, durationInDays, nonRankMemberCount,
                    nonRankMemberPreview, fitnessDisciplines, rankedMemberPreview, rankCounts!!)
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor.
        val constructor = this.defaultConstructor ?: PostProperties.ChallengeCheckIn::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, List::class.java, Map::class.java, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
        // The mask tells the constructor which parameters to replace with their declared defaults:
        // those whose bit is still set. For example, if only fitness_disciplines appeared, mask is
        // -65 and nonRankMemberPreview gets its default. The trailing null fills the
        // DefaultConstructorMarker slot.
        return constructor.newInstance(title, body, challengeName, durationInDays, nonRankMemberCount,
                nonRankMemberPreview, fitnessDisciplines, rankedMemberPreview, rankCounts, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.ChallengeCheckIn?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The next line writes title's value without a name, and the method ends with endObject
        // without any beginObject here. Both rely on this call having opened the object, written
        // challenge_check_in under "type" and named title.
        MoshiAdapters.writeTypeHeader(writer, "type", "challenge_check_in", "title")
        writer.value(value.title)
        writer.name("body").value(value.body)
        writer.name("challenge_name").value(value.challengeName)
        writer.name("duration_in_days").value(value.durationInDays)
        writer.name("non_rank_member_count").value(value.nonRankMemberCount)
        writer.name("non_rank_member_preview")
        nonRankMemberPreviewAdapter.toJson(writer, value.nonRankMemberPreview)
        writer.name("fitness_disciplines")
        fitnessDisciplinesAdapter.toJson(writer, value.fitnessDisciplines)
        writer.name("rank_to_member_previews")
        rankedMemberPreviewAdapter.toJson(writer, value.rankedMemberPreview)
        writer.name("rank_counts")
        rankCountsAdapter.toJson(writer, value.rankCounts)
        writer.endObject()
    }
}

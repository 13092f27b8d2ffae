/*
 * Converts a challenge-completion post's properties between JSON and
 * PostProperties.ChallengeCompletion with Moshi. The challenge type, discipline list, member
 * previews and rank-keyed preview map are handled by adapters taken from the Moshi instance once,
 * at construction. The strings and the count are read and written directly. fromJson collects
 * fields in any order into nullable locals and reports every missing required field in one
 * JsonDataException before building the object. toJson writes the "type" discriminator first and
 * then each property in a fixed order.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.challenges.ChallengeType
import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiPostProperties_ChallengeCompletionJsonAdapter(moshi: Moshi) : NamedAdapter<PostProperties.ChallengeCompletion>("KotshiJsonAdapter(PostProperties.ChallengeCompletion)") {
    init {
        StringDecoder.register(5185458034808833583L)
    }

    private val challengeTypeAdapter: JsonAdapter<ChallengeType> = MoshiAdapters.adapter<ChallengeType>(moshi, ChallengeType::class.java, "challengeType", "adapter(...)")

    private val fitnessDisciplinesAdapter: JsonAdapter<List<FitnessDiscipline>> = MoshiAdapters.typeAdapter<List<FitnessDiscipline>>(moshi, Types.newParameterizedType(List::class.java, FitnessDiscipline::class.java), "fitnessDisciplines", "adapter(...)")

    private val memberPreviewAdapter: JsonAdapter<List<UserInfo>> = MoshiAdapters.typeAdapter<List<UserInfo>>(moshi, Types.newParameterizedType(List::class.java, UserInfo::class.java), "memberPreview", "adapter(...)")

    /**
     * The key type is the boxed Integer, and Moshi's map adapter reads each JSON object name
     * through it, so a name "3" becomes the key 3.
     */
    private val rankedMemberPreviewAdapter: JsonAdapter<Map<Int, List<UserInfo>>> = MoshiAdapters.typeAdapter<Map<Int, List<UserInfo>>>(moshi, Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Types.newParameterizedType(List::class.java, UserInfo::class.java)), "rankedMemberPreview", "adapter(...)")

    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches below: 0 is challenge_type and 8 is type, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_type", "challenge_name", "fitness_disciplines", "member_preview", "rank_to_member_previews", "completed_count", "title", "body", "type")

    override fun fromJson(reader: JsonReader): PostProperties.ChallengeCompletion? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostProperties.ChallengeCompletion>()
        reader.beginObject()
        var challengeType: ChallengeType? = null
        var challengeName: String? = null
        var fitnessDisciplines: List<FitnessDiscipline>? = null
        var memberPreview: List<UserInfo>? = null
        var rankedMemberPreview: Map<Int, List<UserInfo>>? = null
        var completedCount: Int? = null
        var title: String? = null
        var body: String? = null
        var message: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped along with their whole value, nested objects
                    // included, so extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> challengeType = challengeTypeAdapter.fromJson(reader)
                // An explicit JSON null leaves challengeName null, so it is reported as missing
                // just like an absent key; title and body are treated the same way.
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    challengeName = reader.nextString()
                } else reader.skipValue()
                2 -> fitnessDisciplines = fitnessDisciplinesAdapter.fromJson(reader)
                3 -> memberPreview = memberPreviewAdapter.fromJson(reader)
                4 -> rankedMemberPreview = rankedMemberPreviewAdapter.fromJson(reader)
                // completed_count is optional: null leaves it null, while a value nextInt cannot
                // read as an Int throws.
                5 -> if (reader.peek() != JsonReader.Token.NULL) {
                    completedCount = reader.nextInt()
                } else reader.skipValue()
                6 -> if (reader.peek() != JsonReader.Token.NULL) {
                    title = reader.nextString()
                } else reader.skipValue()
                7 -> if (reader.peek() != JsonReader.Token.NULL) {
                    body = reader.nextString()
                } else reader.skipValue()
                // The discriminator is read only to consume it, and its text is not compared with
                // "challenge_completion".
                8 -> reader.nextString()
            }
        }
        reader.endObject()

        // Every null required field is appended before any throw, so one exception names them all,
        // and message stays null when none is missing; memberPreview, rankedMemberPreview and
        // completedCount may stay null.
        if (challengeType == null) message = MissingFieldHelper.appendMissingProperty(message, "challengeType", "challenge_type")
        if (challengeName == null) message = MissingFieldHelper.appendMissingProperty(message, "challengeName", "challenge_name")
        if (fitnessDisciplines == null) message = MissingFieldHelper.appendMissingProperty(message, "fitnessDisciplines", "fitness_disciplines")
        if (title == null) message = MissingFieldHelper.appendMissingProperty(message, "title", "title")
        if (body == null) message = MissingFieldHelper.appendMissingProperty(message, "body", "body")
        if (message != null) throw JsonDataException("${message!!} (at path ${reader.path})")
        // These assertions cannot fail, because a null required field has already led to the throw
        // above.
        return  PostProperties.ChallengeCompletion(challengeType!!, challengeName!!, fitnessDisciplines!!, memberPreview, rankedMemberPreview, completedCount, title!!, body!!)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.ChallengeCompletion?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The first property's name goes into beginObjectWithType, so the chain continues with
        // that value only; a null completedCount goes through JsonWriter.value, which writes null
        // or drops the pair when serializeNulls is off.
        MoshiAdapters.beginObjectWithType(writer, "type", "challenge_completion", "challenge_type")
            .also { challengeTypeAdapter.toJson(it, value.challengeType) }
            .name("challenge_name").value(value.challengeName)
            .name("fitness_disciplines").also { fitnessDisciplinesAdapter.toJson(it, value.fitnessDisciplines) }
            .name("member_preview").also { memberPreviewAdapter.toJson(it, value.memberPreview) }
            .name("rank_to_member_previews").also { rankedMemberPreviewAdapter.toJson(it, value.rankedMemberPreview) }
            .name("completed_count").value(value.completedCount)
            .name("title").value(value.title)
            .name("body").value(value.body)
            .endObject()
    }
}

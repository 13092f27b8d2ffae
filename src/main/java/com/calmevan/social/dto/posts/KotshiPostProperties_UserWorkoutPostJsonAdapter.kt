/*
 * Converts between the JSON form of a user workout post and PostProperties.UserWorkoutPost using
 * Moshi's streaming API. fromJson sends user_info and attachments to adapters resolved once from
 * the Moshi instance. It treats user_info as required, and attachments as optional with a presence
 * bit in mask0. That bit decides which constructor builds the result, so an absent attachments key
 * lets the class apply its own default. toJson writes user_info and then attachments under the
 * type value user_workout_post.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.team.TeamMemberPreview
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostProperties_UserWorkoutPostJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostProperties.UserWorkoutPost>("KotshiJsonAdapter(PostProperties.UserWorkoutPost)") {
    init {
        StringDecoder.seed(-8971592053655088224L)
    }

    private val userInfoAdapter = MoshiAdapters.adapter<TeamMemberPreview>(moshi, TeamMemberPreview::class.java, "userInfo", "adapter(...)")

    /**
     * A parameterized List type is needed so that Moshi picks an adapter for
     * List<PostAttachmentDataInbound> rather than for a raw List.
     */
    private val attachmentsAdapter = MoshiAdapters.parameterizedAdapter<List<PostAttachmentDataInbound>>(moshi, com.squareup.moshi.Types.newParameterizedType(List::class.java, PostAttachmentDataInbound::class.java), "attachments", "adapter(...)")

    /**
     * The indexes 0 to 2 here are the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_info",
              "attachments",
              "type")

    override fun fromJson(reader: JsonReader): PostProperties.UserWorkoutPost? {
        // A JSON null for the whole object yields null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PostProperties.UserWorkoutPost>()
        }
        reader.beginObject()
        var userInfo: TeamMemberPreview? = null
        var attachments: List<PostAttachmentDataInbound>? = null
        // Bit 1 is cleared once "attachments" was read; otherwise its default value is used.
        var mask0 = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, the name and its value are both skipped to keep the
                    // reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // user_info is the only required field; a null here is reported after the loop.
                0 -> userInfo = userInfoAdapter.fromJson(reader)
                1 -> {
                    attachments = attachmentsAdapter.fromJson(reader)
                    // AND with 0xfffffffd clears only bit 1: -1 (all bits set) becomes -3
                    // (0xfffffffd), and a repeated attachments key leaves it at -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // The type discriminator is read and discarded.
                2 -> reader.nextString()
            }
        }
        reader.endObject()
        var result_: StringBuilder? = null
        if (userInfo == null) {
            result_ = MissingFieldHelper.appendMissing(result_, "userInfo", "user_info")
        }
        if (result_ != null) {
            throw com.squareup.moshi.JsonDataException(result_.append(" (at path ").append(reader.path).append(')').toString())
        }
        // Only the exact value 0xfffffffd selects the call that passes attachments. An attachments
        // key whose value decoded to null still counts as present and passes null, while an absent
        // key takes the other call.
        return if (mask0 == 0xfffffffd.toInt())
            PostProperties.UserWorkoutPost(
              userInfo = userInfo!!,
              attachments = attachments)
        else
            PostProperties.UserWorkoutPost(
              userInfo = userInfo!!)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.UserWorkoutPost?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // userInfo is written straight after typedObject, so the returned writer is expected to
        // stand after the user_info name.
        MoshiAdapters.typedObject(writer, "type", "user_workout_post", "user_info")
              .also { writer -> userInfoAdapter.toJson(writer, value.userInfo) }
              .name("attachments").also { writer -> attachmentsAdapter.toJson(writer, value.attachments) }
              .endObject()
    }
}

/*
 * Maps CreateCommentWithMentionsOnPostResponseBody to and from JSON using the same six snake_case
 * keys as the plain comment response: id, created_at, user_info, text, child_comment_count and
 * emoji_reactions. Writing emits them in that fixed order. String, timestamp, user info and
 * reaction-list values go through delegate adapters taken from the Moshi instance passed to the
 * constructor. Reading accepts keys in any order and ignores keys it does not know. It then throws
 * one JsonDataException naming every required property that was absent or null, and otherwise
 * builds the body.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.DateTime

class KotshiCreateCommentWithMentionsOnPostResponseBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<CreateCommentWithMentionsOnPostResponseBody>("KotshiJsonAdapter(CreateCommentWithMentionsOnPostResponseBody)") {

    init {
        // This init block comes before the property declarations, so it completes before moshi is
        // asked for any delegate adapter.
        StringDecoder.load(-4689149076752870243L)
    }

    /**
     * Delegate adapters are resolved once, when the adapter is constructed, and shared across
     * every serialization call.
     */
    private val idAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "id", "adapter(...)")

    private val createdAtAdapter: JsonAdapter<DateTime> = MoshiAdapters.classAdapter(
            moshi, DateTime::class.java, "createdAt", "adapter(...)")

    private val userInfoAdapter: JsonAdapter<FeedUserInfo> = MoshiAdapters.classAdapter(
            moshi, FeedUserInfo::class.java, "userInfo", "adapter(...)")

    /**
     * The list adapter is requested for the parameterized type List<EmojiReactionType>, so each
     * element is converted by whatever adapter moshi holds for that element type.
     */
    private val emojiReactionsAdapter: JsonAdapter<List<EmojiReactionType>> = MoshiAdapters.typeAdapter(
            moshi, Types.newParameterizedType(List::class.java, EmojiReactionType::class.java), "emojiReactions", "adapter(...)")

    /**
     * fromJson's branch numbers 0–5 are positions in this list, so the key order here and the
     * branch numbers there must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "user_info", "text", "child_comment_count", "emoji_reactions")

    override fun toJson(writer: JsonWriter, value: CreateCommentWithMentionsOnPostResponseBody?) {
        // A null value produces a JSON null literal.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("user_info")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("text").value(value.text)
        // childCommentCount is a non-null Int, so this key always carries a number, even when the
        // count is 0.
        writer.name("child_comment_count").value(value.childCommentCount)
        writer.name("emoji_reactions")
        emojiReactionsAdapter.toJson(writer, value.emojiReactions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateCommentWithMentionsOnPostResponseBody? {
        // A top-level JSON null returns null before beginObject is attempted.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var __fields: StringBuilder? = null

        var id: String? = null
        var createdAt: DateTime? = null
        var userInfo: FeedUserInfo? = null
        var text: String? = null
        // text and childCommentCount cannot use null as "unset" (the count is an Int that defaults
        // to 0), so a separate flag tracks whether a real value arrived.
        var textIsSet: Boolean = false
        var emojiReactions: List<EmojiReactionType>? = null
        var childCommentCount: Int = 0
        var childCommentCountIsSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Each known key maps to 0–5 and anything else to -1; if a key repeats, the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    createdAt = createdAtAdapter.fromJson(reader)
                }
                2 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                }
                3 -> {
                    // A null text is discarded and textIsSet stays false, so {"text": null} fails
                    // the same way as omitting text.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                        textIsSet = true
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Non-integers or numbers beyond Int range make nextInt throw
                        // JsonDataException, ending the read immediately.
                        childCommentCount = reader.nextInt()
                        childCommentCountIsSet = true
                    }
                }
                5 -> {
                    emojiReactions = emojiReactionsAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // skipping the value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check appends independently, so a body missing id, created_at and user_info yields
        // one exception listing all three, followed by the reader's path in parentheses.
        if (id == null) __fields = MissingFieldHelper.appendMissing(__fields, "id", "id")
        if (createdAt == null) __fields = MissingFieldHelper.appendMissing(__fields, "createdAt", "created_at")
        if (userInfo == null) __fields = MissingFieldHelper.appendMissing(__fields, "userInfo", "user_info")
        if (!textIsSet) __fields = MissingFieldHelper.appendMissing(__fields, "text", "text")
        if (!childCommentCountIsSet) __fields = MissingFieldHelper.appendMissing(__fields, "childCommentCount", "child_comment_count")
        if (emojiReactions == null) __fields = MissingFieldHelper.appendMissing(__fields, "emojiReactions", "emoji_reactions")
        if (__fields != null) throw JsonDataException(__fields.append(" (at path ").append(reader.path).append(')').toString())
        // Reaching this line means every check passed, so each !! sees a non-null value.
        return CreateCommentWithMentionsOnPostResponseBody(id!!, createdAt!!, userInfo!!, text!!, childCommentCount, emojiReactions!!)
    }
}

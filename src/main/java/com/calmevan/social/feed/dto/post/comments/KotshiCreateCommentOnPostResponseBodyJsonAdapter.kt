/*
 * Converts CreateCommentOnPostResponseBody to and from a JSON object with the snake_case keys id,
 * created_at, user_info, text, child_comment_count and emoji_reactions. toJson writes all six keys
 * in that fixed order. It hands id, the timestamp, the user info and the reaction list to delegate
 * adapters fetched from the Moshi instance at construction, and writes text and the count
 * directly. fromJson gathers keys in any order into locals and skips unknown keys. It then reports
 * every absent or null property together in one JsonDataException before calling the constructor.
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

class KotshiCreateCommentOnPostResponseBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<CreateCommentOnPostResponseBody>("KotshiJsonAdapter(CreateCommentOnPostResponseBody)") {

    init {
        // Declared before the properties, so Kotlin runs this block first, before any delegate
        // adapter is fetched from moshi.
        StringDecoder.load(-4243443977271461262L)
    }

    /**
     * Each delegate adapter is looked up once per adapter instance and reused by every toJson and
     * fromJson call.
     */
    private val idAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "id", "adapter(...)")

    private val createdAtAdapter: JsonAdapter<DateTime> = MoshiAdapters.classAdapter(
            moshi, DateTime::class.java, "createdAt", "adapter(...)")

    private val userInfoAdapter: JsonAdapter<FeedUserInfo> = MoshiAdapters.classAdapter(
            moshi, FeedUserInfo::class.java, "userInfo", "adapter(...)")

    private val emojiReactionsAdapter: JsonAdapter<List<EmojiReactionType>> = MoshiAdapters.typeAdapter(
            moshi, Types.newParameterizedType(List::class.java, EmojiReactionType::class.java), "emojiReactions", "adapter(...)")

    /**
     * A key's position in this list is the branch number selectName returns in fromJson, so
     * reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "user_info", "text", "child_comment_count", "emoji_reactions")

    override fun toJson(writer: JsonWriter, value: CreateCommentOnPostResponseBody?) {
        // A null body is written as JSON null, not as an empty object.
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
        // The non-null Int count is always written as a JSON number, including 0.
        writer.name("child_comment_count").value(value.childCommentCount)
        writer.name("emoji_reactions")
        emojiReactionsAdapter.toJson(writer, value.emojiReactions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateCommentOnPostResponseBody? {
        // A JSON null at the top consumes the token and yields null without expecting an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var __fields: StringBuilder? = null

        var id: String? = null
        var createdAt: DateTime? = null
        var userInfo: FeedUserInfo? = null
        var text: String? = null
        // Text and the count need flags because their branches read the raw value; a JSON null is
        // skipped and leaves the flag false.
        var textIsSet: Boolean = false
        var emojiReactions: List<EmojiReactionType>? = null
        var childCommentCount: Int = 0
        var childCommentCountIsSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0–5 for known keys and -1 otherwise; a repeated key overwrites the
            // value read earlier.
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
                    // An explicit "text": null is consumed but not stored, so it is later reported
                    // exactly like a missing key.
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
                        // nextInt throws JsonDataException for values that are not whole numbers
                        // within Int range, such as 1.5 or 3000000000.
                        childCommentCount = reader.nextInt()
                        childCommentCountIsSet = true
                    }
                }
                5 -> {
                    emojiReactions = emojiReactionsAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All six checks run before throwing, so every problem is reported at once. For example, a
        // body lacking text and emoji_reactions adds two entries, and the message ends with the
        // reader's path in parentheses.
        if (id == null) __fields = MissingFieldHelper.appendMissing(__fields, "id", "id")
        if (createdAt == null) __fields = MissingFieldHelper.appendMissing(__fields, "createdAt", "created_at")
        if (userInfo == null) __fields = MissingFieldHelper.appendMissing(__fields, "userInfo", "user_info")
        if (!textIsSet) __fields = MissingFieldHelper.appendMissing(__fields, "text", "text")
        if (!childCommentCountIsSet) __fields = MissingFieldHelper.appendMissing(__fields, "childCommentCount", "child_comment_count")
        if (emojiReactions == null) __fields = MissingFieldHelper.appendMissing(__fields, "emojiReactions", "emoji_reactions")
        if (__fields != null) throw JsonDataException(__fields.append(" (at path ").append(reader.path).append(')').toString())
        // None of these !! can fail, because any null reaching here would have added an entry and
        // thrown on the line above.
        return CreateCommentOnPostResponseBody(id!!, createdAt!!, userInfo!!, text!!, childCommentCount, emojiReactions!!)
    }
}

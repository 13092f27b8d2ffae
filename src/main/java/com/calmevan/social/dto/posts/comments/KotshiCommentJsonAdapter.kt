/*
 * Converts Comment objects to and from JSON objects with snake_case keys through Moshi. Nested
 * values go through adapters that are obtained from the Moshi instance at construction, while the
 * plain text field is read and written directly. Reading collects each known key into a local
 * variable and skips unknown keys. It then reports every missing required field together in one
 * JsonDataException before building the Comment.
 */
package com.calmevan.social.dto.posts.comments

import com.calmevan.social.dto.posts.PostEmojiReaction
import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.DateTime

class KotshiCommentJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Comment>("KotshiJsonAdapter(Comment)") {
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val createdAtAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "createdAt")
    private val userInfoAdapter: JsonAdapter<FeedUserInfo> = moshi.adapter(FeedUserInfo::class.java, emptySet(), "userInfo")
    private val richTextAdapter: JsonAdapter<RichTextWithEmbeddedElementsInbound?> = moshi.adapter(RichTextWithEmbeddedElementsInbound::class.java, emptySet(), "richText")
    private val listOfPostEmojiReactionAdapter: JsonAdapter<List<PostEmojiReaction>> = moshi.adapter(Types.newParameterizedType(List::class.java, PostEmojiReaction::class.java), emptySet(), "emojiReactions")
    private val nullableListOfPermissionAdapter: JsonAdapter<List<Comment.Permission>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Comment.Permission::class.java), emptySet(), "permissions")

    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these names would send values into the wrong when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "user_info", "text", "rich_text",
            "emoji_reactions", "permissions")

    override fun fromJson(reader: JsonReader): Comment? {
        // A JSON null yields a null Comment instead of an exception.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var id: String? = null
        var createdAt: DateTime? = null
        var userInfo: FeedUserInfo? = null
        var text: String? = null
        var richText: RichTextWithEmbeddedElementsInbound? = null
        var emojiReactions: List<PostEmojiReaction>? = null
        var permissions: List<Comment.Permission>? = null
        // Stays null until a required field is found missing; the first appendMissing call creates
        // it and later calls add to it.
        var missingProperty: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader)
                1 -> createdAt = createdAtAdapter.fromJson(reader)
                2 -> userInfo = userInfoAdapter.fromJson(reader)
                // An explicit null for text is skipped rather than passed to nextString, which
                // leaves text null so it is reported as missing below.
                3 -> if (reader.peek() != JsonReader.Token.NULL) {
                    text = reader.nextString()
                } else {
                    reader.skipValue()
                }
                // richText and permissions have no missing check after the loop, so they stay null
                // when absent or null.
                4 -> richText = richTextAdapter.fromJson(reader)
                5 -> emojiReactions = listOfPostEmojiReactionAdapter.fromJson(reader)
                6 -> permissions = nullableListOfPermissionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are id, createdAt, userInfo, text and emojiReactions; each missing one
        // adds both its Kotlin name and its JSON key. For example, a payload with only id and text
        // reports createdAt, userInfo and emojiReactions in a single exception.
        if (id == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "id", "id")
        }
        if (createdAt == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "createdAt", "created_at")
        }
        if (userInfo == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "userInfo", "user_info")
        }
        if (text == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "text", "text")
        }
        if (emojiReactions == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "emojiReactions", "emoji_reactions")
        }
        if (missingProperty != null) {
            // The path is read after endObject, so it locates the comment object itself rather
            // than a field inside it.
            missingProperty.append(" (at path ${reader.path})")
            throw JsonDataException(missingProperty.toString())
        }
        // Each !! holds because the checks above throw whenever any required value is null.
        return Comment(
                id = id!!,
                createdAt = createdAt!!,
                userInfo = userInfo!!,
                text = text!!,
                richText = richText,
                emojiReactions = emojiReactions!!,
                permissions = permissions)
    }

    /**
     * Keys are always written in the same fixed order, and nullable values are handed to their
     * adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: Comment?) {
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
        writer.name("text")
        // text is written as a raw string without an adapter, which mirrors how fromJson reads it
        // with nextString.
        writer.value(value.text)
        writer.name("rich_text")
        richTextAdapter.toJson(writer, value.richText)
        writer.name("emoji_reactions")
        listOfPostEmojiReactionAdapter.toJson(writer, value.emojiReactions)
        writer.name("permissions")
        nullableListOfPermissionAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}

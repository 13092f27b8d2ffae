/*
 * Converts AddPostReactionResponseBody to and from a JSON object with the snake_case keys
 * reaction_id, parent_id, type, creator_id and created_at. Each field has its own Moshi adapter,
 * looked up once at construction and reused by both toJson and fromJson. fromJson accepts the keys
 * in any order and skips unknown ones. It then reports every field that is still null in a single
 * JsonDataException before it builds the body.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import org.joda.time.DateTime

class KotshiAddPostReactionResponseBodyJsonAdapter(moshi: Moshi) :
        LabeledJsonAdapter<AddPostReactionResponseBody>("KotshiJsonAdapter(AddPostReactionResponseBody)") {

    /**
     * This block is declared before the fields, so it runs on every construction before any
     * adapter below is looked up.
     */
    init {
        InitHook.onConstruct(803474379383440541L)
    }

    private val reactionIdAdapter: JsonAdapter<String> =
            MoshiAdapters.adapter(moshi, String::class.java, "reactionId", "adapter(...)")
    private val parentIdAdapter: JsonAdapter<String> =
            MoshiAdapters.adapter(moshi, String::class.java, "parentId", "adapter(...)")
    private val typeAdapter: JsonAdapter<EmojiReactionType> =
            MoshiAdapters.adapter(moshi, EmojiReactionType::class.java, "type", "adapter(...)")
    private val creatorIdAdapter: JsonAdapter<String> =
            MoshiAdapters.adapter(moshi, String::class.java, "creatorId", "adapter(...)")
    private val createdAtAdapter: JsonAdapter<DateTime> =
            MoshiAdapters.adapter(moshi, DateTime::class.java, "createdAt", "adapter(...)")
    /**
     * The position of each name in this list is the index that selectName returns, so the order
     * must match the when branches in fromJson: reaction_id is 0 and created_at is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reaction_id",
            "parent_id", "type", "creator_id", "created_at")

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: AddPostReactionResponseBody?) {
        // A null body is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("reaction_id")
        reactionIdAdapter.toJson(writer, value.reactionId)
        writer.name("parent_id")
        parentIdAdapter.toJson(writer, value.parentId)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("creator_id")
        creatorIdAdapter.toJson(writer, value.creatorId)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): AddPostReactionResponseBody? {
        // A JSON null yields a null body, and nextNull consumes the token so the reader stays in
        // step with the input.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var reactionId: String? = null
        var parentId: String? = null
        var type: EmojiReactionType? = null
        var creatorId: String? = null
        var createdAt: DateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> reactionId = reactionIdAdapter.fromJson(reader)
                1 -> parentId = parentIdAdapter.fromJson(reader)
                2 -> type = typeAdapter.fromJson(reader)
                3 -> creatorId = creatorIdAdapter.fromJson(reader)
                4 -> createdAt = createdAtAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped. For example, an extra "id" key is passed over
                    // this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are collected before anything is thrown, so a single error names all of
        // them. If reaction_id and type are both absent, both appear in the message, followed by
        // the reader path.
        var missingProperty: StringBuilder? = null
        if (reactionId == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "reactionId", "reaction_id")
        }
        if (parentId == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "parentId", "parent_id")
        }
        if (type == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "type", "type")
        }
        if (creatorId == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "creatorId", "creator_id")
        }
        if (createdAt == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "createdAt", "created_at")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')').toString())
        }
        // Each !! holds because any null field already led to the throw above.
        return AddPostReactionResponseBody(reactionId!!, parentId!!, type!!, creatorId!!, createdAt!!)
    }
}

/*
 * Converts FlagCommentRequestBody to and from a JSON object with the keys comment_id, creator_id
 * and reason_slug. All three values go through delegate adapters obtained from the Moshi instance
 * at construction; reason_slug uses the adapter registered for ContentFlagType. Writing emits the
 * keys in that fixed order. Reading accepts them in any order and skips unrecognised keys. It then
 * throws one JsonDataException listing every property that ended up null before constructing the
 * body.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.flagging.ContentFlagType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFlagCommentRequestBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<FlagCommentRequestBody>("KotshiJsonAdapter(FlagCommentRequestBody)") {

    init {
        // Runs before the adapter properties are initialized, because Kotlin executes initializers
        // and init blocks in declaration order.
        StringDecoder.load(2155461015915850044L)
    }

    /**
     * commentId and creatorId use two separately requested String adapters, each fetched once per
     * instance.
     */
    private val commentIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "commentId", "adapter(...)")

    private val creatorIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "creatorId", "adapter(...)")

    private val reasonSlugAdapter: JsonAdapter<ContentFlagType> = MoshiAdapters.classAdapter(moshi, ContentFlagType::class.java, "reasonSlug", "adapter(...)")

    /**
     * Positions 0, 1 and 2 here are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "creator_id", "reason_slug")

    override fun toJson(writer: JsonWriter, value: FlagCommentRequestBody?) {
        // A null body becomes JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("comment_id")
        commentIdAdapter.toJson(writer, value.commentId)
        writer.name("creator_id")
        creatorIdAdapter.toJson(writer, value.creatorId)
        writer.name("reason_slug")
        reasonSlugAdapter.toJson(writer, value.reasonSlug)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FlagCommentRequestBody? {
        // A JSON null top-level value is consumed and returned as null.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var __fields: StringBuilder? = null

        var commentId: String? = null
        var creatorId: String? = null
        var reasonSlug: ContentFlagType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each known key selects 0–2, any other key -1; a repeated key replaces the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    commentId = commentIdAdapter.fromJson(reader)
                }
                1 -> {
                    creatorId = creatorIdAdapter.fromJson(reader)
                }
                2 -> {
                    reasonSlug = reasonSlugAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that was absent, or whose delegate returned null, adds an entry. For example,
        // {"comment_id":"c1"} reports both creatorId and reasonSlug in one message ending with the
        // reader's path.
        if (commentId == null) __fields = MissingFieldHelper.appendMissing(__fields, "commentId", "comment_id")
        if (creatorId == null) __fields = MissingFieldHelper.appendMissing(__fields, "creatorId", "creator_id")
        if (reasonSlug == null) __fields = MissingFieldHelper.appendMissing(__fields, "reasonSlug", "reason_slug")
        if (__fields != null) throw JsonDataException(__fields.append(" (at path ").append(reader.path).append(')').toString())
        // Every !! here is guaranteed non-null, because any null would have thrown above.
        return FlagCommentRequestBody(commentId!!, creatorId!!, reasonSlug!!)
    }
}

/*
 * Converts FlagPostRequestBody to and from a JSON object keyed post_id, creator_id and
 * reason_slug. Each value is handled by a delegate adapter fetched from the constructor's Moshi
 * instance, with reason_slug going through the ContentFlagType adapter. toJson writes the three
 * keys in that order. fromJson reads them in any order, discards unknown keys, and gathers every
 * null or absent property into one JsonDataException before building the body.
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

class KotshiFlagPostRequestBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<FlagPostRequestBody>("KotshiJsonAdapter(FlagPostRequestBody)") {

    init {
        // Being declared first, this block finishes before the delegate adapters below are
        // requested from moshi.
        StringDecoder.load(-2221044630609220974L)
    }

    /**
     * Adapters are resolved once per instance and reused across calls.
     */
    private val postIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "postId", "adapter(...)")

    private val creatorIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "creatorId", "adapter(...)")

    private val reasonSlugAdapter: JsonAdapter<ContentFlagType> = MoshiAdapters.classAdapter(moshi, ContentFlagType::class.java, "reasonSlug", "adapter(...)")

    /**
     * fromJson's branches 0–2 correspond to positions in this list, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_id", "creator_id", "reason_slug")

    override fun toJson(writer: JsonWriter, value: FlagPostRequestBody?) {
        // Writes JSON null for a null body instead of starting an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("post_id")
        postIdAdapter.toJson(writer, value.postId)
        writer.name("creator_id")
        creatorIdAdapter.toJson(writer, value.creatorId)
        writer.name("reason_slug")
        reasonSlugAdapter.toJson(writer, value.reasonSlug)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FlagPostRequestBody? {
        // A top-level null returns null without opening an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var __fields: StringBuilder? = null

        var postId: String? = null
        var creatorId: String? = null
        var reasonSlug: ContentFlagType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Known keys give 0–2, anything else -1; with duplicate keys the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    postId = postIdAdapter.fromJson(reader)
                }
                1 -> {
                    creatorId = creatorIdAdapter.fromJson(reader)
                }
                2 -> {
                    reasonSlug = reasonSlugAdapter.fromJson(reader)
                }
                -1 -> {
                    // Because selectName leaves an unmatched name unread, skipName must precede
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All checks run before throwing. For example, an empty object {} lists postId, creatorId
        // and reasonSlug together, followed by the reader's path in parentheses.
        if (postId == null) __fields = MissingFieldHelper.appendMissing(__fields, "postId", "post_id")
        if (creatorId == null) __fields = MissingFieldHelper.appendMissing(__fields, "creatorId", "creator_id")
        if (reasonSlug == null) __fields = MissingFieldHelper.appendMissing(__fields, "reasonSlug", "reason_slug")
        if (__fields != null) throw JsonDataException(__fields.append(" (at path ").append(reader.path).append(')').toString())
        // The checks above guarantee none of these !! can throw.
        return FlagPostRequestBody(postId!!, creatorId!!, reasonSlug!!)
    }
}

/*
 * Converts PostsReactionRequestBody to and from a JSON object with the single key type. Its value
 * goes through the EmojiReactionType adapter taken from Moshi at construction. On read, other keys
 * are skipped, and a body without a non-null type is rejected.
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

class KotshiPostsReactionRequestBodyJsonAdapter(moshi: Moshi) :
        LabeledJsonAdapter<PostsReactionRequestBody>("KotshiJsonAdapter(PostsReactionRequestBody)") {

    init {
        InitHook.onConstruct(-141591516414126954L)
    }

    private val typeAdapter: JsonAdapter<EmojiReactionType> =
            MoshiAdapters.adapter(moshi, EmojiReactionType::class.java, "type", "adapter(...)")
    /**
     * With a single option, selectName returns 0 only for type, and every other key falls to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: PostsReactionRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type")
        // The type value is handed to its adapter unchanged, and that adapter decides how it is
        // encoded.
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PostsReactionRequestBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var type: EmojiReactionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // An empty object {} reaches this point with type null and ends in a JsonDataException
        // naming type and the reader path.
        if (type == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "type", "type")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')').toString())
        }
        return PostsReactionRequestBody(type!!)
    }
}

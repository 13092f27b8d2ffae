/*
 * Converts ReactionsCountResponseBody to and from an object with one key, emoji_reaction_counts,
 * whose value is a list. The list adapter is requested from Moshi for the parameterized type
 * List<EmojiReactionWithCount>, so each element is handled by whatever Moshi resolves for that
 * element type. The list is required on read.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters

class KotshiReactionsCountResponseBodyJsonAdapter(moshi: Moshi) :
        LabeledJsonAdapter<ReactionsCountResponseBody>("KotshiJsonAdapter(ReactionsCountResponseBody)") {

    init {
        InitHook.onConstruct(1866096460043797148L)
    }

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java on its own would
     * lose to erasure.
     */
    private val emojiReactionCountsAdapter: JsonAdapter<List<EmojiReactionWithCount>> =
            MoshiAdapters.genericAdapter(moshi, Types.newParameterizedType(
                    List::class.java, EmojiReactionWithCount::class.java),
                    "emojiReactionCounts", "adapter(...)")
    private val options: JsonReader.Options =
            JsonReader.Options.of("emoji_reaction_counts")

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: ReactionsCountResponseBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("emoji_reaction_counts")
        emojiReactionCountsAdapter.toJson(writer, value.emojiReactionCounts)
        writer.endObject()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ReactionsCountResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var emojiReactionCounts: List<EmojiReactionWithCount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated emoji_reaction_counts key replaces the earlier list instead of
                // merging with it.
                0 -> emojiReactionCounts = emojiReactionCountsAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Only an absent or null value fails here. An empty array yields an empty list and passes.
        if (emojiReactionCounts == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "emojiReactionCounts", "emoji_reaction_counts")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')').toString())
        }
        // The !! holds because a null list already caused the throw above.
        return ReactionsCountResponseBody(emojiReactionCounts!!)
    }
}

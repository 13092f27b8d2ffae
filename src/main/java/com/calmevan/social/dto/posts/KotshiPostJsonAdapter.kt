/*
 * Converts Post objects to and from JSON objects with Moshi. Each field is read and written
 * through its own adapter, taken from the Moshi instance at construction, except comment_count,
 * which is handled as a raw int. fromJson collects values into locals in any key order and skips
 * unknown keys. It then checks every required field together and throws one JsonDataException
 * naming all missing ones before building the Post. toJson writes all nine keys in a fixed order,
 * using "id" for postId and "cta" for destination.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.DateTime

class KotshiPostJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Post>("KotshiJsonAdapter(Post)") {
    init {
        StringDecoder.initialize(-1056851931897098126L)
    }

    /**
     * Each field adapter is built once, when this adapter is constructed, and shared by every
     * fromJson and toJson call. The nullable types let a JSON null come back as null here, so a
     * required field holding null is reported later as missing.
     */
    private val indexAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "index", "adapter(...)")

    private val postIdAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "postId", "adapter(...)")

    private val createdAtAdapter: JsonAdapter<DateTime?> = MoshiAdapters.adapter(moshi, DateTime::class.java, "createdAt", "adapter(...)")

    private val typeAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "type", "adapter(...)")

    private val propertiesAdapter: JsonAdapter<PostProperties?> = MoshiAdapters.adapter(moshi, PostProperties::class.java, "properties", "adapter(...)")

    private val destinationAdapter: JsonAdapter<PostDestination?> = MoshiAdapters.adapter(moshi, PostDestination::class.java, "destination", "adapter(...)")

    /**
     * The element type is captured with Types.newParameterizedType so Moshi can find an adapter
     * for List<PostEmojiReaction> despite type erasure.
     */
    private val emojiReactionsAdapter: JsonAdapter<List<PostEmojiReaction>?> = MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(List::class.java, PostEmojiReaction::class.java), "emojiReactions", "adapter(...)")

    private val permissionsAdapter: JsonAdapter<List<Post.Permission>?> = MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(List::class.java, Post.Permission::class.java), "permissions", "adapter(...)")

    /**
     * A name's position in this list is the index selectName returns in fromJson, so reordering
     * these names means reordering the when cases to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "id", "created_at",
            "type", "comment_count", "properties", "cta", "emoji_reactions", "permissions")

    override fun fromJson(reader: JsonReader): Post? {
        // A JSON null gives a null Post rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        reader.beginObject()
        var index: Int? = null
        var postId: String? = null
        var createdAt: DateTime? = null
        var type: String? = null
        // commentCount is a primitive whose 0 default can't show absence, so the flag records
        // whether a value was actually read.
        var commentCount: Int = 0
        var commentCount_set: Boolean = false
        var properties: PostProperties? = null
        var destination: PostDestination? = null
        var emojiReactions: List<PostEmojiReaction>? = null
        var permissions: List<Post.Permission>? = null
        var errorBuilder: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = indexAdapter.fromJson(reader)
                1 -> postId = postIdAdapter.fromJson(reader)
                2 -> createdAt = createdAtAdapter.fromJson(reader)
                3 -> type = typeAdapter.fromJson(reader)
                4 -> {
                    // A null comment_count is skipped and leaves the flag false, so it is later
                    // reported as missing just like an absent key.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        commentCount = reader.nextInt()
                        commentCount_set = true
                    } else {
                        reader.skipValue()
                    }
                }
                5 -> properties = propertiesAdapter.fromJson(reader)
                6 -> destination = destinationAdapter.fromJson(reader)
                7 -> emojiReactions = emojiReactionsAdapter.fromJson(reader)
                8 -> permissions = permissionsAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the input don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All required fields are checked before failing. For example, an object lacking both id
        // and type produces a single exception that names postId and type. index, destination and
        // permissions are optional and may stay null.
        if (postId == null) {
            errorBuilder = errorBuilder.appendNullableError("postId", "id")
        }
        if (createdAt == null) {
            errorBuilder = errorBuilder.appendNullableError("createdAt", "created_at")
        }
        if (type == null) {
            errorBuilder = errorBuilder.appendNullableError("type", "type")
        }
        if (!commentCount_set) {
            errorBuilder = errorBuilder.appendNullableError("commentCount", "comment_count")
        }
        if (properties == null) {
            errorBuilder = errorBuilder.appendNullableError("properties", "properties")
        }
        if (emojiReactions == null) {
            errorBuilder = errorBuilder.appendNullableError("emojiReactions", "emoji_reactions")
        }
        if (errorBuilder != null) {
            // The reader's path is appended so the message shows where the object sits in the
            // input.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // None of these non-null assertions can fail, because any null among them caused a throw
        // above.
        return Post(index, postId!!, createdAt!!, type!!, commentCount, properties!!, destination, emojiReactions!!, permissions)
    }

    override fun toJson(writer: JsonWriter, value: Post?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // All nine keys are written on every call, in this fixed order, including optional ones
        // whose value is null. comment_count is written directly as a number.
        writer.beginObject()
        writer.name("index")
        indexAdapter.toJson(writer, value.index)
        writer.name("id")
        postIdAdapter.toJson(writer, value.postId)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("comment_count").value(value.commentCount)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)
        writer.name("cta")
        destinationAdapter.toJson(writer, value.destination)
        writer.name("emoji_reactions")
        emojiReactionsAdapter.toJson(writer, value.emojiReactions)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}

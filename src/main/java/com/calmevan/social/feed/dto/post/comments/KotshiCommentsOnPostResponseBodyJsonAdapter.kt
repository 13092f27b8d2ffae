/*
 * Converts CommentsOnPostResponseBody to and from a JSON object with "comments" and "pagination"
 * keys, handing each value to an adapter built once from the Moshi instance in the constructor.
 * Reading fills nullable locals, skips unknown keys, then rejects the object if either value is
 * still null. Writing emits both keys in a fixed order.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.posts.comments.Comment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import com.calmevan.social.common.dto.Pagination
import support.StringDecoder

import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiCommentsOnPostResponseBodyJsonAdapter(moshi: Moshi):
        NamedJsonAdapter<CommentsOnPostResponseBody>("KotshiJsonAdapter(CommentsOnPostResponseBody)") {

    init {
        StringDecoder.load(7460129772003277069L)
    }

    /**
     * The list type is built at runtime because List<Comment> loses its element type through
     * erasure, and Moshi needs it to pick the Comment adapter.
     */
    private val commentsAdapter: JsonAdapter<List<Comment>> = MoshiAdapters.typeAdapter(moshi,
        Types.newParameterizedType(List::class.java, Comment::class.java), "comments", "adapter(...)")

    private val paginationAdapter: JsonAdapter<Pagination> = MoshiAdapters.classAdapter(moshi,
        Pagination::class.java, "pagination", "adapter(...)")

    /**
     * selectName returns a key's index in this order, so 0 means "comments" and 1 means
     * "pagination"; reordering here means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments", "pagination")

    override fun toJson(writer: JsonWriter, value: CommentsOnPostResponseBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value.comments)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CommentsOnPostResponseBody? {
        // A JSON null yields a null body rather than an exception.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<CommentsOnPostResponseBody?>()
        var _missingProperties: StringBuilder? = null
        reader.beginObject()
        var comments_: List<Comment>? = null
        var pagination_: Pagination? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comments_ = commentsAdapter.fromJson(reader)
                1 -> pagination_ = paginationAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value are skipped, so
                    // {"comments":[],"pagination":{...},"extra":1} parses as if "extra" were
                    // absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent, or whose adapter returned null, leaves its local null and is
        // reported here; both checks run, so one exception names every missing field.
        if (comments_ == null) {
            _missingProperties = MissingFieldHelper.missingProperty(_missingProperties, "comments", "comments")
        }
        if (pagination_ == null) {
            _missingProperties = MissingFieldHelper.missingProperty(_missingProperties, "pagination", "pagination")
        }
        if (_missingProperties != null) {
            throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        }
        return CommentsOnPostResponseBody(
                comments_!!,
                pagination_!!
        )
    }
}

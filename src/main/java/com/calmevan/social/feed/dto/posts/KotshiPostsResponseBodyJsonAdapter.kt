/*
 * Converts PostsResponseBody to and from a JSON object holding a "posts" list and a "pagination"
 * object, each handled by a Moshi adapter created once in the constructor. Reading matches keys
 * through the prebuilt options and skips unknown ones. It throws a JsonDataException that lists
 * every required key that did not yield a value, together with the reader's path.
 */
package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.posts.Post
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import com.calmevan.social.common.dto.Pagination
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostsResponseBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostsResponseBody>("KotshiJsonAdapter(PostsResponseBody)") {
  init {
    InitHook.onInit(4753201410325970000L)
  }

  /**
   * Built for the parameterized type List<Post>, so element conversion is left to whatever adapter
   * Moshi has for Post.
   */
  private val postsAdapter: JsonAdapter<List<Post>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, Post::class.java), "posts", "adapter(...)")

  private val paginationAdapter: JsonAdapter<Pagination> = MoshiAdapters.classAdapter(moshi, Pagination::class.java, "pagination", "adapter(...)")

  private val options: JsonReader.Options =
      JsonReader.Options.of("posts", "pagination")

  override fun toJson(writer: JsonWriter, value: PostsResponseBody?) {
    if (value == null) {
      writer.nullValue(); return
    }
    writer.beginObject()
    writer.name("posts")
    postsAdapter.toJson(writer, value.posts)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PostsResponseBody? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _postsValue: List<Post>? = null
    var _paginationValue: Pagination? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        0 -> _postsValue = postsAdapter.fromJson(reader)
        1 -> _paginationValue = paginationAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    if (_postsValue == null) {
      _errorBuilder = MissingFieldHelper.appendMissing(null, "posts", "posts")
    }
    if (_paginationValue == null) {
      // Passing in the builder from the posts check lets one message name both fields when both
      // are missing.
      _errorBuilder = MissingFieldHelper.appendMissing(_errorBuilder, "pagination", "pagination")
    }
    if (_errorBuilder != null) {
      // The path is appended after endObject, so it reflects the reader's position once the object
      // is closed.
      _errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_errorBuilder.toString())
    }
    var _result = PostsResponseBody(posts = _postsValue!!, pagination = _paginationValue!!)
    return _result
  }
}

/*
 * Converts TeamPostDetailsResponseBody to and from a JSON object with a "team_name" string and a
 * "post" object; the post is delegated to the Post adapter obtained from Moshi. Reading skips
 * unknown keys and gathers both values. It throws a JsonDataException naming each value still null
 * before it builds the result.
 */
package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.posts.Post
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamPostDetailsResponseBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamPostDetailsResponseBody>("KotshiJsonAdapter(TeamPostDetailsResponseBody)") {
  init {
    InitHook.onInit(223385855030196080L)
  }

  private val postAdapter: JsonAdapter<Post> = MoshiAdapters.classAdapter(moshi, Post::class.java, "post", "adapter(...)")

  /**
   * Index 0 is team_name and index 1 is post; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_name", "post")

  override fun toJson(writer: JsonWriter, value: TeamPostDetailsResponseBody?) {
    if (value == null) {
      writer.nullValue(); return
    }
    writer.beginObject()
    // The Kotlin property teamName is written under the snake_case key team_name.
    writer.name("team_name").value(value.teamName)
    writer.name("post")
    postAdapter.toJson(writer, value.post)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TeamPostDetailsResponseBody? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _teamNameValue: String? = null
    var _postValue: Post? = null
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        // A JSON null team_name is consumed without storing anything, so it ends up in the
        // missing-field error.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            _teamNameValue = reader.nextString()
        }
        1 -> _postValue = postAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    if (_teamNameValue == null) {
      // Passes both the property name and the JSON key, here teamName and team_name.
      _errorBuilder = MissingFieldHelper.appendMissing(null, "teamName", "team_name")
    }
    if (_postValue == null) {
      _errorBuilder = MissingFieldHelper.appendMissing(_errorBuilder, "post", "post")
    }
    if (_errorBuilder != null) {
      _errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_errorBuilder.toString())
    }
    // These !! assertions cannot fail, because any null value has already triggered the throw
    // above.
    var _result = TeamPostDetailsResponseBody(teamName = _teamNameValue!!, post = _postValue!!)
    return _result
  }
}

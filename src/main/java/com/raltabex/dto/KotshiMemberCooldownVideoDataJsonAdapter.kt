/*
 * Converts MemberCooldownVideoData to and from a JSON object with snake_case keys for the Moshi
 * JSON library. Writing emits all five keys in a fixed order. Reading gathers each value into a
 * nullable local, then checks the four string fields together. It throws one JsonDataException
 * naming every missing one. Only video_type goes through a delegate adapter, and it may stay null.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMemberCooldownVideoDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MemberCooldownVideoData>("KotshiJsonAdapter(MemberCooldownVideoData)") {
  /**
   * Both toJson and fromJson hand video_type to this delegate, so its JSON form is whatever Moshi
   * resolves for VideoType.
   */
  private val videoTypeAdapter: JsonAdapter<VideoType> = moshi.adapter(
        VideoType::class.java, emptySet(), "videoType")

  /**
   * The order here matters: selectName returns the index of the matched key, and the when branches
   * in fromJson rely on it, from 0 for user_id to 4 for video_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "year",
      "full_video_url",
      "highlight_video_url",
      "video_type")

  /**
   * The four strings go through writer.value, and videoType goes through the delegate even when it
   * is null.
   */
  override fun toJson(writer: JsonWriter, value_: MemberCooldownVideoData?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_id")
    writer.value(value_.userId)
    writer.name("year")
    writer.value(value_.year)
    writer.name("full_video_url")
    writer.value(value_.fullVideoUrl)
    writer.name("highlight_video_url")
    writer.value(value_.highlightVideoUrl)
    writer.name("video_type")
    videoTypeAdapter.toJson(writer, value_.videoType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MemberCooldownVideoData? {
    // A JSON null gives a null object rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<MemberCooldownVideoData>()
    var userIdValue: String? = null
    var yearValue: String? = null
    var fullVideoUrlValue: String? = null
    var highlightVideoUrlValue: String? = null
    var videoTypeValue: VideoType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value is skipped and reported as missing below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userIdValue = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            yearValue = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fullVideoUrlValue = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            highlightVideoUrlValue = reader.nextString()
          }
        }
        4 -> {
          // Whatever the delegate returns is kept without a null check, and video_type is left out
          // of the required checks below.
          videoTypeValue = videoTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors pile up instead of failing at the first one. For example, with user_id and year both
    // missing, both are appended to this builder and a single exception lists them.
    var exception: StringBuilder? = null
    if (userIdValue == null) {
      exception = exception.appendNullableError("userId", "user_id")
    }
    if (yearValue == null) {
      exception = exception.appendNullableError("year")
    }
    if (fullVideoUrlValue == null) {
      exception = exception.appendNullableError("fullVideoUrl", "full_video_url")
    }
    if (highlightVideoUrlValue == null) {
      exception = exception.appendNullableError("highlightVideoUrl", "highlight_video_url")
    }
    // The path is read after endObject, so it locates the object just parsed.
    if (exception != null) throw JsonDataException(exception.append(" (at path ").append(reader.path).append(')').toString())
    // None of the !! assertions can fail here, because any null value has already caused the throw
    // above.
    val result = MemberCooldownVideoData(userIdValue!!, yearValue!!, fullVideoUrlValue!!, highlightVideoUrlValue!!, videoTypeValue)
    return result
  }
}

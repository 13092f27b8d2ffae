/*
 * Converts FaceDataModel to and from a JSON object with the keys image_url and user_id, both
 * required. image_url is read as a plain string with JSON null skipped, while user_id goes through
 * a String adapter obtained from Moshi. Unknown keys are skipped. After the object closes, any
 * field still null is reported in one JsonDataException.
 */
package com.calmevan.social.dto.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFaceDataModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FaceDataModel>("KotshiJsonAdapter(FaceDataModel)") {
  init {
    StringDecoder.prepare(870069943773231034L)
  }

  private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.adapterForClass(moshi, String::class.java, "userId", "adapter(...)")

  /**
   * image_url maps to index 0 and user_id to index 1 in selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "user_id")

  override fun fromJson(reader: JsonReader): FaceDataModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<FaceDataModel>()
    }
    reader.beginObject()
    var imageUrl: String? = null
    var userId: String? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                // A null image_url is skipped rather than read, so it counts as missing below.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    imageUrl = reader.nextString()
                }
            }
            1 -> {
                userId = userIdAdapter.fromJson(reader)
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Collect every missing required field before failing
    var builder: StringBuilder? = null
    if (imageUrl == null) {
        builder = MissingFieldHelper.appendMissingField(null, "imageUrl", "image_url")
    }
    if (userId == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "userId", "user_id")
    }
    // If both fields are absent, as in the empty object {}, the message names imageUrl and userId
    // together before the path.
    if (builder != null) {
        throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    var result0: FaceDataModel? = FaceDataModel(
        imageUrl!!,
        userId!!
    )
    return result0
  }

  override fun toJson(writer: JsonWriter, value: FaceDataModel?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    // Keys are written in the same order they are read.
    writer.beginObject()
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}

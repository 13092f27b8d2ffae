/*
 * Converts PolarisVideo to and from a JSON object with the keys id, text, video_url and button.
 * The button value goes through an adapter taken from Moshi at construction, and the three strings
 * are handled directly. Reading gathers recognised keys into locals and skips unknown ones. After
 * the object closes, it throws one JsonDataException naming any missing id, text or video_url with
 * the reader path; button is optional.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitMarker
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPolarisVideoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisVideo>("KotshiJsonAdapter(PolarisVideo)") {
  init {
    InitMarker.mark(-2818099682269116360L)
  }

  private val buttonAdapter: JsonAdapter<PolarisButtonModuleItem> = moshi.adapter(PolarisButtonModuleItem::class.java, emptySet(), "button")

  /**
   * The indexes that selectName returns follow this order, which matches branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "video_url", "button")

  public override fun toJson(writer: JsonWriter, value: PolarisVideo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("id").value(value.id)
    writer.name("text").value(value.text)
    writer.name("video_url").value(value.videoUrl)
    writer.name("button")
    buttonAdapter.toJson(writer, value.button)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PolarisVideo? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PolarisVideo>()
    
    var mError: StringBuilder? = null
    var idParam: String? = null
    var textParam: String? = null
    var videoUrlParam: String? = null
    var buttonParam: PolarisButtonModuleItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      // An unknown key and its whole value, even a nested object or array, are skipped so that the
      // next selectName sees a key.
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      
      when (index) {
        
        // A null string value is consumed but not stored, so a required field sent as null fails
        // the same way as one left out.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          idParam = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          textParam = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          videoUrlParam = reader.nextString()
        }
        3 -> buttonParam = buttonAdapter.fromJson(reader)
        
      }
    }
    reader.endObject()
    if (idParam == null) mError = MissingFieldHelper.append(mError, "id", "id")
    if (textParam == null) mError = MissingFieldHelper.append(mError, "text", "text")
    if (videoUrlParam == null) mError = MissingFieldHelper.append(mError, "videoUrl", "video_url")
    // The path is read after endObject, so it reports where this object ended rather than a single
    // field.
    if (mError != null) throw JsonDataException(mError.append(" (at path ").append(reader.getPath()).append(')').toString())
    // The casts hold because the null checks above would have thrown first.
    val result = PolarisVideo(
        id = idParam as String,
        text = textParam as String,
        videoUrl = videoUrlParam as String,
        button = buttonParam
        
        )
    return result
  }
}

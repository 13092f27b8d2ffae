/*
 * Maps a pair of floats, width and height, to and from a JSON object. It has no nested adapters
 * and so needs no Moshi instance. A primitive float has no null to mark absence, so fromJson pairs
 * each value with a set flag and checks the flags after the object is consumed. Either or both
 * missing dimensions are reported in one JsonDataException. toJson always writes both numbers.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

class KotshiPostAttachmentInbound_Photos_Photo_ImageSizeJsonAdapter : NamedJsonAdapter<PostAttachmentInbound.Photos.Photo.ImageSize>("KotshiJsonAdapter(PostAttachmentInbound.Photos.Photo.ImageSize)") {
    init {
      StringDecoder.decode(-2006090335957281482L)
    }

    
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")


    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Photos.Photo.ImageSize? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostAttachmentInbound.Photos.Photo.ImageSize>()

        // The 0.0f start value is never returned on its own: if the matching flag is not set, the
        // method throws instead.
        var width: Float = 0.0f
        var widthSet: Boolean = false
        var height: Float = 0.0f
        var heightSet: Boolean = false

        var errorBuilder: StringBuilder? = null
      
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              // A null width is consumed but leaves widthSet false, so {"width": null, "height":
              // 2} fails as if width were absent.
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                width = MissingFieldHelper.nextFloat(reader)
                widthSet = true
              }
            }
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                height = MissingFieldHelper.nextFloat(reader)
                heightSet = true
              }
            }
            -1 -> { // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        // For {"width": 100}, widthSet is true and heightSet is false, so only height goes into
        // the error, followed by the reader path.
        if (!widthSet) errorBuilder = MissingFieldHelper.missingProperty(null, "width", "width")
      
        if (!heightSet) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "height", "height")
      
        if (errorBuilder != null) throw JsonDataException("${errorBuilder.append(" (at path ").append(reader.path).append(')')}")


        return PostAttachmentInbound.Photos.Photo.ImageSize(
			width = width,
			height = height
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Photos.Photo.ImageSize?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        val tw = writer.beginObject()
        
        tw.name("width")
          .value(value.width)
        
        tw.name("height")
          .value(value.height)
        
        tw.endObject()
    }
}

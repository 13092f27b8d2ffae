/*
 * Converts one photo entry, with its id, image URL and optional size, between JSON and
 * PostAttachmentInbound.Photos.Photo. fromJson collects each known key into a nullable local and
 * skips unknown keys. It then checks id and image_url together, so one thrown JsonDataException
 * can name both before the reader path is appended. The size goes through the ImageSize adapter
 * obtained from Moshi and may be absent. toJson writes the three keys in a fixed order.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiPostAttachmentInbound_Photos_PhotoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostAttachmentInbound.Photos.Photo>("KotshiJsonAdapter(PostAttachmentInbound.Photos.Photo)") {
    init {
      StringDecoder.decode(6799990319407130668L)
    }

    private val idAdapter : JsonAdapter<String> = MoshiAdapters.classAdapter(moshi, String::class.java, "id", "adapter(...)")

    private val imageSizeAdapter : JsonAdapter<PostAttachmentInbound.Photos.Photo.ImageSize> = MoshiAdapters.classAdapter(moshi, PostAttachmentInbound.Photos.Photo.ImageSize::class.java, "imageSize", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url", "image_size")


    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Photos.Photo? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostAttachmentInbound.Photos.Photo>()

        var id: String? = null
        var imageUrl: String? = null
        var imageSize: PostAttachmentInbound.Photos.Photo.ImageSize? = null

        var errorBuilder: StringBuilder? = null
      
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> id = idAdapter.fromJson(reader)
            // An explicit null for image_url is skipped rather than read, because nextString would
            // throw on the null token. This leaves imageUrl null, so it is reported as missing.
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                imageUrl = reader.nextString()
              }
            }
            -1 -> { // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            2 -> imageSize = imageSizeAdapter.fromJson(reader)
          }
        }
        reader.endObject()

        // The first missing field starts a builder by passing null. The second call is handed that
        // builder, and whatever it returns is what gets thrown.
        if (id == null) errorBuilder = MissingFieldHelper.missingProperty(null, "id", "id")
        if (imageUrl == null) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "imageUrl", "image_url")
      
        if (errorBuilder != null) throw JsonDataException("${errorBuilder.append(" (at path ").append(reader.path).append(')')}")


        // The assertions hold because any null id or imageUrl has already led to the throw above.
        // imageSize stays null when the key was absent.
        return PostAttachmentInbound.Photos.Photo(
			id = id!!,
			imageUrl = imageUrl!!,
			imageSize = imageSize
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Photos.Photo?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        val tw = writer.beginObject()
        
        tw.name("id")
        idAdapter.toJson(tw, value.id)

        tw.name("image_url")
          .value(value.imageUrl)
        
        // image_size is always named, even when value.imageSize is null. What appears then depends
        // on the size adapter and on the writer's serializeNulls setting.
        tw.name("image_size")
        imageSizeAdapter.toJson(tw, value.imageSize)

        tw.endObject()
    }
}

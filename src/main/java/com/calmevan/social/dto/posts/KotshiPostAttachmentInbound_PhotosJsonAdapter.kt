/*
 * Reads and writes the photo-gallery variant of a post attachment, a JSON object with a list under
 * "photos" and a "type" tag. Reading walks the object's keys once, in any order, and hands the
 * array to a list adapter built from the Moshi instance. If no list was read, it fails with one
 * JsonDataException. Writing leaves opening the object to MoshiAdapters.taggedObject, then fills
 * in the list and closes the object.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiPostAttachmentInbound_PhotosJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostAttachmentInbound.Photos>("KotshiJsonAdapter(PostAttachmentInbound.Photos)") {
    init {
      StringDecoder.decode(8080295466835955477L)
    }

    private val photosAdapter : JsonAdapter<List<PostAttachmentInbound.Photos.Photo>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, PostAttachmentInbound.Photos.Photo::class.java), "photos", "adapter(...)")

    /**
     * The indices match the when branches below: 0 is photos and 1 is the type tag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("photos", "type")


    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Photos? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostAttachmentInbound.Photos>()

        var photos: List<PostAttachmentInbound.Photos.Photo>? = null

        var errorBuilder: StringBuilder? = null
      
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> photos = photosAdapter.fromJson(reader)
            -1 -> { // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            // The type tag is read only to consume it and its value is not checked. A non-string
            // or null tag makes nextString throw.
            1 -> reader.nextString()
          }
        }
        reader.endObject()

        // A JSON null under "photos" leaves the variable null, so it is reported the same way as
        // an absent key.
        if (photos == null) errorBuilder = MissingFieldHelper.missingProperty(null, "photos", "photos")
      
        if (errorBuilder != null) throw JsonDataException("${errorBuilder.append(" (at path ").append(reader.path).append(')')}")


        return PostAttachmentInbound.Photos(
			photos = photos!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Photos?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // Nothing here begins the object or names the list, so the next call relies on
        // taggedObject having opened the object and left "photos" as the pending name.
        val tw = MoshiAdapters.taggedObject(writer, "type", "photo", "photos")
        photosAdapter.toJson(tw, value.photos)

        tw.endObject()
    }
}

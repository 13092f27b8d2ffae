/*
 * Translates the program variant of a post attachment to and from PostAttachmentInbound.Program.
 * The JSON object has eight data keys plus a "type" tag. fromJson reads keys in whatever order
 * they come: strings straight from the reader, the week count as an int with a set flag, and
 * instructors through a list-of-strings adapter. JSON null on any key is treated as absent. After
 * the object closes, six fields are checked and all gaps go into one JsonDataException; only
 * title_image_url and thumbnail_image_url may be missing. toJson starts through
 * MoshiAdapters.taggedObject and writes every key, nullable ones included.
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

class KotshiPostAttachmentInbound_ProgramJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostAttachmentInbound.Program>("KotshiJsonAdapter(PostAttachmentInbound.Program)") {
    init {
      StringDecoder.decode(3918640127411412476L)
    }

    private val instructorsAdapter : JsonAdapter<List<String>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "instructors", "adapter(...)")

    /**
     * This index order is the contract for the when branches. Indices 0 to 7 run from program_id
     * to thumbnail_image_url, and 8 is the type tag, whose value is consumed and dropped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program_id", "name", "hero_image_url", "title_image_url", "week_count", "instructors", "destination_url", "thumbnail_image_url", "type")


    override fun fromJson(reader: JsonReader): PostAttachmentInbound.Program? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostAttachmentInbound.Program>()

        var programId: String? = null
        var name: String? = null
        var heroImageUrl: String? = null
        var titleImageUrl: String? = null
        // weekCount needs weekCountSet because 0 is a legal count. The flag, not the value,
        // decides whether the key was present.
        var weekCount: Int = 0
        var weekCountSet: Boolean = false
        var instructors: List<String>? = null
        var destinationUrl: String? = null
        var thumbnailImageUrl: String? = null

        var errorBuilder: StringBuilder? = null
      
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else programId = reader.nextString()
            }
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name = reader.nextString()
            }
            2 -> {
              if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else heroImageUrl = reader.nextString()
            }
            3 -> {
              if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else titleImageUrl = reader.nextString()
            }
            4 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                // nextInt throws JsonDataException for numbers that are not whole ints, such as
                // 2.5.
                weekCount = reader.nextInt()
                weekCountSet = true
              }
            }
            -1 -> { // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            // A null list from the adapter leaves instructors null and is reported as missing. An
            // empty array passes.
            5 -> instructors = instructorsAdapter.fromJson(reader)
            6 -> {
              if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else destinationUrl = reader.nextString()
            }
            7 -> {
              if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else thumbnailImageUrl = reader.nextString()
            }
            8 -> reader.nextString()
          }
        }
        reader.endObject()

        // Take {"program_id":"p1","name":"n","week_count":0}. It passes the program_id, name and
        // weekCount checks. Then hero_image_url, instructors and destination_url each trigger a
        // missingProperty call on the running builder, and one exception is thrown at the current
        // path.
        if (programId == null) errorBuilder = MissingFieldHelper.missingProperty(null, "programId", "program_id")
        if (name == null) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "name", "name")
        if (heroImageUrl == null) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "heroImageUrl", "hero_image_url")
        if (!weekCountSet) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "weekCount", "week_count")
        if (instructors == null) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "instructors", "instructors")
        if (destinationUrl == null) errorBuilder = MissingFieldHelper.missingProperty(errorBuilder, "destinationUrl", "destination_url")
      
        if (errorBuilder != null) throw JsonDataException("${errorBuilder.append(" (at path ").append(reader.path).append(')')}")


        return PostAttachmentInbound.Program(
			programId = programId!!,
			name = name!!,
			heroImageUrl = heroImageUrl!!,
			titleImageUrl = titleImageUrl,
			weekCount = weekCount,
			instructors = instructors!!,
			destinationUrl = destinationUrl!!,
			thumbnailImageUrl = thumbnailImageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Program?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        // No name call comes before the next value, so writing relies on taggedObject having
        // opened the object and left program_id as the pending name.
        val tw = MoshiAdapters.taggedObject(writer, "type", "program", "program_id")
        tw.value(value.programId)

        tw.name("name")
          .value(value.name)

        tw.name("hero_image_url")
          .value(value.heroImageUrl)

        // titleImageUrl and thumbnailImageUrl can be null here. Moshi writes them as JSON null
        // only when the writer serializes nulls; otherwise it drops the key.
        tw.name("title_image_url")
          .value(value.titleImageUrl)

        tw.name("week_count")
          .value(value.weekCount)
        
        tw.name("instructors")
        instructorsAdapter.toJson(tw, value.instructors)

        tw.name("destination_url")
          .value(value.destinationUrl)

        tw.name("thumbnail_image_url")
          .value(value.thumbnailImageUrl)

        tw.endObject()
    }
}

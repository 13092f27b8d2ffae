/*
 * Converts PostProperties.TeamRecord, a required title and body, to and from JSON. fromJson
 * accepts fields in any order, drops unknown names with their values and consumes "type" without
 * comparing it to anything. It collects every missing string into one JsonDataException. toJson
 * emits the "team_record" discriminator and then both strings.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiPostProperties_TeamRecordJsonAdapter : NamedAdapter<PostProperties.TeamRecord>("KotshiJsonAdapter(PostProperties.TeamRecord)") {
    init {
        StringDecoder.register(-6172181196624515719L)
    }

    /**
     * The when branches below rely on this order: title is 0, body is 1 and type is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "type")

    override fun fromJson(reader: JsonReader): PostProperties.TeamRecord? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostProperties.TeamRecord>()
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var message: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    title = reader.nextString()
                } else reader.skipValue()
                // A null body is skipped rather than read, so the field stays null and is reported
                // as missing below.
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    body = reader.nextString()
                } else reader.skipValue()
                2 -> reader.nextString()
            }
        }
        reader.endObject()

        // message starts null and grows only for absent fields, so the throw happens only when at
        // least one is missing, and the assertions after it hold.
        if (title == null) message = MissingFieldHelper.appendMissingProperty(message, "title", "title")
        if (body == null) message = MissingFieldHelper.appendMissingProperty(message, "body", "body")
        if (message != null) throw JsonDataException("${message!!} (at path ${reader.path})")
        return  PostProperties.TeamRecord(title!!, body!!)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.TeamRecord?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The name "title" is handed to beginObjectWithType, so the chain writes only its value
        // next.
        MoshiAdapters.beginObjectWithType(writer, "type", "team_record", "title")
            .value(value.title)
            .name("body").value(value.body)
            .endObject()
    }
}

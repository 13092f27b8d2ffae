/*
 * Converts PostProperties.TeamNewTeamMates, which holds a required title and body, to and from
 * JSON. fromJson reads fields in any order and ignores unknown names. It consumes the "type"
 * discriminator without checking it and throws one JsonDataException naming each missing string.
 * toJson writes the "team_new_teammates" discriminator, then title and body.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiPostProperties_TeamNewTeamMatesJsonAdapter : NamedAdapter<PostProperties.TeamNewTeamMates>("KotshiJsonAdapter(PostProperties.TeamNewTeamMates)") {
    init {
        StringDecoder.register(-8319888861794703929L)
    }

    /**
     * Positions 0, 1 and 2 in this list are the selectName results handled by the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "type")

    override fun fromJson(reader: JsonReader): PostProperties.TeamNewTeamMates? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostProperties.TeamNewTeamMates>()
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
                // A JSON null title is skipped and leaves title null, so it is reported as missing
                // below, just like an absent key.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    title = reader.nextString()
                } else reader.skipValue()
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    body = reader.nextString()
                } else reader.skipValue()
                2 -> reader.nextString()
            }
        }
        reader.endObject()

        // Both checks run before the throw, so when title and body are both missing the message
        // names the two together.
        if (title == null) message = MissingFieldHelper.appendMissingProperty(message, "title", "title")
        if (body == null) message = MissingFieldHelper.appendMissingProperty(message, "body", "body")
        if (message != null) throw JsonDataException("${message!!} (at path ${reader.path})")
        return  PostProperties.TeamNewTeamMates(title!!, body!!)
    }

    override fun toJson(writer: JsonWriter, value: PostProperties.TeamNewTeamMates?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // "title" is passed as the first property's name, so the chain follows with its value
        // only.
        MoshiAdapters.beginObjectWithType(writer, "type", "team_new_teammates", "title")
            .value(value.title)
            .name("body").value(value.body)
            .endObject()
    }
}

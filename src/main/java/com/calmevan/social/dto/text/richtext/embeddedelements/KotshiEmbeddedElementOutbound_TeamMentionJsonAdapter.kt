/*
 * Converts EmbeddedElementOutbound.TeamMention to and from a JSON object holding a fixed "type"
 * label and a "team_id". Writing always emits "type" first, while reading accepts keys in any
 * order, skips unknown ones and requires team_id.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiEmbeddedElementOutbound_TeamMentionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EmbeddedElementOutbound.TeamMention>("KotshiJsonAdapter(EmbeddedElementOutbound.TeamMention)") {
  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "teamId")
  private val options: JsonReader.Options = JsonReader.Options.of("team_id",
      "type")

  override fun toJson(writer: JsonWriter, value: EmbeddedElementOutbound.TeamMention?) {
    if (value == null) {
      writer.nullValue()
    } else {
      // The label is written here so that the dispatching adapter can route the object back to
      // TeamMention when it is read again.
      val _writer = writer.beginObject().name("type").value("team_mention").name("team_id")
      teamIdAdapter.toJson(_writer, value.teamId)
      _writer.endObject()
    }
  }

  override fun fromJson(reader: JsonReader): EmbeddedElementOutbound.TeamMention? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var teamId: String? = null
    var error: StringBuilder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teamId = teamIdAdapter.fromJson(reader)
        }
        1 -> {
          // The label value is consumed and discarded, since which subtype to build is already
          // decided by the caller choosing this adapter.
          reader.nextString()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Covers both an absent key and a team_id that teamIdAdapter reads as null; the error built by
    // MissingFieldHelper names both the property and its JSON key.
    if (teamId == null) error = MissingFieldHelper.missingProperty(error, "teamId", "team_id")
    if (error != null) throw JsonDataException("${error} (at path ${reader.path})")
    return EmbeddedElementOutbound.TeamMention(
        teamId = teamId!!
        )
  }
}

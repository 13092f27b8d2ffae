/*
 * Reads and writes the EmbeddedElementOutbound sealed family by dispatching on a "type" label.
 * When writing, it picks the subtype adapter from the value's runtime class. When reading, it
 * scans a peeked copy of the object for "type" and maps "team_mention" or "user_mention" to an
 * index into adapters. It then hands the untouched original reader to that adapter. The order of
 * options and adapters must match, because the selected index is used directly.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiEmbeddedElementOutboundJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EmbeddedElementOutbound>("KotshiJsonAdapter(EmbeddedElementOutbound)") {
  private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("type")
  private val options: JsonReader.Options = JsonReader.Options.of("team_mention",
      "user_mention")
  /**
   * Index 0 is TeamMention and index 1 is UserMention, matching both the when in toJson and the
   * positions in options.
   */
  private val adapters: Array<JsonAdapter<EmbeddedElementOutbound>> = arrayOf(
      moshi.adapter<EmbeddedElementOutbound>(EmbeddedElementOutbound.TeamMention::class.java),
      moshi.adapter<EmbeddedElementOutbound>(EmbeddedElementOutbound.UserMention::class.java)
      )

  override fun toJson(writer: JsonWriter, value: EmbeddedElementOutbound?) {
    if (value == null) {
      writer.nullValue()
    } else {
      val adapter = when(value) {
            is EmbeddedElementOutbound.TeamMention -> adapters[0]
            is EmbeddedElementOutbound.UserMention -> adapters[1]
          }
      adapter.toJson(writer, value)
    }
  }

  override fun fromJson(reader: JsonReader): EmbeddedElementOutbound? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // The label is looked up on a peeked copy; the chosen adapter then reads from the original reader
    reader.peekJson().use { peekReader ->
      // Don't fail on unknown properties
      peekReader.setFailOnUnknown(false)
      peekReader.beginObject()
      while (peekReader.hasNext()) {
        when (peekReader.selectName(labelKeyOptions)) {
          -1 -> {
            peekReader.skipName()
            peekReader.skipValue()
          }
          else -> {
            // selectString returns the value's position in options; for example "user_mention"
            // gives 1 and picks adapters[1], while any other string gives -1.
            val labelValue = peekReader.selectString(options)
            if (labelValue != -1) {
              return adapters[labelValue].fromJson(reader)
            } else {
              throw JsonDataException("Expected one of [team_mention, user_mention] for key 'type' but found ${peekReader.nextString()}")
            }
          }
        }
      }
      // Reached when the object has no "type" key at all, including an empty object.
      throw JsonDataException("Missing label for type")
    }
  }
}

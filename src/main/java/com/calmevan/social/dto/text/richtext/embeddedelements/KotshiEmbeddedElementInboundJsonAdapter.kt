/*
 * Serializes every EmbeddedElementInbound through one entry point by choosing a subtype adapter.
 * When writing, it picks the adapter from the value's runtime class. When reading, it scans a
 * peeked copy of the object for the "type" key and maps that string to one of four subtype
 * adapters, falling back to the UnknownType adapter. The chosen adapter then reads the real reader
 * from the start of the object. The adapters array must stay in the same order as the options
 * strings, because the index from selectString is used directly as the array position.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/** Reads and writes [EmbeddedElementInbound] with the adapter of the subtype named by its "type" key */
public class KotshiEmbeddedElementInboundJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<EmbeddedElementInbound>("KotshiJsonAdapter(EmbeddedElementInbound)") {

  private val options: JsonReader.Options
  private val labelKeyOptions: JsonReader.Options
  private val adapters: Array<JsonAdapter<EmbeddedElementInbound>>
  private val defaultAdapter: JsonAdapter<EmbeddedElementInbound>

  init {
    StringDecoder.prepare(-9189373823062132345L)
    labelKeyOptions = JsonReader.Options.of("type")
    // The index of each string here is the position of its adapter below; for example, "tag"
    // selects index 1, which is adapters[1], the Tag adapter.
    options = JsonReader.Options.of("facepile", "tag", "team_mention", "user_mention")
    adapters =
        arrayOf(
            moshi.adapter<EmbeddedElementInbound>(EmbeddedElementInbound.Facepile::class.java),
            moshi.adapter<EmbeddedElementInbound>(EmbeddedElementInbound.Tag::class.java),
            moshi.adapter<EmbeddedElementInbound>(EmbeddedElementInbound.TeamMention::class.java),
            moshi.adapter<EmbeddedElementInbound>(EmbeddedElementInbound.UserMention::class.java))
    defaultAdapter =
        moshi.adapter<EmbeddedElementInbound>(EmbeddedElementInbound.UnknownType::class.java)
  }

  public override fun toJson(writer: JsonWriter, value: EmbeddedElementInbound?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Using the when as an expression through .run {} makes the compiler require a branch for
    // every subtype.
    when (value) {
      is EmbeddedElementInbound.Facepile -> adapters[0].toJson(writer, value)
      is EmbeddedElementInbound.Tag -> adapters[1].toJson(writer, value)
      is EmbeddedElementInbound.TeamMention -> adapters[2].toJson(writer, value)
      is EmbeddedElementInbound.UserMention -> adapters[3].toJson(writer, value)
      is EmbeddedElementInbound.UnknownType -> defaultAdapter.toJson(writer, value)
    }.run {}
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): EmbeddedElementInbound? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // peekJson reads a copy and leaves reader where it was, so the chosen adapter still sees the
    // whole object, including "type". Turning failOnUnknown off allows the copy to skip names.
    return reader.peekJson().use { value ->
      value.setFailOnUnknown(false)
      value.beginObject()
      while (value.hasNext()) {
        val index = value.selectName(labelKeyOptions)
        if (index != -1) {
          // For example, {"type":"user_mention"} gives index 3 and the UserMention adapter, while
          // a type string that is not listed gives -1 and the UnknownType adapter.
          val typeIndex = value.selectString(options)
          return (if (typeIndex == -1) defaultAdapter else adapters[typeIndex]).fromJson(reader)
        }
        value.skipName()
        value.skipValue()
      }
      // An object with no "type" key at all is also read as UnknownType.
      defaultAdapter.fromJson(reader)
    }
  }
}

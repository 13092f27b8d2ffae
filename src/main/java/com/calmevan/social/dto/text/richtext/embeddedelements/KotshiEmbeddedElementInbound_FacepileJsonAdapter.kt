/*
 * Reads and writes the facepile embedded element as a JSON object holding a fixed
 * "type":"facepile" pair, a nested facepile model and a display text. The nested model is handled
 * by Moshi's adapter for FacepileDataModel, and the string is read and written directly. Reading
 * ignores unknown keys and the incoming type value. It checks both required fields only after the
 * object is closed, so a single JsonDataException reports every missing field together with the
 * reader path.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.calmevan.social.dto.team.FacepileDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.io.IOException

/** JSON adapter for [EmbeddedElementInbound.Facepile], written with type "facepile" */
public class KotshiEmbeddedElementInbound_FacepileJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<EmbeddedElementInbound.Facepile>(
        "KotshiJsonAdapter(EmbeddedElementInbound.Facepile)") {

  init {
    StringDecoder.prepare(-7532168089235903775L)
  }

  private val options: JsonReader.Options
  /**
   * The third argument is the field name that Moshi uses in its error messages.
   */
  private val facepileAdapter: JsonAdapter<FacepileDataModel> =
      moshi.adapter(FacepileDataModel::class.java, emptySet(), "facepile")

  init {
    options = JsonReader.Options.of("facepile", "display_text", "type")
  }

  public override fun toJson(writer: JsonWriter, value: EmbeddedElementInbound.Facepile?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Stype is the same writer returned by the fluent calls, left just after the "facepile" name
    // so the nested adapter writes its value in that slot.
    val Stype = writer.beginObject().name("type").value("facepile").name("facepile")

    facepileAdapter.toJson(Stype, value.facepile)
    Stype.name("display_text").value(value.displayText)
    Stype.endObject()
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): EmbeddedElementInbound.Facepile? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var missingProperties: StringBuilder? = null
    var facepile: FacepileDataModel? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Whatever the nested adapter returns is stored as it is; a null result is reported as
        // missing after the loop.
        0 -> facepile = facepileAdapter.fromJson(reader)
        // A JSON null is skipped instead of passed to nextString, which would throw, so the field
        // stays null and is reported as missing.
        1 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else displayText =
            reader.nextString()
        // The type value is consumed and discarded; it is written on output but never compared on
        // input.
        2 -> reader.nextString()
      }
    }
    reader.endObject()
    if (facepile == null) {
      missingProperties =
          MissingFieldHelper.checkNotNullProperty(missingProperties, "facepile", "facepile")
    }
    if (displayText == null) {
      missingProperties =
          MissingFieldHelper.checkNotNullProperty(missingProperties, "displayText", "display_text")
    }
    // Both checks add to the same builder, so an object lacking both keys produces one message
    // covering facepile and display_text, with the path appended.
    if (missingProperties != null) {
      val message =
          missingProperties.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    // Neither !! can fail here, because both null cases have already thrown above.
    return EmbeddedElementInbound.Facepile(facepile!!, displayText!!)
  }
}

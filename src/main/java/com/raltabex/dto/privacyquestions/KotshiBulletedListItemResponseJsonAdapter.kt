/*
 * Converts BulletedListItemResponse to and from a JSON object with the snake_case keys
 * display_text and icon_slug. Reading collects both strings in any key order, skips unknown keys
 * and explicit nulls, and then reports every absent field in one JsonDataException. Writing emits
 * both keys in a fixed order, or a JSON null for a null value.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

class KotshiBulletedListItemResponseJsonAdapter :
        NamedJsonAdapter<BulletedListItemResponse>("KotshiJsonAdapter(BulletedListItemResponse)") {

  init {
    StringDecoder.load(-990703704685321752L)
  }

  /**
   * The position of each name here is the number selectName returns, so 0 means display_text and 1
   * means icon_slug in the when branches below.
   */
  private val options = JsonReader.Options.of(
      "display_text",
      "icon_slug"
  )


  override fun fromJson(reader: JsonReader): BulletedListItemResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _missingErrorMessage: StringBuilder? = null
    var displayText: String? = null
    var iconSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed but leaves the field null, so {"display_text": null} is later
          // reported as missing rather than accepted.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            displayText = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            iconSlug = reader.nextString()
          }
        }
        -1 -> {
          // An unmatched key (-1) is skipped together with its value, so extra keys do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run before any throw, so an empty object {} produces a single exception that
    // mentions both fields.
    if (displayText == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "displayText", "display_text")
    }
    if (iconSlug == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "iconSlug", "icon_slug")
    }
    if (_missingErrorMessage != null) {
      throw JsonDataException("$_missingErrorMessage (at path ${reader.path})")
    }
    // The !! assertions cannot fail here, because a null field would already have thrown above.
    return BulletedListItemResponse(
        displayText!!,
        iconSlug!!
    )
  }

  override fun toJson(writer: JsonWriter, value: BulletedListItemResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("display_text").value(value.displayText)
    writer.name("icon_slug").value(value.iconSlug)
    writer.endObject()
  }
}

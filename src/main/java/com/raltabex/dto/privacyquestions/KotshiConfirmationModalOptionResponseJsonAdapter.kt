/*
 * Converts ConfirmationModalOptionResponse to and from a JSON object with the keys display_text
 * and action. The display text is read directly as a string, while the action value is handed to a
 * separate adapter built from the Moshi instance passed to the constructor. Reading tolerates any
 * key order and unknown keys, then throws one JsonDataException listing whichever of the two
 * fields are absent. Writing emits display_text first and then action.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiConfirmationModalOptionResponseJsonAdapter(
    moshi: Moshi) : NamedJsonAdapter<ConfirmationModalOptionResponse>("KotshiJsonAdapter(ConfirmationModalOptionResponse)") {

  init {
    StringDecoder.load(-1229999155948262298L)
  }

  /**
   * Built once at construction and reused for every read and write of the action field.
   */
  private val actionAdapter: JsonAdapter<ConfirmationModalOptionActionResponse> =
      MoshiAdapters.classAdapter(moshi, ConfirmationModalOptionActionResponse::class.java, "action", "adapter(...)")

  /**
   * Index 0 selects display_text and index 1 selects action in the when below.
   */
  private val options = JsonReader.Options.of(
      "display_text",
      "action"
  )


  override fun fromJson(reader: JsonReader): ConfirmationModalOptionResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _missingErrorMessage: StringBuilder? = null
    var displayText: String? = null
    var action: ConfirmationModalOptionActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null display_text is consumed without being assigned, so it counts as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            displayText = reader.nextString()
          }
        }
        1 -> {
          // Unlike display_text, a null here is not skipped by this code but passed to the action
          // adapter; if that adapter returns null, the check below reports action as missing.
          action = actionAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"action":"submit"} only displayText is appended, and the throw names that field
    // plus the reader path.
    if (displayText == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "displayText", "display_text")
    }
    if (action == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "action", "action")
    }
    if (_missingErrorMessage != null) {
      throw JsonDataException("$_missingErrorMessage (at path ${reader.path})")
    }
    return ConfirmationModalOptionResponse(
        displayText!!,
        action!!
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmationModalOptionResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("display_text").value(value.displayText)
    // The name is written first and the adapter then writes the value in place, so the adapter has
    // to emit exactly one value.
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}

/*
 * Maps ConfirmationModalOptionActionResponse values to and from the JSON strings dismiss and
 * submit. Reading matches the next string token against the two options. Writing emits the
 * matching string, or a JSON null for a null value.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiConfirmationModalOptionActionResponseJsonAdapter :
        NamedJsonAdapter<ConfirmationModalOptionActionResponse>("KotshiJsonAdapter(ConfirmationModalOptionActionResponse)") {

  init {
    StringDecoder.load(-1797632881375191784L)
  }

  private val options = JsonReader.Options.of(
      "dismiss",
      "submit"
  )


  override fun fromJson(reader: JsonReader): ConfirmationModalOptionActionResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // selectString consumes the token only on a match. On -1 the string is still pending, so the
    // error branch can read it with nextString; for example, "cancel" gives "Expected one of
    // [dismiss, submit] but was cancel".
    return when (reader.selectString(options)) {
      0 -> ConfirmationModalOptionActionResponse.DISMISS
      1 -> ConfirmationModalOptionActionResponse.SUBMIT
      else -> throw JsonDataException("Expected one of [dismiss, submit] but was ${reader.nextString()} at path ${reader.path}")
    }
  }

  override fun toJson(writer: JsonWriter, value: ConfirmationModalOptionActionResponse?) {
    // The when covers null and both constants, so it needs no else branch.
    when (value) {
      null -> writer.nullValue()
      ConfirmationModalOptionActionResponse.DISMISS -> writer.value("dismiss")
      ConfirmationModalOptionActionResponse.SUBMIT -> writer.value("submit")
    }
  }
}

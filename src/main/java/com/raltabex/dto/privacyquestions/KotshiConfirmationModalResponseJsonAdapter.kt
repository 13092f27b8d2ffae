/*
 * Converts ConfirmationModalResponse to and from a JSON object with four keys:
 * slug_from_ordered_options, title, subtitle and ordered_options. The three strings are read
 * directly, while the options array is handed to a List adapter built from the Moshi instance
 * given to the constructor. Reading accepts keys in any order and skips unknown keys and null
 * strings. It then checks all four fields and throws a single JsonDataException naming every
 * missing one. Writing emits the four keys in declaration order.
 */
package com.raltabex.dto.privacyquestions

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

class KotshiConfirmationModalResponseJsonAdapter(
    moshi: Moshi) : NamedJsonAdapter<ConfirmationModalResponse>("KotshiJsonAdapter(ConfirmationModalResponse)") {

  init {
    StringDecoder.load(855589302744837147L)
  }

  /**
   * The parameterized type List<ConfirmationModalOptionResponse> is passed because a raw List
   * class would lose the element type to erasure.
   */
  private val orderedOptionsAdapter: JsonAdapter<List<ConfirmationModalOptionResponse>> =
      MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, ConfirmationModalOptionResponse::class.java), "orderedOptions", "adapter(...)")

  /**
   * Positions 0 to 3 are the values the when branches in fromJson match, so this order and those
   * branches have to change together.
   */
  private val options = JsonReader.Options.of(
      "slug_from_ordered_options",
      "title",
      "subtitle",
      "ordered_options"
  )


  override fun fromJson(reader: JsonReader): ConfirmationModalResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _missingErrorMessage: StringBuilder? = null
    var slugFromOrderedOptions: String? = null
    var title: String? = null
    var subtitle: String? = null
    var orderedOptions: List<ConfirmationModalOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null string value is skipped for each of the three text fields, leaving that field
          // null and later reported as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            slugFromOrderedOptions = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            title = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            subtitle = reader.nextString()
          }
        }
        3 -> {
          // The list is delegated whole, and only a null result counts as missing, so an empty
          // array passes the check below if the adapter returns an empty list.
          orderedOptions = orderedOptionsAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four checks run before the throw, so the input {"title":"T"} produces one exception
    // naming slugFromOrderedOptions, subtitle and orderedOptions.
    if (slugFromOrderedOptions == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "slugFromOrderedOptions", "slug_from_ordered_options")
    }
    if (title == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "title", "title")
    }
    if (subtitle == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "subtitle", "subtitle")
    }
    if (orderedOptions == null) {
      _missingErrorMessage = MissingFieldHelper.appendMissing(_missingErrorMessage, "orderedOptions", "ordered_options")
    }
    if (_missingErrorMessage != null) {
      throw JsonDataException("$_missingErrorMessage (at path ${reader.path})")
    }
    // Each !! is reached only after the throw above has ruled out null, so none of them can fail.
    return ConfirmationModalResponse(
        slugFromOrderedOptions!!,
        title!!,
        subtitle!!,
        orderedOptions!!
    )
  }

  /**
   * A null value is written as a JSON null instead of an object.
   */
  override fun toJson(writer: JsonWriter, value: ConfirmationModalResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("slug_from_ordered_options").value(value.slugFromOrderedOptions)
    writer.name("title").value(value.title)
    writer.name("subtitle").value(value.subtitle)
    // ordered_options is written last, with the list adapter writing the array value right after
    // its name.
    writer.name("ordered_options")
    orderedOptionsAdapter.toJson(writer, value.orderedOptions)
    writer.endObject()
  }
}

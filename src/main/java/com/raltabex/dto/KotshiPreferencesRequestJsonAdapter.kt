/*
 * Converts PreferencesRequest to and from a JSON object whose single fitness_goal string is
 * optional.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPreferencesRequestJsonAdapter : NamedJsonAdapter<PreferencesRequest>("KotshiJsonAdapter(PreferencesRequest)") {

  init {
    StringDecoder.prepare(884029053166068173L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("fitness_goal")

  override fun toJson(writer: JsonWriter, `value`: PreferencesRequest?) {
    if (`value` == null) {
      writer.nullValue()
      return
    }
    // serializeNulls is forced on so that a null fitnessGoal is still written as "fitness_goal":
    // null. The finally block restores the caller's setting even if writing throws.
    val serializeNulls = writer.getSerializeNulls()
    writer.setSerializeNulls(true)
    try {
      writer.beginObject()
      writer.name("fitness_goal")
      writer.value(`value`.fitnessGoal)
      writer.endObject()
    } finally {
      writer.setSerializeNulls(serializeNulls)
    }
  }

  override fun fromJson(reader: JsonReader): PreferencesRequest? {
	 if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var fitnessGoal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          fitnessGoal = reader.nextString()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no required-field check, so {}, a null fitness_goal, or an object with only unknown
    // keys yields a request whose fitnessGoal is null.
    var result = PreferencesRequest(
        fitnessGoal = fitnessGoal
        )
    return result
  }
}

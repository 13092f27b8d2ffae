/*
 * Converts PersonalizedPlansRecommendationsModalResponse to and from JSON. header, title and
 * subtitle are read as strings, and recommendations goes to a list adapter built from the Moshi
 * instance. header, title and recommendations are required, while subtitle may be absent or null.
 * fromJson reads the whole object first and then reports every missing required field in one
 * JsonDataException.
 */
package com.raltabex.dto

import com.raltabex.dto.polaris.PolarisPersonalizedPlanModuleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPersonalizedPlansRecommendationsModalResponseJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<PersonalizedPlansRecommendationsModalResponse>("KotshiJsonAdapter(PersonalizedPlansRecommendationsModalResponse)") {

  init {
    StringDecoder.prepare(-8130514021975745918L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("header", "title", "subtitle",
      "recommendations")

  /**
   * The parameterized List type makes Moshi build a collection adapter, so each array element is
   * read and written by the PolarisPersonalizedPlanModuleItem adapter.
   */
  private val recommendationsAdapter: JsonAdapter<List<PolarisPersonalizedPlanModuleItem>> =
      MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java,
      PolarisPersonalizedPlanModuleItem::class.java), "recommendations", "adapter(...)")

  override fun toJson(writer: JsonWriter, `value`: PersonalizedPlansRecommendationsModalResponse?) {
    if (`value` == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("header")
    writer.value(`value`.header)
    writer.name("title")
    writer.value(`value`.title)
    writer.name("subtitle")
    // A null subtitle is passed to writer.value, so the writer's serializeNulls setting decides
    // whether the name is written or dropped.
    writer.value(`value`.subtitle)
    writer.name("recommendations")
    recommendationsAdapter.toJson(writer, `value`.recommendations)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PersonalizedPlansRecommendationsModalResponse? {
	 if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var header: String? = null
    var title: String? = null
    var subtitle: String? = null
    var recommendations: List<PolarisPersonalizedPlanModuleItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          header = reader.nextString()
        }
        1 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          title = reader.nextString()
        }
        2 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          // subtitle has no check below, so an absent or null subtitle yields a result whose
          // subtitle is null.
          subtitle = reader.nextString()
        }
        // A JSON null is handed to the list adapter; if that returns null, recommendations is
        // reported missing below, as if the key were absent.
        3 -> recommendations = recommendationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "extra": {"a": [1]} is dropped whole, because skipValue
          // consumes the entire nested value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property into one message.
    var builder: StringBuilder? = null
    if (header == null) {
      builder = MissingFieldHelper.appendMissingProperty(null, "header", "header")
    }
    if (title == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "title", "title")
    }
    // An empty array is not null, so "recommendations": [] passes this check and yields an empty
    // list.
    if (recommendations == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "recommendations", "recommendations")
    }
    if (builder != null) {
      throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    var result = PersonalizedPlansRecommendationsModalResponse(
        header = header!!,
        title = title!!,
        subtitle = subtitle,
        recommendations = recommendations!!
        )
    return result
  }
}

/*
 * Converts PersonalizedRangesResponse to and from JSON, using two adapters built from the Moshi
 * instance at construction: a list adapter for personalized_metrics and a class adapter for
 * intensity_level. fromJson stores whatever each delegate returns. It then requires both values to
 * be non-null and throws one JsonDataException that names every missing field.
 */
package com.raltabex.dto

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

internal class KotshiPersonalizedRangesResponseJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<PersonalizedRangesResponse>("KotshiJsonAdapter(PersonalizedRangesResponse)") {

  init {
    StringDecoder.prepare(-7357737240500661935L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("personalized_metrics",
      "intensity_level")

  private val personalizedMetricsAdapter: JsonAdapter<List<PersonalizedTargetMetric>> =
      MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java,
      PersonalizedTargetMetric::class.java), "personalizedMetrics", "adapter(...)")

  /**
   * How IntensityLevel values are parsed, including any value that is not recognized, is left
   * entirely to this delegate.
   */
  private val intensityLevelAdapter: JsonAdapter<IntensityLevel> = MoshiAdapters.classAdapter(moshi,
      IntensityLevel::class.java, "intensityLevel", "adapter(...)")

  override fun toJson(writer: JsonWriter, `value`: PersonalizedRangesResponse?) {
    if (`value` == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("personalized_metrics")
    personalizedMetricsAdapter.toJson(writer, `value`.personalizedMetrics)
    writer.name("intensity_level")
    intensityLevelAdapter.toJson(writer, `value`.intensityLevel)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PersonalizedRangesResponse? {
	 if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var personalizedMetrics: List<PersonalizedTargetMetric>? = null
    var intensityLevel: IntensityLevel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With no null peek here, a JSON null reaches the delegate, and a null result is later
        // reported as a missing personalized_metrics.
        0 -> personalizedMetrics = personalizedMetricsAdapter.fromJson(reader)
        // A repeated intensity_level key overwrites the earlier value, so the last occurrence
        // wins.
        1 -> intensityLevel = intensityLevelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property into one message.
    var builder: StringBuilder? = null
    if (personalizedMetrics == null) {
      builder = MissingFieldHelper.appendMissingProperty(null, "personalizedMetrics", "personalized_metrics")
    }
    // For example, {"personalized_metrics": []} with no intensity_level fails only on this check,
    // since the empty list is non-null.
    if (intensityLevel == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "intensityLevel", "intensity_level")
    }
    if (builder != null) {
      throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The !! assertions rely on the throw above having fired for either null local.
    var result = PersonalizedRangesResponse(
        personalizedMetrics = personalizedMetrics!!,
        intensityLevel = intensityLevel!!
        )
    return result
  }
}

/*
 * Converts ClassDetailsAverages to and from a JSON object with the keys
 * "total_heart_rate_zone_durations" and "average_effort_score". It hands the zone durations to a
 * Moshi adapter for HeartRateZones and reads the score as a float. Keys are matched through a
 * prebuilt options table, unknown keys are skipped, and fields absent from the input stay null.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.HeartRateZones
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.nextFloat

class KotshiClassDetailsAveragesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ClassDetailsAverages>("KotshiJsonAdapter(ClassDetailsAverages)") {
  private val totalHeartRateZoneDurationsAdapter: JsonAdapter<HeartRateZones> = moshi.adapter(HeartRateZones::class.java, emptySet(), "totalHeartRateZoneDurations")
  /**
   * Key order here must match the when branches in fromJson: index 0 is the zone durations and
   * index 1 is the effort score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_heart_rate_zone_durations", "average_effort_score")

  override fun fromJson(reader: JsonReader): ClassDetailsAverages? {
    var _totalHeartRateZoneDurations: HeartRateZones? = null
    var _averageEffortScore: Float? = null
    // A JSON null in place of the object gives a null result.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ClassDetailsAverages>()
    }
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          _totalHeartRateZoneDurations = totalHeartRateZoneDurationsAdapter.fromJson(reader)
        1 ->
          if (reader.peek() != JsonReader.Token.NULL) {
            _averageEffortScore = reader.nextFloat()
          } else {
            reader.skipValue()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = ClassDetailsAverages(
        totalHeartRateZoneDurations = _totalHeartRateZoneDurations,
        averageEffortScore = _averageEffortScore
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ClassDetailsAverages?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Both keys are written for every non-null value, whatever the fields hold.
    writer.name("total_heart_rate_zone_durations")
    totalHeartRateZoneDurationsAdapter.toJson(writer, value.totalHeartRateZoneDurations)
    writer.name("average_effort_score")
    writer.value(value.averageEffortScore)
    writer.endObject()
  }
}

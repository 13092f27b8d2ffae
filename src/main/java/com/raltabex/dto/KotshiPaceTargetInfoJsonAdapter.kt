/*
 * Converts PaceTargetInfo to and from a JSON object with snake_case keys through Moshi. fromJson
 * walks the object once, matching each key by its index in the options list and passing the two
 * list fields to adapters built from the given Moshi instance. Any key it does not see is filled
 * from a default-constructed PaceTargetInfo. toJson writes all five keys in a fixed order, handing
 * the lists to those same adapters.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class KotshiPaceTargetInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PaceTargetInfo>() {
  private val allPaceLevelsAdapter: JsonAdapter<List<PaceLevel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaceLevel::class.java), emptySet(),
      "allPaceLevels")

  private val paceIntensitiesAdapter: JsonAdapter<List<PaceIntensityRanges>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaceIntensityRanges::class.java),
      emptySet(), "paceIntensities")

  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all_pace_levels", "best_mile",
      "pace_intensities", "pace_level", "suggested_pace_level")

  public override fun fromJson(reader: JsonReader): PaceTargetInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PaceTargetInfo>()
    }

    var allPaceLevels: List<PaceLevel>? = null
    var bestMile: Int? = null
    // These flags let an explicit JSON null for best_mile or suggested_pace_level replace the
    // default, whereas a null for the other three keys falls back to it; for example,
    // {"best_mile": null} yields a bestMile of null.
    var bestMileSet = false
    var paceIntensities: List<PaceIntensityRanges>? = null
    var paceLevel: String? = null
    var suggestedPaceLevel: String? = null
    var suggestedPaceLevelSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allPaceLevels = this.allPaceLevelsAdapter.fromJson(reader)
        1 -> {
          bestMile = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          bestMileSet = true
        }
        2 -> paceIntensities = this.paceIntensitiesAdapter.fromJson(reader)
        3 -> {
          paceLevel = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
        }
        4 -> {
          suggestedPaceLevel = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          suggestedPaceLevelSet = true
        }
        else -> {
          // A name not in the options gives -1, so both the name and its value are skipped and
          // unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field is taken from a fresh PaceTargetInfo(), so its no-argument defaults
    // decide the result for an empty object.
    return PaceTargetInfo().copy(allPaceLevels ?: PaceTargetInfo().allPaceLevels,
        if (bestMileSet) bestMile else PaceTargetInfo().bestMile,
        paceIntensities ?: PaceTargetInfo().paceIntensities,
        paceLevel ?: PaceTargetInfo().paceLevel,
        if (suggestedPaceLevelSet) suggestedPaceLevel else PaceTargetInfo().suggestedPaceLevel)
  }

  public override fun toJson(writer: JsonWriter, value: PaceTargetInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("all_pace_levels")
    this.allPaceLevelsAdapter.toJson(writer, value.allPaceLevels)
    writer.name("best_mile")
    writer.value(value.bestMile)
    writer.name("pace_intensities")
    this.paceIntensitiesAdapter.toJson(writer, value.paceIntensities)
    writer.name("pace_level")
    writer.value(value.paceLevel)
    writer.name("suggested_pace_level")
    writer.value(value.suggestedPaceLevel)
    writer.endObject()
  }

  public override fun toString(): String = "KotshiJsonAdapter(PaceTargetInfo)"
}

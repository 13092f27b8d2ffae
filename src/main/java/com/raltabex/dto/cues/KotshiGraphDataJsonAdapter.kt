/*
 * Converts GraphData to and from a JSON object with Moshi, handing each list field to its own
 * adapter built once from the Moshi instance. Reading collects values into local variables by
 * matching key names against a fixed options table. It then checks that upper, lower and average
 * were present and non-null before building the object. The target_metric_colors value is applied
 * through copy only when its key appeared. Writing emits all four names in a fixed order.
 */
package com.raltabex.dto.cues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiGraphDataJsonAdapter(moshi: Moshi) :
	NamedJsonAdapter<GraphData>("KotshiJsonAdapter(GraphData)") {

    /**
     * Each name's position here is the case number matched in fromJson, so reordering these
     * strings changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upper", "lower", "average", "target_metric_colors")

    private val upperAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "upper")

    private val lowerAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "lower")

    private val averageAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "average")

    private val targetMetricColorsAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "targetMetricColors")

	override fun fromJson(reader: JsonReader): GraphData? {
        if (reader.peek() == JsonReader.Token.NULL) {
          return reader.nextNull<GraphData>()
        }

        var upper: List<Float>? = null
        var lower: List<Float>? = null
        var average: List<Float>? = null
        var targetMetricColors: List<Int>? = null

        // Presence is tracked separately because reading the key can yield null, so a null alone
        // cannot tell an explicit null from a missing key.
        var targetMetricColors_isSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns -1 for any name not in options.
          when (reader.selectName(options)) {
            0 -> upper = upperAdapter.fromJson(reader)
            1 -> lower = lowerAdapter.fromJson(reader)
            2 -> average = averageAdapter.fromJson(reader)
            3 -> { targetMetricColors = targetMetricColorsAdapter.fromJson(reader)
              targetMetricColors_isSet = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        // Collect all missing required properties into one error message
        var errorBuilder: StringBuilder? = null
        // Example: if upper and average are both missing, both names go into one builder and a
        // single JsonDataException is thrown, ending with the reader path.
        if (upper == null) {
          errorBuilder = errorBuilder.appendNullableError("upper")
        }
        if (lower == null) {
          errorBuilder = errorBuilder.appendNullableError("lower")
        }
        if (average == null) {
          errorBuilder = errorBuilder.appendNullableError("average")
        }
        if (errorBuilder != null) {
          errorBuilder.append(" (at path ").append(reader.path).append(')')
          throw JsonDataException(errorBuilder.toString())
        }

        // These !! calls cannot fail, because any null among the three fields already threw above.
        var result = GraphData(

            upper = upper!!,
            lower = lower!!,
            average = average!!
        )
        // Example: {"upper":[1],"lower":[0],"average":[0.5]} leaves the flag false, so
        // targetMetricColors keeps GraphData's default; adding "target_metric_colors":null sets it
        // to null.
        if (targetMetricColors_isSet) {
          result = result.copy(targetMetricColors = targetMetricColors)
        }
        return result
	}


	override fun toJson(writer: JsonWriter, value: GraphData?) {
		// A null GraphData is written as a JSON null instead of an object.
		if (value == null) {
        writer.nullValue()
        return
      }
      writer.beginObject()
      writer.name("upper")
      upperAdapter.toJson(writer, value.upper)
      writer.name("lower")
      lowerAdapter.toJson(writer, value.lower)
      writer.name("average")
      averageAdapter.toJson(writer, value.average)
      writer.name("target_metric_colors")
      targetMetricColorsAdapter.toJson(writer, value.targetMetricColors)
      writer.endObject()
	}

}

/*
 * Converts TimeByDisciplineData to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. Reading walks the object once and stores each recognised field in a
 * local variable. It then checks all required fields together and either throws one error listing
 * every gap or builds the data class. The nested discipline list and trend are handed to adapters
 * that are looked up on the Moshi instance at construction.
 */
package com.calmevan.charting.timebydiscipline.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

public class KotshiTimeByDisciplineDataJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<TimeByDisciplineData>("KotshiJsonAdapter(TimeByDisciplineData)") {

  /**
   * The key order fixes the indices that selectName returns below, from 0 for start_date to 4 for
   * trend, so reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "start_date",
      "end_date",
      "total_time_minutes",
      "disciplines",
      "trend"
  )

  /**
   * Resolved once per adapter instance, so each Discipline element is decoded by whichever adapter
   * Moshi has registered for that type.
   */
  private val disciplinesAdapter: JsonAdapter<List<Discipline>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Discipline::class.java), emptySet(), "disciplines")

  private val trendAdapter: JsonAdapter<Trend> = moshi.adapter(Trend::class.java, emptySet(), "trend")

  /**
   * A top-level JSON null yields null instead of an object; otherwise the result is the block's
   * last expression, the built data class.
   */
  public override fun fromJson(reader: JsonReader) = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<TimeByDisciplineData>() else {
    var startDate:String? = null
    var endDate:String? = null
    // An Int cannot be null, so this flag tells an absent or null total apart from a real value of
    // 0.
    var totalActiveTimeMinutes_isSet:Boolean = false
    var totalActiveTimeMinutes:Int = 0
    var disciplines:List<Discipline>? = null
    var trend:Trend? = null
    var missingFieldsMessage: StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed and treated as if the key were missing, so it is later
          // reported as an absent startDate.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            startDate = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            endDate = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalActiveTimeMinutes = reader.nextInt()
            totalActiveTimeMinutes_isSet = true
          }
        }
        3 -> {
          // Null handling is left to the delegate here; if it returns null, the check after the
          // loop reports it.
          disciplines = disciplinesAdapter.fromJson(reader)
        }
        4 -> {
          // The trend field is optional, so if it is absent or null it stays null and no error is
          // recorded.
          trend = trendAdapter.fromJson(reader)
        }
        -1 -> {
          // A result of -1 means the name is not in options, so both the name and its value are
          // skipped and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing required field is appended to one builder, so a single exception names them
    // all; for example, missing start_date and disciplines gives one message with both.
    if (startDate == null) {
      missingFieldsMessage = missingFieldsMessage.appendNullableError("startDate", "start_date")
    }
    if (endDate == null) {
      missingFieldsMessage = missingFieldsMessage.appendNullableError("endDate", "end_date")
    }
    if (!totalActiveTimeMinutes_isSet) {
      missingFieldsMessage = missingFieldsMessage.appendNullableError("totalActiveTimeMinutes", "total_time_minutes")
    }
    if (disciplines == null) {
      missingFieldsMessage = missingFieldsMessage.appendNullableError("disciplines", "disciplines")
    }
    if (missingFieldsMessage !== null) {
      // The path is read after endObject, so it locates this object within the enclosing document.
      throw JsonDataException(missingFieldsMessage.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    // These !! assertions cannot throw, because every null case has already thrown above.
    TimeByDisciplineData(startDate!!, endDate!!, totalActiveTimeMinutes, disciplines!!, trend)
  }

  public override fun toJson(writer: JsonWriter, value: TimeByDisciplineData?) {
    if (value == null) {
      writer.nullValue()
    } else  {
      // The trend key is always written, and its value, null or not, is left to trendAdapter.
      writer.beginObject()
      writer.name("start_date")
      writer.value(value.startDate)
      writer.name("end_date")
      writer.value(value.endDate)
      writer.name("total_time_minutes")
      writer.value(value.totalActiveTimeMinutes)
      writer.name("disciplines")
      disciplinesAdapter.toJson(writer, value.disciplines)
      writer.name("trend")
      trendAdapter.toJson(writer, value.trend)
      writer.endObject()
    }
  }
}

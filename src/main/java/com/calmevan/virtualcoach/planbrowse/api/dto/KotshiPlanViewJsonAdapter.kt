/*
 * Serializes PlanView as a JSON object with title, subtext, kinetic_icon_data and schedule. The
 * icon and the schedule list go to adapters obtained from the supplied Moshi instance at
 * construction. Reading stores each known field in a local, skips unknown names, and then checks
 * all four fields together. As a result, one exception names every missing or null field along
 * with the reader path. A JSON null in place of the whole object yields null rather than an error.
 */
package com.calmevan.virtualcoach.planbrowse.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.calmevan.virtualcoach.common.plans.api.dto.WeeklyPlanScheduleDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissing

/**
 * Kotshi JsonAdapter for [PlanView].
 */
public class KotshiPlanViewJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PlanView>("KotshiJsonAdapter(PlanView)") {
  /**
   * Resolved once in the constructor and reused for every read and write of the icon field.
   */
  private val kineticIconDataAdapter: JsonAdapter<KineticIconData> =
      MoshiAdapters.classAdapter(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")

  /**
   * The parameterized List<WeeklyPlanScheduleDay> type makes Moshi supply a list adapter whose
   * elements are handled by the day type's adapter.
   */
  private val scheduleAdapter: JsonAdapter<List<WeeklyPlanScheduleDay>> =
      MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, WeeklyPlanScheduleDay::class.java),
          "schedule", "adapter(...)")

  /**
   * This index order fixes the branch numbers in fromJson, so any added or reordered name must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtext", "kinetic_icon_data", "schedule")

  public override fun toJson(writer: JsonWriter, value: PlanView?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("title").value(value.title)
    writer.name("subtext").value(value.subtext)
    writer.name("kinetic_icon_data")
    kineticIconDataAdapter.toJson(writer, value.kineticIconData)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value.schedule)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PlanView? {
    var _result: PlanView?
    if (reader.peek() != JsonReader.Token.NULL) {
      var title: String? = null
      var subtext: String? = null
      var kineticIconData: KineticIconData? = null
      var schedule: List<WeeklyPlanScheduleDay>? = null
      reader.beginObject()
      var _missingProperty: StringBuilder? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A null title is skipped and the local stays null, so it is later reported as
            // missing, exactly like an absent key.
            if (reader.peek() != JsonReader.Token.NULL) {
              title = reader.nextString()
            } else {
              reader.skipValue()
            }
          }
          1 -> {
            if (reader.peek() != JsonReader.Token.NULL) {
              subtext = reader.nextString()
            } else {
              reader.skipValue()
            }
          }
          // Null handling for these two fields is left to the delegate adapters; if either returns
          // null, that field also counts as missing below.
          2 -> kineticIconData = kineticIconDataAdapter.fromJson(reader)
          3 -> schedule = scheduleAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // These checks run only after the object is closed, so a single error can list every absent
      // field; for example, a missing title and schedule are named together in one message.
      if (title == null) {
        _missingProperty = _missingProperty.appendMissing("title", "title")
      }
      if (subtext == null) {
        _missingProperty = _missingProperty.appendMissing("subtext", "subtext")
      }
      if (kineticIconData == null) {
        _missingProperty = _missingProperty.appendMissing("kineticIconData", "kinetic_icon_data")
      }
      if (schedule == null) {
        _missingProperty = _missingProperty.appendMissing("schedule", "schedule")
      }
      // This branch is reached only when nothing was appended, so every local is non-null and the
      // !! assertions cannot fail.
      _result = if (_missingProperty == null) {
        PlanView(
          title = title!!,
          subtext = subtext!!,
          kineticIconData = kineticIconData!!,
          schedule = schedule!!
        )
      } else {
        // The path is read after endObject, so it reflects the reader's position once the object
        // has been consumed.
        throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
      }
    } else {
      _result = reader.nextNull<PlanView>()
    }
    return _result
  }
}

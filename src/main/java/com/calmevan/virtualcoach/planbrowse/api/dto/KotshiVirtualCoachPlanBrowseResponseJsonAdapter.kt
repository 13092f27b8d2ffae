/*
 * Converts the plan browse response between JSON and VirtualCoachPlanBrowseResponse. It covers
 * three string fields and three nested values: the icon, the plan status and the plan view. Nested
 * values go through adapters looked up from Moshi in the constructor. Reading fills one local per
 * known name, ignores unknown names, and checks all six only after the object closes. Any gaps
 * produce one JsonDataException that lists each missing or null field with the path. Writing emits
 * all six names in a fixed order.
 */
package com.calmevan.virtualcoach.planbrowse.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissing

/**
 * Kotshi JsonAdapter for [VirtualCoachPlanBrowseResponse].
 */
public class KotshiVirtualCoachPlanBrowseResponseJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<VirtualCoachPlanBrowseResponse>("KotshiJsonAdapter(VirtualCoachPlanBrowseResponse)") {
  private val kineticIconDataAdapter: JsonAdapter<KineticIconData> =
      MoshiAdapters.classAdapter(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")

  /**
   * Status decoding is delegated. Whatever that adapter returns for an unrecognized string is
   * stored as is, and only a null result is treated as missing.
   */
  private val statusAdapter: JsonAdapter<PlanStatus> =
      MoshiAdapters.classAdapter(moshi, PlanStatus::class.java, "status", "adapter(...)")

  /**
   * Resolved once per instance and shared by every read and write of plan_view.
   */
  private val planViewAdapter: JsonAdapter<PlanView> =
      MoshiAdapters.classAdapter(moshi, PlanView::class.java, "planView", "adapter(...)")

  /**
   * The six names map to indexes 0 to 5 in fromJson. Any key not listed here, such as an extra id
   * field, selects -1 and is dropped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gradient_color", "title", "subtext",
      "kinetic_icon_data", "status", "plan_view")

  public override fun toJson(writer: JsonWriter, value: VirtualCoachPlanBrowseResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // gradient_color is written as a plain string; this adapter does no colour parsing.
    writer.name("gradient_color").value(value.gradientColor)
    writer.name("title").value(value.title)
    writer.name("subtext").value(value.subtext)
    writer.name("kinetic_icon_data")
    kineticIconDataAdapter.toJson(writer, value.kineticIconData)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("plan_view")
    planViewAdapter.toJson(writer, value.planView)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): VirtualCoachPlanBrowseResponse? {
    var _result: VirtualCoachPlanBrowseResponse?
    if (reader.peek() != JsonReader.Token.NULL) {
      var gradientColor: String? = null
      var title: String? = null
      var subtext: String? = null
      var kineticIconData: KineticIconData? = null
      var status: PlanStatus? = null
      var planView: PlanView? = null
      reader.beginObject()
      var _missingProperty: StringBuilder? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // For the string fields, an explicit JSON null is consumed and ignored. So "title": null
          // ends the same way as an omitted title: it is reported as missing.
          0 -> if (reader.peek() != JsonReader.Token.NULL) {
            gradientColor = reader.nextString()
          } else {
            reader.skipValue()
          }
          1 -> if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString()
          } else {
            reader.skipValue()
          }
          2 -> if (reader.peek() != JsonReader.Token.NULL) {
            subtext = reader.nextString()
          } else {
            reader.skipValue()
          }
          // Nested values are read straight from the delegates. If a key appears twice, the later
          // value overwrites the earlier local.
          3 -> kineticIconData = kineticIconDataAdapter.fromJson(reader)
          4 -> status = statusAdapter.fromJson(reader)
          5 -> planView = planViewAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // All six fields are required. If gradient_color and status are both absent, both names are
      // appended before the single throw.
      if (gradientColor == null) {
        _missingProperty = _missingProperty.appendMissing("gradientColor", "gradient_color")
      }
      if (title == null) {
        _missingProperty = _missingProperty.appendMissing("title", "title")
      }
      if (subtext == null) {
        _missingProperty = _missingProperty.appendMissing("subtext", "subtext")
      }
      if (kineticIconData == null) {
        _missingProperty = _missingProperty.appendMissing("kineticIconData", "kinetic_icon_data")
      }
      if (status == null) {
        _missingProperty = _missingProperty.appendMissing("status", "status")
      }
      if (planView == null) {
        _missingProperty = _missingProperty.appendMissing("planView", "plan_view")
      }
      // All six locals are known to be non-null only when nothing was appended, which is why the
      // !! assertions here cannot fail.
      _result = if (_missingProperty == null) {
        VirtualCoachPlanBrowseResponse(
          gradientColor = gradientColor!!,
          title = title!!,
          subtext = subtext!!,
          kineticIconData = kineticIconData!!,
          status = status!!,
          planView = planView!!
        )
      } else {
        throw JsonDataException(_missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
      }
    } else {
      // nextNull consumes the null token and returns null, so a null response decodes to null
      // instead of throwing.
      _result = reader.nextNull<VirtualCoachPlanBrowseResponse>()
    }
    return _result
  }
}

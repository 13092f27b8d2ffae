/*
 * Converts a RideTimeline to and from a JSON object with snake_case keys, handing each field to
 * its own adapter obtained from moshi in the constructor. The three offset adapters are requested
 * with the SecondsInJsonToBeDeserializedAsMillis qualifier, so whichever adapter moshi supplies
 * for that qualifier does their conversion. toJson writes the five keys in a fixed order. fromJson
 * finds each key by its index in options, so the order of names there must match the branches of
 * its when.
 */
package com.raltabex.dto.timeline

import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.dto.RideSegment
import com.raltabex.dto.workoutdetail.TargetMetrics
import o.MissingKotlinParameterException
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer

class KotshiRideTimelineJsonAdapter(moshi: `StdKeySerializers$StringKeySerializer`) : MissingKotlinParameterException<RideTimeline>("KotshiJsonAdapter(RideTimeline)") {
  /**
   * Each field adapter is created once per instance and reused on every call.
   */
  private val classStartOffsetAdapter = moshi.values<Long>(Long::class.javaObjectType, setOf(SecondsInJsonToBeDeserializedAsMillis()), "classStartOffset")
  private val classEndOffsetAdapter = moshi.values<Long>(Long::class.javaObjectType, setOf(SecondsInJsonToBeDeserializedAsMillis()), "classEndOffset")
  private val videoEndOffsetAdapter = moshi.values<Long>(Long::class.javaObjectType, setOf(SecondsInJsonToBeDeserializedAsMillis()), "videoEndOffset")
  private val segmentsAdapter = moshi.values<List<RideSegment>>(`StdKeySerializers$Dynamic`.valueOf(List::class.java, RideSegment::class.java), emptySet(), "segments")
  private val targetMetricsAdapter = moshi.values<List<TargetMetrics>>(`StdKeySerializers$Dynamic`.valueOf(List::class.java, TargetMetrics::class.java), emptySet(), "targetMetrics")

  /**
   * A name's position here is the index that reader.cancelAll(options) returns, for example
   * "video_end_offset" is 2, which the when in fromJson routes to videoEndOffset.
   */
  private val options = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("class_start_offset", "class_end_offset", "video_end_offset", "segments", "target_metrics")

  /**
   * A null timeline only calls writer.INotificationSideChannel(); otherwise all five keys are
   * written, even those whose values are null.
   */
  override fun toJson(writer: getFallbackKeySerializer, value: RideTimeline?) {
    if (value == null) {
      writer.INotificationSideChannel()
      return
    }
    writer.valueOf()
    writer.values("class_start_offset")
    classStartOffsetAdapter.toJson(writer, value.classStartOffset)
    writer.values("class_end_offset")
    classEndOffsetAdapter.toJson(writer, value.classEndOffset)
    writer.values("video_end_offset")
    videoEndOffsetAdapter.toJson(writer, value.videoEndOffset)
    writer.values("segments")
    segmentsAdapter.toJson(writer, value.segments)
    writer.values("target_metrics")
    targetMetricsAdapter.toJson(writer, value.targetMetrics)
    writer.values()
  }

  override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): RideTimeline? {
    // A null token returns before the loop, so no field adapter runs for it.
    if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
      return reader.getInterfaceDescriptor<RideTimeline>()
    }
    var _result: RideTimeline?
    reader.cancelAll()
    // Each local stays null until its key is seen, and a repeated key overwrites the earlier
    // value.
    var classStartOffset: Long? = null
        var classEndOffset: Long? = null
        var videoEndOffset: Long? = null
        var segments: List<RideSegment>? = null
        var targetMetrics: List<TargetMetrics>? = null

    while (reader.`INotificationSideChannel$Stub`()) {
      when (reader.cancelAll(options)) {
          0 -> classStartOffset = classStartOffsetAdapter.fromJson(reader)
          1 -> classEndOffset = classEndOffsetAdapter.fromJson(reader)
          2 -> videoEndOffset = videoEndOffsetAdapter.fromJson(reader)
          3 -> segments = segmentsAdapter.fromJson(reader)
          4 -> targetMetrics = targetMetricsAdapter.fromJson(reader)
        else -> {
          // Unmatched keys reach this branch, which calls reader.read() and then
          // reader.RemoteActionCompatParcelizer() before the loop checks for another name.
          reader.read()
          reader.RemoteActionCompatParcelizer()
        }
      }
    }
    reader.values()
    // Absent lists fall back to the defaults of the RideTimeline constructor.
    _result = RideTimeline(
        classStartOffset = classStartOffset,
        classEndOffset = classEndOffset,
        videoEndOffset = videoEndOffset
    )
    _result = _result.copy(
        segments = segments ?: _result.segments,
        targetMetrics = targetMetrics ?: _result.targetMetrics
    )
    return _result
  }
}

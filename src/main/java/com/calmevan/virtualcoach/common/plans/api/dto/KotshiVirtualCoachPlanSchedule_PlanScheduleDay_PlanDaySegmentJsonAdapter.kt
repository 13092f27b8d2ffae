/*
 * Converts a plan day segment to and from a JSON object with seven snake_case keys. toJson writes
 * every key in a fixed order and hands the activity type and the detail list to adapters taken
 * from moshi. fromJson reads the keys in any order and collects every missing required field into
 * one JsonDataException. It builds the segment through its regular constructor when
 * segment_details held a list. Otherwise it uses Kotlin's synthetic default-argument constructor,
 * which is looked up by reflection and cached.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * JsonAdapter for [VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment].
 */
class KotshiVirtualCoachPlanSchedule_PlanScheduleDay_PlanDaySegmentJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment>("KotshiJsonAdapter(VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment)") {
  init {
    StringDecoder.initialize(6615332928089796817L)
  }

  /**
   * Cached synthetic constructor. It is filled on the first fromJson call that needs a default.
   * Two threads making that first call at the same moment may each look it up, and either result
   * works.
   */
  @Volatile
  private var defaultConstructor: Constructor<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment>? = null
  /**
   * Both nested adapters are resolved once, when this adapter is built, and every toJson and
   * fromJson call reuses them.
   */
  private val segmentTypeAdapter: JsonAdapter<ScheduleActivityType> = MoshiAdapters.adapterForClass(moshi, ScheduleActivityType::class.java, "segmentType", "adapter(...)")
  /**
   * Builds a parameterized List<SegmentDetail> type so that moshi resolves an adapter for the
   * element type rather than for a raw List.
   */
  private val segmentDetailsAdapter: JsonAdapter<List<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail::class.java), "segmentDetails", "adapter(...)")
  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers 0 to 6 in fromJson.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("segment_type", "focus_display_name", "is_completed", "workouts_completed", "rec_id", "original_day_slug", "segment_details")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Keys are written in declaration order. Whether a null string or number keeps its key depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("segment_type")
    segmentTypeAdapter.toJson(writer, value.segmentType)
    writer.name("focus_display_name").value(value.focusDisplayName)
    writer.name("is_completed").value(value.isCompleted)
    writer.name("workouts_completed").value(value.workoutsCompleted)
    writer.name("rec_id").value(value.recId)
    writer.name("original_day_slug").value(value.originalDaySlug)
    writer.name("segment_details")
    segmentDetailsAdapter.toJson(writer, value.segmentDetails)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment? {
    // A JSON null in place of the object yields null rather than an exception.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var segmentType: ScheduleActivityType? = null
    var focusDisplayName: String? = null
    // A primitive cannot record that the key was absent, so success_isCompleted tracks whether a
    // value was actually read.
    var isCompleted: Boolean = false
    var workoutsCompleted: Int? = null
    var recId: String? = null
    var originalDaySlug: String? = null
    var segmentDetails: List<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail>? = null

    // These flags mark the required fields. Each flag is set only after a non-null value has been
    // read.
    var success_focusDisplayName = false
    var success_isCompleted = false
    var success_recId = false

    // Default-argument mask; -1 means segment_details falls back to its default value
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 means the key is not in options. Its name and value are skipped so the reader
      // stays aligned.
      when (reader.selectName(options)) {
        0 -> {
          segmentType = segmentTypeAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null is skipped and the field stays unset. For required fields this
          // later counts as missing, and optional fields stay null.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          focusDisplayName = reader.nextString()
          success_focusDisplayName = true
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          isCompleted = reader.nextBoolean()
          success_isCompleted = true
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // nextInt throws for a value that is not an integer and does not fit in an Int, for
          // example 2.5.
          workoutsCompleted = reader.nextInt()
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          recId = reader.nextString()
          success_recId = true
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          originalDaySlug = reader.nextString()
        }
        6 -> {
          // If the list adapter returns null, mask stays -1 and the constructor's default is used
          // instead.
          segmentDetails = segmentDetailsAdapter.fromJson(reader)
          if (segmentDetails != null) {
            // Clears bit 6: segment_details was read, so no default is needed
            mask = -65
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var result_missingFields: StringBuilder? = null
    // segmentType is null both when the key is absent and when its adapter returned null for a
    // JSON null.
    if (segmentType == null) {
      result_missingFields = MissingFieldHelper.missingField(null, "segmentType", "segment_type")
    }
    if (!success_focusDisplayName) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "focusDisplayName", "focus_display_name")
    }
    if (!success_isCompleted) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "isCompleted", "is_completed")
    }
    if (!success_recId) {
      result_missingFields = MissingFieldHelper.missingField(result_missingFields, "recId", "rec_id")
    }
    // All missing fields are reported together. For example, if both segment_type and rec_id are
    // absent, the message names both and then gives the reader path.
    if (result_missingFields != null) {
      throw JsonDataException(result_missingFields.append(" (at path ").append(reader.path).append(')').toString())
    }

    // The mask is -65 only when segment_details produced a non-null list, so all arguments are
    // known and no reflection is needed.
    if (mask == -65) {
      return VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment(
        segmentType = segmentType!!,
        focusDisplayName = focusDisplayName!!,
        isCompleted = isCompleted,
        workoutsCompleted = workoutsCompleted,
        recId = recId!!,
        originalDaySlug = originalDaySlug,
        segmentDetails = segmentDetails!!
      )
    }

    // Falls back to the synthetic constructor that fills in default arguments
    val constructor = defaultConstructor ?: VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment::class.java.getDeclaredConstructor(
      ScheduleActivityType::class.java,
      String::class.java,
      Boolean::class.java,
      Int::class.javaObjectType,
      String::class.java,
      String::class.java,
      List::class.java,
      Int::class.java,
      DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }

    // Arguments follow the lookup order above. mask supplies the default-argument bits, with -1
    // setting every bit, and the trailing null fills the DefaultConstructorMarker slot.
    return constructor.newInstance(
      segmentType,
      focusDisplayName,
      isCompleted,
      workoutsCompleted,
      recId,
      originalDaySlug,
      segmentDetails,
      mask,
      null
    )
  }

  /**
   * Runs the same initialize call once when the class is initialized, before any instance init
   * block runs.
   */
  companion object {
    init {
      StringDecoder.initialize(6615332928089796817L)
    }
  }
}

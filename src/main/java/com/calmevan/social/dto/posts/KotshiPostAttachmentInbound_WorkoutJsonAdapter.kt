/*
 * Converts the workout variant of an inbound post attachment to and from JSON with Moshi,
 * delegating nested class info, metrics, achievements and service to adapters looked up from the
 * Moshi instance passed to the constructor. Writing hands the "type" name, the "workout" value and
 * the "workout_id" name to a helper, chains the id value onto the writer it returns, and then
 * writes the remaining fields in a fixed order. Reading gathers each known field into a local,
 * skips the type discriminator and unknown names, and fails when workout_id, class_info or
 * destination_url is absent. It calls the constructor directly when both lists were read, and
 * otherwise uses a cached reflective constructor that applies defaults.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPostAttachmentInbound_WorkoutJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostAttachmentInbound.Workout>("KotshiJsonAdapter(PostAttachmentInbound.Workout)") {
  init {
    StringDecoder.prepare(453993278722345662L)
  }

  /**
   * The order of names sets the indices selectName returns below: 0 is workout_id and so on up to
   * 6 for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workout_id", "class_info", "metrics", "achievements", "service", "destination_url", "type")

  private val classInfoAdapter: JsonAdapter<WorkoutAttachmentClassInfo> = MoshiAdapters.adapterForClass(moshi, WorkoutAttachmentClassInfo::class.java, "classInfo", "adapter(...)")

  /**
   * The element type is kept through a parameterized List type, so each entry is decoded as
   * WorkoutAttachmentMetric.
   */
  private val metricsAdapter: JsonAdapter<List<WorkoutAttachmentMetric>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, WorkoutAttachmentMetric::class.java), "metrics", "adapter(...)")

  private val achievementsAdapter: JsonAdapter<List<WorkoutAttachmentAchievement>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, WorkoutAttachmentAchievement::class.java), "achievements", "adapter(...)")

  private val serviceAdapter: JsonAdapter<WorkoutAttachmentService> = MoshiAdapters.adapterForClass(moshi, WorkoutAttachmentService::class.java, "service", "adapter(...)")

  /**
   * Caches the default-arguments constructor. Volatile lets a value stored by one thread be seen
   * by others, and if two threads race, each simply repeats the same lookup.
   */
  @Volatile
  private var defaultConstructor: Constructor<PostAttachmentInbound.Workout>? = null

  override fun toJson(writer: JsonWriter, value: PostAttachmentInbound.Workout?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // The helper receives the discriminator name and value plus the first field name, and the id
    // value is written straight onto the writer it returns.
    val objectWriter = MoshiAdapters.beginTypedObject(writer, "type", "workout", "workout_id")
      .value(value.workoutId)
      .name("class_info")
    classInfoAdapter.toJson(objectWriter, value.classInfo)
    objectWriter.name("metrics")
    metricsAdapter.toJson(objectWriter, value.metrics)
    objectWriter.name("achievements")
    achievementsAdapter.toJson(objectWriter, value.achievements)
    objectWriter.name("service")
    serviceAdapter.toJson(objectWriter, value.service)
    objectWriter.name("destination_url").value(value.destinationUrl)
    objectWriter.endObject()
  }

  override fun fromJson(reader: JsonReader): PostAttachmentInbound.Workout? {
    // A JSON null yields null without expecting an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var workoutId_: String? = null
    var classInfo_: WorkoutAttachmentClassInfo? = null
    var metrics_: List<WorkoutAttachmentMetric>? = null
    var achievements_: List<WorkoutAttachmentAchievement>? = null
    var service_: WorkoutAttachmentService? = null
    var destinationUrl_: String? = null
    // All bits start set, and each bit marks a constructor parameter whose default should be used.
    // Only bits 2 (metrics) and 3 (achievements) are cleared below, when those fields arrive
    // non-null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped, which leaves workoutId_ null so the required check
          // reports it as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            workoutId_ = reader.nextString()
          }
        }

        1 ->
          classInfo_ = classInfoAdapter.fromJson(reader)

        2 -> {
          metrics_ = metricsAdapter.fromJson(reader)
          // A JSON null here counts as absent, so bit 2 stays set and the constructor default
          // applies.
          if (metrics_ != null) {
            // Starting from -1, clearing bit 2 gives -1 and ~4 = -5.
            mask0 = mask0 and 4.inv()
          }
        }
        3 -> {
          achievements_ = achievementsAdapter.fromJson(reader)
          if (achievements_ != null) {
            // Starting from -5, clearing bit 3 gives -5 and ~8 = -13.
            mask0 = mask0 and 8.inv()
          }
        }
        4 ->
          service_ = serviceAdapter.fromJson(reader)

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            destinationUrl_ = reader.nextString()
          }
        }

        // nextString consumes the value, so a non-string discriminator makes Moshi throw.
        6 ->
          // Type discriminator, read and ignored.
          reader.nextString()

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All missing required fields are collected first, so a single JsonDataException names every
    // one of them together with the reader path.
    var missingProperty: StringBuilder? = null
    if (workoutId_ == null) {
      missingProperty = missingProperty.appendNullableError("workoutId", "workout_id")
    }
    if (classInfo_ == null) {
      missingProperty = missingProperty.appendNullableError("classInfo", "class_info")
    }
    if (destinationUrl_ == null) {
      missingProperty = missingProperty.appendNullableError("destinationUrl", "destination_url")
    }
    if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

    // -13 means both metrics and achievements were present, so no defaults are needed.
    if (mask0 == -13) {
      // These casts cannot fail for the required fields because the throw above already ruled out
      // null.
      @Suppress("UNCHECKED_CAST")
      return PostAttachmentInbound.Workout(
        workoutId = workoutId_ as String,
        classInfo = classInfo_ as WorkoutAttachmentClassInfo,
        metrics = metrics_ as List<WorkoutAttachmentMetric>,
        achievements = achievements_ as List<WorkoutAttachmentAchievement>,
        service = service_,
        destinationUrl = destinationUrl_ as String)
    }
    var localConstructor = this.defaultConstructor
    if (localConstructor == null) {
      // The parameter list is the six properties followed by an Int mask and a
      // DefaultConstructorMarker, which matches the synthetic constructor Kotlin generates for
      // default arguments.
      localConstructor = PostAttachmentInbound.Workout::class.java.getDeclaredConstructor(String::class.java, WorkoutAttachmentClassInfo::class.java, List::class.java, List::class.java, WorkoutAttachmentService::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
      this.defaultConstructor = localConstructor
    }
    // The marker argument is passed as null, and mask0 tells the constructor which defaults to
    // substitute.
    return localConstructor!!.newInstance(
      /* workoutId */ workoutId_,
      /* classInfo */ classInfo_,
      /* metrics */ metrics_,
      /* achievements */ achievements_,
      /* service */ service_,
      /* destinationUrl */ destinationUrl_,
      /* mask0 */ mask0,
      /* constructorMarker */ null)
  }
}

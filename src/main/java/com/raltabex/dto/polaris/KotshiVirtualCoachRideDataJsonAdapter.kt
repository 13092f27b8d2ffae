/*
 * Converts VirtualCoachRideData to and from JSON objects with snake_case keys. Content
 * availability, fitness discipline, join tokens, class type ids and difficulty level go through
 * Moshi adapters, while strings, booleans and ints are read directly. fromJson tracks in a bit
 * mask which of the fourteen fields it read. With all fourteen read it calls the primary
 * constructor. Otherwise it uses the default-argument constructor found by reflection and cached
 * in defaultConstructor, so missing fields take their declared defaults. toJson writes every
 * property under the key fromJson expects, in options order.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.JoinTokens
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor

public class KotshiVirtualCoachRideDataJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<VirtualCoachRideData>("KotshiJsonAdapter(VirtualCoachRideData)") {
  /**
   * Runs before the adapter properties below are initialized, because Kotlin initializes in
   * declaration order.
   */
  init {
    StringDecoder.prepare(2578329337212469745L)
  }

  private val contentAvailabilityAdapter: JsonAdapter<ContentAvailability> =
      moshi.adapter(ContentAvailability::class.java, emptySet(), "contentAvailability")

  private val fitnessDisciplineAdapter: JsonAdapter<FitnessDiscipline> =
      moshi.adapter(FitnessDiscipline::class.java, emptySet(), "fitnessDiscipline")

  private val joinTokensAdapter: JsonAdapter<JoinTokens> = moshi.adapter(JoinTokens::class.java,
      emptySet(), "joinTokens")

  private val classTypeIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "classTypeIds")

  private val difficultyLevelAdapter: JsonAdapter<ClassDifficulty> =
      moshi.adapter(ClassDifficulty::class.java, emptySet(), "difficultyLevel")

  /**
   * selectName maps a key to its index here, so this order must match the when branches 0 to 13 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_availability",
      "free_for_alimited_time", "fitness_discipline", "id", "instructor_image_url",
      "instructor_name", "join_tokens", "is_limited_ride", "has_tread_pace_target",
      "class_type_ids", "difficulty_level", "is_favorite", "total_following_workouts",
      "total_user_workouts")

  @Volatile
  private var defaultConstructor: Constructor<VirtualCoachRideData>? = null

  public override fun fromJson(reader: JsonReader): VirtualCoachRideData? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // All bits set at first; clearing bit n marks the nth constructor parameter as supplied, and
    // each bit left set selects that parameter's default.
    var constructorMask: Int = -1
    var _contentAvailability: ContentAvailability? = null
    var _freeForALimitedTime: Boolean = false
    var _fitnessDiscipline: FitnessDiscipline? = null
    var _id: String? = null
    var _instructorImageUrl: String? = null
    var _instructorName: String? = null
    var _joinTokens: JoinTokens? = null
    var _isLimitedRide: Boolean = false
    var _hasTreadPaceTarget: Boolean = false
    var _classTypeIds: List<String>? = null
    var _difficultyLevel: ClassDifficulty? = null
    var _isFavorite: Boolean? = null
    var _totalFollowingWorkouts: Int = 0
    var _totalUserWorkouts: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // content_availability
          _contentAvailability = contentAvailabilityAdapter.fromJson(reader)
          // Only a non-null value clears bit 0, so a JSON null keeps the declared default.
          if (_contentAvailability !=null) {
            constructorMask = constructorMask and 0xfffffffe.toInt()
          } else {
            _contentAvailability = null
          }
        }
        1 -> {
          // free_for_alimited_time
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // A null boolean is skipped and keeps bit 1 set, so the declared default applies
            // rather than the false in _freeForALimitedTime.
            _freeForALimitedTime = reader.nextBoolean()
            constructorMask = constructorMask and 0xfffffffd.toInt()
          }
        }
        2 -> {
          // fitness_discipline
          _fitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
          // This bit is cleared even when the adapter returns null, so a null here replaces any
          // default; join_tokens and both instructor fields behave the same way.
          constructorMask = constructorMask and 0xfffffffb.toInt()
        }
        3 -> {
          // id
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _id = reader.nextString()
            constructorMask = constructorMask and 0xfffffff7.toInt()
          }
        }
        4 -> {
          // instructor_image_url
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorImageUrl = reader.nextString()
          }
          constructorMask = constructorMask and 0xffffffef.toInt()
        }
        5 -> {
          // instructor_name
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _instructorName = reader.nextString()
          }
          constructorMask = constructorMask and 0xffffffdf.toInt()
        }
        6 -> {
          // join_tokens
          _joinTokens = joinTokensAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xffffffbf.toInt()
        }
        7 -> {
          // is_limited_ride
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isLimitedRide = reader.nextBoolean()
            constructorMask = constructorMask and 0xffffff7f.toInt()
          }
        }
        8 -> {
          // has_tread_pace_target
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _hasTreadPaceTarget = reader.nextBoolean()
            constructorMask = constructorMask and 0xfffffeff.toInt()
          }
        }
        9 -> {
          // class_type_ids
          _classTypeIds = classTypeIdsAdapter.fromJson(reader)
          if (_classTypeIds !=null) {
            constructorMask = constructorMask and 0xfffffdff.toInt()
          } else {
            _classTypeIds = null
          }
        }
        10 -> {
          // difficulty_level
          _difficultyLevel = difficultyLevelAdapter.fromJson(reader)
          // Only a non-null difficulty clears bit 10, as with class_type_ids just above.
          if (_difficultyLevel !=null) {
            constructorMask = constructorMask and 0xfffffbff.toInt()
          } else {
            _difficultyLevel = null
          }
        }
        11 -> {
          // is_favorite
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isFavorite = reader.nextBoolean()
          }
          // Bit 11 is cleared even for a JSON null, passing null for isFavorite. A JSON null for
          // either int below instead keeps its default.
          constructorMask = constructorMask and 0xfffff7ff.toInt()
        }
        12 -> {
          // total_following_workouts
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws if the number is not integral or does not fit an Int.
            _totalFollowingWorkouts = reader.nextInt()
            constructorMask = constructorMask and 0xffffefff.toInt()
          }
        }
        13 -> {
          // total_user_workouts
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _totalUserWorkouts = reader.nextInt()
            constructorMask = constructorMask and 0xffffdfff.toInt()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 means bits 0 to 13 are all cleared. Example: every key except total_user_workouts
    // leaves only bit 13 (0x2000) set, giving 0xffffe000, so the default-argument constructor
    // supplies totalUserWorkouts.
    if (constructorMask == 0xffffc000.toInt()) {
      // contentAvailability, id, classTypeIds and difficultyLevel are non-null here because their
      // bits clear only after a non-null read.
      return VirtualCoachRideData(
        contentAvailability = _contentAvailability!!,
        freeForALimitedTime = _freeForALimitedTime,
        fitnessDiscipline = _fitnessDiscipline,
        id = _id!!,
        instructorImageUrl = _instructorImageUrl,
        instructorName = _instructorName,
        joinTokens = _joinTokens,
        isLimitedRide = _isLimitedRide,
        hasTreadPaceTarget = _hasTreadPaceTarget,
        classTypeIds = _classTypeIds!!,
        difficultyLevel = _difficultyLevel!!,
        isFavorite = _isFavorite,
        totalFollowingWorkouts = _totalFollowingWorkouts,
        totalUserWorkouts = _totalUserWorkouts
      )
    } else {
      var localConstructor: Constructor<VirtualCoachRideData>? = this.defaultConstructor
      if (localConstructor == null) {
        // Types mirror the constructor. Non-null Boolean and Int use the primitive Boolean.TYPE
        // and Integer.TYPE, and the nullable isFavorite uses the boxed Boolean. The third
        // Integer.TYPE is the mask, and DefaultConstructorMarker comes last.
        this.defaultConstructor = VirtualCoachRideData::class.java.getDeclaredConstructor(
            ContentAvailability::class.java, java.lang.Boolean.TYPE, FitnessDiscipline::class.java,
            String::class.java, String::class.java, String::class.java, JoinTokens::class.java,
            java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, List::class.java,
            ClassDifficulty::class.java, Boolean::class.javaObjectType, Integer.TYPE, Integer.TYPE,
            Integer.TYPE, DefaultConstructorMarker::class.java)
        localConstructor = this.defaultConstructor
      }
      // Bits still set in constructorMask select defaults; the trailing null fills the marker
      // slot.
      return localConstructor!!.newInstance(
        _contentAvailability,
        _freeForALimitedTime,
        _fitnessDiscipline,
        _id,
        _instructorImageUrl,
        _instructorName,
        _joinTokens,
        _isLimitedRide,
        _hasTreadPaceTarget,
        _classTypeIds,
        _difficultyLevel,
        _isFavorite,
        _totalFollowingWorkouts,
        _totalUserWorkouts,
        constructorMask,
        null
      )
    }
  }

  /**
   * A null value becomes JSON null. Otherwise every property is written, including nulls passed to
   * the writer, under the keys listed in options.
   */
  public override fun toJson(writer: JsonWriter, value_: VirtualCoachRideData?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("content_availability")
    contentAvailabilityAdapter.toJson(writer, value_.contentAvailability)
    writer.name("free_for_alimited_time")
    writer.value(value_.freeForALimitedTime)
    writer.name("fitness_discipline")
    fitnessDisciplineAdapter.toJson(writer, value_.fitnessDiscipline)
    writer.name("id")
    writer.value(value_.id)
    writer.name("instructor_image_url")
    writer.value(value_.instructorImageUrl)
    writer.name("instructor_name")
    writer.value(value_.instructorName)
    writer.name("join_tokens")
    joinTokensAdapter.toJson(writer, value_.joinTokens)
    writer.name("is_limited_ride")
    writer.value(value_.isLimitedRide)
    writer.name("has_tread_pace_target")
    writer.value(value_.hasTreadPaceTarget)
    writer.name("class_type_ids")
    classTypeIdsAdapter.toJson(writer, value_.classTypeIds)
    writer.name("difficulty_level")
    difficultyLevelAdapter.toJson(writer, value_.difficultyLevel)
    writer.name("is_favorite")
    // isFavorite is a nullable Boolean, so this goes through the writer's Boolean? overload,
    // unlike the primitive booleans above.
    writer.value(value_.isFavorite)
    writer.name("total_following_workouts")
    writer.value(value_.totalFollowingWorkouts)
    writer.name("total_user_workouts")
    writer.value(value_.totalUserWorkouts)
    writer.endObject()
  }
}

/*
 * Converts VirtualCoachRecommendation objects to and from JSON objects with snake_case keys, for
 * any ride payload type T. Nested values are delegated to adapters obtained from the Moshi
 * instance at construction: badges, fitness discipline, ride, recommendation type and cta.
 * fromJson records in a bit mask which fields it read. When all thirteen were read, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin default-argument constructor, found
 * by reflection, so unread fields take their declared defaults. toJson writes the same keys in the
 * order options lists them.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.FitnessDiscipline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class KotshiVirtualCoachRecommendationJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    NamedJsonAdapter<VirtualCoachRecommendation<T>>("KotshiJsonAdapter(VirtualCoachRecommendation)") {
  /**
   * Init blocks and property initializers run in declaration order, so this call happens before
   * any adapter below is requested from moshi.
   */
  init {
    StringDecoder.prepare(-7358231982810232441L)
  }

  private val badgesAdapter: JsonAdapter<List<PolarisBadge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PolarisBadge::class.java), emptySet(),
          "badges")

  private val fitnessDisciplineAdapter: JsonAdapter<FitnessDiscipline> =
      moshi.adapter(FitnessDiscipline::class.java, emptySet(), "fitnessDiscipline")

  /**
   * types[0] is the Type that T stands for; an empty types array makes construction throw.
   */
  private val rideAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "ride")

  private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
      moshi.adapter(RecommendationType::class.java, emptySet(), "recommendationType")

  private val ctaAdapter: JsonAdapter<VirtualCoachRecommendationCta> = moshi.adapter(
      VirtualCoachRecommendationCta::class.java, emptySet(), "cta")

  /**
   * selectName returns a key's index in this list, so the order here must match the numbered when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "badges", "destination_url",
      "image_url", "fitness_discipline", "preview_stream_url", "ride", "title", "workout_id",
      "description", "playable_on_platform", "recommendation_type", "cta")

  @Volatile
  private var defaultConstructor: Constructor<VirtualCoachRecommendation<T>>? = null

  /**
   * A JSON null is consumed and yields null instead of an object.
   */
  public override fun fromJson(reader: JsonReader): VirtualCoachRecommendation<T>? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // Starts with every bit set. Bit n is cleared when the nth constructor parameter gets a value
    // from JSON. A bit still set tells the default-argument constructor to use that parameter's
    // default.
    var constructorMask: Int = -1
    var _id: String? = null
    var _badges: List<PolarisBadge>? = null
    var _destinationUrl: String? = null
    var _imageUrl: String? = null
    var _fitnessDiscipline: FitnessDiscipline? = null
    var _previewStreamUrl: String? = null
    var _ride: T? = null
    var _title: String? = null
    var _workoutId: String? = null
    var _description: String? = null
    var _playableOnPlatform: Boolean = false
    var _recommendationType: RecommendationType? = null
    var _cta: VirtualCoachRecommendationCta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _id = reader.nextString()
            constructorMask = constructorMask and 0xfffffffe.toInt()
          }
        }
        1 -> {
          // badges
          _badges = badgesAdapter.fromJson(reader)
          // Only a non-null list clears bit 1, so null badges fall back to the default.
          if (_badges !=null) {
            constructorMask = constructorMask and 0xfffffffd.toInt()
          } else {
            _badges = null
          }
        }
        2 -> {
          // destination_url
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _destinationUrl = reader.nextString()
            constructorMask = constructorMask and 0xfffffffb.toInt()
          }
        }
        3 -> {
          // image_url
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _imageUrl = reader.nextString()
          }
          // Unlike id, this bit is cleared even for a JSON null, so an explicit null overrides any
          // default with null; the same holds for the fields up to cta except playable_on_platform
          // and recommendation_type.
          constructorMask = constructorMask and 0xfffffff7.toInt()
        }
        4 -> {
          // fitness_discipline
          _fitnessDiscipline = fitnessDisciplineAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xffffffef.toInt()
        }
        5 -> {
          // preview_stream_url
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _previewStreamUrl = reader.nextString()
          }
          constructorMask = constructorMask and 0xffffffdf.toInt()
        }
        6 -> {
          // ride
          _ride = rideAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xffffffbf.toInt()
        }
        7 -> {
          // title
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _title = reader.nextString()
          }
          constructorMask = constructorMask and 0xffffff7f.toInt()
        }
        8 -> {
          // workout_id
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _workoutId = reader.nextString()
          }
          constructorMask = constructorMask and 0xfffffeff.toInt()
        }
        9 -> {
          // description
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _description = reader.nextString()
          }
          constructorMask = constructorMask and 0xfffffdff.toInt()
        }
        10 -> {
          // playable_on_platform
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _playableOnPlatform = reader.nextBoolean()
            // A null boolean leaves bit 10 set, so the declared default is used rather than the
            // false held in _playableOnPlatform.
            constructorMask = constructorMask and 0xfffffbff.toInt()
          }
        }
        11 -> {
          // recommendation_type
          _recommendationType = recommendationTypeAdapter.fromJson(reader)
          if (_recommendationType !=null) {
            constructorMask = constructorMask and 0xfffff7ff.toInt()
          } else {
            _recommendationType = null
          }
        }
        12 -> {
          // cta
          _cta = ctaAdapter.fromJson(reader)
          constructorMask = constructorMask and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are dropped together with their whole value, nested objects
          // included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 means the low 13 bits are all cleared, one per field. Example: a payload with
    // only id, badges, destination_url and recommendation_type clears bits 0, 1, 2 and 11, giving
    // 0xfffff7f8, so the reflective path runs.
    if (constructorMask == 0xffffe000.toInt()) {
      // The !! operators hold here because those four fields clear their bits only after a
      // non-null value was read.
      return VirtualCoachRecommendation<T>(
        id = _id!!,
        badges = _badges!!,
        destinationUrl = _destinationUrl!!,
        imageUrl = _imageUrl,
        fitnessDiscipline = _fitnessDiscipline,
        previewStreamUrl = _previewStreamUrl,
        ride = _ride,
        title = _title,
        workoutId = _workoutId,
        description = _description,
        playableOnPlatform = _playableOnPlatform,
        recommendationType = _recommendationType!!,
        cta = _cta
      )
    } else {
      var localConstructor: Constructor<VirtualCoachRecommendation<T>>? = this.defaultConstructor
      if (localConstructor == null) {
        // Parameter types must match the data class constructor in order, followed by the Int mask
        // and DefaultConstructorMarker that Kotlin adds for default arguments. ride is Any because
        // T erases to Object. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        localConstructor =
            VirtualCoachRecommendation::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          FitnessDiscipline::class.java,
          String::class.java, Any::class.java, String::class.java, String::class.java,
              String::class.java, java.lang.Boolean.TYPE, RecommendationType::class.java,
            VirtualCoachRecommendationCta::class.java, Integer.TYPE,
            DefaultConstructorMarker::class.java) as Constructor<VirtualCoachRecommendation<T>>
        this.defaultConstructor = localConstructor
      }
      // Arguments follow the same order; the final null fills the DefaultConstructorMarker slot.
      return localConstructor!!.newInstance(
        _id,
        _badges,
        _destinationUrl,
        _imageUrl,
        _fitnessDiscipline,
        _previewStreamUrl,
        _ride,
        _title,
        _workoutId,
        _description,
        _playableOnPlatform,
        _recommendationType,
        _cta,
        constructorMask,
        null
      )
    }
  }

  /**
   * A null value is written as JSON null. Otherwise every property is written under the key
   * fromJson reads, so the output parses back with this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: VirtualCoachRecommendation<T>?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("badges")
    badgesAdapter.toJson(writer, value_.badges)
    writer.name("destination_url")
    writer.value(value_.destinationUrl)
    writer.name("image_url")
    writer.value(value_.imageUrl)
    writer.name("fitness_discipline")
    fitnessDisciplineAdapter.toJson(writer, value_.fitnessDiscipline)
    writer.name("preview_stream_url")
    writer.value(value_.previewStreamUrl)
    writer.name("ride")
    rideAdapter.toJson(writer, value_.ride)
    writer.name("title")
    writer.value(value_.title)
    writer.name("workout_id")
    writer.value(value_.workoutId)
    writer.name("description")
    writer.value(value_.description)
    writer.name("playable_on_platform")
    writer.value(value_.playableOnPlatform)
    writer.name("recommendation_type")
    recommendationTypeAdapter.toJson(writer, value_.recommendationType)
    writer.name("cta")
    ctaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}

/*
 * Converts a quick-start challenge card between JSON and `TeamChallengeCard.QuickStartChallenge`.
 * The constructor resolves one Moshi sub-adapter per nested type, and both directions reuse them.
 * `fromJson` reads keys in any order into local slots, and ignores keys it does not know. It then
 * lists every required field that never received a non-null value and reports all of them in a
 * single `JsonDataException`. `toJson` writes all ten keys back in a fixed order under the same
 * snake_case names.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi instance is used only at construction to look up the four sub-adapters, so later reads
 * and writes depend only on those cached adapters and the fixed `options`.
 */
class KotshiTeamChallengeCard_QuickStartChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamChallengeCard.QuickStartChallenge>("KotshiJsonAdapter(TeamChallengeCard.QuickStartChallenge)") {
  init {
    StringDecoder.prepare(2759648016585557967L)
  }

  /**
   * `selectName` returns the position of a key in this list, and the `when` branches 0 to 9 in
   * `fromJson` depend on that order. Adding or reordering a name means renumbering those branches
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "metric_type", "metric_unit", "metric_value", "challenge_description", "challenge_type_display_text", "duration_display_text", "duration_in_days", "cta_button", "challenge_type")

  /**
   * The result of this adapter is never checked after parsing, so a missing or null `metric_type`
   * simply leaves `metricType` null.
   */
  private val metricTypeAdapter: JsonAdapter<ChallengeMetricType> = MoshiAdapters.classAdapter(moshi, ChallengeMetricType::class.java, "metricType", "adapter(...)")

  private val metricUnitAdapter: JsonAdapter<SocialTeamMetricUnit> = MoshiAdapters.classAdapter(moshi, SocialTeamMetricUnit::class.java, "metricUnit", "adapter(...)")

  private val ctaButtonAdapter: JsonAdapter<TeamCtaButton> = MoshiAdapters.classAdapter(moshi, TeamCtaButton::class.java, "ctaButton", "adapter(...)")

  private val challengeTypeAdapter: JsonAdapter<QuickChallengeType> = MoshiAdapters.classAdapter(moshi, QuickChallengeType::class.java, "challengeType", "adapter(...)")

  /**
   * Returns null for a JSON null and otherwise builds the card only after every required field has
   * been seen with a non-null value.
   */
  override fun fromJson(reader: JsonReader): TeamChallengeCard.QuickStartChallenge? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // Each required string gets a separate flag because a JSON null is skipped rather than stored.
    // The flag therefore records that a real value was actually read.
    var _name: String? = null
    var __name_isSet = false
    var _metricType: ChallengeMetricType? = null
    var _metricUnit: SocialTeamMetricUnit? = null
    var _metricValue: Double? = null
    var _challengeDescription: String? = null
    var __challengeDescription_isSet = false
    var _challengeTypeDisplayText: String? = null
    var __challengeTypeDisplayText_isSet = false
    var _durationDisplayText: String? = null
    var __durationDisplayText_isSet = false
    // A primitive `Int` starts at 0, so only `__durationInDays_isSet` can tell an absent key apart
    // from a genuine value of 0.
    var _durationInDays: Int = 0
    var __durationInDays_isSet = false
    var _ctaButton: TeamCtaButton? = null
    var _challengeType: QuickChallengeType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields from the server do
          // not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        // A null `name` is consumed but leaves its flag false, which means it is reported as
        // missing below, exactly like an absent key.
        0 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _name = reader.nextString()
          __name_isSet = true
        }
        1 -> _metricType = metricTypeAdapter.fromJson(reader)

        2 -> _metricUnit = metricUnitAdapter.fromJson(reader)

        // `metric_value` is optional, so a null or absent value just leaves `_metricValue` null
        // and no flag is tracked.
        3 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _metricValue = reader.nextDouble()
        }
        4 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _challengeDescription = reader.nextString()
          __challengeDescription_isSet = true
        }
        5 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _challengeTypeDisplayText = reader.nextString()
          __challengeTypeDisplayText_isSet = true
        }
        6 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _durationDisplayText = reader.nextString()
          __durationDisplayText_isSet = true
        }
        7 -> if(reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _durationInDays = reader.nextInt()
          __durationInDays_isSet = true
        }
        // `cta_button` and `challenge_type` are validated by null checks after the loop, so an
        // explicit JSON null fails the same way an absent key does.
        8 -> _ctaButton = ctaButtonAdapter.fromJson(reader)

        9 -> _challengeType = challengeTypeAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    // The message starts null and grows with each missing field. For example, missing `name` and
    // `cta_button` produces one exception naming both, followed by " (at path ...)" from the
    // reader.
    var message: StringBuilder? = null
    if (!__name_isSet) {
      message = MissingFieldHelper.addMissingField(message, "name", "name")
    }
    if (!__challengeDescription_isSet) {
      message = MissingFieldHelper.addMissingField(message, "challengeDescription", "challenge_description")
    }
    if (!__challengeTypeDisplayText_isSet) {
      message = MissingFieldHelper.addMissingField(message, "challengeTypeDisplayText", "challenge_type_display_text")
    }
    if (!__durationDisplayText_isSet) {
      message = MissingFieldHelper.addMissingField(message, "durationDisplayText", "duration_display_text")
    }
    if (!__durationInDays_isSet) {
      message = MissingFieldHelper.addMissingField(message, "durationInDays", "duration_in_days")
    }
    if (_ctaButton == null) {
      message = MissingFieldHelper.addMissingField(message, "ctaButton", "cta_button")
    }
    if (_challengeType == null) {
      message = MissingFieldHelper.addMissingField(message, "challengeType", "challenge_type")
    }
    if (message != null) {
      throw JsonDataException(message.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The `!!` operators cannot throw here, because any variable they touch would already have
    // produced an entry in `message` above.
    val _result = TeamChallengeCard.QuickStartChallenge(
        name = _name!!,
        metricType = _metricType,
        metricUnit = _metricUnit,
        metricValue = _metricValue,
        challengeDescription = _challengeDescription!!,
        challengeTypeDisplayText = _challengeTypeDisplayText!!,
        durationDisplayText = _durationDisplayText!!,
        durationInDays = _durationInDays,
        ctaButton = _ctaButton!!,
        challengeType = _challengeType!!
    )
    return _result
  }

  /**
   * Writes every key, including those whose value is null, in the same order as `options`. It
   * delegates the nested types to the sub-adapters built in the constructor.
   */
  override fun toJson(writer: JsonWriter, value_: TeamChallengeCard.QuickStartChallenge?) {
    if(value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value_.name)
    writer.name("metric_type")
    metricTypeAdapter.toJson(writer, value_.metricType)
    writer.name("metric_unit")
    metricUnitAdapter.toJson(writer, value_.metricUnit)
    writer.name("metric_value")
    writer.value(value_.metricValue)
    writer.name("challenge_description")
    writer.value(value_.challengeDescription)
    writer.name("challenge_type_display_text")
    writer.value(value_.challengeTypeDisplayText)
    writer.name("duration_display_text")
    writer.value(value_.durationDisplayText)
    writer.name("duration_in_days")
    // The cast to `Number` picks the `value(Number)` overload of `JsonWriter` for the `Int`
    // property.
    writer.value(value_.durationInDays as Number)
    writer.name("cta_button")
    ctaButtonAdapter.toJson(writer, value_.ctaButton)
    writer.name("challenge_type")
    challengeTypeAdapter.toJson(writer, value_.challengeType)
    writer.endObject()
  }
}

/*
 * Converts ChallengeSummary objects to and from JSON objects with snake_case keys, for use with
 * Moshi. The constructor gets a delegate adapter from the supplied Moshi for each enum, progress,
 * time and availability property. Plain strings are read and written directly. toJson emits all
 * seventeen keys in a fixed order. fromJson collects values into local variables as keys arrive in
 * any order, then lays them over a default ChallengeSummary() through copy, so keys absent from
 * the input keep the class's defaults.
 */
package com.raltabex.dto.challenges

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.LocalDateTime

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
/**
 * The Moshi passed in must supply adapters for ChallengeAudienceType, ChallengeType,
 * ChallengeProgress, ChallengeStatus, Joda LocalDateTime and ContentAvailability. All six are
 * looked up in the field initializers, so a missing adapter fails when this adapter is built
 * rather than on first use.
 */
class KotshiChallengeSummaryJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ChallengeSummary>("KotshiJsonAdapter(ChallengeSummary)") {
  private val challengeAudienceTypeAdapter: JsonAdapter<ChallengeAudienceType> =
      moshi.adapter(ChallengeAudienceType::class.java, emptySet(),
      "challengeAudienceType")

  private val challengeTypeAdapter: JsonAdapter<ChallengeType> = moshi.adapter(ChallengeType::class.java,
      emptySet(), "challengeType")

  private val communityProgressAdapter: JsonAdapter<ChallengeProgress> =
      moshi.adapter(ChallengeProgress::class.java, emptySet(),
      "communityProgress")

  private val statusAdapter: JsonAdapter<ChallengeStatus> = moshi.adapter(ChallengeStatus::class.java,
      emptySet(), "status")

  private val startTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "startTime")

  private val endTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "endTime")

  private val contentAvailabilityAdapter: JsonAdapter<ContentAvailability> =
      moshi.adapter(ContentAvailability::class.java, emptySet(),
      "contentAvailability")

  /**
   * Each name's position here is the index selectName returns in fromJson: branch 0 is id and
   * branch 16 is content_availability. Inserting or reordering a name shifts every later index and
   * must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "challenge_audience_type", "challenge_audience_name", "challenge_type",
      "community_progress", "title", "subtitle", "description", "status",
      "start_time", "end_time", "symbol_image_url", "background_image_url",
      "digital_background_image_url", "fitness_disciplines",
      "content_availability")

  /**
   * A null summary becomes a JSON null. Otherwise every key is written, in the same order as
   * options, whether or not its value is null. Plain string properties go through writer.value,
   * and the other properties are handed to their delegate adapters, which decide how a null is
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeSummary?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.id)
    writer.name("type")
    writer.value(value_.type)
    writer.name("challenge_audience_type")
    challengeAudienceTypeAdapter.toJson(writer, value_.challengeAudienceType)
    writer.name("challenge_audience_name")
    writer.value(value_.challengeAudienceName)
    writer.name("challenge_type")
    challengeTypeAdapter.toJson(writer, value_.challengeType)
    writer.name("community_progress")
    communityProgressAdapter.toJson(writer, value_.communityProgress)
    writer.name("title")
    writer.value(value_.title)
    writer.name("subtitle")
    writer.value(value_.subtitle)
    writer.name("description")
    writer.value(value_.description)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("start_time")
    startTimeAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    endTimeAdapter.toJson(writer, value_.endTime)
    writer.name("symbol_image_url")
    writer.value(value_.symbolImageUrl)
    writer.name("background_image_url")
    writer.value(value_.backgroundImageUrl)
    writer.name("digital_background_image_url")
    writer.value(value_.digitalBackgroundImageUrl)
    writer.name("fitness_disciplines")
    writer.value(value_.fitnessDisciplines)
    writer.name("content_availability")
    contentAvailabilityAdapter.toJson(writer, value_.contentAvailability)
    writer.endObject()
  }

  /**
   * Returns null only when the whole value is a JSON null. Each known key stores its value in a
   * local variable. If a key repeats, a later value overwrites an earlier one, except when a plain
   * string key repeats with a null, which is skipped and leaves the earlier string in place.
   */
  override fun fromJson(reader: JsonReader): ChallengeSummary? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ChallengeSummary>()
    reader.beginObject()
    var __id: String? = null
    var __type: String? = null
    var __challengeAudienceType: ChallengeAudienceType? = null
    var __challengeAudienceName: String? = null
    // The four isSet flags record that a key was present even if its value was null. For
    // challenge_audience_name, community_progress, digital_background_image_url and
    // fitness_disciplines, an explicit null therefore replaces the default instead of being
    // ignored.
    var isSetChallengeAudienceName: Int = 0
    var __challengeType: ChallengeType? = null
    var __communityProgress: ChallengeProgress? = null
    var isSetCommunityProgress: Int = 0
    var __title: String? = null
    var __subtitle: String? = null
    var __description: String? = null
    var __status: ChallengeStatus? = null
    var __startTime: LocalDateTime? = null
    var __endTime: LocalDateTime? = null
    var __symbolImageUrl: String? = null
    var __backgroundImageUrl: String? = null
    var __digitalBackgroundImageUrl: String? = null
    var isSetDigitalBackgroundImageUrl: Int = 0
    var __fitnessDisciplines: String? = null
    var isSetFitnessDisciplines: Int = 0
    var __contentAvailability: ContentAvailability? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed without assignment, so __id stays null and the default id is
          // used.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __id = reader.nextString()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __type = reader.nextString()
        }
        2 -> {
          // The delegate's result is stored as-is, null included. This property has no isSet flag,
          // so a null here later falls back to the default.
          __challengeAudienceType = challengeAudienceTypeAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __challengeAudienceName = reader.nextString()
          // The flag is set after either branch, so "challenge_audience_name": null counts as
          // present and overrides the default with null.
          isSetChallengeAudienceName = 1
        }
        4 -> {
          __challengeType = challengeTypeAdapter.fromJson(reader)
        }
        5 -> {
          __communityProgress = communityProgressAdapter.fromJson(reader)
          // The flag is set even when the delegate returns null, so a JSON null for
          // community_progress yields a null communityProgress rather than the default.
          isSetCommunityProgress = 1
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __title = reader.nextString()
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __subtitle = reader.nextString()
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __description = reader.nextString()
        }
        9 -> {
          __status = statusAdapter.fromJson(reader)
        }
        10 -> {
          __startTime = startTimeAdapter.fromJson(reader)
        }
        11 -> {
          __endTime = endTimeAdapter.fromJson(reader)
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __symbolImageUrl = reader.nextString()
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __backgroundImageUrl = reader.nextString()
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __digitalBackgroundImageUrl = reader.nextString()
          isSetDigitalBackgroundImageUrl = 1
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
          else __fitnessDisciplines = reader.nextString()
          // For example, {"fitness_disciplines": null} sets this flag while __fitnessDisciplines
          // stays null, so the result's fitnessDisciplines is null. By contrast, {"title": null}
          // leaves title at its default.
          isSetFitnessDisciplines = 1
        }
        16 -> {
          __contentAvailability = contentAvailabilityAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A default instance supplies the fallback for every property not set from JSON, so
    // ChallengeSummary needs a no-argument constructor. copy then builds the returned object with
    // only the parsed values replaced.
    val _result: ChallengeSummary = ChallengeSummary()
    // Properties without a flag use a null check, so JSON cannot set them to null. The four
    // flagged properties use their flag instead, so JSON can set them to null.
    return _result.copy(id = if (__id != null) __id else _result.id,
        type = if (__type != null) __type else _result.type,
        challengeAudienceType = if (__challengeAudienceType != null) __challengeAudienceType else _result.challengeAudienceType,
        challengeAudienceName = if (isSetChallengeAudienceName != 0) __challengeAudienceName
        else _result.challengeAudienceName,
        challengeType = if (__challengeType != null) __challengeType else _result.challengeType,
        communityProgress = if (isSetCommunityProgress != 0) __communityProgress else _result.communityProgress,
        title = if (__title != null) __title else _result.title,
        subtitle = if (__subtitle != null) __subtitle else _result.subtitle,
        description = if (__description != null) __description else _result.description,
        status = if (__status != null) __status else _result.status,
        startTime = if (__startTime != null) __startTime else _result.startTime,
        endTime = if (__endTime != null) __endTime else _result.endTime,
        symbolImageUrl = if (__symbolImageUrl != null) __symbolImageUrl else _result.symbolImageUrl,
        backgroundImageUrl = if (__backgroundImageUrl != null) __backgroundImageUrl else _result.backgroundImageUrl,
        digitalBackgroundImageUrl = if (isSetDigitalBackgroundImageUrl != 0) __digitalBackgroundImageUrl
        else _result.digitalBackgroundImageUrl,
        fitnessDisciplines = if (isSetFitnessDisciplines != 0) __fitnessDisciplines else _result.fitnessDisciplines,
        contentAvailability = if (__contentAvailability != null) __contentAvailability else _result.contentAvailability)
  }
}

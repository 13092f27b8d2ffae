/*
 * Converts SettingsPutBodyWithPrivacyMap to and from a JSON object with snake_case keys. toJson
 * writes all 20 properties in a fixed order, and fromJson accepts them in any order. Enum, map,
 * list and nested-object properties go through adapters taken from the Moshi instance at
 * construction, while booleans and strings are read and written directly. While reading, fromJson
 * records in a bit mask which properties it saw. When every bit is cleared it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, found by reflection
 * once and cached, so absent properties get their declared defaults.
 */
package com.raltabex.dto

import com.raltabex.dto.preferences.AccessibilityPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiSettingsPutBodyWithPrivacyMapJsonAdapter(moshi: Moshi): NamedJsonAdapter<SettingsPutBodyWithPrivacyMap>("KotshiJsonAdapter(SettingsPutBodyWithPrivacyMap)") {
  init {
    StringDecoder.decode(417801652729681341L)
  }

  /**
   * The three unit adapters are separate lookups for the same enum type, and each is used only for
   * its own key.
   */
  private val distanceUnitAdapter: JsonAdapter<Settings.UnitType> = moshi.adapter(Settings.UnitType::class.java, emptySet(), "distanceUnit")

  private val weightUnitAdapter: JsonAdapter<Settings.UnitType> = moshi.adapter(Settings.UnitType::class.java, emptySet(), "weightUnit")

  private val heightUnitAdapter: JsonAdapter<Settings.UnitType> = moshi.adapter(Settings.UnitType::class.java, emptySet(), "heightUnit")

  /**
   * Built from a parameterized Map<String, Any> type so Moshi supplies a map adapter, and the
   * runtime types of the map's values are left to that delegate.
   */
  private val privacyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "privacy")

  private val closedCaptionsAdapter: JsonAdapter<ClosedCaptionsPutBody> = moshi.adapter(ClosedCaptionsPutBody::class.java, emptySet(), "closedCaptions")

  private val classLanguagePreferencesAdapter: JsonAdapter<List<ClassLanguagePreferencePutBody>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClassLanguagePreferencePutBody::class.java), emptySet(), "classLanguagePreferences")

  private val accessibilityAdapter: JsonAdapter<AccessibilityPreferences> = moshi.adapter(AccessibilityPreferences::class.java, emptySet(), "accessibility")

  private val corporateWellnessGroupAdapter: JsonAdapter<CorporateWellnessGroup> = moshi.adapter(CorporateWellnessGroup::class.java, emptySet(), "corporateWellnessGroup")

  @Volatile
  private var defaultConstructor: Constructor<SettingsPutBodyWithPrivacyMap>? = null

  /**
   * A key's index in this list is the number selectName returns, so this order must match the
   * branch numbers and mask bit positions in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "distance_unit",
      "weight_unit",
      "height_unit",
      "block_explicit",
      "privacy",
      "closed_captions",
      "auto_post_workout_to_strava",
      "class_language_preferences",
      "is_effort_score_enabled",
      "block_prenatal",
      "disable_explicit_warning",
      "is_strength_metrics_enabled",
      "is_form_feedback_enabled",
      "pace_level",
      "tread_pace_level",
      "is_fitness_score_enabled",
      "accessibility",
      "corporate_wellness_group",
      "power_zone_always_on",
      "autoplay_video")

  /**
   * A null value becomes JSON null. Otherwise every key is emitted, because JsonWriter.value
   * writes JSON null for a null Boolean or String instead of skipping the name.
   */
  override fun toJson(writer: JsonWriter, value: SettingsPutBodyWithPrivacyMap?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("distance_unit")
    distanceUnitAdapter.toJson(writer, value.distanceUnit)
    writer.name("weight_unit")
    weightUnitAdapter.toJson(writer, value.weightUnit)
    writer.name("height_unit")
    heightUnitAdapter.toJson(writer, value.heightUnit)
    writer.name("block_explicit").value(value.blockExplicit)
    writer.name("privacy")
    privacyAdapter.toJson(writer, value.privacy)
    writer.name("closed_captions")
    closedCaptionsAdapter.toJson(writer, value.closedCaptions)
    writer.name("auto_post_workout_to_strava").value(value.autoPostWorkoutToStrava)
    writer.name("class_language_preferences")
    classLanguagePreferencesAdapter.toJson(writer, value.classLanguagePreferences)
    writer.name("is_effort_score_enabled").value(value.isEffortScoreEnabled)
    writer.name("block_prenatal").value(value.blockPrenatal)
    writer.name("disable_explicit_warning").value(value.disableExplicitWarning)
    writer.name("is_strength_metrics_enabled").value(value.isStrengthMetricsEnabled)
    writer.name("is_form_feedback_enabled").value(value.isFormFeedbackEnabled)
    // The property rowPaceLevel goes out under pace_level, and autoplayClassPreviews under
    // autoplay_video below; fromJson maps those keys back to the same constructor parameters.
    writer.name("pace_level").value(value.rowPaceLevel)
    writer.name("tread_pace_level").value(value.treadPaceLevel)
    writer.name("is_fitness_score_enabled").value(value.isFitnessScoreEnabled)
    writer.name("accessibility")
    accessibilityAdapter.toJson(writer, value.accessibility)
    writer.name("corporate_wellness_group")
    corporateWellnessGroupAdapter.toJson(writer, value.corporateWellnessGroup)
    writer.name("power_zone_always_on").value(value.powerZoneAlwaysOn)
    writer.name("autoplay_video").value(value.autoplayClassPreviews)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SettingsPutBodyWithPrivacyMap? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SettingsPutBodyWithPrivacyMap>()
    }
    reader.beginObject()
    // One bit per property; a cleared bit marks a value that was read, a set bit tells the
    // default constructor to use the property's default.
    var mask = -1
    // Locals for absent keys keep their initial value, which the synthetic constructor ignores
    // because their mask bit stays set.
    var distanceUnit: Settings.UnitType? = null
    var weightUnit: Settings.UnitType? = null
    var heightUnit: Settings.UnitType? = null
    var blockExplicit: Boolean? = null
    var privacy: Map<String, Any>? = null
    var closedCaptions: ClosedCaptionsPutBody? = null
    var autoPostWorkoutToStrava: Boolean? = null
    var classLanguagePreferences: List<ClassLanguagePreferencePutBody>? = null
    var isEffortScoreEnabled: Boolean? = null
    var blockPrenatal: Boolean? = null
    var disableExplicitWarning: Boolean? = null
    var isStrengthMetricsEnabled: Boolean? = null
    var isFormFeedbackEnabled: Boolean? = null
    var paceLevel: String? = null
    var treadPaceLevel: String? = null
    // This is the only non-null local. Its false initial value is passed positionally while bit 15
    // is still set, and the constructor then uses the declared default instead.
    var isFitnessScoreEnabled = false
    var accessibility: AccessibilityPreferences? = null
    var corporateWellnessGroup: CorporateWellnessGroup? = null
    var powerZoneAlwaysOn: Boolean? = null
    var autoplayVideo: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distanceUnit = distanceUnitAdapter.fromJson(reader)
          // Bit 0 is cleared whatever the delegate returned, so a JSON null here reaches the
          // constructor as null rather than being replaced by the default. Branches 1, 2, 5, 7, 16
          // and 17 do the same.
          mask = mask and 1.inv()
        }
        1 -> {
          weightUnit = weightUnitAdapter.fromJson(reader)
          mask = mask and 1.shl(1).inv()
        }
        2 -> {
          heightUnit = heightUnitAdapter.fromJson(reader)
          mask = mask and 1.shl(2).inv()
        }
        3 -> {
          // An explicit JSON null is consumed with skipValue and the local stays null, yet bit 3
          // is still cleared, so the constructor gets null, not the default. The other nullable
          // Boolean and String branches behave the same way.
          if (reader.peek() != JsonReader.Token.NULL) {
            blockExplicit = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(3).inv()
        }
        4 -> {
          privacy = privacyAdapter.fromJson(reader)
          // Unlike most properties, a null privacy map leaves bit 4 set, so the default is used.
          // This is why the all-bits-cleared path below can assert that privacy is non-null.
          if (privacy != null) {
            mask = mask and 1.shl(4).inv()
          }
        }
        5 -> {
          closedCaptions = closedCaptionsAdapter.fromJson(reader)
          mask = mask and 1.shl(5).inv()
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            autoPostWorkoutToStrava = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(6).inv()
        }
        7 -> {
          classLanguagePreferences = classLanguagePreferencesAdapter.fromJson(reader)
          mask = mask and 1.shl(7).inv()
        }
        8 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isEffortScoreEnabled = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(8).inv()
        }
        9 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            blockPrenatal = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(9).inv()
        }
        10 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            disableExplicitWarning = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(10).inv()
        }
        11 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isStrengthMetricsEnabled = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(11).inv()
        }
        12 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isFormFeedbackEnabled = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(12).inv()
        }
        13 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            paceLevel = reader.nextString()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(13).inv()
        }
        14 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            treadPaceLevel = reader.nextString()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(14).inv()
        }
        15 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isFitnessScoreEnabled = reader.nextBoolean()
            // Bit 15 is cleared only when a real boolean was read, because this parameter is a
            // primitive boolean. A JSON null keeps the default.
            mask = mask and 1.shl(15).inv()
          } else {
            reader.skipValue()
          }
        }
        16 -> {
          accessibility = accessibilityAdapter.fromJson(reader)
          mask = mask and 1.shl(16).inv()
        }
        17 -> {
          corporateWellnessGroup = corporateWellnessGroupAdapter.fromJson(reader)
          mask = mask and 1.shl(17).inv()
        }
        18 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            powerZoneAlwaysOn = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(18).inv()
        }
        19 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            autoplayVideo = reader.nextBoolean()
          } else {
            reader.skipValue()
          }
          mask = mask and 1.shl(19).inv()
        }
        -1 -> {
          // An unknown key is discarded together with its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 20 properties were read.
    if (mask == (1.shl(20) - 1).inv()) {
      // privacy!! holds because bit 4 is cleared only after a non-null read; every other argument
      // may legitimately be null here.
      return SettingsPutBodyWithPrivacyMap(
          distanceUnit = distanceUnit,
          weightUnit = weightUnit,
          heightUnit = heightUnit,
          blockExplicit = blockExplicit,
          privacy = privacy!!,
          closedCaptions = closedCaptions,
          autoPostWorkoutToStrava = autoPostWorkoutToStrava,
          classLanguagePreferences = classLanguagePreferences,
          isEffortScoreEnabled = isEffortScoreEnabled,
          blockPrenatal = blockPrenatal,
          disableExplicitWarning = disableExplicitWarning,
          isStrengthMetricsEnabled = isStrengthMetricsEnabled,
          isFormFeedbackEnabled = isFormFeedbackEnabled,
          rowPaceLevel = paceLevel,
          treadPaceLevel = treadPaceLevel,
          isFitnessScoreEnabled = isFitnessScoreEnabled,
          accessibility = accessibility,
          corporateWellnessGroup = corporateWellnessGroup,
          powerZoneAlwaysOn = powerZoneAlwaysOn,
          autoplayClassPreviews = autoplayVideo)
    }
    else {
      // Example: a body lacking only weight_unit leaves bit 1 set, so mask is 0xFFF00002 instead
      // of 0xFFF00000 and this branch runs. Passing that mask makes the constructor default
      // weightUnit alone.
      val localDefaultConstructor = this.defaultConstructor
      // The types must match the data class constructor in order and nullability. Nullable
      // Booleans use javaObjectType and isFitnessScoreEnabled uses the primitive Boolean class.
      // These are followed by the Int mask and DefaultConstructorMarker that Kotlin appends to its
      // defaults constructor. The mask fits in one Int because there are 20 properties.
      val constructor: Constructor<SettingsPutBodyWithPrivacyMap> = localDefaultConstructor ?: SettingsPutBodyWithPrivacyMap::class.java.getDeclaredConstructor(
          Settings.UnitType::class.java,
          Settings.UnitType::class.java,
          Settings.UnitType::class.java,
          Boolean::class.javaObjectType,
          Map::class.java,
          ClosedCaptionsPutBody::class.java,
          Boolean::class.javaObjectType,
          List::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.java,
          AccessibilityPreferences::class.java,
          CorporateWellnessGroup::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
          ).also {
          this.defaultConstructor = it
        }
      // Arguments follow the same order as the type list above, and the trailing null fills the
      // DefaultConstructorMarker parameter.
      return constructor.newInstance(
        distanceUnit,
        weightUnit,
        heightUnit,
        blockExplicit,
        privacy,
        closedCaptions,
        autoPostWorkoutToStrava,
        classLanguagePreferences,
        isEffortScoreEnabled,
        blockPrenatal,
        disableExplicitWarning,
        isStrengthMetricsEnabled,
        isFormFeedbackEnabled,
        paceLevel,
        treadPaceLevel,
        isFitnessScoreEnabled,
        accessibility,
        corporateWellnessGroup,
        powerZoneAlwaysOn,
        autoplayVideo,
        mask,
        null
      )
    }
  }
}

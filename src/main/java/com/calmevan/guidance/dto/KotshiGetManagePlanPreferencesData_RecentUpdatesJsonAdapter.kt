/*
 * Converts GetManagePlanPreferencesData.RecentUpdates to and from a JSON object of six boolean
 * flags. toJson always writes all six keys in a fixed order. fromJson reads the keys in any order,
 * ignores unknown ones, and records in a bit mask which flags arrived as real booleans. When every
 * flag is present it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection once and cached, so that missing or null flags take their
 * declared defaults.
 */
package com.calmevan.guidance.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JSON adapter for [GetManagePlanPreferencesData.RecentUpdates].
 */
internal class KotshiGetManagePlanPreferencesData_RecentUpdatesJsonAdapter : NamedJsonAdapter<GetManagePlanPreferencesData.RecentUpdates>("KotshiJsonAdapter(GetManagePlanPreferencesData.RecentUpdates)") {
  @Volatile
  private var defaultConstructor: Constructor<GetManagePlanPreferencesData.RecentUpdates>? = null

  /**
   * selectName returns a name's position in this list. Indexes 0 to 5 must line up with the when
   * branches and with the mask bits 1, 2, 4, 8, 0x10 and 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_active_day_recently_updated", 
      "is_duration_recently_updated", "is_activity_types_recently_updated", "is_recovery_activity_types_recently_updated", 
      "is_days_of_week_recently_updated", "is_other_activity_types_recently_updated")

  override fun toJson(writer: JsonWriter, value: GetManagePlanPreferencesData.RecentUpdates?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("is_active_day_recently_updated")
    writer.value(value.isActiveDayRecentlyUpdated)
    writer.name("is_duration_recently_updated")
    writer.value(value.isDurationRecentlyUpdated)
    writer.name("is_activity_types_recently_updated")
    writer.value(value.isActivityTypesRecentlyUpdated)
    writer.name("is_recovery_activity_types_recently_updated")
    writer.value(value.isRecoveryActivityTypesRecentlyUpdated)
    writer.name("is_days_of_week_recently_updated")
    writer.value(value.isDaysOfWeekRecentlyUpdated)
    writer.name("is_other_activity_types_recently_updated")
    writer.value(value.isOtherActivityTypesRecentlyUpdated)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GetManagePlanPreferencesData.RecentUpdates? {
    // A JSON null becomes a null result, not an instance with all defaults.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GetManagePlanPreferencesData.RecentUpdates>()
    // A cleared bit means the parameter was read and its default value is not used.
    var mask = -1
    // A false starting value reaches the object unchanged only when its mask bit is cleared. On
    // the reflective path, any flag whose bit is still set is passed along with that bit so the
    // constructor can use its default.
    var _isActiveDayRecentlyUpdated: Boolean = false
    var _isDurationRecentlyUpdated: Boolean = false
    var _isActivityTypesRecentlyUpdated: Boolean = false
    var _isRecoveryActivityTypesRecentlyUpdated: Boolean = false
    var _isDaysOfWeekRecentlyUpdated: Boolean = false
    var _isOtherActivityTypesRecentlyUpdated: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a real boolean clears the bit. A JSON null is skipped, so it behaves the same as an
        // absent key.
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isActiveDayRecentlyUpdated = reader.nextBoolean()
          mask = mask and 1.inv()
        } else {
          reader.skipValue()
        }
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isDurationRecentlyUpdated = reader.nextBoolean()
          mask = mask and 2.inv()
        } else {
          reader.skipValue()
        }
        2 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isActivityTypesRecentlyUpdated = reader.nextBoolean()
          mask = mask and 4.inv()
        } else {
          reader.skipValue()
        }
        3 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isRecoveryActivityTypesRecentlyUpdated = reader.nextBoolean()
          mask = mask and 8.inv()
        } else {
          reader.skipValue()
        }
        4 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isDaysOfWeekRecentlyUpdated = reader.nextBoolean()
          mask = mask and 0x10.inv()
        } else {
          reader.skipValue()
        }
        5 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isOtherActivityTypesRecentlyUpdated = reader.nextBoolean()
          mask = mask and 0x20.inv()
        } else {
          reader.skipValue()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed together with their value rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, so it means every flag arrived as a boolean.
    // Example: if is_duration_recently_updated is missing or null, bit 1 stays set, mask is -62,
    // and control falls through to the reflective constructor.
    if (mask == -64) {
      return GetManagePlanPreferencesData.RecentUpdates(
          isActiveDayRecentlyUpdated = _isActiveDayRecentlyUpdated,
          isDurationRecentlyUpdated = _isDurationRecentlyUpdated,
          isActivityTypesRecentlyUpdated = _isActivityTypesRecentlyUpdated,
          isRecoveryActivityTypesRecentlyUpdated = _isRecoveryActivityTypesRecentlyUpdated,
          isDaysOfWeekRecentlyUpdated = _isDaysOfWeekRecentlyUpdated,
          isOtherActivityTypesRecentlyUpdated = _isOtherActivityTypesRecentlyUpdated)
    }
    // The signature is the six booleans followed by an Int mask and a DefaultConstructorMarker,
    // which is how Kotlin compiles a constructor with default arguments.
    val constructor = this.defaultConstructor ?: GetManagePlanPreferencesData.RecentUpdates::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // The mask tells the constructor which flags to replace with defaults. The marker argument is
    // always null.
    return constructor.newInstance(_isActiveDayRecentlyUpdated, _isDurationRecentlyUpdated,
        _isActivityTypesRecentlyUpdated, _isRecoveryActivityTypesRecentlyUpdated, _isDaysOfWeekRecentlyUpdated,
        _isOtherActivityTypesRecentlyUpdated, mask, null)
  }
}

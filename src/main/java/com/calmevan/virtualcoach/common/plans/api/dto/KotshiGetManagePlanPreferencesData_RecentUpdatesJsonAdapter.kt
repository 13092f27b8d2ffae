/*
 * Reads and writes the six "recently updated" boolean flags of the preferences data as one JSON
 * object. Each flag is read only when present and non-null, and a bit mask records which ones were
 * supplied. When all six are present, the plain constructor is used. Otherwise a lazily looked-up
 * default-value constructor lets the data class fill in the absent ones.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.InitTracker
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [GetManagePlanPreferencesData.RecentUpdates].
 */
internal class KotshiGetManagePlanPreferencesData_RecentUpdatesJsonAdapter : NamedJsonAdapter<GetManagePlanPreferencesData.RecentUpdates>("KotshiJsonAdapter(GetManagePlanPreferencesData.RecentUpdates)") {
    init {
        InitTracker.track(-2987383128997833723L)
    }

    /**
     * Position n in this list is flag n in fromJson and also bit n of mask0. The names, branches
     * and constructor arguments share one order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "is_active_day_recently_updated",
            "is_duration_recently_updated",
            "is_activity_types_recently_updated",
            "is_recovery_activity_types_recently_updated",
            "is_days_of_week_recently_updated",
            "is_other_activity_types_recently_updated")

    /**
     * This is resolved by reflection only when some flag was missing, then reused by every later
     * call on this adapter instance.
     */
    @Volatile
    private var defaultConstructor: Constructor<GetManagePlanPreferencesData.RecentUpdates>? = null

    override fun fromJson(reader: JsonReader): GetManagePlanPreferencesData.RecentUpdates? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GetManagePlanPreferencesData.RecentUpdates>()
        reader.beginObject()
        // The flags start at false only so that they have a value. When a bit is still set, the
        // constructor ignores that argument and applies its own default.
        var mask0 = -1
        var isActiveDayRecentlyUpdated = false
        var isDurationRecentlyUpdated = false
        var isActivityTypesRecentlyUpdated = false
        var isRecoveryActivityTypesRecentlyUpdated = false
        var isDaysOfWeekRecentlyUpdated = false
        var isOtherActivityTypesRecentlyUpdated = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null is skipped without clearing bit 0, so it is treated the same as an
                    // absent key. The same holds for every flag below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isActiveDayRecentlyUpdated = reader.nextBoolean()
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isDurationRecentlyUpdated = reader.nextBoolean()
                        mask0 = mask0 and 2.inv()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isActivityTypesRecentlyUpdated = reader.nextBoolean()
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isRecoveryActivityTypesRecentlyUpdated = reader.nextBoolean()
                        mask0 = mask0 and 8.inv()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isDaysOfWeekRecentlyUpdated = reader.nextBoolean()
                        mask0 = mask0 and 16.inv()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isOtherActivityTypesRecentlyUpdated = reader.nextBoolean()
                        mask0 = mask0 and 32.inv()
                    }
                }
                -1 -> {
                    // Unknown keys are consumed and dropped, which keeps the reader in step for
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared (63), meaning all six flags were read. For example,
        // if only is_duration_recently_updated arrives, mask0 is -3. Bits 0, 2, 3, 4 and 5 then
        // stay set, and the reflective constructor supplies defaults for those five.
        if (mask0 == -64) {return GetManagePlanPreferencesData.RecentUpdates(
                isActiveDayRecentlyUpdated,
                isDurationRecentlyUpdated,
                isActivityTypesRecentlyUpdated,
                isRecoveryActivityTypesRecentlyUpdated,
                isDaysOfWeekRecentlyUpdated,
                isOtherActivityTypesRecentlyUpdated)
        }
        // The signature is six primitive booleans, the Int mask and DefaultConstructorMarker,
        // matching the synthetic default-argument constructor. A change to the data class's
        // parameters must be mirrored here.
        var localConstructor = this.defaultConstructor
        if (localConstructor == null) {
            localConstructor = GetManagePlanPreferencesData.RecentUpdates::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
            this.defaultConstructor = localConstructor
        }
        // mask0 is passed unchanged, so each bit still set tells the constructor to use that
        // parameter's default.
        return localConstructor.newInstance(
                isActiveDayRecentlyUpdated,
                isDurationRecentlyUpdated,
                isActivityTypesRecentlyUpdated,
                isRecoveryActivityTypesRecentlyUpdated,
                isDaysOfWeekRecentlyUpdated,
                isOtherActivityTypesRecentlyUpdated,
                mask0,
                null)
    }

    /**
     * All six flags are always written as booleans, so output from this method always carries
     * every key and reads back through the plain-constructor path.
     */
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

    private companion object {
        init {
            InitTracker.track(-2987383128997833723L)
        }
    }
}

/*
 * Converts PolarisVirtualCoachModuleItemWithFullRide to and from a JSON object with snake_case
 * keys. Lists, dayKey and status go through child adapters that are built once from the Moshi
 * instance. Reading collects each field into a local and clears one bit of a mask for each field
 * it accepts. When all nine bits are cleared it calls the constructor directly; otherwise it calls
 * a reflective defaults constructor that receives the mask, so the class's own defaults fill in
 * the rest. That constructor is looked up on first need and cached for later reads, and writing
 * emits each key in a fixed order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import o.InitHook
import o.MoshiAdapters

public class KotshiPolarisVirtualCoachModuleItemWithFullRideJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisVirtualCoachModuleItemWithFullRide>("KotshiJsonAdapter(PolarisVirtualCoachModuleItemWithFullRide)") {
    init {
        InitHook.onInit(-3872921499557550332L)
    }

    /**
     * Stays null until a read first needs the defaults constructor. It is volatile so a reference
     * stored by one thread is seen by others. Two concurrent first reads may each look it up, with
     * the later store replacing an equivalent value.
     */
    @Volatile
    private var defaultConstructor: Constructor<PolarisVirtualCoachModuleItemWithFullRide>? = null

    /**
     * Types.newParameterizedType builds the full generic type, so Moshi resolves an adapter for
     * PolarisBadge elements rather than for a raw List.
     */
    private val badgesAdapter: JsonAdapter<kotlin.collections.List<com.raltabex.dto.polaris.PolarisBadge>> = MoshiAdapters.parameterizedAdapter(moshi, Types.newParameterizedType(kotlin.collections.List::class.java,
            com.raltabex.dto.polaris.PolarisBadge::class.java), "badges", "adapter(...)")

    private val dayKeyAdapter: JsonAdapter<com.raltabex.dto.polaris.DayKey> = MoshiAdapters.classAdapter(moshi, com.raltabex.dto.polaris.DayKey::class.java, "dayKey", "adapter(...)")

    private val insightsAdapter:
            JsonAdapter<kotlin.collections.List<com.raltabex.dto.polaris.VirtualCoachInsight>> = MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(kotlin.collections.List::class.java,
            com.raltabex.dto.polaris.VirtualCoachInsight::class.java), "insights", "adapter(...)")

    private val statusAdapter: JsonAdapter<com.raltabex.dto.polaris.VirtualCoachRecommendationItemStatus> = MoshiAdapters.classAdapter(moshi, com.raltabex.dto.polaris.VirtualCoachRecommendationItemStatus::class.java, "status", "adapter(...)")

    /**
     * The nested parameterization yields List<DaySegment<PolarisRide>>, so the DaySegment adapter
     * is resolved for PolarisRide content.
     */
    private val daySegmentsAdapter: JsonAdapter<kotlin.collections.List<com.raltabex.dto.polaris.DaySegment<com.raltabex.dto.polaris.PolarisRide>>>
            = MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(kotlin.collections.List::class.java,
            Types.newParameterizedType(com.raltabex.dto.polaris.DaySegment::class.java,
            com.raltabex.dto.polaris.PolarisRide::class.java)), "daySegments", "adapter(...)")

    private val takenWorkoutsAdapter: JsonAdapter<kotlin.collections.List<com.raltabex.dto.polaris.TakenWorkout>> =
            MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(kotlin.collections.List::class.java,
            com.raltabex.dto.polaris.TakenWorkout::class.java), "takenWorkouts", "adapter(...)")

    private val moreMenuOptionsAdapter: JsonAdapter<kotlin.collections.List<com.raltabex.dto.polaris.MoreMenuOption>> =
            MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(kotlin.collections.List::class.java,
            com.raltabex.dto.polaris.MoreMenuOption::class.java), "moreMenuOptions", "adapter(...)")

    /**
     * selectName returns the index of the matching name in this list, so this order must stay in
     * step with the when branches in fromJson. "day_of_week_slug", at index 2, is the key that
     * fills dayKey.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("badges",
            "day_of_week", "day_of_week_slug",
            "insights", "status",
            "day_segments", "taken_workouts",
            "more_menu_options", "is_loading")

    override fun fromJson(reader: JsonReader):
            com.raltabex.dto.polaris.PolarisVirtualCoachModuleItemWithFullRide? {
        try {
        // A JSON null yields a null result without entering the object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var badges: kotlin.collections.List<com.raltabex.dto.polaris.PolarisBadge>? = null
        var dayOfWeek: kotlin.String? = null
        var dayKey: com.raltabex.dto.polaris.DayKey? = null
        var insights: kotlin.collections.List<com.raltabex.dto.polaris.VirtualCoachInsight>? = null
        var
                status: com.raltabex.dto.polaris.VirtualCoachRecommendationItemStatus? = null
        var
                daySegments: kotlin.collections.List<com.raltabex.dto.polaris.DaySegment<com.raltabex.dto.polaris.PolarisRide>>? = null
        var takenWorkouts: kotlin.collections.List<com.raltabex.dto.polaris.TakenWorkout>? = null
        var moreMenuOptions: kotlin.collections.List<com.raltabex.dto.polaris.MoreMenuOption>? = null
        // isLoading is a primitive, so it needs a starting value. The false is ignored by the
        // defaults constructor while bit 8 is still set.
        var isLoading: kotlin.Boolean = false
        // Each of the low nine bits stands for one constructor parameter in declaration order. -1
        // starts with all bits set, meaning use the default, and a branch clears its bit once it
        // has a value to pass.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the adapter returns null, so an explicit null
                    // for badges is passed through as null instead of the default. The same holds
                    // for insights and moreMenuOptions.
                    badges = badgesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null for day_of_week is consumed but leaves bit 1 set, so the class
                    // default applies just as if the key were absent.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dayOfWeek = reader.nextString()
                        mask0 = mask0 and 2.inv()
                    }
                }
                2 -> {
                    dayKey = dayKeyAdapter.fromJson(reader)
                    // A null from the child adapter leaves bit 2 set, so an explicit null and a
                    // missing key both fall back to the default. The status, daySegments and
                    // takenWorkouts branches follow the same rule.
                    if (dayKey != null) {
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    insights = insightsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status != null) {
                        mask0 = mask0 and 16.inv()
                    }
                }
                5 -> {
                    daySegments = daySegmentsAdapter.fromJson(reader)
                    if (daySegments != null) {
                        mask0 = mask0 and 32.inv()
                    }
                }
                6 -> {
                    takenWorkouts = takenWorkoutsAdapter.fromJson(reader)
                    if (takenWorkouts != null) {
                        mask0 = mask0 and 64.inv()
                    }
                }
                7 -> {
                    moreMenuOptions = moreMenuOptionsAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean throws if the value is not a JSON boolean, such as the
                        // string "true". The catch block below passes that exception on.
                        isLoading = reader.nextBoolean()
                        mask0 = mask0 and 256.inv()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together, skipName and skipValue drop an unknown key and its whole value,
                    // however deeply nested, so extra keys do not fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 through 8 cleared, meaning every parameter received a
        // value. For example, {"badges":[]} alone gives -2 and takes the reflective path with
        // eight defaults. The casts to non-null types below hold only on this path, because each
        // of those fields clears its bit only when it is non-null.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PolarisVirtualCoachModuleItemWithFullRide(
            badges,
            dayOfWeek as kotlin.String,
            dayKey as com.raltabex.dto.polaris.DayKey,
            insights,
            status as com.raltabex.dto.polaris.VirtualCoachRecommendationItemStatus,
            daySegments as kotlin.collections.List<com.raltabex.dto.polaris.DaySegment<com.raltabex.dto.polaris.PolarisRide>>,
            takenWorkouts as kotlin.collections.List<com.raltabex.dto.polaris.TakenWorkout>,
            moreMenuOptions,
            isLoading
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveRedundantSpreadOperator")
            val localConstructor: Constructor<PolarisVirtualCoachModuleItemWithFullRide> =
                    this.defaultConstructor ?: PolarisVirtualCoachModuleItemWithFullRide::class.java.getDeclaredConstructor(
            kotlin.collections.List::class.java,
            String::class.java,
            com.raltabex.dto.polaris.DayKey::class.java,
            kotlin.collections.List::class.java,
            com.raltabex.dto.polaris.VirtualCoachRecommendationItemStatus::class.java,
            kotlin.collections.List::class.java,
            kotlin.collections.List::class.java,
            kotlin.collections.List::class.java,
            kotlin.Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
            ).also {
                    this.defaultConstructor = it
                }
            // The arguments match the looked-up signature: the nine values, then mask0 so that set
            // bits select defaults, then a null marker. Values in defaulted slots, such as null or
            // false, are ignored.
            return localConstructor.newInstance(
            badges,
            dayOfWeek,
            dayKey, 
            insights,
            status, 
            daySegments, 
            takenWorkouts, 
            moreMenuOptions,
            isLoading, 
            mask0,
            /* DefaultConstructorMarker */ null
            )
        }
        } catch (e: Throwable) {
            // rethrow returns Nothing, so this throws the caught throwable unchanged. The try
            // block adds no wrapping.
            throw rethrow(e)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: PolarisVirtualCoachModuleItemWithFullRide?) {
        // A null value is written as JSON null. Otherwise each key is written in the same order as
        // options.
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("badges")
            badgesAdapter.toJson(writer, value.badges)
            writer.name("day_of_week")
            writer.value(value.dayOfWeek)
            writer.name("day_of_week_slug")
            // dayKey is written under day_of_week_slug, the same key fromJson reads it from, so a
            // written object reads back into the same fields.
            dayKeyAdapter.toJson(writer, value.dayKey)
            writer.name("insights")
            insightsAdapter.toJson(writer, value.insights)
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.name("day_segments")
            daySegmentsAdapter.toJson(writer, value.daySegments)
            writer.name("taken_workouts")
            takenWorkoutsAdapter.toJson(writer, value.takenWorkouts)
            writer.name("more_menu_options")
            moreMenuOptionsAdapter.toJson(writer, value.moreMenuOptions)
            writer.name("is_loading")
            writer.value(value.isLoading)
            writer.endObject()
        }
    }

    /**
     * Declared as returning Nothing so the catch block can be written as throw rethrow(e) and
     * type-check as ending there. It simply throws its argument.
     */
    private fun rethrow(thrown: Throwable): Nothing {
        throw thrown
    }
}

/*
 * Converts PolarisGreetingV2 to and from a JSON object with seven keys, and hands the two
 * list-valued keys to list adapters built from the Moshi instance. fromJson reads the keys in any
 * order into locals, tracking the primitive current_day with a separate flag and the three
 * defaulted parameters with bit mask mask0. It throws one combined exception when any of the four
 * required fields is absent or null. It then calls the plain constructor when all three defaults
 * were supplied, and otherwise calls the reflectively cached default-arguments constructor. toJson
 * writes all seven keys in a fixed order.
 */
package com.raltabex.dto.polaris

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

class KotshiPolarisGreetingV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisGreetingV2>("KotshiJsonAdapter(PolarisGreetingV2)") {

    init {
        StringDecoder.prepare(4493098040714851647L)
    }

    @Volatile
    private var defaultConstructor: Constructor<PolarisGreetingV2>? = null

    /**
     * selectName indexes into this list, so the when branches 0 to 6 follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_days", "current_day", "header", "sub_header", "streak_type", "streak_value", "activity_items")

    /**
     * The element type is the boxed Integer, because list elements are objects; the same type is
     * used when writing.
     */
    private val activeDaysAdapter: JsonAdapter<List<Int>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, Int::class.javaObjectType), "activeDays", "adapter(...)")

    private val activityItemsAdapter: JsonAdapter<List<ActivityItem>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, ActivityItem::class.java), "activityItems", "adapter(...)")

    override fun fromJson(reader: JsonReader): PolarisGreetingV2? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // current_day is read into a primitive Int whose starting 0 cannot tell a missing value
        // from a real zero. This flag records whether a value was actually read.
        var arg1Set = false
        // Bits 0x10, 0x20 and 0x40 stand for parameters 4 to 6: streakType, streakValue and
        // activityItems.
        var mask0 = -1
        var arg0: List<Int>? = null
        var arg1 = 0
        var arg2: String? = null
        var arg3: String? = null
        var arg4: String? = null
        var arg5: Int? = null
        var arg6: List<ActivityItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null array makes the adapter return null, which is then reported as
                    // missing, the same as an absent key.
                    arg0 = activeDaysAdapter.fromJson(reader)
                }
                1 -> {
                    // A null current_day is skipped by continue before arg1Set is set, so it
                    // counts as missing.
                    arg1 = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        reader.nextInt()
                    }
                    arg1Set = true
                }
                2 -> {
                    arg2 = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        reader.nextString()
                    }
                }
                3 -> {
                    arg3 = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        reader.nextString()
                    }
                }
                4 -> {
                    // An explicit null streak_type still clears bit 0x10, so null is passed
                    // instead of the default; streak_value below behaves the same way.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg4 = reader.nextString()
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg5 = reader.nextInt()
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // Bit 0x40 is cleared only for a non-null list, so a null activity_items uses
                    // the parameter default.
                    arg6 = activityItemsAdapter.fromJson(reader)
                    if (arg6 != null) {
                        mask0 = mask0 and 0x40.inv()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var missingProperty: StringBuilder? = null
        if (arg0 == null) missingProperty = missingProperty.appendNullableError("activeDays", "active_days")
        // Uses the flag rather than arg1, because 0 is a valid day.
        if (!arg1Set) missingProperty = missingProperty.appendNullableError("currentDay", "current_day")
        if (arg2 == null) missingProperty = missingProperty.appendNullableError("header", "header")
        if (arg3 == null) missingProperty = missingProperty.appendNullableError("subHeader", "sub_header")
        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

        // -113 means all three defaulted parameters (bits 0x10, 0x20, 0x40) were read.
        return if (mask0 == -113) {
            // activityItems!! holds because bit 0x40 is cleared only for a non-null list. The
            // other assertions rely on the missing-property check above.
            PolarisGreetingV2(
                activeDays = arg0!!,
                currentDay = arg1,
                header = arg2!!,
                subHeader = arg3!!,
                streakType = arg4,
                streakValue = arg5,
                activityItems = arg6!!
            )
        } else {
            // For example, JSON with streak_type but no streak_value or activity_items gives mask0
            // = -1 & ~0x10 = -17. The synthetic constructor then supplies defaults for those two
            // parameters.
            val constructorArgs = arrayOfNulls<Any>(9)
            constructorArgs[0] = arg0
            constructorArgs[1] = arg1
            constructorArgs[2] = arg2
            constructorArgs[3] = arg3
            constructorArgs[4] = arg4
            constructorArgs[5] = arg5
            constructorArgs[6] = arg6
            constructorArgs[7] = mask0
            constructorArgs[8] = null

            // The types must match the synthetic constructor exactly. currentDay is a primitive
            // int, and streakValue is a boxed Integer because it is nullable; the boxed arg1 in
            // the array is unboxed by reflection.
            val constructor = defaultConstructor
                ?: PolarisGreetingV2::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { defaultConstructor = it }

            constructor.newInstance(*constructorArgs)
        }
    }

    override fun toJson(writer: JsonWriter, value: PolarisGreetingV2?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("active_days")
        activeDaysAdapter.toJson(writer, value.activeDays)
        writer.name("current_day")
        // currentDay is always written as a number. The nullable streak_type and streak_value go
        // through the writer's null handling, which depends on serializeNulls.
        writer.value(value.currentDay)
        writer.name("header")
        writer.value(value.header)
        writer.name("sub_header")
        writer.value(value.subHeader)
        writer.name("streak_type")
        writer.value(value.streakType)
        writer.name("streak_value")
        writer.value(value.streakValue)
        writer.name("activity_items")
        activityItemsAdapter.toJson(writer, value.activityItems)
        writer.endObject()
    }
}

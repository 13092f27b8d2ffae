/*
 * Converts PolarisHeroAnalyticsDetails to and from a JSON object of four string keys. Every key is
 * optional and has a constructor default. fromJson clears one mask bit per key it finds, null
 * values included, and throws nothing for absent keys. When all four keys were present it calls
 * the constructor directly. Otherwise it calls the default-arguments constructor, which is found
 * by reflection once and cached, so defaults fill only the keys that were absent. toJson writes
 * all four keys in a fixed order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisHeroAnalyticsDetailsJsonAdapter : NamedJsonAdapter<PolarisHeroAnalyticsDetails>("KotshiJsonAdapter(PolarisHeroAnalyticsDetails)") {

    init {
        // This runs before options is initialized, because Kotlin executes init blocks and
        // property initializers in the order they are written.
        StringDecoder.prepare(-908652980403857615L)
    }

    /**
     * Shared by every fromJson call on this adapter once it is set. Volatile makes the first
     * lookup visible to other threads.
     */
    @Volatile
    private var defaultConstructor: Constructor<PolarisHeroAnalyticsDetails>? = null

    /**
     * The when branches 0 to 3 follow this order, and so do the mask bits 0x1 to 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("insights_type", "insights_id", "content_persona_slug", "variation_slug")

    override fun fromJson(reader: JsonReader): PolarisHeroAnalyticsDetails? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // Bits 0x1, 0x2, 0x4 and 0x8 stand for insightsType, insightsId, contentPersonaSlug and
        // variationSlug.
        var mask0 = -1
        var arg0: String? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed and still clears the bit, so the parameter becomes
                    // null; only an absent key gets the default. The three branches below follow
                    // the same rule.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg0 = reader.nextString()
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg1 = reader.nextString()
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg2 = reader.nextString()
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg3 = reader.nextString()
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 means all four defaulted parameters were read.
        return if (mask0 == -16) {
            // mask0 == -16 means all four low bits were cleared, so every key was present and no
            // default is needed. This adapter has no required fields and therefore no
            // missing-property check.
            PolarisHeroAnalyticsDetails(
                insightsType = arg0,
                insightsId = arg1,
                contentPersonaSlug = arg2,
                variationSlug = arg3
            )
        } else {
            // For example, when only insights_type and insights_id are present, mask0 = -1 & ~0x3
            // = -4, and the synthetic constructor supplies defaults for content_persona_slug and
            // variation_slug.
            val constructorArgs = arrayOfNulls<Any>(6)
            constructorArgs[0] = arg0
            constructorArgs[1] = arg1
            constructorArgs[2] = arg2
            constructorArgs[3] = arg3
            constructorArgs[4] = mask0
            constructorArgs[5] = null

            // The parameter list is the four Strings followed by the int mask and the marker. This
            // must match slots 0 to 5 of constructorArgs.
            val constructor = defaultConstructor
                ?: PolarisHeroAnalyticsDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { defaultConstructor = it }

            constructor.newInstance(*constructorArgs)
        }
    }

    override fun toJson(writer: JsonWriter, value: PolarisHeroAnalyticsDetails?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Every value is a nullable String. Nulls go through the writer's null handling, so keys
        // with null values may be left out unless serializeNulls is on.
        writer.beginObject()
        writer.name("insights_type")
        writer.value(value.insightsType)
        writer.name("insights_id")
        writer.value(value.insightsId)
        writer.name("content_persona_slug")
        writer.value(value.contentPersonaSlug)
        writer.name("variation_slug")
        writer.value(value.variationSlug)
        writer.endObject()
    }
}

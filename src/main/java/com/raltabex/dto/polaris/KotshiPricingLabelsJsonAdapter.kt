/*
 * Reads and writes PricingLabels as a JSON object with two optional string fields, primaryText and
 * secondaryText. Reading records each key that appears, null or not, in a two-bit mask. When both
 * keys appeared it calls the constructor directly. Otherwise it calls a reflective defaults
 * constructor, cached after the first lookup, which fills missing keys from the class defaults.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import o.InitHook

public class KotshiPricingLabelsJsonAdapter : NamedJsonAdapter<PricingLabels>("KotshiJsonAdapter(PricingLabels)") {
    init {
        InitHook.onInit(6552178911729586615L)
    }

    /**
     * Looked up lazily by fromJson and kept for later reads. It is volatile so the stored
     * reference is visible across threads.
     */
    @Volatile
    private var defaultConstructor: Constructor<PricingLabels>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("primaryText",
            "secondaryText")

    override fun fromJson(reader: JsonReader):
            com.raltabex.dto.polaris.PricingLabels? {
        try {
        // A JSON null yields a null PricingLabels rather than an object with null fields.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var primaryText: kotlin.String? = null
        var secondaryText: kotlin.String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        primaryText = reader.nextString()
                    }
                    // The bit is cleared even after a skipped JSON null, so an explicit null
                    // passes null to the constructor instead of the default. Only an absent key
                    // keeps the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        secondaryText = reader.nextString()
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. For example,
        // {"primaryText":"A"} leaves mask0 at -2, so the defaults constructor gets "A" and fills
        // secondaryText from its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PricingLabels(
            primaryText,
            secondaryText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveRedundantSpreadOperator")
            val localConstructor: Constructor<PricingLabels> =
                    this.defaultConstructor ?: PricingLabels::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
            ).also {
                    this.defaultConstructor = it
                }
            // The arguments follow the lookup signature: the two strings, the mask, then a null
            // marker.
            return localConstructor.newInstance(
            primaryText,
            secondaryText,
            mask0,
            /* DefaultConstructorMarker */ null
            )
        }
        } catch (e: Throwable) {
            // The caught throwable is thrown again unchanged through rethrow.
            throw rethrow(e)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: com.raltabex.dto.polaris.PricingLabels?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("primaryText")
            // writer.value writes a JSON null for a null string. With serializeNulls off, Moshi
            // leaves that key out of the output entirely.
            writer.value(value.primaryText)
            writer.name("secondaryText")
            writer.value(value.secondaryText)
            writer.endObject()
        }
    }

    private fun rethrow(thrown: Throwable): Nothing {
        throw thrown
    }
}

/*
 * Converts PolarisActionButton to and from a JSON object with the keys id, text, destination_url
 * and kinetic_icon_data, and hands the icon object to a nested adapter taken from the Moshi
 * instance. fromJson reads the keys in any order into locals and throws if text or destination_url
 * is missing. It then builds the object either through the plain constructor or through the Kotlin
 * default-arguments constructor, which is found by reflection on first need and cached in
 * defaultConstructor. toJson writes all four keys in a fixed order.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisActionButtonJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisActionButton>("KotshiJsonAdapter(PolarisActionButton)") {

    init {
        // Kotlin runs init blocks and property initializers in the order they are written, so this
        // call happens before options and the nested adapter are created.
        StringDecoder.prepare(-2686930860632133087L)
    }

    /**
     * Filled by fromJson the first time a default is needed and reused after that. Volatile makes
     * one thread's write visible to the others; concurrent first calls may each do the lookup, and
     * the last write is kept.
     */
    @Volatile
    private var defaultConstructor: Constructor<PolarisActionButton>? = null

    /**
     * selectName returns the position in this list, so the when branches 0 to 3 must stay in the
     * same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "destination_url", "kinetic_icon_data")

    private val kineticIconDataAdapter: JsonAdapter<KineticIconData> = MoshiAdapters.classAdapter(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")

    override fun fromJson(reader: JsonReader): PolarisActionButton? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // Holds one bit per constructor parameter. It starts as all ones (-1), and a bit is
        // cleared when that parameter was supplied; only id, bit 0x1, is tracked here.
        var mask0 = -1
        var arg0: String? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: KineticIconData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id is consumed but still clears bit 0x1, so the
                    // object gets null rather than the parameter's default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        arg0 = reader.nextString()
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A null text is skipped, and continue moves on to the next key; arg1 stays
                    // null, so the check below reports it as missing.
                    arg1 = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        reader.nextString()
                    }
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
                    // The icon value is stored as the nested adapter returns it, null included; it
                    // has no mask bit, so no default applies to it.
                    arg3 = kineticIconDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys get -1 from selectName; the key and its value are skipped, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var missingProperty: StringBuilder? = null
        // appendNullableError collects a message for every absent or null required field, so both
        // can appear in one exception, followed by the reader path.
        if (arg1 == null) missingProperty = missingProperty.appendNullableError("text", "text")
        if (arg2 == null) missingProperty = missingProperty.appendNullableError("destinationUrl", "destination_url")
        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

        // Each cleared bit of mask0 marks a defaulted parameter that was read; any bit still set
        // means the synthetic default-arguments constructor has to supply that value.
        return if (mask0 == -2) {
            // Reached when mask0 is -2, which is all ones with bit 0x1 cleared. The non-null
            // assertions hold because the missing-property check has already thrown otherwise.
            PolarisActionButton(
                id = arg0,
                text = arg1!!,
                destinationUrl = arg2!!,
                kineticIconData = arg3
            )
        } else {
            // The array holds the four parameters, then the mask in slot 4 and a null
            // DefaultConstructorMarker in slot 5, matching the parameter types looked up below.
            // For example, an object with no id key leaves mask0 at -1, so the default for id is
            // applied.
            val constructorArgs = arrayOfNulls<Any>(6)
            constructorArgs[0] = arg0
            constructorArgs[1] = arg1
            constructorArgs[2] = arg2
            constructorArgs[3] = arg3
            constructorArgs[4] = mask0
            constructorArgs[5] = null

            val constructor = defaultConstructor
                ?: PolarisActionButton::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    KineticIconData::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { defaultConstructor = it }

            constructor.newInstance(*constructorArgs)
        }
    }

    /**
     * A null id goes through the writer's null handling, so whether the id key appears depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PolarisActionButton?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("text")
        writer.value(value.text)
        writer.name("destination_url")
        writer.value(value.destinationUrl)
        writer.name("kinetic_icon_data")
        kineticIconDataAdapter.toJson(writer, value.kineticIconData)
        writer.endObject()
    }
}

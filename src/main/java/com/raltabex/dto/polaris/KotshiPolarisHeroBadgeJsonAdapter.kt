/*
 * Reads and writes a PolarisHeroBadge as a JSON object with the keys text, subtext and icon,
 * passing each value to a TextAsset or KineticIconData adapter obtained from the Moshi instance at
 * construction. fromJson records in a bit mask which constructor arguments came from the JSON, and
 * fails when icon is absent or null. It then calls the primary constructor if every defaultable
 * argument was supplied, or otherwise the synthetic defaults constructor, which it finds by
 * reflection and caches in defaultConstructor. toJson emits the three names in a fixed order.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KotshiPolarisHeroBadgeJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PolarisHeroBadge>("KotshiJsonAdapter(PolarisHeroBadge)") {
    init {
        StringDecoder.prepare(2755241481477838439L)
    }

    private val textAdapter: JsonAdapter<TextAsset> = MoshiAdapters.classAdapter(moshi, TextAsset::class.java,
        "text", "adapter(...)")

    private val subtextAdapter: JsonAdapter<TextAsset> = MoshiAdapters.classAdapter(moshi, TextAsset::class.java,
        "subtext", "adapter(...)")

    private val iconAdapter: JsonAdapter<KineticIconData> = MoshiAdapters.classAdapter(moshi,
        KineticIconData::class.java, "icon", "adapter(...)")

    /**
     * Index order here is the order fromJson's when branches match: 0 text, 1 subtext, 2 icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "subtext", "icon")

    @Volatile
    private var defaultConstructor: Constructor<PolarisHeroBadge>? = null

    override fun fromJson(reader: JsonReader): PolarisHeroBadge? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        var text: TextAsset? = null
        var subtext: TextAsset? = null
        var icon: KineticIconData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    if (text != null) {
                        // Bit 0 is cleared only for a non-null text, so an explicit JSON null
                        // leaves text on its constructor default.
                        mask0 = mask0 and 0x1.inv()
                    }
                }
                1 -> {
                    subtext = subtextAdapter.fromJson(reader)
                    // Unlike text, subtext clears bit 1 even when the value is null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // icon has no mask bit; it is required, and the check comes after the loop.
                    icon = iconAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var builder: StringBuilder? = null
        if (icon == null) {
            // A missing key and an explicit null for icon both end here; the message names the
            // property and its JSON key.
            builder = null.appendNullableError("icon", "icon")
        }
        if (builder != null) {
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        var result: PolarisHeroBadge
        // -4 is -1 with bits 0 and 1 cleared, meaning text was non-null and subtext was present.
        // For example, JSON with only text and icon leaves mask0 at -2 and takes the else branch.
        if (mask0 == -4) {
            // All parameters present, invoke constructor.
            result = PolarisHeroBadge(
                text = text as TextAsset,
                subtext = subtext,
                icon = icon as KineticIconData
            )
        } else {
            // The synthetic constructor takes the three properties, then the mask whose set bits
            // select defaults, then a DefaultConstructorMarker slot that is passed null.
            val constructor = defaultConstructor ?: PolarisHeroBadge::class.java.getDeclaredConstructor(
                TextAsset::class.java,
                TextAsset::class.java,
                KineticIconData::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { defaultConstructor = it }
            result = constructor.newInstance(
                text,
                subtext,
                icon,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: PolarisHeroBadge?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("subtext")
        subtextAdapter.toJson(writer, value.subtext)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}

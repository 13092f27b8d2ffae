/*
 * Converts SimpleBannerItem to and from JSON with the keys id, text, kinetic_icon_data and
 * destination_url, handing the icon list to a list adapter built from the Moshi instance. Reading
 * tracks in a four-bit mask which parameters got values. text and destination_url count as given
 * even when null, while id and the icon list count only when non-null. With all four bits cleared
 * it calls the constructor directly. Otherwise a reflective defaults constructor, cached after
 * first use, fills the rest from the class defaults.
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

public class KotshiSimpleBannerItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SimpleBannerItem>("KotshiJsonAdapter(SimpleBannerItem)") {
    init {
        InitHook.onInit(-1438674456965354533L)
    }

    /**
     * Filled on the first read that needs the defaults constructor and reused afterwards. It is
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var defaultConstructor: Constructor<SimpleBannerItem>? = null

    /**
     * The list type is built with Types so Moshi resolves an adapter for KineticIconData elements
     * rather than for a raw List.
     */
    private val
            kineticIconDataListAdapter:
            JsonAdapter<kotlin.collections.List<com.calmevan.kinetic.dto.KineticIconData>> = MoshiAdapters.parameterizedAdapter(moshi,
            Types.newParameterizedType(kotlin.collections.List::class.java,
            com.calmevan.kinetic.dto.KineticIconData::class.java), "kineticIconDataList", "adapter(...)")

    /**
     * The order of these names sets the selectName indexes matched by the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id",
            "text", "kinetic_icon_data",
            "destination_url")

    override fun fromJson(reader: JsonReader):
            com.raltabex.dto.polaris.SimpleBannerItem? {
        try {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var id: kotlin.String? = null
        var text: kotlin.String? = null
        var kineticIconDataList: kotlin.collections.List<com.calmevan.kinetic.dto.KineticIconData>? =
                null
        var destinationUrl: kotlin.String? = null
        // Bits 0 to 3 stand for id, text, kineticIconDataList and destinationUrl. A set bit means
        // use the class default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id is skipped and bit 0 stays set, so the default id is used. The
                    // direct path relies on this when it casts id to non-null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        text = reader.nextString()
                    }
                    // The bit is cleared outside the null check, so "text":null passes null rather
                    // than the default. destination_url below works the same way.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    kineticIconDataList = kineticIconDataListAdapter.fromJson(reader)
                    // A null list from the adapter keeps bit 2 set, so the read falls back to the
                    // default list.
                    if (kineticIconDataList != null) {
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        destinationUrl = reader.nextString()
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are dropped so extra keys do not fail the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -16, meaning all four bits are cleared. For example,
        // {"id":"x","kinetic_icon_data":[]} gives -1 with bits 0 and 2 cleared, which is -6, so
        // the defaults constructor supplies text and destinationUrl.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SimpleBannerItem(
            id as kotlin.String,
            text,
            kineticIconDataList as kotlin.collections.List<com.calmevan.kinetic.dto.KineticIconData>,
            destinationUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveRedundantSpreadOperator")
            val localConstructor: Constructor<SimpleBannerItem> =
                    this.defaultConstructor ?: SimpleBannerItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            kotlin.collections.List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
            ).also {
                    this.defaultConstructor = it
                }
            // The arguments follow the looked-up signature: the four values, then mask0, whose set
            // bits pick defaults, then a null marker.
            return localConstructor.newInstance(
            id,
            text,
            kineticIconDataList, 
            destinationUrl, 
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
            value: com.raltabex.dto.polaris.SimpleBannerItem?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("id")
            writer.value(value.id)
            writer.name("text")
            writer.value(value.text)
            writer.name("kinetic_icon_data")
            // The icon list is written through the same child adapter that reads it, so each
            // element keeps its JSON shape on a round trip.
            kineticIconDataListAdapter.toJson(writer, value.kineticIconDataList)
            writer.name("destination_url")
            writer.value(value.destinationUrl)
            writer.endObject()
        }
    }

    private fun rethrow(thrown: Throwable): Nothing {
        throw thrown
    }
}

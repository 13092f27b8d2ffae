/*
 * Converts PolarisDeferred to and from a JSON object with the keys id and loading_state, and
 * delegates the state value to a nested adapter taken from the Moshi instance. fromJson has no
 * required fields. When loading_state is absent or null, it builds the object through the cached
 * default-arguments constructor so that the parameter's default state is used. toJson writes both
 * keys in a fixed order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisDeferredJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisDeferred>("KotshiJsonAdapter(PolarisDeferred)") {

    init {
        StringDecoder.prepare(-5029864007826391002L)
    }

    /**
     * Looked up by reflection on first need and cached. Volatile makes the cached value visible
     * across threads, and a racing first lookup only repeats the same work.
     */
    @Volatile
    private var defaultConstructor: Constructor<PolarisDeferred>? = null

    /**
     * The when branches 0 and 1 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "loading_state")

    private val loadingStateAdapter: JsonAdapter<PolarisDeferredLoadingState> = MoshiAdapters.classAdapter(moshi, PolarisDeferredLoadingState::class.java, "loadingState", "adapter(...)")

    override fun fromJson(reader: JsonReader): PolarisDeferred? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // Only bit 0x2, for loading_state, is ever cleared. The bit for id always stays set, and
        // that is why the direct path tests for -3.
        var mask0 = -1
        var arg0: String? = null
        var arg1: PolarisDeferredLoadingState? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An absent id and a null id both leave arg0 null; neither one changes the
                    // mask.
                    arg0 = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    } else {
                        reader.nextString()
                    }
                }
                1 -> {
                    // The nested adapter returns null for a JSON null. Bit 0x2 is cleared only for
                    // a non-null state, so a null or absent state falls back to the default.
                    arg1 = loadingStateAdapter.fromJson(reader)
                    if (arg1 != null) {
                        mask0 = mask0 and 0x2.inv()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A still-set bit in mask0 lets the synthetic constructor apply the parameter's default.
        return if (mask0 == -3) {
            // mask0 == -3 means all ones except 0x2, so a non-null state was read and arg1!!
            // cannot fail.
            PolarisDeferred(
                id = arg0,
                loadingState = arg1!!
            )
        } else {
            // For example, JSON with only an id leaves mask0 at -1, and the synthetic constructor
            // receives a null state together with that mask and supplies the default.
            val constructorArgs = arrayOfNulls<Any>(4)
            constructorArgs[0] = arg0
            constructorArgs[1] = arg1
            constructorArgs[2] = mask0
            constructorArgs[3] = null

            val constructor = defaultConstructor
                ?: PolarisDeferred::class.java.getDeclaredConstructor(
                    String::class.java,
                    PolarisDeferredLoadingState::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { defaultConstructor = it }

            constructor.newInstance(*constructorArgs)
        }
    }

    override fun toJson(writer: JsonWriter, value: PolarisDeferred?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("loading_state")
        // The state is written by the same nested adapter that reads it, so the string form stays
        // consistent in both directions.
        loadingStateAdapter.toJson(writer, value.loadingState)
        writer.endObject()
    }
}

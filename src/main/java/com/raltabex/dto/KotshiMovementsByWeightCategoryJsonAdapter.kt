/*
 * Converts MovementsByWeightCategory to and from a JSON object with light, medium and heavy keys,
 * each holding a list of strings. Each key has its own list adapter, obtained from moshi at
 * construction and used for both reading and writing. Reading collects the three lists in locals
 * and passes them straight to the constructor. It keeps no mask, has no required-field check and
 * supplies no defaults.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiMovementsByWeightCategoryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MovementsByWeightCategory>("KotshiJsonAdapter(MovementsByWeightCategory)") {
    init {
        // Kotlin initializes in declaration order, so this runs before the adapter lookups below.
        StringDecoder.initialize(-4229504752968775809L)
    }

    /**
     * The three adapters share one list type but are requested separately, each tagged with its
     * own property name.
     */
    private val lightAdapter: JsonAdapter<List<String>?> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "light", "adapter(...)")
    private val mediumAdapter: JsonAdapter<List<String>?> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "medium", "adapter(...)")
    private val heavyAdapter: JsonAdapter<List<String>?> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "heavy", "adapter(...)")
    /**
     * The when branches rely on this order: 0 is light, 1 is medium, 2 is heavy.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("light", "medium", "heavy")
    private val constructorRef: Function1<JsonReader, MovementsByWeightCategory?> = {
        if (it.peek() == JsonReader.Token.NULL) it.nextNull<MovementsByWeightCategory>()
        else {
            it.beginObject()
            var p0: List<String>? = null
            var p1: List<String>? = null
            var p2: List<String>? = null
            // Unknown keys are skipped with their values, and a repeated key replaces the earlier
            // list.
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                    0 -> p0 = lightAdapter.fromJson(it)
                    1 -> p1 = mediumAdapter.fromJson(it)
                    2 -> p2 = heavyAdapter.fromJson(it)
                }
            }
            it.endObject()
            // An absent key leaves its local null, and that null is passed as is.
            MovementsByWeightCategory(p0, p1, p2)
        }
    }


    override fun fromJson(reader: JsonReader): MovementsByWeightCategory? = constructorRef(reader)
    override fun toJson(writer: JsonWriter, value: MovementsByWeightCategory?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // All three keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("light")
        lightAdapter.toJson(writer, value.light)
        writer.name("medium")
        mediumAdapter.toJson(writer, value.medium)
        writer.name("heavy")
        heavyAdapter.toJson(writer, value.heavy)
        writer.endObject()
    }
}

/*
 * Converts WorkoutMetadata to and from a JSON object with one optional key, "playlist_type". The
 * nested PlaylistType value is read and written by a delegate adapter obtained from the supplied
 * Moshi when the adapter is built. fromJson tracks whether the key appeared in bit 0 of mask00. If
 * it did, fromJson calls the constructor directly; if not, it calls the synthetic
 * default-arguments constructor through a cached reflective lookup, so playlistType takes its
 * declared default.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitHook
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [WorkoutMetadata].
 */
class KotshiWorkoutMetadataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutMetadata>("KotshiJsonAdapter(WorkoutMetadata)") {
    init {
        InitHook.run(-8626172131392466291L)
    }
    /**
     * Built once per adapter instance, so the lookup happens at construction rather than on every
     * read or write.
     */
    private val playlistTypeAdapter: JsonAdapter<com.raltabex.dto.PlaylistType> = MoshiAdapters.adapter(moshi, com.raltabex.dto.PlaylistType::class.java, "playlistType", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of(
            "playlist_type")

    override fun fromJson(reader: JsonReader): com.raltabex.dto.WorkoutMetadata? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<com.raltabex.dto.WorkoutMetadata>()
        var playlistType: com.raltabex.dto.PlaylistType? = null
        reader.beginObject()
        var mask00: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is not intercepted here but handed to the delegate adapter, so
                    // the result for null depends on that adapter.
                    playlistType = playlistTypeAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0, recording that playlist_type was present even
                    // if its value was null.
                    mask00 = mask00 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"playlist_type": ...} leaves mask00 at 0xfffffffe and takes the direct path,
        // while {} leaves it at -1 and takes the reflective path.
        if (mask00 == 0xfffffffe.toInt()) {
            val result = com.raltabex.dto.WorkoutMetadata(
                    playlistType = playlistType)
            return result
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: java.lang.reflect.Constructor<com.raltabex.dto.WorkoutMetadata> = this.constructorRef ?: run {
                val constructor = com.raltabex.dto.WorkoutMetadata::class.java.getDeclaredConstructor(
                        com.raltabex.dto.PlaylistType::class.java,
                        Integer.TYPE,
                        kotlin.jvm.internal.DefaultConstructorMarker::class.java
                    )
                this.constructorRef = constructor
                constructor
            }

            // With bit 0 still set, the synthetic constructor uses the declared default for
            // playlistType instead of the null passed in; the trailing null fills the marker
            // parameter.
            val result = localConstructor.newInstance(
                    playlistType,
                    mask00,
                    null
                )
            return result
        }
    }

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<com.raltabex.dto.WorkoutMetadata>? = null

    override fun toJson(writer: JsonWriter, value: com.raltabex.dto.WorkoutMetadata?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Writing the value goes through the delegate adapter, which also decides how a null
        // playlistType is written.
        writer.name("playlist_type")
        playlistTypeAdapter.toJson(writer, value.playlistType)
        writer.endObject()
    }
}

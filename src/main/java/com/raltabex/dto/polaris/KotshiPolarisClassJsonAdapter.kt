/*
 * Converts PolarisClass to and from a JSON object with the keys ride, raltabex and music, handing
 * each value to a Moshi adapter that init creates once. Reading matches keys against options,
 * skips unknown keys, rejects a missing or null ride, and replaces the constructor's music only
 * when the key appeared. Writing emits all three keys in a fixed order, even when a value is null.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [PolarisClass].
 */
class KotshiPolarisClassJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisClass>("KotshiJsonAdapter(PolarisClass)") {
    private val rideAdapter: JsonAdapter<PolarisRide>
    private val raltabexAdapter: JsonAdapter<PolarisRaltabex>
    private val musicAdapter: JsonAdapter<PolarisMusic>
    /**
     * Key order here is "ride", "raltabex", "music", and the branch indices in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PolarisClass? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var ride: PolarisRide? = null
        var raltabex: PolarisRaltabex? = null
        var music: PolarisMusic? = null
        // Tells an explicit null apart from an absent key: {"ride":{...},"music":null} sets music
        // to null, while leaving the key out keeps the default.
        var musicIsSet = false
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not listed, which is skipped
            // along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    ride = rideAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    raltabex = raltabexAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    music = musicAdapter.fromJson(reader)
                    musicIsSet = true
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The builder stays null unless a required value is missing, so no message is built on
        // success.
        var builder: StringBuilder? = null
        if (ride == null) {
            builder = builder.appendNullableError("ride")
        }
        if (builder != null) {
            // The message ends with the reader's current path to locate the bad object.
            throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // music keeps the constructor's default unless it was present in the JSON
        return PolarisClass(
                ride!!,
                raltabex)
                .let {
                    // The constructor runs first, then copy yields a second instance carrying the
                    // parsed music.
                    it.copy(music = if (musicIsSet) music else it.music)
                }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PolarisClass?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ride")
        rideAdapter.toJson(writer, value.ride)
        writer.name("raltabex")
        raltabexAdapter.toJson(writer, value.raltabex)
        writer.name("music")
        musicAdapter.toJson(writer, value.music)
        writer.endObject()
    }

    init {
        rideAdapter = moshi.adapter<PolarisRide>(PolarisRide::class.java, emptySet<Annotation>(), "ride")
        raltabexAdapter = moshi.adapter<PolarisRaltabex>(PolarisRaltabex::class.java, emptySet<Annotation>(), "raltabex")
        musicAdapter = moshi.adapter<PolarisMusic>(PolarisMusic::class.java, emptySet<Annotation>(), "music")
        options = JsonReader.Options.of("ride", "raltabex", "music")
    }
}

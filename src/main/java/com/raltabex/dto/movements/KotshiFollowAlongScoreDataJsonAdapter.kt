/*
 * Converts FollowAlongScoreData to and from a JSON object with the keys subsegment_id,
 * movement_ids, follow_along_score and is_untracked. No key is required: fromJson clears one bit
 * of mask0 for each parameter it actually supplies. When all four bits are cleared it calls the
 * primary constructor. Otherwise it calls a cached, reflectively found defaults constructor that
 * uses each declared default for the bits still set. movement_ids goes through a list adapter
 * built from the Moshi instance, while the other values are read and written directly.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFollowAlongScoreDataJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<FollowAlongScoreData>("KotshiJsonAdapter(FollowAlongScoreData)") {
    init {
        StringDecoder.prepare(4686301646447673204L)
    }

    private val movementIdsAdapter: JsonAdapter<List<String>> =
        MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "movementIds", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("subsegment_id", "movement_ids", "follow_along_score", "is_untracked"))

    @Volatile
    private var defaultConstructor: Constructor<FollowAlongScoreData>? = null

    override fun fromJson(reader: JsonReader): FollowAlongScoreData? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var subsegmentId: String? = null
        var movementIds: List<String>? = null
        // These initial values reach the defaults constructor even when their keys are absent, but
        // it ignores them because the matching bits stay set.
        var followAlongScore = 0
        var isUntracked = false
        // Cleared bits mark parameters that were read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subsegmentId = reader.nextString()
                    }
                    // Bit 0 is cleared even for an explicit null, so a JSON null replaces the
                    // default with null.
                    mask0 = mask0 and -2
                }
                1 -> {
                    movementIds = this.movementIdsAdapter.fromJson(reader)
                    // Only a non-null list clears bit 1; a null from the adapter leaves the
                    // default in force.
                    if (movementIds != null) {
                        mask0 = mask0 and -3
                    }
                }
                // Unlike subsegment_id, a null score keeps bit 2 set and falls back to the
                // default.
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    followAlongScore = reader.nextInt()
                    mask0 = mask0 and -5
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isUntracked = reader.nextBoolean()
                    // Clearing bit 3 completes the four bits: -1 and -2, -3, -5, -9 gives -16.
                    mask0 = mask0 and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a payload without is_untracked leaves mask0 at -8, so the defaults constructor
        // runs and supplies the default for isUntracked. movementIds!! is reached only when a
        // non-null list cleared bit 1.
        return when (mask0) {
            -16 -> FollowAlongScoreData(subsegmentId, movementIds!!, followAlongScore, isUntracked)
            else -> {
                // Looked up once with the four parameters plus an int mask and a
                // DefaultConstructorMarker, then stored in the volatile field for later calls.
                val localConstructor = this.defaultConstructor ?: FollowAlongScoreData::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    defaultConstructor = it
                }
                localConstructor.newInstance(subsegmentId, movementIds, followAlongScore, isUntracked, mask0, null)
            }
        }
    }

    /**
     * All four keys are written every time, in the same order the options table lists them.
     */
    override fun toJson(writer: JsonWriter, value: FollowAlongScoreData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("subsegment_id").value(value.subsegmentId)
        writer.name("movement_ids")
        this.movementIdsAdapter.toJson(writer, value.movementIds)
        writer.name("follow_along_score").value(value.followAlongScore)
        writer.name("is_untracked").value(value.isUntracked)
        writer.endObject()
    }
}

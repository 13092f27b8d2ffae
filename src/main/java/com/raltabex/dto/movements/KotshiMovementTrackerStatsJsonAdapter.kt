/*
 * Serializes MovementTrackerStats as total_repetitions, total_volume and completed_movements,
 * delegating the list of TrackedMovement to an adapter built from the Moshi instance at
 * construction. Unlike the form feedback adapters, this one treats every field as optional.
 * fromJson performs no missing-field checks, so absent keys and JSON nulls both reach the
 * constructor as null. An empty object {} yields stats with all three fields null.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiMovementTrackerStatsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MovementTrackerStats>("KotshiJsonAdapter(MovementTrackerStats)") {
    init {
        StringDecoder.load(-364149970763193709L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("total_repetitions",
        "total_volume",
        "completed_movements")

    /**
     * Each element of completed_movements is converted by the adapter that the Moshi instance
     * supplies for TrackedMovement.
     */
    private val completedMovementsAdapter: JsonAdapter<List<TrackedMovement>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, TrackedMovement::class.java), "completedMovements", "adapter(...)")

    override fun toJson(writer: JsonWriter, movementTrackerStats: MovementTrackerStats?) {
        if (movementTrackerStats == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Null counts are passed to JsonWriter.value, whose nullable overloads write a JSON null.
        writer.name("total_repetitions").value(movementTrackerStats.totalRepetitions)
        writer.name("total_volume").value(movementTrackerStats.totalVolume)
        writer.name("completed_movements")
        completedMovementsAdapter.toJson(writer, movementTrackerStats.completedMovements)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MovementTrackerStats? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MovementTrackerStats>()
        }
        // The nullable locals double as presence markers; no flags are needed because the
        // constructor takes nulls.
        var totalRepetitions: Int? = null
        var totalVolume: Double? = null
        var completedMovements: List<TrackedMovement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    totalRepetitions = reader.nextInt()
                } else {
                    reader.skipValue()
                }
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    // nextDouble also reads integer literals, so "total_volume": 12 becomes 12.0.
                    totalVolume = reader.nextDouble()
                } else {
                    reader.skipValue()
                }
                // A JSON null is forwarded to the list adapter instead of being skipped, and its
                // result, null or not, is stored directly.
                2 -> completedMovements = completedMovementsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MovementTrackerStats(
            totalRepetitions,
            totalVolume,
            completedMovements
        )

        return result
    }
}

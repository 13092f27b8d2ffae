/*
 * Converts Movements to and from JSON. Two list properties go through list adapters built from
 * moshi, and two counts are read and written directly as integers. Reading stores whichever of the
 * four keys appear and then calls the constructor, passing null for anything absent. Writing emits
 * all four keys in the order given in options.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiMovementsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Movements>("KotshiJsonAdapter(Movements)") {
    init {
        // Kotlin initializes in declaration order, so this runs before the list adapters below are
        // requested.
        StringDecoder.initialize(2297692971252780242L)
    }

    /**
     * The adapter is requested for the parameterized List<FollowAlongScoreData> type, so Moshi
     * resolves one element adapter for the whole list.
     */
    private val followAlongScoreDataAdapter: JsonAdapter<List<FollowAlongScoreData>?> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java,
        FollowAlongScoreData::class.java), "followAlongScoreData", "adapter(...)")
    private val movementsDataAdapter: JsonAdapter<List<TrackedMovement>?> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java,
        TrackedMovement::class.java), "movementsData", "adapter(...)")
    /**
     * Index order maps to the when branches: 0 and 1 are lists, 2 and 3 are counts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follow_along_score_data", "movements_data",
        "followed_along_movements", "untracked_movements")

    private val constructorRef: Function1<JsonReader, Movements?> = {
        if (it.peek() == JsonReader.Token.NULL) it.nextNull<Movements>()
        else {
            it.beginObject()
            var p0: List<FollowAlongScoreData>? = null
            var p1: List<TrackedMovement>? = null
            var p2: Int? = null
            var p3: Int? = null
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                    0 -> p0 = followAlongScoreDataAdapter.fromJson(it)
                    1 -> p1 = movementsDataAdapter.fromJson(it)
                    // A JSON null is skipped and the count stays null. nextInt throws a
                    // JsonDataException for a number that is not an int, such as 2.5 or a value
                    // beyond Int range.
                    2 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue()
                    else p2 = it.nextInt()
                    3 -> if (it.peek() == JsonReader.Token.NULL) it.skipValue()
                    else p3 = it.nextInt()
                }
            }
            it.endObject()
            // Absent keys arrive here as null, since there is no required-field check.
            Movements(p0, p1, p2, p3)
        }
    }


    override fun fromJson(reader: JsonReader): Movements? = constructorRef(reader)
    override fun toJson(writer: JsonWriter, value: Movements?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("follow_along_score_data")
        followAlongScoreDataAdapter.toJson(writer, value.followAlongScoreData)
        writer.name("movements_data")
        movementsDataAdapter.toJson(writer, value.movementsData)
        // The nullable Int properties use the writer's Number overload, so a null is left to the
        // writer's null handling.
        writer.name("followed_along_movements").value(value.followedAlongMovements)
        writer.name("untracked_movements").value(value.untrackedMovements)
        writer.endObject()
    }
}

/*
 * Converts MovementTrackerSummary to and from JSON with two counts, two lists handled by
 * Moshi-built adapters and a guidance flag. fromJson records in a bit mask which keys appeared.
 * When all five appear, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection and passes the mask, so properties whose keys
 * were absent take the constructor's default values. That reflective constructor is looked up the
 * first time it is needed and cached in constructorRef for later calls.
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

class KotshiMovementTrackerSummaryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MovementTrackerSummary>("KotshiJsonAdapter(MovementTrackerSummary)") {
    init {
        StringDecoder.load(432500683977576880L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("followed_along_movements",
        "untracked_movements",
        "follow_along_score_data",
        "movements_data",
        "is_guidance_recommendation")

    private val followAlongScoreDataAdapter: JsonAdapter<List<FollowAlongScoreData>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, FollowAlongScoreData::class.java), "followAlongScoreData", "adapter(...)")

    private val movementsDataAdapter: JsonAdapter<List<TrackedMovement>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, TrackedMovement::class.java), "movementsData", "adapter(...)")

    /**
     * Volatile, so a constructor looked up by one thread is visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MovementTrackerSummary>? = null

    override fun toJson(writer: JsonWriter, movementTrackerSummary: MovementTrackerSummary?) {
        if (movementTrackerSummary == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The nullable counts and flag go through JsonWriter.value overloads that write JSON null
        // for null.
        writer.name("followed_along_movements").value(movementTrackerSummary.followedAlongMovements)
        writer.name("untracked_movements").value(movementTrackerSummary.untrackedMovements)
        writer.name("follow_along_score_data")
        followAlongScoreDataAdapter.toJson(writer, movementTrackerSummary.followAlongScoreData)
        writer.name("movements_data")
        movementsDataAdapter.toJson(writer, movementTrackerSummary.movementsData)
        writer.name("is_guidance_recommendation").value(movementTrackerSummary.isGuidanceRecommendation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MovementTrackerSummary? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MovementTrackerSummary>()
        }
        var followedAlongMovements: Int? = null
        var untrackedMovements: Int? = null
        var followAlongScoreData: List<FollowAlongScoreData>? = null
        var movementsData: List<TrackedMovement>? = null
        var isGuidanceRecommendation: Boolean? = null
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0  = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        followedAlongMovements = reader.nextInt()
                    } else {
                        reader.skipValue()
                    }
                    // The bit is cleared even when the value was null, so an explicit null is
                    // passed as null rather than replaced by a default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        untrackedMovements = reader.nextInt()
                    } else {
                        reader.skipValue()
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // The lists are read by their adapters even when the JSON value is null, and
                    // the result is stored as returned.
                    followAlongScoreData = followAlongScoreDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    movementsData = movementsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        isGuidanceRecommendation = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x1f means bits 0 to 4 are all cleared, that is, every key appeared. For example, if
        // only followed_along_movements and movements_data are present, bits 0x1 and 0x8 are
        // cleared, mask0 becomes ~0x9, and the reflective branch runs.
        return if (mask0 == 0x1f.inv()) {
            MovementTrackerSummary(
            followedAlongMovements,
            untrackedMovements,
            followAlongScoreData,
            movementsData,
            isGuidanceRecommendation
            )
        } else {
            // The parameter list must match the synthetic constructor exactly. It uses boxed
            // Integer and Boolean for the nullable properties, a primitive int for the mask and
            // DefaultConstructorMarker last. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?: MovementTrackerSummary::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The marker argument is always null. The bits still set in mask0 tell the constructor
            // which parameters to replace with defaults.
            localConstructor.newInstance(
                followedAlongMovements,
            untrackedMovements,
            followAlongScoreData,
            movementsData,
            isGuidanceRecommendation,
                mask0,
                null
            )
        }
    }
}

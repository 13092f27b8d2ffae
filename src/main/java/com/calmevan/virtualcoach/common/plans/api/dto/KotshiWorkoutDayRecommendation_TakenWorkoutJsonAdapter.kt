/*
 * Converts WorkoutDayRecommendation.TakenWorkout to and from a JSON object with snake_case keys
 * for Moshi. toJson writes all eight properties in a fixed order. fromJson reads keys in any order
 * and uses a bit mask to record which optional parameters it received, and it throws if workout_id
 * or taken_at is absent or null. When every optional field was read it calls the public
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection and
 * caches it in defaultConstructor.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KotshiWorkoutDayRecommendation_TakenWorkoutJsonAdapter : NamedJsonAdapter<WorkoutDayRecommendation.TakenWorkout>(
        "KotshiJsonAdapter(" + "WorkoutDayRecommendation.TakenWorkout" + ")") {
    /**
     * The instance init and the companion init both call StringDecoder.prepare with the same
     * constant, so the call runs when the class loads and again for each adapter created.
     */
    init {
        StringDecoder.prepare(3452805118247009389L)
    }

    /**
     * selectName returns the index of a key in this list, so each when branch below depends on
     * this exact key order; adding a key means adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workout_id", "taken_at", "is_top_pick", "image_url", "title", "instructor_name", "ride_id", "is_in_plan")
/**
 * Holds the reflected default-argument constructor once it has been found. Concurrent first
 * decodes may each look it up and store it, and later decodes reuse the stored value.
 */
@Volatile private  var defaultConstructor:Constructor<WorkoutDayRecommendation.TakenWorkout>? = null
override fun toJson(writer: JsonWriter, value: WorkoutDayRecommendation.TakenWorkout?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("workout_id").value(value.workoutId)
        writer.name("taken_at").value(value.takenAt)
        writer.name("is_top_pick").value(value.isTopPick)
        writer.name("image_url").value(value.imageUrl)
        writer.name("title").value(value.title)
        writer.name("instructor_name").value(value.instructorName)
        writer.name("ride_id").value(value.rideId)
        writer.name("is_in_plan").value(value.isInPlan)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WorkoutDayRecommendation.TakenWorkout? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<WorkoutDayRecommendation.TakenWorkout>()
        }
        reader.beginObject()
        // workoutId and takenAt stay null until they are read, which is how the check after the
        // loop detects a missing or null required key. The false values of isTopPick and isInPlan
        // are ignored whenever their mask bit stays set.
        var workoutId:String? = null
        var takenAt:Long? = null
        var isTopPick = false
        var imageUrl:String? = null
        var title:String? = null
        var instructor_name:String? = null
        var ride_id:String? = null
        var isInPlan = false
        // A cleared bit marks a parameter read from JSON; a set bit lets the constructor use its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        workoutId = reader.nextString()
                    }

                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        takenAt = reader.nextLong()
                    }

                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isTopPick = reader.nextBoolean()
                        // For the two Booleans the bit is cleared only on a non-null value, so a
                        // JSON null leaves the constructor's own default in place instead of
                        // false.
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }else{
                        imageUrl = reader.nextString()
                    }

                     // For the four nullable Strings the bit is cleared even on a JSON null, so an
                     // explicit null overrides any default, while an absent key keeps it.
                     mask0 = mask0 and 8.inv()
                }

                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }else{
                        title = reader.nextString()
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }else{
                        instructor_name = reader.nextString()
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }else{
                        ride_id = reader.nextString()
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    }else{
                        isInPlan = reader.nextBoolean()
                        mask0 = mask0 and 0x80.inv()
                    }
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; both the name and its value
                    // must be consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                }
            }
        reader.endObject()
        var errorBuilder:StringBuilder? = null
        // Both required keys are checked before anything is thrown, so one message names every
        // missing field and ends with the reader's path.
        if (workoutId == null)  { errorBuilder =  null.appendNullableError("workoutId", "workout_id")   }
        if (takenAt == null) {
            errorBuilder = errorBuilder.appendNullableError("takenAt", "taken_at")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        // -253 means every optional parameter was read, so no defaults are needed.
        if (mask0 == -253) {
            return WorkoutDayRecommendation.TakenWorkout(workoutId!!, takenAt!!, isTopPick, imageUrl, title, instructor_name,
                                ride_id, isInPlan)
        }else{

            // Example: if image_url is absent, bit 3 (value 8) stays set and the mask is -253 or
            // 8, which is -245, so this branch runs and the constructor applies imageUrl's
            // default.
            var lconstructorTakenWorkoutDeclaredConstructor = defaultConstructor
            if (lconstructorTakenWorkoutDeclaredConstructor == null){

               // The parameter types must match the eight properties in order, using primitive
               // long and boolean, and they are followed by the Int mask and
               // DefaultConstructorMarker.
               lconstructorTakenWorkoutDeclaredConstructor = WorkoutDayRecommendation.TakenWorkout::class.java.getDeclaredConstructor(


                String::class.java,
                java.lang.Long.TYPE,
                       java.lang.Boolean.TYPE,
                                     String::class.java,
                                     String::class.java,
                                     String::class.java,
                       String::class.java,
                       java.lang.Boolean.TYPE,
                       java.lang.Integer.TYPE,
                       DefaultConstructorMarker::class.java)

                defaultConstructor = lconstructorTakenWorkoutDeclaredConstructor
            }
            // takenAt is boxed here and newInstance unboxes it into the primitive parameter; the
            // trailing null fills the marker slot.
            val lconstructorTakenWorkoutNewInstanceArgs = arrayOf<Any?>(workoutId,

                takenAt,
                isTopPick,

                imageUrl,
                title,
                instructor_name,
                ride_id,
                isInPlan,
                mask0,
                null)

            return lconstructorTakenWorkoutDeclaredConstructor.newInstance(*lconstructorTakenWorkoutNewInstanceArgs)

        }
    }

    companion object {
        init {
            StringDecoder.prepare(3452805118247009389L)
        }
    }
}

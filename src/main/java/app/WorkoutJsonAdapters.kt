/*
 * Converts a workout and its nested types (assets, movement groups, exercises, slug/value tags,
 * profile images and locations) between JSON and Kotlin objects, with one stateless singleton
 * adapter per type. Each reader loops on the index that selectName gives for the next field name,
 * stores the decoded value in a nullable local, and builds the model once the result is not a
 * listed index. Each writer emits every name followed by its value in a fixed order. Nested types
 * are delegated: Workout uses MovementGroup and Assets, MovementGroup uses SlugValue and Exercise,
 * Assets uses ProfileImage, and ProfileImage uses Location.
 */
package app

import app.Workout.Assets
import app.Workout.Exercise
import app.Workout.Location
import app.Workout.MovementGroup
import app.Workout.ProfileImage
import app.Workout.SlugValue
import org.joda.time.DateTime

/**
 * Holds no state of its own; it only groups the adapters so they can refer to one another, as when
 * WorkoutAdapter hands MovementGroupAdapter to the list helper.
 */
object WorkoutJsonAdapters {

object AssetsAdapter : JsonFieldAdapter {

    /**
     * The position of each name is the index the when branches match on: 0 is name and 1 is
     * assets. Reordering this list without also reordering the branches would send values into the
     * wrong locals.
     */
    @JvmField
    val fieldNames = listOf("name", "assets")

    /**
     * Both fields are required, so if either is never read before the loop ends, its !! throws
     * NullPointerException. If a name appears twice, the later value overwrites the earlier one.
     */
    fun readAssets(reader: JsonReader, moshi: Moshi): Assets {
        var name: String? = null
        var assets: ProfileImage? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                // The nested object goes to ProfileImageAdapter, which in turn reads a Location,
                // so an Assets value is three levels deep.
                1 -> assets = GeneratedJsonAdapters.adapter(ProfileImageAdapter, false).fromJson(reader, moshi) as ProfileImage?
                else -> return Assets(name = name!!, assets = assets!!)
            }
        }
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject call here, so the caller must
     * already have the writer inside an object.
     */
    fun writeAssets(writer: JsonWriter, moshi: Moshi, value: Assets) {
        writer.name("name")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.name)
        writer.name("assets")
        GeneratedJsonAdapters.adapter(ProfileImageAdapter, false).toJson(writer, moshi, value.assets)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): Assets {
        return readAssets(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        // The cast throws if value_ is null or is not an Assets.
        writeAssets(writer, moshi, value_ as Assets)
    }
}

object MovementGroupAdapter : JsonFieldAdapter {

    @JvmField
    val fieldNames = listOf("id", "name", "movementGroupType", "displayTags", "gymMovements")

    /**
     * All five fields are required; if any of them never arrives, its !! throws when the model is
     * built.
     */
    fun readMovementGroup(reader: JsonReader, moshi: Moshi): MovementGroup {
        var id: String? = null
        var name: String? = null
        var movementGroupType: String? = null
        var displayTags: List<SlugValue>? = null
        var gymMovements: List<Exercise>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                1 -> name = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                2 -> movementGroupType = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                // The list helper wraps SlugValueAdapter. The cast to List<SlugValue> is
                // unchecked, so the element type is not verified at runtime.
                3 -> displayTags =
                    GeneratedJsonAdapters.list(GeneratedJsonAdapters.adapter(SlugValueAdapter, false)).read(reader, moshi) as List<
                            SlugValue>
                // Each element is read by ExerciseAdapter, so exercises arrive already nested
                // inside their group.
                4 -> gymMovements =
                    GeneratedJsonAdapters.list(GeneratedJsonAdapters.adapter(ExerciseAdapter, false)).read(reader, moshi) as List<
                            Exercise>
                else -> return MovementGroup(
                    id = id!!,
                    name = name!!,
                    movementGroupType = movementGroupType!!,
                    displayTags = displayTags!!,
                    gymMovements = gymMovements!!
                )
            }
        }
    }

    /**
     * Fields are written in the same order as fieldNames, so a value written here can be read back
     * by readMovementGroup.
     */
    fun writeMovementGroup(writer: JsonWriter, moshi: Moshi, value: MovementGroup) {
        writer.name("id")
        // The id is read through the model's static accessor dispatcher
        GeneratedJsonAdapters.stringAdapter.toJson(
            writer, moshi,
            MovementGroup.dispatch(arrayOf<Any>(value), 856829961, -856829961, System.identityHashCode(value)) as String
        )
        writer.name("name")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.name)
        writer.name("movementGroupType")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.movementGroupType)
        writer.name("displayTags")
        GeneratedJsonAdapters.list(GeneratedJsonAdapters.adapter(SlugValueAdapter, false)).toJson(writer, moshi, value.displayTags)
        writer.name("gymMovements")
        GeneratedJsonAdapters.list(GeneratedJsonAdapters.adapter(ExerciseAdapter, false)).toJson(writer, moshi, value.gymMovements)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): MovementGroup {
        return readMovementGroup(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        writeMovementGroup(writer, moshi, value_ as MovementGroup)
    }
}

object LocationAdapter : JsonFieldAdapter {

    @JvmField
    val fieldNames = listOf("location")

    fun readLocation(reader: JsonReader, moshi: Moshi): Location {
        var location: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The string is decoded by the adapter moshi returns for the LocationScalar type,
                // not by the shared string adapter, so the registration of that scalar decides how
                // this field is parsed.
                0 -> location = moshi.adapter(LocationScalar.Companion.type()).fromJson(reader, moshi) as String?
                else -> return Location(location = location!!)
            }
        }
    }

    fun writeLocation(writer: JsonWriter, moshi: Moshi, value: Location) {
        writer.name("location")
        // Uses the same scalar adapter as the reader, so a written location reads back with the
        // same conversion.
        moshi.adapter(LocationScalar.Companion.type()).toJson(writer, moshi, value.location)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): Location {
        return readLocation(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        writeLocation(writer, moshi, value_ as Location)
    }
}

object SlugValueAdapter : JsonFieldAdapter {

    @JvmField
    val fieldNames = listOf("slug", "value")

    /**
     * For example, reading slug "a" at index 0 and value "b" at index 1, then getting a non-listed
     * result, returns SlugValue(slug = "a", value = "b"). A missing field throws through its !!.
     */
    fun readSlugValue(reader: JsonReader, moshi: Moshi): SlugValue {
        var slug: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> slug = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                1 -> value = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                else -> return SlugValue(slug = slug!!, value = value!!)
            }
        }
    }

    /**
     * The fields are written in list order, slug then value, matching the indices readSlugValue
     * expects.
     */
    fun writeSlugValue(writer: JsonWriter, moshi: Moshi, value: SlugValue) {
        writer.name("slug")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.slug)
        writer.name("value")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.value)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): SlugValue {
        return readSlugValue(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        writeSlugValue(writer, moshi, value_ as SlugValue)
    }
}

object WorkoutAdapter : JsonFieldAdapter {

    @JvmField
    val fieldNames =
        listOf(
            "id",
            "isTaken",
            "isBookmarked",
            "difficulty",
            "publishedAt",
            "name",
            "numberOfMovementGroups",
            "numberOfMovements",
            "instructor",
            "workoutType",
            "gymMovementGroups"
        )

    /**
     * Only difficulty and instructor are passed to Workout without !!, so they may stay null; each
     * of the other nine fields must have been read, or building the model throws.
     */
    fun readWorkout(reader: JsonReader, moshi: Moshi): Workout {
        var id: String? = null
        var isTaken: Boolean? = null
        var isBookmarked: Boolean? = null
        var publishedAt: DateTime? = null
        var difficulty: String? = null
        var name: String? = null
        var numberOfMovementGroups: Int? = null
        var numberOfMovements: Int? = null
        var gymMovementGroups: List<MovementGroup>? = null
        var workoutType: String? = null
        var instructor: Assets? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                1 -> isTaken = GeneratedJsonAdapters.booleanAdapter.fromJson(reader, moshi)
                2 -> isBookmarked = GeneratedJsonAdapters.booleanAdapter.fromJson(reader, moshi)
                // Difficulty has its own adapter, and its result is stored as a nullable String.
                3 -> difficulty = GeneratedJsonAdapters.difficultyAdapter.fromJson(reader, moshi)
                // The timestamp is decoded by the adapter moshi returns for the DateTimeScalar
                // type into a Joda DateTime.
                4 -> publishedAt = moshi.adapter(DateTimeScalar.Companion.type()).fromJson(reader, moshi) as DateTime?
                5 -> name = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                6 -> numberOfMovementGroups = GeneratedJsonAdapters.intAdapter.fromJson(reader, moshi)
                7 -> numberOfMovements = GeneratedJsonAdapters.intAdapter.fromJson(reader, moshi)
                // Instructor is read through the nullable wrapper around AssetsAdapter, which fits
                // the field being optional when the Workout is built.
                8 -> instructor = GeneratedJsonAdapters.nullable(GeneratedJsonAdapters.adapter(AssetsAdapter, false)).fromJson(reader, moshi) as Assets?
                9 -> workoutType = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                // Each element is read by MovementGroupAdapter, which in turn reads its tags and
                // exercises, so the whole tree is built in this one call.
                10 -> gymMovementGroups =
                    GeneratedJsonAdapters.list(GeneratedJsonAdapters.adapter(MovementGroupAdapter, false)).read(reader, moshi) as List<
                            MovementGroup>

                else -> return Workout(
                    id = id!!,
                    isTaken = isTaken!!,
                    isBookmarked = isBookmarked!!,
                    difficulty = difficulty,
                    publishedAt = publishedAt!!,
                    name = name!!,
                    numberOfMovementGroups = numberOfMovementGroups!!,
                    numberOfMovements = numberOfMovements!!,
                    instructor = instructor,
                    workoutType = workoutType!!,
                    gymMovementGroups = gymMovementGroups!!
                )
            }
        }
    }

    /**
     * Writes all eleven fields in fieldNames order. Difficulty and instructor go through adapters
     * that accept their nullable values.
     */
    fun writeWorkout(writer: JsonWriter, moshi: Moshi, value: Workout) {
        writer.name("id")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.id)
        writer.name("isTaken")
        GeneratedJsonAdapters.booleanAdapter.toJson(writer, moshi, value.isTaken)
        writer.name("isBookmarked")
        GeneratedJsonAdapters.booleanAdapter.toJson(writer, moshi, value.isBookmarked)
        writer.name("difficulty")
        GeneratedJsonAdapters.difficultyAdapter.toJson(writer, moshi, value.difficulty)
        writer.name("publishedAt")
        // Uses the same DateTimeScalar adapter as the reader, so publishedAt keeps one format in
        // both directions.
        moshi.adapter(DateTimeScalar.Companion.type()).toJson(writer, moshi, value.publishedAt)
        writer.name("name")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.name)
        writer.name("numberOfMovementGroups")
        GeneratedJsonAdapters.intAdapter.toJson(writer, moshi, value.numberOfMovementGroups)
        writer.name("numberOfMovements")
        GeneratedJsonAdapters.intAdapter.toJson(writer, moshi, value.numberOfMovements)
        writer.name("instructor")
        // The instructor and the workout type are read through the model's static accessor dispatcher
        GeneratedJsonAdapters.nullable(GeneratedJsonAdapters.adapter(AssetsAdapter, false)).toJson(
            writer, moshi,
            Workout.dispatch(arrayOf<Any>(value), -1723002446, 1723002447, System.identityHashCode(value)) as Assets?
        )
        writer.name("workoutType")
        GeneratedJsonAdapters.stringAdapter.toJson(
            writer, moshi,
            Workout.dispatch(arrayOf<Any>(value), -813548149, 813548149, System.identityHashCode(value)) as String
        )
        writer.name("gymMovementGroups")
        // The list is written element by element with MovementGroupAdapter, mirroring the read at
        // index 10.
        GeneratedJsonAdapters.list(GeneratedJsonAdapters.adapter(MovementGroupAdapter, false)).toJson(writer, moshi, value.gymMovementGroups)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): Workout {
        return readWorkout(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        writeWorkout(writer, moshi, value_ as Workout)
    }
}

object ExerciseAdapter : JsonFieldAdapter {

    @JvmField
    val fieldNames =
        listOf("id", "name", "reps", "isWeightTrackable", "suggestedTimeInSeconds")

    /**
     * Reps and suggestedTimeInSeconds use the nullable int adapter and are not forced with !!, so
     * either may be absent. Id, name and isWeightTrackable are required.
     */
    fun readExercise(reader: JsonReader, moshi: Moshi): Exercise {
        var id: String? = null
        var name: String? = null
        var reps: Int? = null
        var isWeightTrackable: Boolean? = null
        var suggestedTimeInSeconds: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                1 -> name = GeneratedJsonAdapters.stringAdapter.fromJson(reader, moshi)
                2 -> reps = GeneratedJsonAdapters.nullableIntAdapter.fromJson(reader, moshi)
                3 -> isWeightTrackable = GeneratedJsonAdapters.booleanAdapter.fromJson(reader, moshi)
                4 -> suggestedTimeInSeconds = GeneratedJsonAdapters.nullableIntAdapter.fromJson(reader, moshi)
                else -> return Exercise(
                    id = id!!,
                    name = name!!,
                    reps = reps,
                    isWeightTrackable = isWeightTrackable!!,
                    suggestedTimeInSeconds = suggestedTimeInSeconds
                )
            }
        }
    }

    /**
     * The output order matches fieldNames, and the two optional ints are written through the
     * nullable int adapter, so a null value is handed to that adapter rather than rejected here.
     */
    fun writeExercise(writer: JsonWriter, moshi: Moshi, value: Exercise) {
        writer.name("id")
        GeneratedJsonAdapters.stringAdapter.toJson(writer, moshi, value.id)
        writer.name("name")
        // The name is read through the model's static accessor dispatcher
        GeneratedJsonAdapters.stringAdapter.toJson(
            writer, moshi,
            Exercise.dispatch(arrayOf<Any>(value), 1870655486, -1870655486, System.identityHashCode(value)) as String
        )
        writer.name("reps")
        GeneratedJsonAdapters.nullableIntAdapter.toJson(writer, moshi, value.reps)
        writer.name("isWeightTrackable")
        GeneratedJsonAdapters.booleanAdapter.toJson(writer, moshi, value.isWeightTrackable)
        writer.name("suggestedTimeInSeconds")
        GeneratedJsonAdapters.nullableIntAdapter.toJson(writer, moshi, value.suggestedTimeInSeconds)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): Exercise {
        return readExercise(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        writeExercise(writer, moshi, value_ as Exercise)
    }
}

object ProfileImageAdapter : JsonFieldAdapter {

    @JvmField
    val fieldNames = listOf("profileImage")

    fun readProfileImage(reader: JsonReader, moshi: Moshi): ProfileImage {
        var profileImage: Location? = null
        // Unlike the other readers, the loop condition itself tests for index 0, so the first
        // other result ends reading. A repeated profileImage overwrites the earlier one.
        while (reader.selectName(fieldNames) == 0) {
            profileImage =
                GeneratedJsonAdapters.adapter(LocationAdapter, false).fromJson(reader, moshi) as Location?
        }
        // Throws NullPointerException if profileImage was never read.
        return ProfileImage(profileImage = profileImage!!)
    }

    fun writeProfileImage(writer: JsonWriter, moshi: Moshi, value: ProfileImage) {
        writer.name("profileImage")
        // The nested location is written by LocationAdapter, which emits its own location field
        // through the scalar adapter.
        GeneratedJsonAdapters.adapter(LocationAdapter, false).toJson(writer, moshi, value.profileImage)
    }

    override fun fromJson(reader: JsonReader, moshi: Moshi): ProfileImage {
        return readProfileImage(reader, moshi)
    }

    override fun toJson(writer: JsonWriter, moshi: Moshi, value_: Any?) {
        writeProfileImage(writer, moshi, value_ as ProfileImage)
    }
}

}

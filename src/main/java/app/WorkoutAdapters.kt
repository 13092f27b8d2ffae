/*
 * Converts between JSON streams and the Workout model using one adapter object per nested type.
 * Each object pairs a readValue that fills fields one at a time with a writeValue that emits
 * fields in a fixed order. WorkoutAdapter reaches the instructor through AssetsAdapter, then
 * ProfileImageAdapter, then LocationAdapter. It reaches movement groups through
 * MovementGroupAdapter, which uses SlugValueAdapter for display tags and ExerciseAdapter for
 * movements. Two values, publishedAt and location, are read with adapters looked up in the
 * AdapterContext passed into every call, so that context must hold scalar adapters for
 * DateTimeScalar.type and LocationScalar.type.
 */
package app

import java.io.IOException
import org.joda.time.DateTime

object WorkoutAdapters {

  // MARK: SlugValueAdapter

  object SlugValueAdapter : ObjectAdapter<Workout.DisplayTag> {
    /**
     * The result of selectName indexes this list, so 0 means "slug" and 1 means "value".
     * Reordering or inserting names here without renumbering the when branches would send values
     * to the wrong field.
     */
    val NAMES = listOf("slug", "value")

    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout.DisplayTag) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    /**
     * Reads fields until selectName gives something other than 0 or 1, then builds the tag. A key
     * that repeats overwrites the earlier value, and a tag missing slug or value fails at the !!
     * with a NullPointerException.
     */
    fun readValue(reader: JsonReader,
        customScalarAdapters: AdapterContext): Workout.DisplayTag {
      var slug: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> slug = Adapters.string.read(reader, customScalarAdapters)
          1 -> value = Adapters.string.read(reader, customScalarAdapters)
          else -> break
        }
      }

      return Workout.DisplayTag(
        slug = slug!!,
        value = value!!
      )
    }

    /**
     * Writes only the two name and value pairs, slug then value; no object is opened or closed
     * here, so the surrounding writer state belongs to the caller.
     */
    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: AdapterContext,
      value: Workout.DisplayTag
    ) {
      writer.name("slug")
      Adapters.string.write(writer, customScalarAdapters, value.slug)

      writer.name("value")
      Adapters.string.write(writer, customScalarAdapters, value.value)
    }
  }

  // MARK: WorkoutAdapter

  object WorkoutAdapter : ObjectAdapter<Workout> {
    /**
     * Each name's position is its case number in readValue's when, from 0 for "id" to 10 for
     * "gymMovementGroups", so this list and the branches have to change together.
     */
    val NAMES = listOf(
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

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout
    ) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    /**
     * Collects up to eleven fields into nullable locals before building the Workout, so keys may
     * arrive in any order. The loop ends at the first selectName result outside 0 to 10. Only
     * difficulty and instructor may stay null; every other field must have been seen, or its !!
     * throws.
     */
    fun readValue(reader: JsonReader,
         customScalarAdapters: AdapterContext): Workout {
      var id: String? = null
      var isTaken: Boolean? = null
      var isBookmarked: Boolean? = null
      var difficulty: String? = null
      var publishedAt: DateTime? = null
      var name: String? = null
      var numberOfMovementGroups: Int? = null
      var numberOfMovements: Int? = null
      var instructor: Workout.Instructor? = null
      var workoutType: String? = null
      var gymMovementGroups: List<Workout.GymMovementGroup>? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> id = Adapters.string.read(reader, customScalarAdapters)
          1 -> isTaken = Adapters.bool.read(reader, customScalarAdapters)
          2 -> isBookmarked = Adapters.bool.read(reader, customScalarAdapters)
          // difficulty is read with the nullable string adapter, matching its nullable slot in the
          // Workout constructor below.
          3 -> difficulty = Adapters.nullableString.read(reader, customScalarAdapters)
          // Custom scalar, resolved through the scalar adapters of the context
          4 -> publishedAt = customScalarAdapters.adapterFor<DateTime>(DateTimeScalar.type)
            .read(reader, customScalarAdapters)
          5 -> name = Adapters.string.read(reader, customScalarAdapters)
          6 -> numberOfMovementGroups = Adapters.int.read(reader, customScalarAdapters)
          7 -> numberOfMovements = Adapters.int.read(reader, customScalarAdapters)
          // The instructor object is decoded by AssetsAdapter, whose type is Workout.Instructor,
          // wrapped in Adapters.nullable so the whole instructor is optional.
          8 -> instructor = Adapters.nullable(Adapters.adapter(AssetsAdapter)).read(reader, customScalarAdapters)
          9 -> workoutType = Adapters.string.read(reader, customScalarAdapters)
          // Each list element is a movement group decoded by MovementGroupAdapter, which in turn
          // reads its own nested lists of tags and movements.
          10 -> gymMovementGroups =
            Adapters.list(Adapters.adapter(MovementGroupAdapter)).read(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required values are unwrapped here. For example, a payload lacking "publishedAt" leaves
      // that local null and fails at this point rather than inside the loop.
      return Workout(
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

    /**
     * Emits all eleven fields in the same order as NAMES. The difficulty and instructor keys are
     * named unconditionally and go through nullable adapters, so they are written even when their
     * values are null.
     */
    @Throws(IOException::class)
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: Workout
    ) {
      writer.name("id")
      Adapters.string.write(writer, customScalarAdapters, value.id)

      writer.name("isTaken")
      Adapters.bool.write(writer, customScalarAdapters,
          value.isTaken)

      writer.name("isBookmarked")
      Adapters.bool.write(writer, customScalarAdapters,
          value.isBookmarked)

      writer.name("difficulty")
      Adapters.nullableString.write(writer, customScalarAdapters, value.difficulty)

      writer.name("publishedAt")
      // The DateTime adapter is looked up in the context on each write, mirroring the lookup on
      // the read side, so both directions use the same registered scalar handling.
      customScalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).write(writer, customScalarAdapters,
          value.publishedAt)

      writer.name("name")
      Adapters.string.write(writer, customScalarAdapters, value.name)

      writer.name("numberOfMovementGroups")
      Adapters.int.write(writer, customScalarAdapters,
          value.numberOfMovementGroups)

      writer.name("numberOfMovements")
      Adapters.int.write(writer, customScalarAdapters,
          value.numberOfMovements)

      writer.name("instructor")
      Adapters.nullable(Adapters.adapter(AssetsAdapter)).write(writer, customScalarAdapters, value.instructor)

      writer.name("workoutType")
      Adapters.string.write(writer, customScalarAdapters,
          value.workoutType)

      writer.name("gymMovementGroups")
      Adapters.list(Adapters.adapter(MovementGroupAdapter)).write(writer,
          customScalarAdapters, value.gymMovementGroups)
    }
  }

  // MARK: LocationAdapter

  object LocationAdapter : ObjectAdapter<Workout.ProfileImage> {
    /**
     * There is a single entry, so only 0 selects "location"; any other selectName result ends the
     * read.
     */
    val NAMES = listOf("location")

    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout.ProfileImage) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    /**
     * location is a custom scalar read as a String through the context's adapter for
     * LocationScalar.type. A ProfileImage without it fails at the !! below.
     */
    fun readValue(reader: JsonReader,
        customScalarAdapters: AdapterContext): Workout.ProfileImage {
      var location: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> location = customScalarAdapters.adapterFor<String>(LocationScalar.type)
            .read(reader, customScalarAdapters)
          else -> break
        }
      }

      return Workout.ProfileImage(
        location = location!!
      )
    }

    fun writeValue(
          writer: JsonWriter,
          customScalarAdapters: AdapterContext,
          value: Workout.ProfileImage
      ) {
      writer.name("location")
      customScalarAdapters.adapterFor<String>(LocationScalar.type).write(writer, customScalarAdapters,
          value.location)
    }
  }

  // MARK: ProfileImageAdapter

  object ProfileImageAdapter : ObjectAdapter<Workout.Assets> {
    /**
     * There is one field, "profileImage", whose value is a nested object decoded by
     * LocationAdapter.
     */
    val NAMES = listOf("profileImage")

    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout.Assets) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader,
        customScalarAdapters: AdapterContext): Workout.Assets {
      var profileImage: Workout.ProfileImage? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          // The nested profile image object, holding the location, is handed to LocationAdapter
          // through Adapters.adapter.
          0 -> profileImage = Adapters.adapter(LocationAdapter).read(reader, customScalarAdapters)
          else -> break
        }
      }

      return Workout.Assets(
        profileImage = profileImage!!
      )
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: AdapterContext,
      value: Workout.Assets
    ) {
      writer.name("profileImage")
      Adapters.adapter(LocationAdapter).write(writer, customScalarAdapters, value.profileImage)
    }
  }

  // MARK: MovementGroupAdapter

  object MovementGroupAdapter : ObjectAdapter<Workout.GymMovementGroup> {
    /**
     * Index order used by readValue: 0 id, 1 name, 2 movementGroupType, 3 displayTags, 4
     * gymMovements.
     */
    val NAMES = listOf("id", "name", "movementGroupType", "displayTags", "gymMovements")

    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout.GymMovementGroup) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    /**
     * All five fields are required. An empty list still passes the !! for displayTags or
     * gymMovements, but a missing key throws when the group is built.
     */
    fun readValue(reader: JsonReader,
        customScalarAdapters: AdapterContext): Workout.GymMovementGroup {
      var id: String? = null
      var name: String? = null
      var movementGroupType: String? = null
      var displayTags: List<Workout.DisplayTag>? = null
      var gymMovements: List<Workout.GymMovement>? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> id = Adapters.string.read(reader, customScalarAdapters)
          1 -> name = Adapters.string.read(reader, customScalarAdapters)
          2 -> movementGroupType = Adapters.string.read(reader, customScalarAdapters)
          3 -> displayTags = Adapters.list(Adapters.adapter(SlugValueAdapter)).read(reader, customScalarAdapters)
          4 -> gymMovements = Adapters.list(Adapters.adapter(ExerciseAdapter)).read(reader, customScalarAdapters)
          else -> break
        }
      }

      return Workout.GymMovementGroup(
        id = id!!,
        name = name!!,
        movementGroupType = movementGroupType!!,
        displayTags = displayTags!!,
        gymMovements = gymMovements!!
      )
    }

    /**
     * Writes the three strings first and the nested lists last, in NAMES order, with each list
     * element going through SlugValueAdapter or ExerciseAdapter.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: Workout.GymMovementGroup
    ) {
      writer.name("id")
      Adapters.string.write(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.string.write(writer, customScalarAdapters, value.name)

      writer.name("movementGroupType")
      Adapters.string.write(writer, customScalarAdapters, value.movementGroupType)

      writer.name("displayTags")
      Adapters.list(Adapters.adapter(SlugValueAdapter)).write(writer,
          customScalarAdapters, value.displayTags)

      writer.name("gymMovements")
      Adapters.list(Adapters.adapter(ExerciseAdapter)).write(writer,
          customScalarAdapters, value.gymMovements)
    }
  }

  // MARK: AssetsAdapter

  object AssetsAdapter : ObjectAdapter<Workout.Instructor> {
    /**
     * Decodes Workout.Instructor, where "name" is a string and "assets" is a nested object handled
     * by ProfileImageAdapter.
     */
    val NAMES = listOf("name", "assets")

    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout.Instructor) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader,
        customScalarAdapters: AdapterContext): Workout.Instructor {
      var name: String? = null
      var assets: Workout.Assets? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> name = Adapters.string.read(reader, customScalarAdapters)
          1 -> assets = Adapters.adapter(ProfileImageAdapter).read(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and assets must be present. Only the instructor as a whole is optional, through
      // the nullable wrapper in WorkoutAdapter.
      return Workout.Instructor(
        name = name!!,
        assets = assets!!
      )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: Workout.Instructor
    ) {
      writer.name("name")
      Adapters.string.write(writer, customScalarAdapters, value.name)

      writer.name("assets")
      Adapters.adapter(ProfileImageAdapter).write(writer, customScalarAdapters, value.assets)
    }
  }

  // MARK: ExerciseAdapter

  object ExerciseAdapter : ObjectAdapter<Workout.GymMovement> {
    /**
     * Index order 0 id, 1 name, 2 reps, 3 suggestedTimeInSeconds, matching the when branches in
     * readValue.
     */
    val NAMES = listOf("id", "name", "reps", "suggestedTimeInSeconds")

    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext,
        value: Workout.GymMovement) = writeValue(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: AdapterContext) =
        readValue(reader, customScalarAdapters)

    /**
     * id and name are required, while reps and suggestedTimeInSeconds use nullable int adapters
     * and stay null when absent. A movement may therefore carry either value, both or neither.
     */
    fun readValue(reader: JsonReader,
        customScalarAdapters: AdapterContext): Workout.GymMovement {
      var id: String? = null
      var name: String? = null
      var reps: Int? = null
      var suggestedTimeInSeconds: Int? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> id = Adapters.string.read(reader, customScalarAdapters)
          1 -> name = Adapters.string.read(reader, customScalarAdapters)
          2 -> reps = Adapters.nullableInt.read(reader, customScalarAdapters)
          3 -> suggestedTimeInSeconds = Adapters.nullableInt.read(reader, customScalarAdapters)
          else -> break
        }
      }

      return Workout.GymMovement(
        id = id!!,
        name = name!!,
        reps = reps,
        suggestedTimeInSeconds = suggestedTimeInSeconds
      )
    }

    /**
     * Names all four keys on every call. reps and suggestedTimeInSeconds go through the nullable
     * int adapter, so their names are emitted even when the value is null.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: Workout.GymMovement
    ) {
      writer.name("id")
      Adapters.string.write(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.string.write(writer, customScalarAdapters, value.name)

      writer.name("reps")
      Adapters.nullableInt.write(writer, customScalarAdapters, value.reps)

      writer.name("suggestedTimeInSeconds")
      Adapters.nullableInt.write(writer, customScalarAdapters, value.suggestedTimeInSeconds)
    }
  }
}

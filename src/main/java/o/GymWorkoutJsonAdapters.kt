/*
 * Converts the JSON of a start-gym-workout response to the StartGymWorkoutModels classes and back,
 * with one codec object per model class. Reading starts at GymWorkoutDataAdapter, which passes the
 * startGymWorkout object to StartGymWorkoutPayloadAdapter. That adapter reads __typename, then
 * reads the same object again as GymError or StartedWorkout, depending on which type condition
 * matches. StartedWorkout descends through WorkoutId, the DateTime scalar and PreviousWorkout,
 * whose lists nest MovementGroup, MovementEntry, RoundSet and GymWeightData. Each read loop stores
 * fields by their index in fieldNames and stops at the first index outside that list, and each
 * writer emits the names in fieldNames order.
 */
package o

import o.StartGymWorkoutModels.GymError
import o.StartGymWorkoutModels.GymWeightData
import o.StartGymWorkoutModels.MovementEntry
import o.StartGymWorkoutModels.MovementGroup
import o.StartGymWorkoutModels.PreviousWorkout
import o.StartGymWorkoutModels.RoundSet
import o.StartGymWorkoutModels.StartGymWorkoutData
import o.StartGymWorkoutModels.StartGymWorkoutPayload
import o.StartGymWorkoutModels.StartedWorkout
import o.StartGymWorkoutModels.WorkoutId
import org.joda.time.DateTime
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * The adapters hold no mutable state, only read-only fieldNames lists, so one instance of each
 * serves every call.
 */
object GymWorkoutJsonAdapters {
	/**
	 * Maps an object with a required message string and a required type, decoded by
	 * ErrorTypeAdapter, to GymError. StartGymWorkoutPayloadAdapter calls its read and write
	 * directly rather than going through fromJson and toJson.
	 */
	internal object GymErrorAdapter : JsonCodec {
    /**
     * selectName returns a position in this list, and the when branches in read match those
     * positions, so reordering the list without the branches would swap fields.
     */
    @JvmField
    val fieldNames = listOf<String>("message", "type")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): GymError {
      var message: String? = null
      var type: ErrorType? = null
      // Fields may arrive in any order; each is stored when its name is selected, and a repeated
      // name overwrites the earlier value.
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      message = StringAdapter.fromJson(reader, scalarAdapters) as String?
    	      }
    	    1 -> {
    	      type = ErrorTypeAdapter.read(reader, scalarAdapters)
    	      }
    	    else -> break
    	  }
      }
      // The `!!` turns a missing or null message or type into a NullPointerException, so both keys
      // are required in the input.
      return GymError(
    	  message = message!!,
    	  type = type!!)
    }

    /**
     * The untyped entry points cast to GymError, so a value of any other type throws
     * ClassCastException.
     */
    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as GymError)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    /**
     * Writes only the two named fields and never opens or closes an object; the caller owns the
     * braces, which lets StartGymWorkoutPayloadAdapter merge these fields into its own object.
     */
    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: GymError) {

      writer.name("message")
    StringAdapter.toJson(writer, scalarAdapters, value.message)

    writer.name("type")
      ErrorTypeAdapter.write(writer, scalarAdapters, value.type)

    }
  }
	/**
	 * Reads a required group id and a required list whose elements are each decoded by
	 * MovementEntryAdapter through the list adapter.
	 */
	internal object MovementGroupAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("gymMovementGroupId", "movements")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): MovementGroup {
      var gymMovementGroupId: String? = null
      var movements: List<MovementEntry>? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      gymMovementGroupId = StringAdapter.fromJson(reader, scalarAdapters) as String?
    	      }
    	    1 -> {
    	      // A missing movements key leaves this variable null, and read then fails at the `!!`
    	      // below.
    	      movements = ListJsonAdapter(adapterOf(MovementEntryAdapter)).read(reader, scalarAdapters) as List<MovementEntry>?
    	      }
    	    else -> break
    	  }
      }
      return MovementGroup(
    	  gymMovementGroupId = gymMovementGroupId!!,
    	  movements = movements!!)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as MovementGroup)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: MovementGroup) {

      writer.name("gymMovementGroupId")
    StringAdapter.toJson(writer, scalarAdapters, value.gymMovementGroupId)

    writer.name("movements")
      // The list adapter is built from the same element adapter as in read, so both directions use
      // one element format.
      ListJsonAdapter(adapterOf(MovementEntryAdapter)).toJson(writer, scalarAdapters, value.movements)

    }
  }
	/**
	 * Reads a required creation time and a required list of movement groups, each decoded by
	 * MovementGroupAdapter.
	 */
	internal object PreviousWorkoutAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("createdAt", "movementGroups")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): PreviousWorkout {
      var createdAt: DateTime? = null
      var movementGroups: List<MovementGroup>? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      // The DateTime conversion is not fixed here; it comes from whichever adapter
    	      // scalarAdapters holds for DateTimeScalar.type. write uses the same lookup, so both
    	      // directions share one format.
    	      createdAt = scalarAdapters.adapterFor(DateTimeScalar.type).fromJson(reader, scalarAdapters) as DateTime?
    	      }
    	    1 -> {
    	      movementGroups = ListJsonAdapter(adapterOf(MovementGroupAdapter)).read(reader, scalarAdapters) as List<MovementGroup>?
    	      }
    	    else -> break
    	  }
      }
      return PreviousWorkout(
    	  createdAt = createdAt!!,
    	  movementGroups = movementGroups!!)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as PreviousWorkout)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: PreviousWorkout) {

      writer.name("createdAt")
    scalarAdapters.adapterFor(DateTimeScalar.type).toJson(writer, scalarAdapters, value.createdAt)

    writer.name("movementGroups")
      ListJsonAdapter(adapterOf(MovementGroupAdapter)).toJson(writer, scalarAdapters, value.movementGroups)

    }
  }
	/**
	 * Both fields are nullable and neither is checked, so an object with none of the known keys
	 * yields GymWeightData(displayUnit = null, metricWeightValue = null).
	 */
	internal object GymWeightDataAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("displayUnit", "metricWeightValue")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): GymWeightData {
      var displayUnit: String? = null
      var metricWeightValue: Double? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      displayUnit = NullableStringAdapter.fromJson(reader, scalarAdapters) as String?
    	      }
    	    1 -> {
    	      metricWeightValue = NullableDoubleAdapter.fromJson(reader, scalarAdapters) as Double?
    	      }
    	    else -> break
    	  }
      }
      return GymWeightData(
    	  displayUnit = displayUnit,
    	  metricWeightValue = metricWeightValue)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as GymWeightData)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    /**
     * Both names are written every time through the nullable adapters, whatever their values.
     */
    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: GymWeightData) {

      writer.name("displayUnit")
    NullableStringAdapter.toJson(writer, scalarAdapters, value.displayUnit)

    writer.name("metricWeightValue")
    NullableDoubleAdapter.toJson(writer, scalarAdapters, value.metricWeightValue)

    }
  }
	/**
	 * Only reps is optional here. For {"roundNumber": 3, "reps": null, "gymWeightData": {...}} the
	 * result has roundNumber 3 and reps null, while leaving out roundNumber or gymWeightData fails
	 * at a `!!` in read.
	 */
	internal object RoundSetAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("roundNumber", "reps", "gymWeightData")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): RoundSet {
      var roundNumber: Int? = null
      var reps: Int? = null
      var gymWeightData: GymWeightData? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      // roundNumber goes through the non-null IntAdapter, but reps goes through
    	      // NullableIntAdapter, so only reps accepts a JSON null.
    	      roundNumber = IntAdapter.fromJson(reader, scalarAdapters) as Int?
    	      }
    	    1 -> {
    	      reps = NullableIntAdapter.fromJson(reader, scalarAdapters) as Int?
    	      }
    	    2 -> {
    	      gymWeightData = adapterOf(GymWeightDataAdapter).fromJson(reader, scalarAdapters) as GymWeightData?
    	      }
    	    else -> break
    	  }
      }
      // reps is passed through unchecked, unlike the other two fields.
      return RoundSet(
    	  roundNumber = roundNumber!!,
    	  reps = reps,
    	  gymWeightData = gymWeightData!!)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as RoundSet)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: RoundSet) {

      writer.name("roundNumber")
    IntAdapter.toJson(writer, scalarAdapters, value.roundNumber)

    writer.name("reps")
    NullableIntAdapter.toJson(writer, scalarAdapters, value.reps)

    writer.name("gymWeightData")
      adapterOf(GymWeightDataAdapter).toJson(writer, scalarAdapters, value.gymWeightData)

    }
  }
	/**
	 * Wraps a single required id string, used as the workout field of StartedWorkout.
	 */
	internal object WorkoutIdAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("id")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): WorkoutId {
      var id: String? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      id = StringAdapter.fromJson(reader, scalarAdapters) as String?
    	      }
    	    else -> break
    	  }
      }
      return WorkoutId(
    	  id = id!!)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as WorkoutId)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: WorkoutId) {

      writer.name("id")
    StringAdapter.toJson(writer, scalarAdapters, value.id)

    }
  }
	/**
	 * Top level of the response: reads the startGymWorkout object and requires it to be present.
	 */
	internal object GymWorkoutDataAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("startGymWorkout")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): StartGymWorkoutData {
      var startGymWorkout: StartGymWorkoutPayload? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      // read and write pass the same second argument to adapterOf, so a change to it
    	      // belongs in both places.
    	      startGymWorkout = adapterOf(StartGymWorkoutPayloadAdapter, true).fromJson(reader, scalarAdapters) as StartGymWorkoutPayload?
    	      }
    	    else -> break
    	  }
      }
      // A missing startGymWorkout key throws NullPointerException here.
      return StartGymWorkoutData(
    	  startGymWorkout = startGymWorkout!!)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as StartGymWorkoutData)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: StartGymWorkoutData) {

      writer.name("startGymWorkout")
      adapterOf(StartGymWorkoutPayloadAdapter, true).toJson(writer, scalarAdapters, value.startGymWorkout)

    }
  }
	/**
	 * workout and startTime are required, and previousWorkout may be absent.
	 */
	internal object StartedWorkoutAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("workout", "startTime", "previousWorkout")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): StartedWorkout {
      var workout: WorkoutId? = null
      var startTime: DateTime? = null
      var previousWorkout: PreviousWorkout? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      workout = adapterOf(WorkoutIdAdapter).fromJson(reader, scalarAdapters) as WorkoutId?
    	      }
    	    1 -> {
    	      // Uses the same scalar lookup as PreviousWorkoutAdapter, so createdAt and startTime
    	      // share one format.
    	      startTime = scalarAdapters.adapterFor(DateTimeScalar.type).fromJson(reader, scalarAdapters) as DateTime?
    	      }
    	    2 -> {
    	      // Because this field is read through the nullable wrapper and stored without `!!`,
    	      // previousWorkout stays null when its key is missing.
    	      previousWorkout = nullableAdapterOf(adapterOf(PreviousWorkoutAdapter)).fromJson(reader, scalarAdapters) as PreviousWorkout?
    	      }
    	    else -> break
    	  }
      }
      return StartedWorkout(
    	  workout = workout!!,
    	  startTime = startTime!!,
    	  previousWorkout = previousWorkout)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as StartedWorkout)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: StartedWorkout) {

      writer.name("workout")
      adapterOf(WorkoutIdAdapter).toJson(writer, scalarAdapters, value.workout)

    writer.name("startTime")
    scalarAdapters.adapterFor(DateTimeScalar.type).toJson(writer, scalarAdapters, value.startTime)

    writer.name("previousWorkout")
    // write wraps the adapter the same way as read, so a null previousWorkout is written under its
    // name rather than dropped.
    nullableAdapterOf(adapterOf(PreviousWorkoutAdapter)).toJson(writer, scalarAdapters, value.previousWorkout)

    }
  }
	/**
	 * Reads a required movement id and a required list of rounds, each decoded by RoundSetAdapter.
	 */
	internal object MovementEntryAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("movementId", "rounds")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): MovementEntry {
      var movementId: String? = null
      var rounds: List<RoundSet>? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      movementId = StringAdapter.fromJson(reader, scalarAdapters) as String?
    	      }
    	    1 -> {
    	      rounds = ListJsonAdapter(adapterOf(RoundSetAdapter)).read(reader, scalarAdapters) as List<RoundSet>?
    	      }
    	    else -> break
    	  }
      }
      return MovementEntry(
    	  movementId = movementId!!,
    	  rounds = rounds!!)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as MovementEntry)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: MovementEntry) {

      writer.name("movementId")
    StringAdapter.toJson(writer, scalarAdapters, value.movementId)

    writer.name("rounds")
      ListJsonAdapter(adapterOf(RoundSetAdapter)).toJson(writer, scalarAdapters, value.rounds)

    }
  }
	/**
	 * Reads a polymorphic object. __typename is collected first, and then the same object is read
	 * once more for each fragment whose type condition matches that name.
	 */
	internal object StartGymWorkoutPayloadAdapter : JsonCodec {
    @JvmField
    val fieldNames = listOf<String>("__typename")
    fun read(reader: JsonReader, scalarAdapters: ScalarAdapters): StartGymWorkoutPayload {
      var typename: String? = null
      while(true) {
        val index = reader.selectName(fieldNames)
        when(index) {
    	    0 -> {
    	      typename = StringAdapter.fromJson(reader, scalarAdapters) as String?
    	      }
    	    else -> break
    	  }
      }
      // checkNotNull throws IllegalStateException with this message when the object has no
      // __typename, before any fragment is read.
      checkNotNull(typename) {
    	"__typename was not found"
      }
      // Each matching fragment is read again from the start of the object.
      return StartGymWorkoutPayload(
    	  typename = typename,
    	  error = if (matches(typeOf("GymErrorResponse"), scalarAdapters.configuration.version, typename, scalarAdapters.configuration, null)) {
    		// After the rewind, GymErrorAdapter.read sees every field of the object. A typename
    		// matching only GymErrorResponse fills error and leaves success null, and the `!!`
    		// checks in GymErrorAdapter then require message and type.
    		reader.rewind()
    		GymErrorAdapter.read(reader, scalarAdapters)
    	  } else null,
    	  success = if (matches(typeOf("StartGymWorkoutResponseSuccess"), scalarAdapters.configuration.version, typename, scalarAdapters.configuration, null)) {
    		// A second rewind is needed because the error branch may already have consumed the
    		// object.
    		reader.rewind()
    		StartedWorkoutAdapter.read(reader, scalarAdapters)
    	  } else null)
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: Any?) {
      write(writer, scalarAdapters, value as StartGymWorkoutPayload)
    }

    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): Any {
      return read(reader, scalarAdapters)
    }

    /**
     * Writes __typename and then the fields of each non-null fragment directly into the same
     * object, with no nested name, matching how read takes them from one flat object.
     */
    fun write(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: StartGymWorkoutPayload) {

      writer.name("__typename")
    StringAdapter.toJson(writer, scalarAdapters, value.typename)

    // When both fragments are set, the error fields are written before the success fields.
    if (value.error != null) {
    GymErrorAdapter.write(writer, scalarAdapters, value.error)
    }

    if (value.success != null) {
    StartedWorkoutAdapter.write(writer, scalarAdapters, value.success)
    }

    }
  }
}

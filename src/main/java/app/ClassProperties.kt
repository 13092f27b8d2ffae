/*
 * Builds a Segment analytics Properties map that describes one circuits workout. A ClassProperties
 * is made from full or summary workout data through the secondary constructors, which copy fields
 * into the deprecated primary constructor. The private builder object reads those fields the first
 * time getProperties is called. Some format text is not written as a literal: it is produced at
 * run time by decode, which calls helper methods looked up by numeric id through reflection and
 * cached.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.circuits.dto.CircuitsWorkoutType
import com.raltabex.dto.Instructor
import com.raltabex.dto.movements.MuscleGroupScore
import com.segment.analytics.Properties
import java.lang.reflect.Method
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.DateTime

data class ClassProperties @Deprecated("Use secondary constructors by passing in CircuitsWorkoutFullData or CircuitsWorkoutSummary data instead.") constructor(
    private val id: String,
    private val taken: Boolean,
    private val difficulty: CircuitsWorkoutDifficulty?,
    private val publishedAt: DateTime,
    private val name: String,
    private val movementGroupsCount: Int,
    private val movementsCount: Int,
    private val instructor: Instructor?,
    private val movementGroupNames: List<String>,
    private val movementNames: List<String>,
    private val muscleGroupScores: List<MuscleGroupScore>? = null,
    private val durationInSeconds: Int? = null,
    private val workoutType: CircuitsWorkoutType? = null,
) {

    /**
     * Built once, on first access, using Kotlin's default synchronized lazy, so every
     * getProperties call returns the same Properties instance.
     */
    private val properties: Properties by lazy { ClassPropertiesBuilder.build(this) }

    /**
     * Copies every field, including the three optional ones, so build can emit all of its keys.
     */
    constructor(data: CircuitsWorkoutFullData) : this(
        id = data.id,
        taken = data.isTaken,
        difficulty = data.difficulty,
        publishedAt = data.publishedAt,
        name = data.name,
        movementGroupsCount = data.movementGroupsCount,
        movementsCount = data.movementsCount,
        instructor = data.instructor,
        movementGroupNames = data.movementGroupNames,
        movementNames = data.movementNames,
        muscleGroupScores = data.muscleGroupScores,
        durationInSeconds = data.durationInSeconds,
        workoutType = data.workoutType,
    )

    /**
     * Summary data has no muscle scores, duration or workout type, so passing null here makes
     * build leave out "Class Body Focus", "Class Length" and "Class Types".
     */
    constructor(data: CircuitsWorkoutSummaryData) : this(
        id = data.id,
        taken = data.isTaken,
        difficulty = data.difficulty,
        publishedAt = data.publishedAt,
        name = data.name,
        movementGroupsCount = data.movementGroupsCount,
        movementsCount = data.movementsCount,
        instructor = data.instructor,
        movementGroupNames = data.movementGroupNames,
        movementNames = data.movementNames,
        muscleGroupScores = null,
        durationInSeconds = null,
        workoutType = null,
    )

    fun getProperties() = properties

    private object ClassPropertiesBuilder {

        private val ENCODED = charArrayOf()
        private const val KEY = -6694285730239600603L

        /**
         * The keys before the muscle-score block are always put, even when their value is null or
         * empty. The last three keys are added only when their source field is non-null.
         */
        fun build(workout: ClassProperties): Properties = Properties().apply {
            put("Browse Category", "")
            put("Class Fitness Discipline", "Strength")
            put("Content Format", "Written")
            put("Workout State", "")
            put("Class Series", null)
            // Class Details
            put("Class ID", workout.id)
            put("Has Taken Class", workout.taken)
            put("Class Difficulty", workout.difficulty)
            // Joda pattern, so an air time of 2 March 2021 gives "2021-03-02".
            put("Class Air Date", workout.publishedAt.toString("yyyy-MM-dd"))
            put("Class Air Date/Time", workout.publishedAt.toString())
            // The time pattern comes from decode (six characters from offset 0), and intern makes
            // repeated builds share one String.
            put("Class Air Time", workout.publishedAt.toString(decode('\uD120', 6, 0).intern()))
            put("Class Title", workout.name)
            put("Total Number of Sets", workout.movementGroupsCount)
            put("Total Number of Movements", workout.movementsCount)
            // A workout carries at most one instructor, so the count is 1 or 0 and agrees with the
            // one-item list or null below.
            put("Class Instructor Count", if (workout.instructor != null) 1 else 0)
            put("Class Instructor List", workout.instructor?.let { listOf(it) })
            put("Class Instructor Name", workout.instructor?.name)
            put("Class Movement Groups", workout.movementGroupNames)
            put("Class Movements", workout.movementNames)
            // Each underscore in a muscle-group name is replaced by the one character decoded at
            // offset 6. An empty score list still puts an empty list.
            workout.muscleGroupScores?.map {
                it.muscleGroup.replace("_", decode('\uCB10', 1, 6).intern()).capitalizeWords()
            }?.let {
                put("Class Body Focus", it)
            }
            // inWholeMinutes truncates, so 150 seconds gives 2.
            workout.durationInSeconds?.toDuration(DurationUnit.SECONDS)?.inWholeMinutes?.let {
                put("Class Length", it)
            }
            workout.workoutType?.let {
                put("Class Types", it.analyticsValue)
            }
        }

        // Rebuilds an encoded string from ENCODED through reflectively loaded helper methods.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            // First pass: computes a long value for each position from 0 to length - 1. The loop
            // ends only because the helper call advances holder.index.
            while (holder.index < length) {
                val index = holder.index
                // The character at offset + index is passed to the helper as its int code.
                val code = invokeCached(
                    1949535832,
                    arrayOf(Integer.TYPE),
                    ENCODED[offset + holder.index].code,
                ) as Long
                // Combines the helper's result with the position, KEY and the key character's code
                // to get the value for this position.
                values[index] = invokeCached(
                    293044877,
                    arrayOf(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
                    code,
                    holder.index.toLong(),
                    KEY,
                    key.code,
                ) as Long
                // Advances holder.index
                invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), holder, holder)
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // Keeps only the low 16 bits of each value as the character.
                chars[holder.index] = values[holder.index].toInt().toChar()
                invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), holder, holder)
            }
            return String(chars)
        }

        // Looks up (and caches) a helper method by id, invokes it and rethrows the underlying cause on failure.
        private fun invokeCached(id: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // Each id is looked up once. Later calls with the same id reuse the stored Method.
                var method = ReflectionCache.cache[id]
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.cache[id] = method
                }
                // A null receiver means the looked-up method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the helper's own exception. Any failure without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}

/*
 * Builds the analytics property map that describes one class, reading each class-specific value
 * from the CircuitsClassAnalytics passed in. A caller invokes the object as a function; invoke
 * hands off to buildProperties, which fills a new Properties on every call. Some entries are fixed
 * labels, some are copied from the source object, and the body-focus, length and type entries are
 * added only when their source value is non-null. The air-time pattern and the body-focus
 * separator are not written out in the source; the companion's decode rebuilds them on each use,
 * with help from reflective calls to DecoderRuntime methods whose lookups are cached under integer
 * keys.
 */
package circuits

import com.segment.analytics.Properties
import java.lang.reflect.Method
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import o.DecoderRuntime
import o.DecodeState

/**
 * Implements the Kotlin function type () -> Properties, so code that expects a property supplier
 * can take this object directly; it keeps no state of its own beyond the source object.
 */
internal class ClassAnalyticsProperties(
    private val factory: CircuitsClassAnalytics
) : () -> Properties {

    /**
     * Nothing is cached between calls, so two invocations return two separate Properties objects,
     * each read from whatever the source object holds at that moment.
     */
    override fun invoke(): Properties {
        return buildProperties()
    }

    fun buildProperties(): Properties {
        return Properties().apply {
            // These four entries are the same on every call, whatever the source object holds.
            put("Browse Category", "Gym")
            put("Class Fitness Discipline", "Strength")
            put("Content Format", "Written")
            put("Workout State", "Gym")
            // This key is written on every call with a null value, not left out; the cast selects
            // the String-typed put.
            put("Class Series", null as String?)
            put("Class ID", factory.classId)
            put("Has Taken Class", factory.hasTakenClass)
            put("Class Difficulty", factory.difficulty)
            // One air date yields three entries: a date from the fixed pattern, the date's default
            // string form, and a time from a pattern that decode rebuilds.
            put("Class Air Date", factory.airDate.toString("yyyy-MM-dd"))
            put("Class Air Date/Time", factory.airDate.toString())
            put(
                "Class Air Time",
                factory.airDate.toString(
                    decode(127, null, null, byteArrayOf(-123, -124, -125, -125, -126, -127)).intern()
                )
            )
            put("Class Title", factory.title)
            put("Total Number of Sets", factory.totalSets)
            put("Total Number of Movements", factory.totalMovements)

            // Count and list agree: with no instructor the count is 0 and both list and name are
            // null, otherwise the count is 1 and the list holds that one instructor.
            put("Class Instructor Count", if (factory.instructor == null) 0 else 1)
            put("Class Instructor List", factory.instructor?.let { listOf(it) })
            put("Class Instructor Name", factory.instructor?.name)

            put("Class Movement Groups", factory.movementGroups)
            put("Class Movements", factory.movements)

            // The body-focus entry is added only when scores exist; an empty score list still adds
            // the key, with an empty list.
            factory.muscleGroupScores?.let { muscleGroupScores ->
                val bodyFocusList = muscleGroupScores.map {
                    // Each muscle group name has its underscores replaced by a one-character
                    // string from decode before formatting; the output list keeps the order of the
                    // scores.
                    it.muscleGroup.replace(
                        "_",
                        decode(127, null, null, byteArrayOf(-124)).intern()
                    ).formatAnalyticsValue()
                }
                put("Class Body Focus", bodyFocusList)
            }

            factory.durationSeconds?.let {
                // inWholeMinutes truncates, so 150 seconds gives 2 and 59 seconds gives 0.
                put("Class Length", it.toDuration(DurationUnit.SECONDS).inWholeMinutes)
            }

            factory.workoutType?.let {
                put("Class Types", it.analyticsValue)
            }
        }
    }

    private companion object {
        /**
         * Both flags are true, so decode always takes the byte branch and returns before the char
         * and int branches run.
         */
        private val DECODE_TABLE = charArrayOf('\uc265', '\uc39b', '\uc268', '\uc3bd', '\uc27c')
        private val DECODE_KEY = 1295172573
        private val DECODE_FROM_CHARS = true
        private val DECODE_FROM_BYTES = true

        // Rebuilds an encoded string from indexes into the decode table.
        private fun decode(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray?): String {
            // state carries the length and loop index, and it is also the object handed to the
            // runtime call that drives the loop.
            val state = DecodeState()
            val table = CharArray(DECODE_TABLE.size)
            for (i in DECODE_TABLE.indices) {
                // Each table entry passes through runtime method "n" before use, and the result
                // goes into a fresh array on each call, so DECODE_TABLE itself never changes.
                table[i] = invokeRuntime(
                    145842222,
                    "n",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    arrayOf<Any?>(DECODE_TABLE[i].code)
                ) as Char
            }
            // The key subtracted from every output character comes from runtime method "o" applied
            // to DECODE_KEY, not from DECODE_KEY directly.
            val key = invokeRuntime(
                145872013,
                "o",
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(DECODE_KEY)
            ) as Int

            if (DECODE_FROM_BYTES) {
                // A null bytes argument throws here, since this branch is the one taken.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from its last element to its first, so output order is the
                    // reverse of input order; with offset 127 only byte values -127 to -123 land
                    // inside the five-entry table, and any other value throws an index error.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop body never changes state.index itself, so the loop ends only
                    // through this call, which receives state as both arguments.
                    invokeRuntime(
                        -1673169035,
                        "l",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, state)
                    )
                }
                return String(result)
            }

            if (DECODE_FROM_CHARS) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // On this path the offset is subtracted from each char code, not added.
                    result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    invokeRuntime(
                        -1673169035,
                        "l",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, state)
                    )
                }
                return String(result)
            }

            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                // Unlike the other two paths, this loop advances its own index.
                state.index++
            }
            return String(result)
        }

        // Looks up (and caches) a static runtime method by name and invokes it, unwrapping reflection failures.
        private fun invokeRuntime(
            cacheKey: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The cache is keyed by cacheKey alone; name and parameter types are not part of
                // the key, so each key must always go with the same method.
                var method = DecoderRuntime.methodCache[cacheKey]
                if (method == null) {
                    // The class comes from loadClass with fixed arguments, and getMethod finds
                    // only public methods.
                    method = (DecoderRuntime.loadClass(16, '\u0000', 0) as Class<*>).getMethod(name, *parameterTypes)
                    DecoderRuntime.methodCache[cacheKey] = method
                }
                // The null receiver means the looked-up method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in one that holds it as the cause, so
                // rethrowing the cause passes on the called method's own exception; a failure with
                // no cause, such as a failed lookup, is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }
}

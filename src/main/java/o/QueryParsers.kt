/*
 * Converts a workout batch request between JSON and `BatchRequestConfig` objects, one field at a
 * time. `WorkoutAdapter` is the entry point. Its reader walks the object's names and hands nested
 * objects to `IdAdapter`, `RaltabexIdAdapter` and `TypenameAdapter`, and `TypenameAdapter` in turn
 * passes the pause-info body to `PauseInfoFragmentParsers`. Each write method emits names in the
 * same order as its key list, mirroring the read side. The `ScalarAdapterRegistry` that is passed
 * down through every call supplies the `DateTime` adapter.
 */
package o

import org.joda.time.DateTime
import o.BuiltInAdapters as FieldAdapters

/**
 * The adapters keep no state apart from their constant key lists, so the same singleton objects
 * serve every call.
 */
object QueryParsers {
    object WorkoutAdapter : ResponseFieldAdapter<BatchRequestConfig> {
        /**
         * The position of each name in this list is the index that `selectName` returns and that
         * the `when` in `readWorkout` matches on, so reordering the list without the branches
         * would store values in the wrong fields.
         */
        @JvmField
        val keys = listOf("workout",
        "raltabex",
        "actualStartTime",
        "isSkipIntroAvailable",
        "pauseInfo")

        override fun read(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig {
            return readWorkout(reader, customScalarAdapters)
        }

        override fun write(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig) {
            writeWorkout(writer, customScalarAdapters, value)
        }

        fun readWorkout(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig {
            var workout: BatchRequestConfig.Id? = null

            var raltabex: BatchRequestConfig.Raltabex? = null

            var actualStartTime: DateTime? = null

            var isSkipIntroAvailable: Boolean? = null

            var pauseInfo: BatchRequestConfig.PauseInfo? = null

            // Names are consumed in whatever order the JSON gives them. A name that appears again
            // overwrites the earlier value, and any result other than 0 to 4 ends the loop.
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> workout = FieldAdapters.obj(IdAdapter).read(reader, customScalarAdapters)
                    1 -> raltabex = FieldAdapters.obj(RaltabexIdAdapter).read(reader, customScalarAdapters)
                    // The `DateTime` adapter is fetched from the registry on every read rather
                    // than held by this object, and the `nullable` wrapper matches the nullable
                    // local it fills.
                    2 -> actualStartTime = FieldAdapters.nullable(customScalarAdapters.adapterFor(DateTimeScalar.Companion.type())).read(reader, customScalarAdapters)
                    // `booleanAdapter` is not wrapped in `nullable`, unlike the two optional
                    // fields.
                    3 -> isSkipIntroAvailable = FieldAdapters.booleanAdapter.read(reader, customScalarAdapters)
                    4 -> pauseInfo = FieldAdapters.nullable(FieldAdapters.obj(TypenameAdapter, true)).read(reader, customScalarAdapters)
                    else -> {break}
                }
            }
            // `workout`, `raltabex` and `isSkipIntroAvailable` are required and throw a
            // NullPointerException when absent. `actualStartTime` and `pauseInfo` stay null if
            // missing.
            return BatchRequestConfig(workout!!, raltabex!!, actualStartTime, isSkipIntroAvailable!!, pauseInfo)
        }

        /**
         * Writes all five names on every call, in `keys` order. Null `actualStartTime` or
         * `pauseInfo` values still get their names and go through the same `nullable` wrappers
         * used on read.
         */
        fun writeWorkout(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig) {
            writer.name("workout")
            FieldAdapters.obj(IdAdapter).write(writer, customScalarAdapters, value.workout())

            writer.name("raltabex")
            FieldAdapters.obj(RaltabexIdAdapter).write(writer, customScalarAdapters, value.raltabex())

            writer.name("actualStartTime")
            FieldAdapters.nullable(customScalarAdapters.adapterFor(DateTimeScalar.Companion.type())).write(writer, customScalarAdapters, value.actualStartTime())

            writer.name("isSkipIntroAvailable")
            FieldAdapters.booleanAdapter.write(writer, customScalarAdapters, value.isSkipIntroAvailable())

            writer.name("pauseInfo")
            FieldAdapters.nullable(FieldAdapters.obj(TypenameAdapter, true)).write(writer, customScalarAdapters, value.pauseInfo())
        }
    }

    /**
     * Handles the single-field `raltabex` object nested inside the workout.
     */
    object RaltabexIdAdapter : ResponseFieldAdapter<BatchRequestConfig.Raltabex> {
        @JvmField
        val keys = listOf("raltabexId")

        override fun read(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig.Raltabex {
            return readRaltabexId(reader, customScalarAdapters)
        }

        override fun write(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig.Raltabex) {
            writeRaltabexId(writer, customScalarAdapters, value)
        }

        fun readRaltabexId(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig.Raltabex {
            var raltabexId: String? = null

            // Follows the same name-matching loop as `readWorkout`. The first name not in `keys`,
            // or the end of the object, stops reading.
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> raltabexId = FieldAdapters.stringAdapter.read(reader, customScalarAdapters)
                    else -> {break}
                }
            }
            // A missing `raltabexId` throws a NullPointerException here.
            return BatchRequestConfig.Raltabex(raltabexId!!)
        }

        fun writeRaltabexId(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig.Raltabex) {
            writer.name("raltabexId")
            FieldAdapters.stringAdapter.write(writer, customScalarAdapters, value.raltabexId())
        }
    }

    /**
     * Handles the single-field object stored under the `workout` key.
     */
    object IdAdapter : ResponseFieldAdapter<BatchRequestConfig.Id> {
        @JvmField
        val keys = listOf("id")

        override fun read(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig.Id {
            return readId(reader, customScalarAdapters)
        }

        override fun write(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig.Id) {
            writeId(writer, customScalarAdapters, value)
        }

        fun readId(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig.Id {
            var id: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> id = FieldAdapters.stringAdapter.read(reader, customScalarAdapters)
                    else -> {break}
                }
            }
            // A missing `id` throws a `NullPointerException`, which makes the field required for
            // every workout object.
            return BatchRequestConfig.Id(id!!)
        }

        fun writeId(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig.Id) {
            writer.name("id")
            FieldAdapters.stringAdapter.write(writer, customScalarAdapters, value.id())
        }
    }

    /**
     * Reads a pause-info object whose `__typename` sits in the same JSON object as the fragment's
     * own fields.
     */
    object TypenameAdapter : ResponseFieldAdapter<BatchRequestConfig.PauseInfo> {
        @JvmField
        val keys = listOf("__typename")

        override fun read(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig.PauseInfo {
            return readTypename(reader, customScalarAdapters)
        }

        override fun write(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig.PauseInfo) {
            writeTypename(writer, customScalarAdapters, value)
        }

        fun readTypename(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry):
                BatchRequestConfig.PauseInfo {
            var __typename: String? = null

            while (true) {
                // For an object such as `{"__typename": ..., "other": ...}`, the first pass stores
                // `__typename`. The next name does not match, so the reader goes back to the start
                // of the object and the fragment adapter reads it whole.
                when (reader.selectName(keys)) {
                    0 -> __typename = FieldAdapters.stringAdapter.read(reader, customScalarAdapters)
                    else -> {
                        // Read the same object again for the fragment fields
                        reader.rewind()
                        // The fragment adapter sees every field again, including `__typename`, so
                        // both adapters read the same object.
                        val fragment = PauseInfoFragmentParsers.FragmentAdapter.read(reader, customScalarAdapters)
                        // `__typename` has to come first in the object: if any other name precedes
                        // it, the loop stops before it is read and this `!!` throws.
                        return BatchRequestConfig.PauseInfo(__typename!!, fragment)
                    }
                }
            }
        }

        /**
         * Writes `__typename` first and then the fragment's fields into the same object, giving
         * the layout that `readTypename` needs.
         */
        fun writeTypename(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry,
        value: BatchRequestConfig.PauseInfo) {
            writer.name("__typename")
            FieldAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename())

            PauseInfoFragmentParsers.FragmentAdapter.write(writer, customScalarAdapters, value.fragment())
        }
    }
}

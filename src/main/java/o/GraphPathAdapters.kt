/*
 * Converts ProgramProgress and its nested Program, WeeklyProgress and ClassesProgress values to
 * and from JSON, with one adapter object for each of the four types. Each valueOf loop asks the
 * reader for the index of the next field in that object's fieldNames and stores the value in a
 * local. It builds the result once an index outside the list comes back. ProgressAdapter hands
 * program and weeklyProgress to ProgramAdapter and WeekAdapter, and WeekAdapter hands each
 * classesProgress entry to StatusAdapter, so reading a ProgramProgress descends through all four.
 * Each cancel writes the same fields by name in a fixed order, with nested values going through
 * the same adapters.
 */
package o

import org.joda.time.DateTime
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/** JSON adapters for [ProgramProgress] and the types nested in it. */
object GraphPathAdapters {
    /**
     * Handles ClassesProgress, whose only field is status; ClassStatusAdapter reads and writes the
     * status value itself.
     */
    object StatusAdapter : smoothScrollToPosition<ProgramProgress.ClassesProgress> {
        /**
         * A name's position in this list is the index the when branches match on, so status is 0.
         */
        @JvmField
        val fieldNames: List<String> = kotlin.collections.listOf<String>("status")

        override fun valueOf(reader: JsonReader, adapters: CustomScalarAdapters): ProgramProgress.ClassesProgress {
            var getProgress: ClassStatus? = null

            // Reads fields until the reader reports one that is not in fieldNames
            while(true) {
                when(reader.cancel(this.fieldNames)) {

                    // A repeated status key overwrites the earlier value. If status never appears,
                    // getProgress stays null and the !! in the else branch throws
                    // NullPointerException.
                    0 ->
                        getProgress = ClassStatusAdapter.read(reader, adapters)

                    else ->
                        return ProgramProgress.ClassesProgress(getProgress!!)
                }
            }
        }

        /**
         * Writes only the name and value pair; no call here opens or closes a JSON object.
         */
        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProgramProgress.ClassesProgress) {
            writer.cancel("status")
            ClassStatusAdapter.write(writer, adapters, value.status)
        }

    }

    object ProgressAdapter : smoothScrollToPosition<ProgramProgress> {
        /**
         * This order fixes the indexes 0 to 4 used in valueOf; for example, index 3 is program.
         * Reordering the list without reordering the branches would store values in the wrong
         * fields.
         */
        @JvmField
        val fieldNames: List<String> = kotlin.collections.listOf<String>(*arrayOf("id", "startDate", "endDate", "program", "weeklyProgress"))

        /**
         * All five fields are required: if any one is absent, its local stays null and the !! in
         * the constructor call throws NullPointerException.
         */
        override fun valueOf(reader: JsonReader, adapters: CustomScalarAdapters): ProgramProgress {
            var objectRef: String? = null
            var startDate: DateTime? = null
            var endDate: DateTime? = null
            var program: ProgramProgress.Program? = null
            var weeklyProgress: List<ProgramProgress.WeeklyProgress>? = null

            while(true) {
                when(reader.cancel(this.fieldNames)) {

                    0 ->
                        objectRef = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)

                    // startDate and endDate are decoded by whatever adapter adapters holds for
                    // DateTimeType.type, so the date format depends on that registration.
                    1 ->
                        startDate = adapters.values<DateTime>(DateTimeType.type).valueOf(reader, adapters)

                    2 ->
                        endDate = adapters.values<DateTime>(DateTimeType.type).valueOf(reader, adapters)

                    3 ->
                        program = shouldMeasureTwice.valueOf(ProgramAdapter, false, 1, null).valueOf(reader, adapters)

                    // Before reading, the WeekAdapter-based adapter is passed to cancelAll, and
                    // the result is stored as a List<WeeklyProgress>.
                    4 ->
                        weeklyProgress = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(WeekAdapter, false, 1, null)).valueOf(reader, adapters)

                    else ->
                        return ProgramProgress(objectRef!!, startDate!!, endDate!!, program!!, weeklyProgress!!)
                }
            }
        }

        /**
         * Emits the fields in fieldNames order, and each field uses the same adapter that valueOf
         * uses for it.
         */
        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProgramProgress) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.id)
            writer.cancel("startDate")
            adapters.values<DateTime>(DateTimeType.type).cancel(writer, adapters, value.startDate)
            writer.cancel("endDate")
            adapters.values<DateTime>(DateTimeType.type).cancel(writer, adapters, value.endDate)
            writer.cancel("program")
            shouldMeasureTwice.valueOf(ProgramAdapter, false, 1, null).cancel(writer, adapters, value.program)
            writer.cancel("weeklyProgress")
            shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(WeekAdapter, false, 1, null)).cancel(writer, adapters, value.weeklyProgress)
        }

    }

    object ProgramAdapter : smoothScrollToPosition<ProgramProgress.Program> {
        @JvmField
        val fieldNames: List<String> = kotlin.collections.listOf<String>(*arrayOf("id", "name"))

        override fun valueOf(reader: JsonReader, adapters: CustomScalarAdapters): ProgramProgress.Program {
            var id: String? = null
            var name: String? = null

            while(true) {
                when(reader.cancel(this.fieldNames)) {

                    0 ->
                        id = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)

                    1 ->
                        name = shouldMeasureTwice.`access$000`.valueOf(reader, adapters)

                    else ->
                        return ProgramProgress.Program(id!!, name!!)
                }
            }
        }

        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProgramProgress.Program) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.id)
            writer.cancel("name")
            shouldMeasureTwice.`access$000`.cancel(writer, adapters, value.name)
        }

    }

    object WeekAdapter : smoothScrollToPosition<ProgramProgress.WeeklyProgress> {
        /**
         * Unlike ProgressAdapter, endDate comes before startDate here, so index 2 is endDate and
         * index 3 is startDate, and the when branches follow that order.
         */
        @JvmField
        val fieldNames: List<String> = kotlin.collections.listOf<String>(*arrayOf("weekNumber", "status", "endDate", "startDate", "classesProgress"))

        override fun valueOf(reader: JsonReader, adapters: CustomScalarAdapters): ProgramProgress.WeeklyProgress {
            var weekNumber: Int? = null
            var status: WeekStatus? = null
            var endDate: DateTime? = null
            var startDate: DateTime? = null
            var classesProgress: List<ProgramProgress.ClassesProgress?>? = null

            while(true) {
                when(reader.cancel(this.fieldNames)) {

                    // weekNumber is read through shouldMeasureTwice.valueOf and stored as an Int;
                    // a missing weekNumber makes the final !! throw.
                    0 ->
                        weekNumber = shouldMeasureTwice.valueOf.valueOf(reader, adapters)

                    1 ->
                        status = WeekStatusAdapter.read(reader, adapters)

                    2 ->
                        endDate = adapters.values<DateTime>(DateTimeType.type).valueOf(reader, adapters)

                    3 ->
                        startDate = adapters.values<DateTime>(DateTimeType.type).valueOf(reader, adapters)

                    // The list is typed List<ClassesProgress?>. Its element adapter wraps
                    // StatusAdapter in two valueOf calls before cancelAll, one more than the
                    // weeklyProgress list in ProgressAdapter.
                    4 ->
                        classesProgress = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(StatusAdapter, false, 1, null))).valueOf(reader, adapters)

                    else ->
                        return ProgramProgress.WeeklyProgress(weekNumber!!, status!!, endDate!!, startDate!!, classesProgress!!)
                }
            }
        }

        /**
         * Writes the keys in fieldNames order, endDate before startDate, and uses the same adapter
         * chain for classesProgress as valueOf so that both directions agree.
         */
        override fun cancel(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProgramProgress.WeeklyProgress) {
            writer.cancel("weekNumber")
            shouldMeasureTwice.valueOf.cancel(writer, adapters, value.weekNumber)
            writer.cancel("status")
            WeekStatusAdapter.write(writer, adapters, value.status)
            writer.cancel("endDate")
            adapters.values<DateTime>(DateTimeType.type).cancel(writer, adapters, value.endDate)
            writer.cancel("startDate")
            adapters.values<DateTime>(DateTimeType.type).cancel(writer, adapters, value.startDate)
            writer.cancel("classesProgress")
            shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(StatusAdapter, false, 1, null))).cancel(writer, adapters, value.classesProgress)
        }

    }

}

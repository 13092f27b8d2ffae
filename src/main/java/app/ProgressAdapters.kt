/*
 * Serializes a WeekProgress and its nested ClassProgress entries field by field through a
 * FieldWriter, and rebuilds them from a FieldReader. Each write method emits a name and then its
 * value in a fixed order. Each read method loops over selectField and uses the returned index into
 * FIELD_NAMES to pick the value adapter, stopping when an index falls outside the known range.
 * DateTime values go through the registry's scalar adapter, and the classesProgress list hands
 * each element to ClassProgressAdapter.
 */
package app

import org.joda.time.DateTime

object ProgressAdapters {
    object WeekProgressAdapter : FieldAdapter<WeekProgress> {
        /**
         * Order matters: read maps the index from selectField to a field by position, so
         * reordering this list without changing the when branches would assign values to the wrong
         * fields.
         */
        @JvmField
        val FIELD_NAMES: List<String> =
            listOf("weekNumber", "startDate", "endDate", "status", "seen", "classesProgress")

        override fun write(writer: FieldWriter, registry: ScalarAdapterRegistry, value: WeekProgress) {
            writer.writeName("weekNumber")
            BuiltInAdapters.intAdapter.write(writer, registry, value.weekNumber)
            writer.writeName("startDate")
            // DateTime is looked up in the registry by DateTimeScalar.type on each call rather
            // than taken from BuiltInAdapters.
            registry.adapterFor<DateTime>(DateTimeScalar.type).write(writer, registry, value.startDate)
            writer.writeName("endDate")
            registry.adapterFor<DateTime>(DateTimeScalar.type).write(writer, registry, value.endDate)
            writer.writeName("status")
            WeekStatusAdapter.write(writer, registry, value.status)
            writer.writeName("seen")
            BuiltInAdapters.booleanAdapter.write(writer, registry, value.seen)
            writer.writeName("classesProgress")
            // List elements may be null, and each element is delegated to ClassProgressAdapter
            // through the nullable wrapper.
            BuiltInAdapters.listAdapter(
                BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(ClassProgressAdapter))
            ).write(writer, registry, value.classesProgress)
        }

        override fun read(reader: FieldReader, registry: ScalarAdapterRegistry): WeekProgress {
            // Every field starts null, so a field missing from the input stays null, and the
            // matching !! in the else branch then throws a NullPointerException.
            var weekNumber: Int? = null
            var startDate: DateTime? = null
            var endDate: DateTime? = null
            var status: WeekStatus? = null
            var seen: Boolean? = null
            var classesProgress: List<WeekProgress.ClassProgress?>? = null
            while (true) {
                // selectField returns the index of the matched name; for example, "status" yields
                // 3. A field that appears twice keeps the last value read.
                when (reader.selectField(FIELD_NAMES)) {
                    0 -> weekNumber = BuiltInAdapters.intAdapter.read(reader, registry)
                    1 -> startDate = registry.adapterFor<DateTime>(DateTimeScalar.type).read(reader, registry)
                    2 -> endDate = registry.adapterFor<DateTime>(DateTimeScalar.type).read(reader, registry)
                    3 -> status = WeekStatusAdapter.read(reader, registry)
                    4 -> seen = BuiltInAdapters.booleanAdapter.read(reader, registry)
                    5 -> classesProgress = BuiltInAdapters.listAdapter(
                        BuiltInAdapters.nullableAdapter(BuiltInAdapters.objectAdapter(ClassProgressAdapter))
                    ).read(reader, registry)
                    // No more known fields: build the result
                    else -> return WeekProgress(
                        weekNumber!!,
                        startDate!!,
                        endDate!!,
                        status!!,
                        seen!!,
                        classesProgress!!
                    )
                }
            }
        }
    }

    /**
     * This adapter follows the same pattern for a single ClassProgress. Write emits status before
     * classNumber, but read accepts the two fields in any order.
     */
    object ClassProgressAdapter : FieldAdapter<WeekProgress.ClassProgress> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("status", "classNumber")

        override fun write(writer: FieldWriter, registry: ScalarAdapterRegistry, value: WeekProgress.ClassProgress) {
            writer.writeName("status")
            ClassStatusAdapter.write(writer, registry, value.status)
            writer.writeName("classNumber")
            BuiltInAdapters.intAdapter.write(writer, registry, value.classNumber)
        }

        override fun read(reader: FieldReader, registry: ScalarAdapterRegistry): WeekProgress.ClassProgress {
            var status: ClassStatus? = null
            var classNumber: Int? = null
            // The loop exits only through the else return, where a missing status or classNumber
            // makes the !! throw.
            while (true) {
                when (reader.selectField(FIELD_NAMES)) {
                    0 -> status = ClassStatusAdapter.read(reader, registry)
                    1 -> classNumber = BuiltInAdapters.intAdapter.read(reader, registry)
                    else -> return WeekProgress.ClassProgress(status!!, classNumber!!)
                }
            }
        }
    }
}

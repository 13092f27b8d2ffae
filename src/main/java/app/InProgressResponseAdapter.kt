/*
 * Converts InProgress responses and their nested ClassesProgress entries between objects and a
 * keyed stream. Each adapter's read loops over field keys and stores each value in a nullable
 * local. The loop stops when the key lookup yields an index with no branch, and the object is then
 * built with !!, so every field must have appeared. Each write emits the keys in responseNames
 * order, each followed by its value. The overrides only forward to read and write, which lets
 * InProgressAdapter reuse ClassesProgressAdapter for its classesProgress list.
 */
package app

import java.io.IOException
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright
import org.joda.time.DateTime

object InProgressResponseAdapter {
    object ClassesProgressAdapter : DeserializedPackageFragmentImplclassDataFinder1<InProgress.ClassesProgress> {
        /**
         * Positions in this list are the indices matched in read's when: status is 0 and
         * classNumber is 1, so reordering the list means renumbering the branches.
         */
        @JvmField
        val responseNames = listOf("status", "classNumber")

        fun read(reader: textKeepUpright, typeResolver: isBinary): InProgress.ClassesProgress {
            var status: OverallProgramStatus? = null
            var classNumber: Int? = null
            while (true) {
                // Any result other than 0 or 1 ends the loop, and the values gathered so far are
                // checked after it.
                when (reader.BuiltInFictitiousFunctionClassFactory(responseNames)) {
                    0 -> status = OverallProgramStatusAdapter.read(reader, typeResolver)
                    1 -> classNumber = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, typeResolver)
                    else -> break
                }
            }

            // A field that never arrived is still null here, so !! throws NullPointerException
            // instead of building a partial object.
            return InProgress.ClassesProgress(
                    status = status!!,
                    classNumber = classNumber!!
            )
        }

        @Throws(IOException::class)
        fun write(adapter: KotshiFilterDto_GroupJsonAdapter, serializer: isBinary, value: InProgress.ClassesProgress) {
            // Each key is written immediately before its value; swapping the two calls would pair
            // names with the wrong values.
            adapter.ProtoBufTypeBuilder("status")
            OverallProgramStatusAdapter.write(adapter, serializer, value.status)

            adapter.ProtoBufTypeBuilder("classNumber")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(adapter, serializer, value.classNumber)
        }

        /**
         * Interface entry point that forwards to read, so helpers that take the interface, such as
         * the list chain in InProgressAdapter, can decode entries.
         */
        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): InProgress.ClassesProgress {
            return read(upright, binary)
        }

        @Throws(IOException::class)
        override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: InProgress.ClassesProgress) {
            write(adapter, binary, o1)
        }
    }

    object InProgressAdapter : DeserializedPackageFragmentImplclassDataFinder1<InProgress> {
        @JvmField
        val responseNames = listOf("weekNumber", "startDate", "endDate", "status", "seen", "classesProgress")

        fun read(reader: textKeepUpright, typeResolver: isBinary): InProgress {
            var weekNumber: Int? = null
            var startDate: DateTime? = null
            var endDate: DateTime? = null
            var status: WeekStatus? = null
            var seen: Boolean? = null
            var classesProgress: List<InProgress.ClassesProgress>? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(responseNames)) {
                    0 -> weekNumber = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, typeResolver)
                    // The adapter for DateTimeScalar.type is looked up from typeResolver on every
                    // call, and its result is cast, so a value of another type throws
                    // ClassCastException.
                    1 -> startDate = typeResolver.setIconSize(DateTimeScalar.type).ProtoBufTypeBuilder(reader, typeResolver) as DateTime
                    2 -> endDate = typeResolver.setIconSize(DateTimeScalar.type).ProtoBufTypeBuilder(reader, typeResolver) as DateTime
                    3 -> status = WeekStatusAdapter.read(reader, typeResolver)
                    4 -> seen = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, typeResolver)
                    // ClassesProgressAdapter is wrapped through three
                    // KotshiFeatureModuleJsonAdapter calls to read the whole list, and write uses
                    // the identical chain so both directions stay matched.
                    5 -> classesProgress = KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ClassesProgressAdapter))).setIconSize(reader, typeResolver)
                    else -> break
                }
            }

            // Named arguments are evaluated in the order written, so an empty response with no
            // keys fails at weekNumber!! before any other field is checked.
            return InProgress(
                    weekNumber = weekNumber!!,
                    startDate = startDate!!,
                    endDate = endDate!!,
                    status = status!!,
                    seen = seen!!,
                    classesProgress = classesProgress!!
            )
        }

        @Throws(IOException::class)
        fun write(adapter: KotshiFilterDto_GroupJsonAdapter, serializer: isBinary, value: InProgress) {
            adapter.ProtoBufTypeBuilder("weekNumber")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(adapter, serializer, value.weekNumber)

            adapter.ProtoBufTypeBuilder("startDate")
            // Uses the same DateTimeScalar.type lookup as read, performed once for each date, so
            // changing the scalar affects both directions together.
            serializer.setIconSize(DateTimeScalar.type).accessgetALLcp(adapter, serializer, value.startDate)

            adapter.ProtoBufTypeBuilder("endDate")
            serializer.setIconSize(DateTimeScalar.type).accessgetALLcp(adapter, serializer, value.endDate)

            adapter.ProtoBufTypeBuilder("status")
            WeekStatusAdapter.write(adapter, serializer, value.status)

            adapter.ProtoBufTypeBuilder("seen")
            // The seen flag is read through InProgress's static dispatcher, keyed by the value's identity hash.
            val identityHash = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int
            // The value written is whatever resolveSeen returns cast to Boolean, not value.seen
            // read directly; a non-Boolean result throws ClassCastException.
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(adapter, serializer, InProgress.resolveSeen(arrayOf<Any>(value), 766193490, -766193490, identityHash) as Boolean)

            adapter.ProtoBufTypeBuilder("classesProgress")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ClassesProgressAdapter))).accessgetALLcp(adapter, serializer, value.classesProgress)
        }

        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): InProgress {
            return read(upright, binary)
        }

        /**
         * Forwards to write and keeps the IOException declaration on the interface path.
         */
        @Throws(IOException::class)
        override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: InProgress) {
            write(adapter, binary, o1)
        }
    }

}

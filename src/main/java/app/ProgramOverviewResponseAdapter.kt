package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import o.smoothScrollToPosition

/**
 * The response adapters of ProgramOverviewQuery (`program(programId: $prgrmId) { id name description
 * programMetaData { __typename ...ProgramMetaDataInfo } ... }`): the fields the unjoined program's
 * details screen reads. Fields the app doesn't read are skipped.
 */
object ProgramOverviewResponseAdapter {

    object DataAdapter : smoothScrollToPosition<ProgramOverviewQuery.Data> {
        private val NAMES = listOf("program")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramOverviewQuery.Data {
            var program: ProgramOverviewQuery.Program? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> program = ProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramOverviewQuery.Data(program)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramOverviewQuery.Data) {
            writer.name("program")
            ProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.program)
        }
    }

    private object ProgramAdapter : Adapter<ProgramOverviewQuery.Program> {
        private val NAMES = listOf("id", "name", "description", "programMetaData", "assets", "programSchedule", "isLimitedContent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramOverviewQuery.Program {
            var id: String? = null
            var name: String? = null
            var description: String? = null
            var metaData: ProgramOverviewQuery.ProgramMetaData? = null
            var assets: Map<*, *>? = null
            var schedule: Map<*, *>? = null
            var isLimitedContent: Boolean? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> metaData = ProgramMetaDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> assets = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>?
                    5 -> schedule = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>?
                    6 -> isLimitedContent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramOverviewQuery.Program(
                checkNotNull(id) { "id was not found" },
                checkNotNull(name) { "name was not found" },
                description,
                checkNotNull(metaData) { "programMetaData was not found" },
                (assets?.get("multipleInstructorOnboardingImage") as Map<*, *>?)?.get("location") as String?,
                (schedule?.get("weeks") as List<*>?).orEmpty().map { (it as Map<*, *>)["id"] as String },
                isLimitedContent == true,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramOverviewQuery.Program) {
            writer.name("id").value(value.id)
            writer.name("name").value(value.name)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("programMetaData")
            ProgramMetaDataAdapter.obj().toJson(writer, customScalarAdapters, value.programMetaData)
            writer.name("assets")
            NullableAnyAdapter.toJson(writer, customScalarAdapters,
                mapOf("multipleInstructorOnboardingImage" to value.onboardingImageUrl?.let { mapOf("location" to it) }))
            writer.name("programSchedule")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, mapOf("weeks" to value.weekIds.map { mapOf("id" to it) }))
            writer.name("isLimitedContent").value(value.isLimitedContent)
        }
    }

    private object ProgramMetaDataAdapter : Adapter<ProgramOverviewQuery.ProgramMetaData> {
        private val NAMES = listOf("__typename", "totalNumClasses")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramOverviewQuery.ProgramMetaData {
            var typename: String? = null
            var totalNumClasses: Int? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> totalNumClasses = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramOverviewQuery.ProgramMetaData(
                checkNotNull(typename) { "__typename was not found" },
                ProgramOverviewQuery.Fragments(ProgramOverviewQuery.ProgramMetaDataInfo(
                    checkNotNull(totalNumClasses) { "totalNumClasses was not found" })),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramOverviewQuery.ProgramMetaData) {
            writer.name("__typename").value(value.__typename)
            writer.name("totalNumClasses").value(value.fragments.programMetaDataInfo.totalNumClasses)
        }
    }
}

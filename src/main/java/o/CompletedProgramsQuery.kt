/*
 * Describes a GraphQL query for completed programs, which takes no variables, to the Apollo
 * client. The query text, operation name and fixed id come from methods overridden here. Parsed
 * responses go through the adapter from accessgetALLcp into the nested Records data classes.
 * Variable serialization wraps the writer and scalar adapters and hands them to a setIconSize
 * overload that writes nothing. Instances hold no state, so any two compare equal.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

class CompletedProgramsQuery : clearFeatureFlag<CompletedProgramsQuery.Records>, Query<CompletedProgramsQuery.Records> {

    // Apollo's names of the operation's members, which the GraphQL client runs it through.
    override fun document(): String = setIconSize()

    override fun name(): String = findIgnoreUnknownProperties()

    override fun id(): String = ProtoBufTypeBuilder()

    /**
     * Wraps the result of accessgetALLcp, so responses are parsed by the adapter that method
     * returns.
     */
    override fun adapter(): Adapter<Records> = accessgetALLcp().asAdapter()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both wrappers are built on every call and then passed to the no-op overload below.
        setIconSize(KotshiFilterDto_GroupJsonAdapter.of(writer), isBinary(customScalarAdapters))
    }

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())
    /**
     * Supplies document() with the full query text, including the AchievementTier fragment that
     * the selection spreads.
     */
    override fun setIconSize(): String = queryDocument()

    override fun equals(other: Any?): Boolean {
        // Equality depends on the class alone, because the query has no fields; hashCode matches
        // this by hashing the class.
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Records> {
        // Takes the adapter object from RecordsAdapter and casts it to the Records-typed form that
        // adapter() needs.
        return CompletedProgramsQueryAdapter.RecordsAdapter.findIgnoreUnknownProperties() as DeserializedPackageFragmentImplclassDataFinder1<Records>
    }

    // The query takes no variables, so nothing is written.
    override fun setIconSize(filter: KotshiFilterDto_GroupJsonAdapter, flag: isBinary): Unit = Unit

    override fun findIgnoreUnknownProperties(): String = "CompletedPrograms"

    /**
     * Returned by id(); the string is fixed rather than computed from the document here.
     */
    override fun ProtoBufTypeBuilder(): String = "98157bfdd8808e1b38f2fd0f80fedaafddf66035a6fb93a9eecce1e8adf3c43c"

    /**
     * Root data type that the adapter produces; its property names do not match the query's field
     * names.
     */
    data class Records(
        val items: List<Record>
    ) : clearFeatureFlag.accessgetALLcp, Query.Data

    data class Record(
        val title: String,
        val pinned: Pinned,
        val stamped: Stamped,
        val time: DateTime
    )

    data class Pinned(
        val key: String,
        val tag: String,
        val metaData: MetaData,
        val link: Link
    )

    data class MetaData(
        val value: Int
    )

    data class Link(
        val label: Label
    )

    data class Stamped(
        val option: Option,
        val time: DateTime,
        val count: Int
    )

    data class Option(
        val name: String,
        val value: AchievementTier
    )

    data class Label(
        val text: String
    )

    companion object {
        /**
         * Reads achievementTier through the AchievementTier fragment and also asks for its
         * __typename.
         */
        fun queryDocument(): String = "query CompletedPrograms { completedPrograms { id program { id name programMetaData { totalNumClasses } assets { thumbnailImage { location } } } awardedAchievement { achievementTier { __typename ...AchievementTier } awardedAt numClassesCompleted } endDate } }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }"
    }
}

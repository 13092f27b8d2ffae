/*
 * Describes a GraphQL query that loads one user by an optional id, along with the user's id,
 * username and tags. For each tag it fetches the primary flag and the TagCommonInfo fragment
 * fields. Apollo's document(), name() and id() each hand off to a same-typed override.
 * serializeVariables wraps Apollo's writer and adapters, then writes through the setIconSize
 * overload. adapter() converts the response DataAdapter with asAdapter, and the result fills the
 * Data, Node, Nodes, Option and Entry classes nested in the same shape as the response.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import o.KotshiFeatureModuleJsonAdapter
import o.asAdapter
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFilterDto_GroupJsonAdapter
import o.clearFeatureFlag
import o.findIgnoreUnknownProperties
import o.isBinary
import o.isNewlyReceivedPushStory

/**
 * userId is the only variable and matches $userId in the document. Being a data class, two queries
 * with equal userId compare equal.
 */
data class UserTagsQuery(
    val userId: isNewlyReceivedPushStory<String> = isNewlyReceivedPushStory.ProtoBufTypeBuilder
) : clearFeatureFlag<UserTagsQuery.Data>, Query<UserTagsQuery.Data> {

    // Apollo's names of the operation's members, which the GraphQL client runs it through.
    override fun document(): String = setIconSize()

    override fun name(): String = findIgnoreUnknownProperties()

    override fun id(): String = ProtoBufTypeBuilder()

    override fun adapter(): Adapter<Data> = accessgetALLcp().asAdapter()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Wraps Apollo's writer and adapters, then forwards to the overload below, so both write
        // paths share one body.
        setIconSize(KotshiFilterDto_GroupJsonAdapter.of(writer), isBinary(customScalarAdapters))
    }

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

    @Throws(IOException::class)
    override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary) {
        // Passes this query so the variables adapter can read userId from it.
        UserTagsQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Returns the companion's text, so document() and this method never differ.
     */
    override fun setIconSize(): String = document

    /**
     * adapter() turns this wrapped DataAdapter into Apollo's Adapter.
     */
    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Data> =
        KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(UserTagsQueryResponseAdapter.DataAdapter)

    /**
     * Must match the operation name written inside the document text.
     */
    override fun findIgnoreUnknownProperties(): String = "UserTagsQuery"

    /**
     * id() returns this fixed string unchanged.
     */
    override fun ProtoBufTypeBuilder(): String = "f2aa432857a304358e6e4fd745c017e862742b13089ad76c358840c560687491"

    override fun toString(): String = "TileRegionMetadataCallbackNative(accessgetALLcp=$userId)"

    /**
     * node is nullable because the response may carry no user for the given id.
     */
    data class Data(val node: Node?) : clearFeatureFlag.accessgetALLcp, Query.Data {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$node)"
    }

    /** A tag: its __typename and its TagCommonInfo fragment. */
    data class Entry(val name: String, val cadence: Cadence) {
        override fun toString(): String =
            "accessgetALLcp(accessgetALLcp=$name, BuiltInFictitiousFunctionClassFactory=$cadence)"
    }

    /**
     * Holds the userTags.allTags list, in response order.
     */
    data class Nodes(val options: List<Option>) {
        override fun toString(): String = "OverwritingInputMerger(findIgnoreUnknownProperties=$options)"
    }

    data class Option(
        val isPrimary: Boolean,
        val entry: Entry) {
        override fun toString(): String =
            "setIconSize(setIconSize=$isPrimary, findIgnoreUnknownProperties=$entry)"
    }

    /** The user: id, username and userTags. */
    data class Node(val username: String,
                    val id: String,
                    val nodes: Nodes) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$username, findIgnoreUnknownProperties=$id, BuiltInFictitiousFunctionClassFactory=$nodes)"
    }

    /**
     * The getter builds the text on each read, and \$ keeps $userId literal instead of a Kotlin
     * template.
     */
    companion object {
        /**
         * The query description that will be sent to the back-end service.
         */
        val document: String
            get() = "query UserTagsQuery(\$userId: ID) { user(id: \$userId) { id username userTags { allTags { isPrimary tag { __typename ...TagCommonInfo } } } } }  fragment TagCommonInfo on Tag { name followingCount hasAdded exists users { totalCount } assets { backgroundImage { location } } }"
    }
}

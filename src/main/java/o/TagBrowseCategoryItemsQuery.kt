/*
 * Describes an Apollo GraphQL query that fetches one page of tags for a browse category chosen by
 * slug. A separate variables adapter writes the variables. A response adapter parses the reply
 * into the nested Data, TagBrowseCategory and Tags classes, which mirror the selection in the
 * document text.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import shared.ExploreTagsType

data class TagBrowseCategoryItemsQuery(
    val categorySlug: ExploreTagsType,
    val cursor: isNewlyReceivedPushStory<String> = isNewlyReceivedPushStory.ProtoBufTypeBuilder,
) : Query<TagBrowseCategoryItemsQuery.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TagBrowseCategoryItemsQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun name(): String = "TagBrowseCategoryItemsQuery"

    // Hash identifying the persisted query on the server
    override fun id(): String = "2f481d5fa93da7f226993cdf5fe24bf46fe17eb1d9c09bd5030bd05761d5b36e"

    /**
     * Delegates to the companion, so every instance returns the same query text.
     */
    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = TagBrowseCategoryItemsQueryResponseAdapter.DataAdapter.obj()

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

    override fun toString(): String =
        "accessgetEXPAND_BUFFER_COMPLETION_WAIT_ITERATIONSp(findIgnoreUnknownProperties=$categorySlug, setIconSize=$cursor)"

    data class Data(
        val tagBrowseCategory: TagBrowseCategory,
    ) : Query.Data {
        override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$tagBrowseCategory)"
    }

    data class TagBrowseCategory(
        val tags: Tags,
    ) {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$tags)"
    }

    /**
     * __typename is selected because the TagListItems fragment is spread here; tagListItems holds
     * that fragment's edges and pageInfo.
     */
    data class Tags(
        val __typename: String,
        val tagListItems: TagListItems,
    ) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(findIgnoreUnknownProperties=${__typename}, accessgetALLcp=$tagListItems)"
    }

    companion object {
        /**
         * TagListItems nests TagCommonInfo on each edge node, so every returned tag carries its
         * name, counts, users total and background image location.
         */
        fun document(): String =
            "query TagBrowseCategoryItemsQuery(\$categorySlug: TagBrowseCategorySlug!, \$cursor: Cursor) { tagBrowseCategory(categorySlug: \$categorySlug) { tags(after: \$cursor) { __typename ...TagListItems } } }  fragment TagCommonInfo on Tag { name followingCount hasAdded exists users { totalCount } assets { backgroundImage { location } } }  fragment TagListItems on TagPaginatedList { edges { node { __typename ...TagCommonInfo } } pageInfo { hasNextPage endCursor } }"
    }
}

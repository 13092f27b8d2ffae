/*
 * Builds one Apollo GraphQL query that fetches four fixed tag-browse categories (featured,
 * friends, popular, trending) and the tag list of one caller-chosen category in a single request.
 * The query object supplies its name, id and document text. It hands variable writing to the
 * variables adapter and response parsing to the response adapter. The parsed result comes back as
 * the nested data classes below. Equality and hashing depend on the slug alone, so queries built
 * with equal slugs are interchangeable as keys.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import shared.ExploreTagsType as TagBrowseCategorySlug

class TagBrowseCategoryHeadersAndItemsQuery(
  val categorySlug: TagBrowseCategorySlug
) : Query<TagBrowseCategoryHeadersAndItemsQuery.Data> {
  override fun name(): String = OPERATION_NAME

  // Hash identifying the operation document
  override fun id(): String = "44f6ec6d0fd21e00f8a62e53d28479062c37722f4a5eb0398d09de63399e9270"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only categorySlug becomes a variable, because the document passes the other four categories
    // as literal enum values.
    TagBrowseCategoryHeadersAndItemsQuery_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper lets the generated Data adapter read the response's root JSON object.
   */
  override fun adapter(): Adapter<Data> = TagBrowseCategoryHeadersAndItemsQuery_ResponseAdapter.Data.obj()

  // No compiled selections (which only Apollo's normalized cache reads).
  override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

  /**
   * Only the slug is compared, which matches hashCode below, so equal queries always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is TagBrowseCategoryHeadersAndItemsQuery &&
        this.categorySlug == other.categorySlug
  }

  override fun hashCode(): Int = categorySlug.hashCode()

  override fun toString(): String = "parseCallIdAndAttachmentName(cancel=$categorySlug)"

  /**
   * Each property matches one alias in the document. The four fixed aliases carry the
   * TagBrowseCategoryItem fragment, while selected carries the requested category's tags.
   */
  data class Data(
    val featured: Featured,
    val friends: Friends,
    val popular: Popular,
    val trending: Trending,
    val selected: Selected
  ) : Query.Data {
    override fun toString(): String =
        "cancel(INotificationSideChannel=$featured, values=$friends, cancel=$popular, valueOf=$trending, cancelAll=$selected)"
  }

  data class Featured(
    val __typename: String,
    val tagBrowseCategoryItem: TagBrowseCategoryItem
  ) {
    override fun toString(): String =
        "cancelAll(cancel=$__typename, INotificationSideChannel=$tagBrowseCategoryItem)"
  }

  data class Friends(
    val __typename: String,
    val tagBrowseCategoryItem: TagBrowseCategoryItem
  ) {
    override fun toString(): String = "valueOf(cancel=$__typename, valueOf=$tagBrowseCategoryItem)"
  }

  data class Popular(
    val __typename: String,
    val tagBrowseCategoryItem: TagBrowseCategoryItem
  ) {
    override fun toString(): String =
        "INotificationSideChannel(INotificationSideChannel=$__typename, valueOf=$tagBrowseCategoryItem)"
  }

  data class Trending(
    val __typename: String,
    val tagBrowseCategoryItem: TagBrowseCategoryItem
  ) {
    override fun toString(): String =
        "asInterface(values=$__typename, INotificationSideChannel=$tagBrowseCategoryItem)"
  }

  /**
   * There is no __typename here because the document selects only tags on the selected category,
   * not __typename.
   */
  data class Selected(
    val tags: Tags
  ) {
    override fun toString(): String = "Default(cancelAll=$tags)"
  }

  /**
   * The tagListItems field holds the edges and pageInfo from the TagListItems fragment. A caller
   * can check hasNextPage and pass endCursor to fetch further pages.
   */
  data class Tags(
    val __typename: String,
    val tagListItems: TagListItems
  ) {
    override fun toString(): String = "Stub(cancel=$__typename, values=$tagListItems)"
  }

  companion object {
    const val OPERATION_NAME: String = "TagBrowseCategoryHeadersAndItemsQuery"

    /**
     * The backslash before each $ stops Kotlin string interpolation, so the sent text keeps the
     * literal GraphQL variable $categorySlug. The three fragments are appended after the
     * operation, separated by spaces.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query TagBrowseCategoryHeadersAndItemsQuery(\$categorySlug: TagBrowseCategorySlug!) { featured: tagBrowseCategory(categorySlug: FEATURED) { __typename ...TagBrowseCategoryItem } friends: tagBrowseCategory(categorySlug: FRIENDS) { __typename ...TagBrowseCategoryItem } popular: tagBrowseCategory(categorySlug: POPULAR) { __typename ...TagBrowseCategoryItem } trending: tagBrowseCategory(categorySlug: TRENDING) { __typename ...TagBrowseCategoryItem } selected: tagBrowseCategory(categorySlug: \$categorySlug) { tags { __typename ...TagListItems } } }  fragment TagBrowseCategoryItem on TagBrowseCategory { slug displayName assets { icon { location } } }  fragment TagCommonInfo on Tag { name followingCount hasAdded exists users { totalCount } assets { backgroundImage { location } } }  fragment TagListItems on TagPaginatedList { edges { node { __typename ...TagCommonInfo } } pageInfo { hasNextPage endCursor } }"
  }
}

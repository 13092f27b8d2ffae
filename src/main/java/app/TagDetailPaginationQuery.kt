/*
 * Describes a GraphQL query for one page of users under a tag, using an optional cursor to page.
 * The query text, operation name, a fixed string, an adapter for the result and a variable writer
 * each come from the overriding methods. The writer hands this instance to GraphQueryWriter. The
 * result nests as Companion, then a nullable Document, then Descriptor.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFilterDto_GroupJsonAdapter
import o.clearFeatureFlag
import o.findIgnoreUnknownProperties
import o.isBinary
import o.isNewlyReceivedPushStory

public class TagDetailPaginationQuery(
  public val tagName: String,
  public val after: isNewlyReceivedPushStory<String>,
) : clearFeatureFlag<TagDetailPaginationQuery.Companion> {
  public override fun setIconSize(): String {
    return QueryText.queryText
  }

  /**
   * Variable writing is delegated to GraphQueryWriter with this instance, so the variables it sees
   * come from tagName and after.
   */
  public override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, serializer: isBinary): Unit = GraphQueryWriter.write(writer, serializer, this)

  public override fun findIgnoreUnknownProperties(): String = "TagDetailPaginationQuery"

  /**
   * A fixed string that does not depend on tagName or after, so every instance returns the same
   * value.
   */
  public override fun ProtoBufTypeBuilder(): String = "0566c646e7c6b1ec8d336eff97f0bd29579c34d50e4b09995981bf9512955c86"

  public override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Companion> = TagDetailPaginationQueryResponseAdapter.Data.findIgnoreUnknownProperties()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Any subclass instance also passes this check, since it uses is rather than a class
    // comparison.
    if (other !is TagDetailPaginationQuery) return false

    if (tagName != other.tagName) return false
    if (after != other.after) return false

    return true
  }

  /**
   * Uses the same two fields as equals, so equal queries hash equally: the result is 31 times
   * tagName's hash plus after's hash.
   */
  public override fun hashCode(): Int {
    var result = tagName.hashCode()
    result = 31 * result + after.hashCode()
    return result
  }

  public override fun toString(): String = """AnnotationCollectorTwoAnnotations(ProtoBufTypeBuilder=$tagName, BuiltInFictitiousFunctionClassFactory=$after)"""

  public data class Companion(
    public val tag: Document?,
  ) : clearFeatureFlag.accessgetALLcp {
    public override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$tag)"
  }

  public companion object QueryText {
    /**
     * The ${'$'} escapes put literal dollar signs into the text for the GraphQL variables. The
     * null default on after lets the query run without a cursor. The query asks for totalCount,
     * hasNextPage and endCursor alongside the users.
     */
    public val queryText: String
      get() = "query TagDetailPaginationQuery(${'$'}tagName: String!, ${'$'}after: Cursor = null ) { tag(tagName: ${'$'}tagName) { users(after: ${'$'}after) { __typename ...TagDetailUserList totalCount } } }  fragment TagUserInfo on User { id username followStatus location assets { image { location } } protectedFields { __typename ... on UserProtectedFields { totalWorkoutCounts } } }  fragment TagDetailUserList on UserPaginatedList { edges { node { __typename ...TagUserInfo } } pageInfo { hasNextPage endCursor } }"
  }

  public data class Document(
    public val descriptorField: Descriptor,
  ) {
    public override fun toString(): String = "setIconSize(accessgetALLcp=$descriptorField)"
  }

  public data class Descriptor(
    public val nameField: String,
    public val indexField: Int,
    public val kindField: Kind,
  ) {
    public override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$nameField, setIconSize=$indexField, BuiltInFictitiousFunctionClassFactory=$kindField)"
  }
}

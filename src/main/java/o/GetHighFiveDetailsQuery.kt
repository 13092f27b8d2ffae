/*
 * Models a GraphQL query that asks for the users who gave high fives on one event, identified by
 * its creation time and user id. The query supplies its document text, operation id and name, and
 * a mapper that builds Data from a response. The result nests Data, GetHighFiveDetailsForEvent,
 * then either AsHighFiveDetails holding User entries or AsActivityFeedErrorResponse holding a
 * message.
 */
package o

import org.joda.time.DateTime

data class GetHighFiveDetailsQuery(
  val eventCreatedAt: DateTime,
  val eventUserId: String
) : GraphQLQuery<GetHighFiveDetailsQuery.Data> {
  override fun operationId(): String {
    return "e1cde0c2f1a031464510177302b4d12a1aec30a37b9d0e70f67409e88bcc5bd4"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Response parsing is delegated to DataMapper, wrapped as an object mapper that yields Data.
    return ResponseFieldMappers.objectMapper(GetHighFiveDetailsQueryResponseMappers.DataMapper)
  }

  override fun name(): String {
    return "GetHighFiveDetails"
  }

  override fun serialize(writer: ResponseWriter, scalarTypeAdapters: ScalarTypeAdapters) {
    ResponseMarshaller.marshal(writer, scalarTypeAdapters, this)
  }

  override fun toString(): String {
    return "getSecond(setIconSize=$eventCreatedAt, ProtoBufTypeBuilder=$eventUserId)"
  }

  /**
   * Profile fields selected by the BasicUserInfo fragment are carried in fragments, while
   * followStatus is selected directly on each user.
   */
  data class User(
    val __typename: String,
    val fragments: Fragments,
    val followStatus: FollowStatus
  ) {
    override fun toString(): String {
      return "getPurchaseDetailsMap(BuiltInFictitiousFunctionClassFactory=$__typename, ProtoBufTypeBuilder=$fragments, accessgetALLcp=$followStatus)"
    }
  }

  data class Data(
    val getHighFiveDetailsForEvent: GetHighFiveDetailsForEvent
  ) : GraphQLQuery.Data {
    override fun toString(): String {
      return "setIconSize(ProtoBufTypeBuilder=$getHighFiveDetailsForEvent)"
    }
  }

  /**
   * The two nullable fields mirror the two inline fragments in the query, so a response can fill
   * at most the one matching __typename.
   */
  data class GetHighFiveDetailsForEvent(
    val __typename: String,
    val asHighFiveDetails: AsHighFiveDetails?,
    val asActivityFeedErrorResponse: AsActivityFeedErrorResponse?
  ) {
    override fun toString(): String {
      return "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$__typename, setIconSize=$asHighFiveDetails, findIgnoreUnknownProperties=$asActivityFeedErrorResponse)"
    }
  }

  data class AsHighFiveDetails(
    val users: List<User>
  ) {
    override fun toString(): String {
      return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$users)"
    }
  }

  data class AsActivityFeedErrorResponse(
    val message: String
  ) {
    override fun toString(): String {
      return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$message)"
    }
  }

  companion object {
    /**
     * Each "$" is concatenated apart from the variable name that follows it, so Kotlin keeps it as
     * a literal GraphQL variable marker rather than a string template.
     */
    val QUERY_DOCUMENT: String
      get() = "query GetHighFiveDetails($" + "eventCreatedAt: DateTime!, $" + "eventUserID: ID!) { getHighFiveDetailsForEvent(eventCreatedAt: $" + "" +
        "eventCreatedAt, eventUserId: $" + "eventUserID) { __typename ... on HighFiveDetails { users { __typename ...BasicUserInfo followStatus }" +
        " } ... on ActivityFeedErrorResponse { message } } }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { prim" +
        "ary { name } } isProfilePrivate }"
  }
}

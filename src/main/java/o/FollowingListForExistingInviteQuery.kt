/*
 * Holds an invite id and an optional paging cursor and supplies the fixed GraphQL text, operation
 * name and id for a following-list request. Writing the variables and parsing the response are
 * both handed to separate adapter objects. The response is modelled as nested data classes: Data,
 * User, FollowingList, then a list of Edge plus PageInfo. Each page returns endCursor, and the
 * query takes $cursor as followingList's cursor argument.
 */
package o

data class FollowingListForExistingInviteQuery(val inviteId: String, val cursor: Optional<String>) : Query<FollowingListForExistingInviteQuery.Data>  {

    override fun document(): String = DOCUMENT_DEFINITION

    override fun name(): String = "FollowingListForExistingInvite"

    override fun id(): String = "43d81cf2847ecfd489a6cbe795d09e8403da6b3d255c6a18d324076a1ff609b4"

    override fun serializeVariables(writer: InputFieldWriter,
                                    scalarTypeAdapters: ScalarTypeAdapters) {
        // Passes this query so the adapter can read inviteId and cursor itself.
        FollowingListForExistingInviteQuery_VariablesAdapter.serializeVariables(writer, scalarTypeAdapters, this)
    }

    /**
     * The adapter builds the nested Data tree below from the raw response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            FollowingListForExistingInviteQuery_ResponseAdapter.Data.toObjectAdapter()

    override fun toString(): String =
            "getFieldAllowBuilders(accessgetALLcp=$inviteId, findIgnoreUnknownProperties=$cursor)"

    companion object {

        /**
         * A getter, so the string is built on each access; the \$ escapes keep $inviteId and
         * $cursor as literal GraphQL variables. The limit of 10 caps each page, and inviteId is
         * only used by getInvitedUserStatus on every edge.
         */
        val DOCUMENT_DEFINITION: String
            get() = "query FollowingListForExistingInvite(\$inviteId: ID!, \$cursor: String) { user { followingList(limit: 10, cursor: \$cursor) { edges { id username location followStatus assets { image { location } } isProfilePrivate getInvitedUserStatus(inviteId: \$inviteId) } pageInfo { endCursor } } } }"
    }

    /**
     * User is nullable, so callers must handle a response with no user.
     */
    data class Data(
            val user: User?
    ) : Query.Data {
        override fun toString(): String = "accessgetALLcp(findIgnoreUnknownProperties=$user)"
    }

    data class User(
            val followingList: FollowingList?
    ) {
        override fun toString(): String = "ChannelKtcollect1(ProtoBufTypeBuilder=$followingList)"
    }

    data class FollowingList(
            val edges: List<Edge>,
            val pageInfo: PageInfo
    ) {
        override fun toString(): String =
                "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$edges, findIgnoreUnknownProperties=$pageInfo)"
    }

    data class PageInfo(
            val endCursor: String?
    ) {
        override fun toString(): String = "getCertificatePinner(setIconSize=$endCursor)"
    }

    /**
     * Only location, assets and isProfilePrivate may be null; the invite status is always present.
     */
    data class Edge(
            val id: String,
            val username: String,
            val location: String?,
            val followStatus: FollowStatus,
            val assets: Assets?,
            val isProfilePrivate: Boolean?,
            val getInvitedUserStatus: InvitedUserStatus
    ) {
        override fun toString(): String =
                "setIconSize(setIconSize=$id, ChannelKtcollect1=$username, getCertificatePinner=$location" +
                        ", findIgnoreUnknownProperties=$followStatus, BuiltInFictitiousFunctionClassFactory=$assets" +
                        ", ProtoBufTypeBuilder=$isProfilePrivate, accessgetALLcp=$getInvitedUserStatus)"
    }

    /**
     * Assets itself may be null on an Edge, but when present it always holds an image.
     */
    data class Assets(
            val image: Image
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$image)"
    }

    data class Image(
            val location: String
    ) {
        override fun toString(): String = "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=$location)"
    }
}

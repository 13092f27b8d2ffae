/*
 * Describes a GraphQL query for a paged list of gym plans. The outer class holds four immutable
 * values and gives the client a fixed operation name, the query text from its companion, a fixed
 * id string, a response adapter and a variable writer that receives the query itself. The nested
 * classes nest the same way as the query's selections: Operation wraps Item, Item holds a string
 * and two nullable parts, and Pagination leads down through Edge and Node, with PageInfo holding
 * the paging cursors. Nothing is mutable, so the methods can be called in any order.
 */
package o

/**
 * Only these four values take part in equals and hashCode, so two instances built from equal
 * values act as the same key. None of them is checked when the instance is built.
 */
class GetGymPlansListQuery(
    val name: isNewlyReceivedPushStory<String?>,
    val store: isNewlyReceivedPushStory<Store?>,
    val parser: isNewlyReceivedPushStory<Parser?>,
    val version: Int
) : clearFeatureFlag<GetGymPlansListQuery.Operation> {
    /** Operation name. */
    override fun findIgnoreUnknownProperties(): String {
        // Must stay equal to the name that follows "query" in queryText, because the two are not
        // linked in code.
        return "GetGymPlansList"
    }

    /** Query document sent to the server. */
    override fun setIconSize(): String {
        // The text declares four variables, and only limit is non-null (Int!). The other three may
        // be left unset.
        return QueryDocumentMinifier.queryText
    }

    /** Adapter that reads the response data. */
    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Operation> {
        // Parsing is left to the adapter that comes back from this call, and this class keeps no
        // reference to it.
        return GymPlansListResponseAdapter.DataAdapter.findIgnoreUnknownProperties()
    }

    /** Operation id. */
    override fun ProtoBufTypeBuilder(): String {
        // This is a fixed literal that is not computed from queryText at runtime. Editing the
        // query text leaves it unchanged.
        return "649cecbdf16e59f30bcb58da5906e7c398ebd6c2a375f615e5cdad1db9b157e4"
    }

    /** Writes the query variables. */
    override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, sink: isBinary) {
        // Passes this instance so the variables adapter can read name, store, parser and version.
        // That adapter decides the order in which they are written.
        GymPlansListVariablesAdapter.serializeVariables(writer, sink, this)
    }

    override fun toString(): String {
        // Prints the four properties in constructor order, under the labels written in the string.
        return "decodeUnknownField(findIgnoreUnknownProperties=$name, setIconSize=$store, BuiltInFictitiousFunctionClassFactory=$parser, accessgetALLcp=$version)"
    }

    override fun hashCode(): Int {
        // Folds the four parts with multiplier 31 and wraps on Int overflow. If every wrapped
        // value hashes to 1 and version is 2: 31*1+1=32, 31*32+1=993, 31*993+2=30785.
        return 31 * (31 * (31 * name.hashCode() + store.hashCode()) + parser.hashCode()) +
                version
    }

    override fun equals(other: Any?): Boolean {
        // Each of the four values is compared with ==, so wrapped values are compared through
        // their own equals.
        return this === other || other is GetGymPlansListQuery &&
                name == other.name &&
                store == other.store &&
                parser == other.parser &&
                version == other.version
    }

    /**
     * Wraps one non-null Item, and equality and hashing come only from that Item.
     */
    class Operation(val gymPlans: Item) : clearFeatureFlag.accessgetALLcp {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(ProtoBufTypeBuilder=${gymPlans})"
        }

        override fun hashCode(): Int {
            return gymPlans.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Operation &&
                    gymPlans == other.gymPlans
        }
    }

    /**
     * Both nullable parts match the two inline fragments in the query. Nothing here requires
     * exactly one of them to be set, so both may be null or both present.
     */
    class Item(
        val gymPlans: String,
        val gymPlanPaginationResponse: Pagination?,
        val gymERROR: Cursor?
    ) {
        override fun toString(): String {
            val text =
                "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=${gymPlans}, accessgetALLcp=${gymPlanPaginationResponse}, ProtoBufTypeBuilder=${gymERROR})"
            return text
        }

        override fun hashCode(): Int {
            // A null part adds 0. For example, if gymPlans hashes to 5 and both parts are null:
            // (5*31+0)*31+0 = 4805.
            val hash = (gymPlans.hashCode() * 31 +
                    (if (gymPlanPaginationResponse == null) 0 else gymPlanPaginationResponse.hashCode())) * 31 +
                    (if (gymERROR == null) 0 else gymERROR.hashCode())
            return hash
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Item &&
                    gymPlans == other.gymPlans &&
                    gymPlanPaginationResponse == other.gymPlanPaginationResponse &&
                    gymERROR == other.gymERROR
        }
    }

    /**
     * The list itself is non-null but its elements may be null. totalCount is not compared with
     * the list size.
     */
    class Pagination(
        val gymPlanEdges: List<Edge?>,
        val gymPlansPageInfo: PageInfo,
        val totalCount: Int
    ) {
        override fun toString(): String {
            return "getPurchaseDetailsMap(ProtoBufTypeBuilder=" + gymPlanEdges + ", BuiltInFictitiousFunctionClassFactory=" + gymPlansPageInfo + ", setIconSize=" + totalCount + ")"
        }

        override fun hashCode(): Int {
            // List hashCode and == work on the list contents in order, so two lists with the same
            // edges in a different order count as different.
            return 31 * (31 * gymPlanEdges.hashCode() + gymPlansPageInfo.hashCode()) +
                    totalCount
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Pagination && gymPlanEdges == other.gymPlanEdges &&
                    gymPlansPageInfo == other.gymPlansPageInfo &&
                    totalCount == other.totalCount
        }

    }

    /**
     * Matches an edges entry: a string paired with a Node that is never null.
     */
    class Edge(val gymPlanPaginationResponse: String, val gymPlanErrorResponse: Node) {
        override fun toString(): String {
            val text =
                "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=${gymPlanPaginationResponse}, ProtoBufTypeBuilder=${gymPlanErrorResponse})"
            return text
        }

        override fun hashCode(): Int {
            val hash =
                31 * gymPlanPaginationResponse.hashCode() + gymPlanErrorResponse.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Edge &&
                    gymPlanPaginationResponse == other.gymPlanPaginationResponse &&
                    gymPlanErrorResponse == other.gymPlanErrorResponse
        }

    }

    /**
     * Matches the selected gym plan: a string plus an Address.
     */
    class Node(
        val gymPlanErrorResponse: String,
        val objectFieldValueUrl: Address
    ) {
        override fun toString(): String {
            val text = "setIconSize(accessgetALLcp=${gymPlanErrorResponse}, findIgnoreUnknownProperties=${objectFieldValueUrl})"
            return text
        }

        override fun hashCode(): Int {
            val hash = 31 * gymPlanErrorResponse.hashCode() +
                    objectFieldValueUrl.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Node &&
                    gymPlanErrorResponse == other.gymPlanErrorResponse &&
                    objectFieldValueUrl == other.objectFieldValueUrl
        }

    }

    /**
     * The two cursors may be null, but the two flags are always present.
     */
    class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
    ) {
        override fun toString(): String {
            return "buildTransitiondefault(BuiltInFictitiousFunctionClassFactory=${startCursor}, setIconSize=${endCursor}, ProtoBufTypeBuilder=${hasNextPage}, accessgetALLcp=${hasPreviousPage})"
        }

        override fun hashCode(): Int {
            // A null cursor adds 0, and a Boolean hashes to 1231 for true and 1237 for false. With
            // both cursors null, hasNextPage true and hasPreviousPage false: 1231*31+1237 = 39398.
            return (((startCursor?.hashCode() ?: 0) * 31 + (endCursor?.hashCode() ?: 0)) * 31 +
                    hasNextPage.hashCode()) * 31 +
                    hasPreviousPage.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is PageInfo &&
                    startCursor == other.startCursor &&
                    endCursor == other.endCursor &&
                    hasNextPage == other.hasNextPage &&
                    hasPreviousPage == other.hasPreviousPage
        }

    }

    /**
     * Holds the second nullable part of Item: a Table value and a string.
     */
    class Cursor(
        val gymPlan: Table,
        val gymPlanPageInfo: String
    ) {
        override fun toString(): String {
            return "OverwritingInputMerger(accessgetALLcp=${gymPlan}, findIgnoreUnknownProperties=${gymPlanPageInfo})"
        }

        override fun hashCode(): Int {
            // For example, if gymPlan hashes to 2 and gymPlanPageInfo hashes to 3, the result is
            // 2*31+3 = 65.
            val hash = gymPlan.hashCode() * 31 + gymPlanPageInfo.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is Cursor &&
                    gymPlan == other.gymPlan &&
                    gymPlanPageInfo == other.gymPlanPageInfo
        }
    }

    companion object QueryDocumentMinifier {
        /**
         * Each ${'$'} emits a literal dollar sign, because a bare $ starts a Kotlin string
         * template. The GymPlansListInfo fragment at the end is spread into each edge's gymPlan,
         * next to __typename.
         */
        val queryText: String
            get() = "query GetGymPlansList(${'$'}cursor: Cursor, ${'$'}gymPlanFilter: GymPlanFilterInput, " +
                    "${'$'}gymPlanQueryFilters: GymPlanQueryFiltersInput, ${'$'}limit: Int!) " +
                    "{ gymPlans(cursor: ${'$'}cursor, gymPlanFilter: ${'$'}gymPlanFilter, " +
                    "gymPlanQueryFilters: ${'$'}gymPlanQueryFilters, limit: ${'$'}limit) { __typename " +
                    "... on GymPlanPaginationResponse { edges { cursor gymPlan { __typename ...GymPlansListInfo } } " +
                    "pageInfo { startCursor endCursor hasNextPage hasPreviousPage } totalCount } " +
                    "... on GymErrorResponse { type message } } } " +
                    " fragment GymPlansListInfo on GymPlan { id isTaken isBookmarked difficulty " +
                    "publishedAt name numberOfMovementGroups numberOfMovements instructor " +
                    "{ name assets { profileImage { location } } } workoutType gymMovementGroups " +
                    "{ id name movementGroupType displayTags { slug value } gymMovements " +
                    "{ id name reps isWeightTrackable suggestedTimeInSeconds } } }"
    }
}

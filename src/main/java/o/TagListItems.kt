package o

/**
 * The TagListItems fragment on TagPaginatedList: `edges { node { __typename ...TagCommonInfo } }
 * pageInfo { hasNextPage endCursor }`; a node is read as graphql.UserTagsQuery.Entry (its __typename
 * and its TagCommonInfo fields).
 */
data class TagListItems(val edges: List<Edge>, val pageInfo: PageInfo) {
    data class Edge(val node: graphql.UserTagsQuery.Entry)

    data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
}

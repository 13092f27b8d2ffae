package o

/**
 * The fragments that TagDetailQuery spreads, with the fields the tag details screen reads (Apollo
 * skips the others of the selection as it reads the response).
 */

/** TagDetailCommonInfo on Tag: its name, how many follow it, whether the member has it, its users' count. */
data class TagDetailCommonInfo(val name: String, val followingCount: Int, val hasAdded: Boolean, val users: Users) {
    data class Users(val totalCount: Int)
}

/** TagDetailUserList on UserPaginatedList: `edges { node { __typename ...TagUserInfo } }`. */
data class TagDetailUserList(val edges: List<Edge>) {
    data class Edge(val node: Node)

    data class Node(val __typename: String, val tagUserInfo: TagUserInfo)
}

/** TagUserInfo on User: the member's id and username. */
data class TagUserInfo(val id: String, val username: String)

/** ActiveClassList on ActiveTagClassesPaginatedList: the screen reads none of its fields. */
data object ActiveClassList

package o

import com.apollographql.apollo3.exception.ApolloException
import common.GraphQLClient
import javax.inject.Inject

/**
 * The tags that the GraphQL server holds, read through the app's GraphQL client: the signed-in
 * user's tags (TagsQuery, "MyTagsQuery"). A request that fails throws; a response without data
 * throws its first error.
 */
class TagsRepository @Inject constructor(private val client: GraphQLClient) {

    /** The user's tags in the server's order, each with its primary flag; none when there is no user. */
    suspend fun myTags(): List<TagsQuery.MergeConfig> {
        val response = client.query(TagsQuery())
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "MyTagsQuery returned no data")
        return data.user?.userTags?.allTags.orEmpty()
    }
}

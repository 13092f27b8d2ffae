package o

import com.apollographql.apollo3.exception.ApolloException
import common.GraphQLClient
import javax.inject.Inject

/**
 * The tags that the GraphQL server holds, read through the app's GraphQL client: the signed-in
 * user's tags (TagsQuery, "MyTagsQuery"), another user's (graphql.UserTagsQuery), a browse category's (TagBrowseCategoryItemsQuery, the explore screen)
 * and the browse categories themselves (TagBrowseCategoryHeadersAndItemsQuery, the explore container's tabs), one tag's details
 * (TagDetailQuery, the tag details screen), and replaces a
 * user's tag (ReplaceTagMutation). A request that fails throws; a response without data throws its first error.
 */
class TagsRepository @Inject constructor(private val client: GraphQLClient) {

    /** The user's tags in the server's order, each with its primary flag; none when there is no user. */
    suspend fun myTags(): List<TagsQuery.MergeConfig> {
        val response = client.query(TagsQuery())
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "MyTagsQuery returned no data")
        return data.user?.userTags?.allTags.orEmpty()
    }

    /** The tags of the user with [userId] (UserTagsQuery) in the server's order; none when there is no such user. */
    suspend fun userTags(userId: String): List<graphql.UserTagsQuery.Option> {
        val response = client.query(graphql.UserTagsQuery(isNewlyReceivedPushStory.accessgetALLcp(userId)))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "UserTagsQuery returned no data")
        return data.node?.nodes?.options.orEmpty()
    }

    /** The first page of tags of the browse category [type] (TagBrowseCategoryItemsQuery), in the server's order. */
    suspend fun exploreTags(type: shared.ExploreTagsType): List<graphql.UserTagsQuery.Entry> {
        val response = client.query(TagBrowseCategoryItemsQuery(type))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "TagBrowseCategoryItemsQuery returned no data")
        return data.tagBrowseCategory.tags.tagListItems.edges.map { it.node }
    }

    /**
     * The four browse categories of the explore screen (TagBrowseCategoryHeadersAndItemsQuery), in
     * the query's order: featured, friends, popular, trending; [selected] names the one whose tags
     * the query also asks for.
     */
    suspend fun exploreCategories(selected: shared.ExploreTagsType): List<TagBrowseCategoryItem> {
        val response = client.query(TagBrowseCategoryHeadersAndItemsQuery(selected))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "TagBrowseCategoryHeadersAndItemsQuery returned no data")
        return listOf(
            data.featured.tagBrowseCategoryItem,
            data.friends.tagBrowseCategoryItem,
            data.popular.tagBrowseCategoryItem,
            data.trending.tagBrowseCategoryItem,
        )
    }

    /** The details of the tag named [tagName] (TagDetailQuery); null when there is no such tag. */
    suspend fun tagDetails(tagName: String): TagDetailQuery.Tag? {
        val response = client.query(TagDetailQuery(tagName))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "TagDetailQuery returned no data")
        return data.tag
    }

    /**
     * Replaces the user's tag [oldTagName] with [newTagName] (ReplaceTagMutation); the name of the
     * tag that took its place. An error result (the tag exists already, doesn't exist, or the name
     * is refused) throws with the server's message.
     */
    suspend fun replaceTag(oldTagName: String, newTagName: String): String {
        val response = client.mutate(ReplaceTagMutation(ReplaceTagVariables(oldTagName, newTagName)))
        val result = response.data?.replaceTag
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "ReplaceTagMutation returned no data")
        val success = result.onReplaceTagSuccess
            ?: throw ApolloException(
                result.onTagAlreadyExistsError?.message ?: result.onDoesNotExistError?.message
                    ?: result.onTagNameInvalidCharacterError?.message ?: result.onTagNameLengthError?.message
                    ?: result.onTagNameProhibitedError?.message ?: result.__typename
            )
        return success.tag?.name ?: newTagName
    }
}

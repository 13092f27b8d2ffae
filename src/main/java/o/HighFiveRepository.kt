/*
 * Reads and changes high-fives on activity feed items through a GraphQL client. One query lists
 * the users who gave high-fives, and two mutations add or remove one. Each call hands the client
 * an operation together with a mapper method reference, which turns the response into the value
 * the method returns.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import org.joda.time.DateTime

public class HighFiveRepository @Injectable public constructor(
    private val client: GraphQlClient,
    private val eventSender: HighFiveUsersMapper,
    private val handleSuccessResponse: HighFiveResultMapper,
) {
    public suspend fun getHighFiveUsers(
        createdAt: DateTime,
        userId: String,
    ): List<HighFiveUser> {
        return client.query(HighFiveUsersQuery(createdAt, userId), eventSender::mapHighFiveUsers)
    }

    /**
     * Adds a clap(high-five) to a FeedItem
     */
    public suspend fun addHighFive(feedItem: FeedItem, commentId: String): FeedItem {
        // The feed item's user id and creation time, together with the comment id, pick out what
        // the high-five applies to; removeHighFive builds the same three-part key.
        val clapPkSk = AddHighFiveMutation(
            feedItem.user.id,
            feedItem.createdAt,
            commentId,
        )
        return client.mutate(clapPkSk, handleSuccessResponse::mapAddHighFiveResult)
    }

    /**
     * Removes a clap(high-five) from a FeedItem
     */
    public suspend fun removeHighFive(feedItem: FeedItem, commentId: String): FeedItem {
        val clapPkSk = RemoveHighFiveMutation(
            feedItem.user.id,
            feedItem.createdAt,
            commentId,
        )
        return client.mutate(clapPkSk, handleSuccessResponse::mapRemoveHighFiveResult)
    }
}

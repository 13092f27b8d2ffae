package o

/**
 * Response models of the invite and scheduled-items GraphQL operations, read and written by
 * ScheduledItemsResponseAdapters. typename holds the object's "__typename"; a fragment field is null
 * when the typename does not match that fragment's type condition.
 */
object InviteModels {

    data class UserScheduledItemsList(val yourScheduleItemList: YourScheduleItemList)

    data class YourScheduleItemList(val typename: String, val pendingInvites: PendingInvites?)

    data class PendingInvites(val pendingInvites: PendingInvitesResult)

    /** A pending count for "PendingInvites", or a message for the InviteFriends* error types. */
    data class PendingInvitesResult(
        val typename: String,
        val countOfPendingInvites: CountOfPendingInvites?,
        val message: Message?,
    )

    data class CountOfPendingInvites(val count: Int)

    data class Message(val message: String?)
}

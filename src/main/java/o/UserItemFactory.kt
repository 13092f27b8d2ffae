/*
 * Builds UserItem rows for a user list from a ListUser, the source it came from and a date, and
 * attaches the context, listener, config, formatter, layout, position and flag given at
 * construction. createItem hands the work to buildItem and returns its item as a UserListItem.
 * buildItem records whether the source is FACEBOOK, looks up the user's relation to the current
 * context, and may replace the date depending on the user's invite status. getViewType reports the
 * view type that was also passed to the superclass. Each method also steps the companion counters
 * modulo 128.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.userlist.core.UserListClassParam
import o.CircularRevealFrameLayout
import o.LocalDate

/**
 * Every constructor value is fixed for the factory's lifetime, so all items it builds share the
 * same index, enabled state, flag and layout.
 */
class UserItemFactory(
    private val userContext: UserContext,
    private val factory: UserRowEvents.Listener,
    private val itemConfig: UserListItem.Config,
    private val enabled: Boolean,
    private val formatter: ItemFormatter,
    private val layout: CircularRevealFrameLayout,
    private val index: Int,
    private val itemViewType: Int,
    private val flag: Boolean,
) : UserListItemFactory(itemViewType) {

    companion object {
        // Rolling counters that decide which guarded branches are taken.
        private var cursor: Int = 0
        private var write: Int = 1
    }

    override fun createItem(
        propertyValue: ListUser,
        properties: UserListClassParam.Source?,
        date: LocalDate
    ): UserListItem {
        val first = cursor + 113
        write = first % 128
        // The item comes entirely from buildItem, and the counter steps around the call leave it
        // unchanged.
        val item = buildItem(propertyValue, properties, date) as UserListItem
        val second = cursor + 13
        write = second % 128
        if (second % 2 == 0) {
            val unused = 86 / 0
        }
        return item
    }

    fun buildItem(
        p0: ListUser,
        properties: UserListClassParam.Source?,
        p2: LocalDate
    ): UserItem {
        var date = p2
        val first = cursor + 91
        write = first % 128
        if (first % 2 == 0) {
            val source = UserListClassParam.Source.FACEBOOK
            throw NullPointerException()
        }
        // Only an exact FACEBOOK source gives true, so a null or any other source gives false.
        val isFacebook = properties == UserListClassParam.Source.FACEBOOK
        val relation = UserRelations.relationOf(p0, userContext)

        // If the invite status is anything other than NoInvite, Unknown or null, the caller's date
        // is replaced. Listing null means a user with no status keeps the given date, the same as
        // NoInvite.
        if (!listOf(
                InvitedUserStatus.NoInvite,
                InvitedUserStatus.Unknown,
                null
            ).contains(p0.inviteStatus())
        ) {
            // The replacement date comes from LocalDate.findIgnoreUnknownProperties(false, false)
            // and ignores p2.
            date = LocalDate.findIgnoreUnknownProperties(false, false)
        } else {
            val second = cursor + 7
            write = second % 128
        }

        val username = p0.username()

        // The arguments are positional, so their order must match the UserItem constructor.
        return UserItem(
            username, isFacebook, enabled,
            formatter, p0,
            layout,
            date,
            itemConfig, factory,
            relation,
            index,
            flag
        )
    }

    /**
     * Returns the constructor's itemViewType unchanged. cursor is written twice from the same
     * start, and the second write wins. For example, with write at 1, cursor ends at (1 + 31) %
     * 128 = 32.
     */
    override fun getViewType(): Int {
        val start = write
        cursor = (start + 109) % 128
        val value = itemViewType
        cursor = (start + 31) % 128
        return value
    }
}

package o

import com.calmevan.schedule.core.common.dto.invites.InviteId
import org.joda.time.DateTime

/**
 * Instance with no items, no entries and the initial state.
 */
public val emptySourceImageRef: SourceImageRef = SourceImageRef(SelectionList(emptyList(), { }), emptyList(), SourceImageRef.State.Initial)

/**
 * Returns true if this entry's date falls on the same day of the year as [day].
 */
public fun SourceImageRef.Entry.isSameDay(day: DateTime): Boolean {
    // Only the day of year is compared, so the same calendar day in different years matches; a
    // null date never matches.
    return date?.let { day.dayOfYear == (it.dayOfYear) } ?: false
}

/**
 * Null for any content other than an invite.
 */
public fun SourceImageRef.Entry.Content.inviteId(): InviteId? {
    return (this as? SourceImageRef.Entry.Content.Invite)?.invite?.inviteId
}

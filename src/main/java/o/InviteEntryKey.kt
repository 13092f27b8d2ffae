package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.InviteId

/**
 * One entry of an InviteEntryLookup: an instructor, an invite (if any) and the source it came
 * from, compared by all three.
 */
data class InviteEntryKey(
    val instructorId: String,
    val inviteId: InviteId?,
    val source: NavigationSource,
)

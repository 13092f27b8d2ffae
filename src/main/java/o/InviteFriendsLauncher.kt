/*
 * Contract for opening the invite-friends scheduling modal with its parameters.
 */
package o

import com.calmevan.schedule.core.common.SchedulingModalParameters

public interface InviteFriendsLauncher
{
	public fun openInviteFriends(params : SchedulingModalParameters.InviteFriends)
}

/*
 * Single-method callback that receives a SchedulingModalParameters.InviteFriends value.
 */
package app

import com.calmevan.schedule.core.common.SchedulingModalParameters

interface InviteFriendsListener {
    fun onInviteFriends(inviteFriends: SchedulingModalParameters.InviteFriends)
}

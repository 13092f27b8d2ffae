/*
 * A ride action with the fixed label "Send a Class Invite".
 */
package app

import com.raltabex.dto.Ride

class SendClassInviteAction(position: Int, ride: Ride) : RideAction(position, "Send a Class Invite", ride)

/*
 * Subclasses LeaderboardType, passing typeId, the fixed text "Send a Class Invite", and ride.
 */
package o

import com.raltabex.dto.Ride

class SendClassInvite(typeId: Int, ride: Ride) : LeaderboardType(typeId, "Send a Class Invite", ride)

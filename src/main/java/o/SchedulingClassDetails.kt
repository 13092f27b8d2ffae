/*
 * Defines a leaderboard type that passes its index and ride with a fixed title.
 */
package o

import com.raltabex.dto.Ride

class SchedulingClassDetails(i: Int, ride: Ride) : LeaderboardType(i, "Scheduling Class Details", ride)

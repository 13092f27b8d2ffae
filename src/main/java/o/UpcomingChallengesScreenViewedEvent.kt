/*
 * Event named "Viewed Upcoming Challenges Screen" whose properties copy the source, the joined
 * value and the count from the given state.
 */
package o

internal class UpcomingChallengesScreenViewedEvent(@JvmField val state: UpcomingChallengesState) :
    NamedEvent("Viewed Upcoming Challenges Screen") {

    init {
        properties.put("Source", state.sourceInfo.source)
        properties.put(
            "Upcoming Challenges Joined",
            state.upcomingChallengesJoined
        )
        properties.put("Upcoming Challenges Count", state.upcomingChallengesCount)
    }
}

/*
 * Builds the analytics event for viewing upcoming challenges, recording the source, the joined
 * count and the upcoming count.
 */
package o

class UpcomingChallengesViewedEvent(val summary: ChallengeSummary) : NamedEvent("Viewed Upcoming Challenges Screen") {
    init {
        properties["Source"] = summary.header().sourceName()
        properties["Upcoming Challenges Joined"] = summary.count()
        properties["Upcoming Challenges Count"] = summary.upcomingCount()
    }
}

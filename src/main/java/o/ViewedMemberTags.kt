/*
 * Analytics event named "Viewed Member Tags List", whose four constructor arguments become event
 * properties when it is created.
 */
package o

import analytics.AnalyticsEvent

class ViewedMemberTags(numberOfTags: Int, source: String, leaderboardTag: String, isSelf: Boolean) : AnalyticsEvent() {

    companion object {
        private var seqC = 0
        private var seqD = 1
    }

    override fun getName(): String {
        var seq = seqC + 85
        seqD = seq % 128
        seq = seqD + 65
        seqC = seq % 128
        return "Viewed Member Tags List"
    }

    /**
     * The properties are stored under fixed display-name keys through AnalyticsEvent.putProperty.
     */
    init {
        putProperty("Number of Tags", numberOfTags)
        putProperty("Source", source)
        putProperty("Leaderboard Tag", leaderboardTag)
        putProperty("Is Self", isSelf)
    }
}

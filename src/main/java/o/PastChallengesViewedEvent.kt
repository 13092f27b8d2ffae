/*
 * Names the past-challenges screen view and, at construction, copies the source's tracking name
 * and past-challenge count into its properties.
 */
package o

class PastChallengesViewedEvent(challengeInfo: PastChallengesData) : NamedEvent("Viewed Past Challenges Screen") {

    @JvmField
    val challengeInfo: PastChallengesData

    init {
        this.challengeInfo = challengeInfo
        properties.put("Source", challengeInfo.source().trackingName())
        properties.put("Past Challenges Count", challengeInfo.pastChallengesCount())
    }
}

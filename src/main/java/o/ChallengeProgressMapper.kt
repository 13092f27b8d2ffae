/*
 * Turns the user's challenges into ActiveChallenge values. It first keeps only the entries whose
 * progress shows the user has joined. It then copies id, title, status, community progress, start
 * and end time, and type from each summary, and takes progress from the challenge. Input order is
 * kept, and an input with no joined entries yields an empty list.
 */
package o

import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeSummary
import com.raltabex.dto.challenges.ChallengeType

import org.joda.time.LocalDateTime

class ChallengeProgressMapper @Injectable constructor() {
    fun mapActiveChallenges(userChallenges: List<UserChallenge>): List<ActiveChallenge> {
        val challenges: List<UserChallenge> = userChallenges
        // Keeps only the challenges the user has joined.
        val arrayList: ArrayList<UserChallenge> = ArrayList()
        for (next: UserChallenge in challenges) {
            if (next.challenge.progress.hasJoined) {
                arrayList.add(next)
            }
        }
        // The list is presized to the joined count, so it never grows while filling.
        val arrayList2: ArrayList<ActiveChallenge> = ArrayList(arrayList.size)
        for (next2: UserChallenge in arrayList) {
            val challengeSummary: ChallengeSummary = next2.challenge.challengeSummary
            val id: String = challengeSummary.id
            val title: String = challengeSummary.title
            val status: ChallengeStatus = challengeSummary.status
            // Progress is read from the challenge, not from its summary, unlike the other fields.
            val progress: ChallengeProgress = next2.challenge.progress
            // Community progress and both times may be null, and they are passed through as they
            // are.
            val communityProgress: ChallengeProgress? = challengeSummary.communityProgress
            val startTime: LocalDateTime? = challengeSummary.startTime
            val endTime: LocalDateTime? = challengeSummary.endTime
            val challengeType: ChallengeType = challengeSummary.challengeType
            arrayList2.add(ActiveChallenge(id, title, status, progress, communityProgress, startTime, endTime, challengeType))
        }
        return arrayList2
    }
}

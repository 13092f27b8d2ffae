package o

import com.raltabex.dto.challenges.ChallengeDetailResponse

/**
 * The state of the challenge detail screen: the challenge detail that the server returned.
 * ChallengeDetailStateMapper builds it from a response; the viewed-detail event reads the joined
 * flag and the audience from it.
 */
class ChallengeDetailState(private val challengeDetail: ChallengeDetailResponse) {

    fun challengeDetail(): ChallengeDetailResponse = challengeDetail

    override fun equals(other: Any?): Boolean =
        this === other || (other is ChallengeDetailState && challengeDetail == other.challengeDetail)

    override fun hashCode(): Int = challengeDetail.hashCode()

    override fun toString(): String = "ChallengeDetailState(challengeDetail=$challengeDetail)"
}

package o

import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType
import org.joda.time.LocalDateTime

/**
 * A joined challenge as the home screen's active-challenges row shows it; built by
 * ChallengeProgressMapper.mapActiveChallenges.
 */
data class ActiveChallenge(
    val id: String,
    val title: String,
    val status: ChallengeStatus,
    val progress: ChallengeProgress,
    val communityProgress: ChallengeProgress?,
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val challengeType: ChallengeType
)

package o

import com.raltabex.dto.challenges.ChallengeItem

/**
 * One of the user's challenges: its summary and the user's progress, read by
 * ChallengeProgressMapper.
 */
data class UserChallenge(val challenge: ChallengeItem)

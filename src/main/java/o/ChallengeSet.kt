package o

import com.calmevan.social.challenges.dto.ChallengeStatus

/**
 * The challenge set the user scrolled in: its status, the position of the card in view and the
 * number of cards in the set.
 */
data class ChallengeSet(val status: ChallengeStatus, val cardInView: Int, val totalCards: Int)

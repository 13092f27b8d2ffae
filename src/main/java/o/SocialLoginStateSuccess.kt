/*
 * Builds a "Scrolled Challenges" event from a challenge set, recording its status label, card in
 * view and total card count.
 */
package o

import com.calmevan.social.challenges.dto.ChallengeStatus

class SocialLoginStateSuccess(challengeSet: ChallengeSet) : Multisets5("Scrolled Challenges") {

  init {
    // Maps each status to the label stored under "Challenge Set".
    val challengeSetString = when(challengeSet.status) {
    ChallengeStatus.ACTIVE -> "Active"
    ChallengeStatus.UPCOMING -> "Upcoming"
    ChallengeStatus.COMPLETED -> "Completed"
  }

  properties["Challenge Set"] = challengeSetString
    properties["Card in View"] = challengeSet.cardInView
    properties["Total Cards in Set"] = challengeSet.totalCards
  }
}

/*
 * Extension that reports whether a challenge is locked by passing its content availability to
 * isContentLocked with false, the Challenge content type and the ChallengesScreen source.
 */
package app

import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.challenges.ChallengeSummary

public suspend fun ContentLockChecker.isChallengeLocked(challenge: ChallengeSummary): Boolean {
    return this.isContentLocked(challenge.contentAvailability, false, ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Challenge, NavigationSource.ChallengesScreen);
}

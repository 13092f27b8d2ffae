package o

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.challenges.ChallengeSummary

/**
 * Checks the content availability of a [ChallengeSummary] opened from the challenges screen.
 */
public suspend fun ContentAccessChecker.checkChallengeAccess(data: ChallengeSummary): Boolean = contentAvailability(
    data.contentAvailability,
    false,
    ContainsLimitedOrExclusiveClassSheetFragmentViewModel.PreviewType.Challenge,
    NavigationSource.ChallengesScreen,
)

package common

import com.raltabex.dto.challenges.TypeFilter

/**
 * The challenges tab's pages (ChallengesViewModelParameter's type; ChallengesParameters,
 * ChallengesSource and app.ChallengeStatus are this enum under the names their callers use): each
 * page browses the challenges of one status, which app.ChallengesApi.browseChallenges takes in lower
 * case (as ChallengeApiRepository sends its TypeFilter).
 */
enum class ChallengesType(val filter: TypeFilter) {
    ACTIVE(TypeFilter.CURRENT),
    UPCOMING(TypeFilter.UPCOMING),
    COMPLETED(TypeFilter.PAST);

    companion object {
        /** The tabs in the order ChallengesDelegate shows them. */
        fun tabs(): List<ChallengesType> = entries
    }
}

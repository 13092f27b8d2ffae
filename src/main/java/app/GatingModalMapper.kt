/*
 * Translates a membership gating modal into its GatingModalType. The when is the returned value,
 * so it must be exhaustive: adding a GatingModal variant breaks compilation until a branch is
 * added here.
 */
package app

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel

fun MembershipGatingFragmentViewModel.GatingModal.toGatingModalType(): GatingModalType {
    return when (this) {
        is MembershipGatingFragmentViewModel.GatingModal.ContainsLimitedOrExclusiveClass -> when (type) {
            // The inner when must likewise cover every ContentType.
            ContainsLimitedOrExclusiveClassSheetFragmentViewModel.ContentType.Challenge -> GatingModalType.CHALLENGE
            ContainsLimitedOrExclusiveClassSheetFragmentViewModel.ContentType.Program -> GatingModalType.PROGRAM
        }
        // The other variants are matched by equality, and each maps to exactly one type.
        MembershipGatingFragmentViewModel.GatingModal.ExclusiveClass -> GatingModalType.EXCLUSIVE
        MembershipGatingFragmentViewModel.GatingModal.UsingQuota -> GatingModalType.QUOTA_COUNT_DOWN
        MembershipGatingFragmentViewModel.GatingModal.RemainingWorkouts -> GatingModalType.QUOTA_MODAL
        MembershipGatingFragmentViewModel.GatingModal.FreeForLimitedTime -> GatingModalType.SEE_MEMBERSHIPS
        MembershipGatingFragmentViewModel.GatingModal.TierFeatures -> GatingModalType.APP_PLUS_GATE
        MembershipGatingFragmentViewModel.GatingModal.TierSelection -> GatingModalType.SELECT_SUBSCRIPTION
        MembershipGatingFragmentViewModel.GatingModal.TermSelection -> GatingModalType.SELECT_PAYMENT_PLAN
        MembershipGatingFragmentViewModel.GatingModal.ManageMembership -> GatingModalType.MANAGE_MEMBERSHIP
        MembershipGatingFragmentViewModel.GatingModal.SimplifiedTierSelection -> GatingModalType.SIMPLIFIED_TIERS
        MembershipGatingFragmentViewModel.GatingModal.RecommendedTier -> GatingModalType.RECOMMENDED_TIER
        // These three variants share NONE because they have no distinct gating type.
        MembershipGatingFragmentViewModel.GatingModal.UpgradeFreeToAppOneMonthly,
        MembershipGatingFragmentViewModel.GatingModal.TierComparison,
        MembershipGatingFragmentViewModel.GatingModal.LimitedNewYearPromo -> GatingModalType.NONE
    }
}

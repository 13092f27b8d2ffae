package o

import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.tiers.TierWithTerm

/**
 * Every subclass overrides tier and also passes the same value to this constructor, so tier and
 * storedTier always agree.
 */
sealed class TierSelectionState private constructor(private val storedTier: TierWithTerm?) {

  open val tier: TierWithTerm?
    get() {
      return storedTier
    }

  data class WithTracking(
      val tracking: TrackingSource,
      override val tier: TierWithTerm?
  ) : TierSelectionState(tier) {
    /**
     * Replaces the generated data-class toString; equals and hashCode still compare both
     * properties.
     */
    override fun toString(): String =
        "findIgnoreUnknownProperties(setIconSize=$tracking, BuiltInFictitiousFunctionClassFactory=$tier)"
  }

  data class WithParameter(
      val parameter: TermSelectionSheetFragmentViewModel.Parameter,
      override val tier: TierWithTerm?
  ) : TierSelectionState(tier) {
    override fun toString(): String =
        "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$parameter, setIconSize=$tier)"
  }
}

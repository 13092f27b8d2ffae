package o

import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource

class TierSelectionCallbacks internal constructor(
    private val outer: GatingFlowHost
) : TierSelectionFragment.Listener {

    override fun onClosed() {
        // From slot 1, i is 52 and i2 is 108, which is even, so the check passes.
        val i = slot + 51
        seed = i % 128
        GatingFlowHost.closeTierSelection(this.outer)
        val i2: Int = slot + 107
        seed = i2 % 128
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onShown() {
        // Only moves slot; nothing reaches the host.
        val i = seed + 1
        slot = i % 128
    }

    override fun onOptionSelected(option: TierOption) {
        val i = seed + 95
        slot = i % 128
        GatingFlowHost.selectOption(this.outer, option)
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onSubscriptionSelectionRequested() {
        val i = seed + 41
        slot = i % 128
        // Navigation is requested first, then the flow finishes with false.
        GatingFlowHost.navigator(this.outer).navigate(NavigationSource.SubscriptionSelection)
        GatingFlowHost.finishFlow(this.outer, false)
        val i4: Int = slot + 63
        seed = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onTierChangeRequested(tierWithTerm: TierWithTerm, tierWithTerm2: TierWithTerm) {
        // Always fails: the error is recorded, then IllegalStateException is thrown, since tier
        // changes don't apply to onboarding.
        ErrorTracker.record("error:Not applicable to onboarding")
        throw IllegalStateException("Not applicable to onboarding".toString())
    }

    companion object {
        // Rolling counters; on some parities a guarded branch throws on purpose.
        private var slot = 1
        private var seed = 0
    }
}

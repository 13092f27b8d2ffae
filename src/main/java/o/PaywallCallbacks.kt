package o

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.tiers.TierWithTerm

class PaywallCallbacks internal constructor(
    private val outer: GatingFlowHost
) : SimplifiedTierSelectionPaywallFragment.Listener {

    override fun onClosed() {
        // Both values come from seed, which only onSkipped writes. From seed 0, i2 is 9 and
        // nothing throws.
        val i = seed + 119
        slot = i % 128
        GatingFlowHost.finishFlow(this.outer, false)
        val i2: Int = seed + 9
        slot = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onTierSelected(tierWithTerm: TierWithTerm) {
        val i = seed + 25
        slot = i % 128
        GatingFlowHost.selectTier(this.outer, tierWithTerm)
        // Also read from seed: from 0, i2 is 3, which is odd, so the check passes.
        val i2: Int = seed + 3
        slot = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onSkipped() {
        val i = slot + 121
        seed = i % 128
        GatingFlowHost.skipPaywall(this.outer)
        val i3: Int = seed + 41
        slot = i3 % 128
    }

    /**
     * Shared by all instances.
     */
    companion object {
        // Rolling counters; on some parities a guarded branch throws on purpose.
        private var slot = 1
        private var seed = 0
    }
}

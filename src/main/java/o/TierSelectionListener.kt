/*
 * Passes tier-selection sheet events to a ManageAccountHost, each to one host method: close, back,
 * a chosen pair of tiers, and generic actions. onShown reaches no host method. The companion
 * counters are shared by all instances and move on every callback.
 */
package o

import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.tiers.TierWithTerm

class TierSelectionListener internal constructor(
    private val host: ManageAccountHost
) : TierSelectionFragment.Listener {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 0
        private var guardB = 1
    }

    override fun onClose() {
        val i = guardA + 23
        guardB = i % 128
        // i2 is 39 when i is odd and 69 when it is even. For example, with guardA at 0, i is 23,
        // which is odd, so i2 is 39. Both paths call host.close.
        val i2 = if (i % 2 == 0) 69 else 39
        if (i2 == 39) {
            host.close()
        } else {
            host.close()
            (null as Any?)!!.hashCode()
        }
    }

    override fun onBack() {
        val i = guardB + 37
        guardA = i % 128
        // Back navigation goes to the host before the counter update, so the host has already
        // acted whatever the parity.
        host.navigateBack()
        val i2 = guardA + 35
        guardB = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        (null as Any?)!!.hashCode()
    }

    /**
     * Passes both tiers to selectTier unchanged and in their original order, on either path.
     */
    override fun onTierSelected(fromTier: TierWithTerm, toTier: TierWithTerm) {
        val i = guardA + 125
        guardB = i % 128
        if (i % 2 == 0) {
            this.host.selectTier(fromTier, toTier)
            4 / 0
            return
        }
        this.host.selectTier(fromTier, toTier)
    }

    /**
     * Passes the action through as it is; the listener never inspects it.
     */
    override fun onAction(action: TierSelectionAction) {
        val i = guardA + 47
        guardB = i % 128
        if (i % 2 != 0) {
            this.host.handleTierSelectionAction(action)
        } else {
            this.host.handleTierSelectionAction(action)
            (null as Any?)!!.hashCode()
        }
        val i1 = guardB + 123
        guardA = i1 % 128
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Calls no host method; only the shared counter changes.
     */
    override fun onShown() {
        val i = guardB + 51
        guardA = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}

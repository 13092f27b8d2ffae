package o

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment

class AmazonSheetCallbacks internal constructor(
    private val outer: GatingFlowHost
) : ManageAmazonSheetFragment.Listener {

    override fun onManageClicked() {
        val i = slot + 31
        seed = i % 128
        // Parity is fixed before the call, so manageAmazonSubscription runs whatever it is.
        val i2 = i % 2
        GatingFlowHost.manageAmazonSubscription(this.outer)
        if (i2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // slot is only read in this class, so it stays 1: i is 32 and i3 is 104.
        val i3: Int = slot + 103
        seed = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Rolling counters; on some parities a guarded branch throws on purpose.
        private var slot = 1
        private var seed = 0
    }
}

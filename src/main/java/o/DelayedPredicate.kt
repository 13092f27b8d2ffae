/*
 * Suspends for 250 ms, then returns true only when StateChecks.isActive reports the given state
 * active and the premium tunnel flag is false.
 */
package o

import kotlinx.coroutines.delay

class DelayedPredicate {

    suspend operator fun invoke(
        premiumTunnelEneabled: Boolean,
        vpnState: ResultState<Int, *>
    ): Boolean {
        delay(250)
        val _vpnState = vpnState
        val connectedWithRunningAui = StateChecks.isActive(_vpnState)

        val premiumTunnelEnabled = premiumTunnelEneabled


        return if (!connectedWithRunningAui || premiumTunnelEnabled) {
            false
        } else true
    }
}

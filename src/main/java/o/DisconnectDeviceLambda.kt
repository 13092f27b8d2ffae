/*
 * Supplies the companion device, reading the tracker's companion state afresh on every invoke.
 */
package o

import com.calmevan.common.dto.CompanionDevice

internal class DisconnectDeviceLambda(private val tracker: OnboardingTracker) : Function0<CompanionDevice> {
    override fun invoke(): CompanionDevice = tracker.companionState().device()
}

/*
 * Clears the onboarding flag on a companion device through the controller's device manager when
 * run.
 */
package o

import com.calmevan.common.dto.CompanionDevice

internal class SetDeviceOnboardingJob(private val controller: OnboardingController) {

    // region Run

    suspend fun run(device: CompanionDevice) {
        controller.deviceManager.update(device, onboarding = false)
    }

    // endregion
}

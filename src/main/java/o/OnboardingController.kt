package o

import com.calmevan.common.dto.CompanionDevice

/**
 * What the onboarding jobs (SetDeviceOnboardingJob, SetOnboardingCompleteJob,
 * SetOnboardingIncompleteJob) reach through: the device store and the onboarding-status service.
 */
interface OnboardingController {
    val deviceManager: DeviceManager
    val onboardingService: OnboardingService

    interface DeviceManager {
        suspend fun update(device: CompanionDevice, onboarding: Boolean)
    }

    interface OnboardingService {
        suspend fun setOnboardingStatus(userId: String, onboarded: Boolean)
    }
}

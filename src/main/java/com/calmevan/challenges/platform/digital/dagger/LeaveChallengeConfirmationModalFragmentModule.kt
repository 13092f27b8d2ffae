/*
 * Builds the supplier through which a LeaveChallengeConfirmationModalFragment gets its
 * LeaveChallengeViewModel. The fragment's arguments and a Provider go into a
 * LeaveChallengeViewModelFactory, that factory and the fragment go into isV1Bike, and the result
 * goes into LeaveChallengeViewModelSupplier.
 */
package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import javax.inject.Provider
import common.LeaveChallengeViewModel
import common.ViewModelSupplier
import o.isV1Bike

abstract class LeaveChallengeConfirmationModalFragmentModule {
    companion object {
        fun createSupplier(
            fragment: LeaveChallengeConfirmationModalFragment,
            provider: Provider<LeaveChallengeViewModel>
        ): ViewModelSupplier<LeaveChallengeViewModel> {
            // requireArguments throws when the fragment has no arguments Bundle.
            val arguments = fragment.requireArguments()
            val factory = LeaveChallengeViewModelFactory(provider, arguments)
            val viewModelProvider = isV1Bike(fragment, factory)
            return LeaveChallengeViewModelSupplier(viewModelProvider)
        }
    }
}

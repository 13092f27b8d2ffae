/*
 * Supplies the reset-password view model by asking the wrapped isV1Bike for ResetPasswordViewModel
 * on every get call.
 */
package com.calmevan.onboarding.digital.dagger

import common.ResetPasswordViewModel
import common.ViewModelSupplier
import o.isV1Bike

class ResetPasswordOffsetProvider(
    private val bike: isV1Bike
) : ViewModelSupplier<ResetPasswordViewModel> {

    override fun get(): ResetPasswordViewModel {
        return bike.accessgetALLcp(ResetPasswordViewModel::class.java)
    }
}

/*
 * Supplies the remote-login view model by asking the wrapped isV1Bike for RemoteLoginViewModel on
 * every get call.
 */
package com.calmevan.onboarding.digital.dagger

import common.RemoteLoginViewModel
import common.ViewModelSupplier
import o.isV1Bike

class RemoteLoginBottomSheetOffsetProvider(
    private val bike: isV1Bike
) : ViewModelSupplier<RemoteLoginViewModel> {

    override fun get(): RemoteLoginViewModel {
        return bike.accessgetALLcp(RemoteLoginViewModel::class.java)
    }
}

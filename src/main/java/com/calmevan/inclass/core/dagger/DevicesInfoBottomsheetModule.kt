/*
 * Builds a deferred handle to a DevicesInfoViewModel for a DevicesInfoBottomsheet. An isV1Bike is
 * created around the bottomsheet with a factory that checks the requested class and takes a new
 * instance from the Dagger provider. That instance gets the bottomsheet's arguments and then
 * onCreated, if it has those hooks. The returned checkOffset reaches the factory only through
 * get().
 */
package com.calmevan.inclass.core.dagger

import app.BundleConsumer
import app.CreationCallback
import app.DevicesInfoViewModel
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

abstract class DevicesInfoBottomsheetModule {
    companion object {
        fun provideDevicesInfoViewModel(
                bottomsheet: DevicesInfoBottomsheet,
                devicesInfoViewModelProvider: Provider<DevicesInfoViewModel>
        ): checkOffset<DevicesInfoViewModel> {
            // The arguments reference is read once, when this method runs. A bundle assigned to
            // the bottomsheet after this call is not seen by the factory.
            val arguments = bottomsheet.arguments
            val viewModelProvider = isV1Bike(bottomsheet,
                    object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                            // Any class other than DevicesInfoViewModel or one of its subtypes
                            // throws IllegalStateException before the provider is called.
                            check(DevicesInfoViewModel::class.java.isAssignableFrom(modelClass)) {
                                "Cannot process request for $modelClass, this factory only supports ${DevicesInfoViewModel::class}"
                            }
                            // Arguments are applied before onCreated, so onCreated can use them.
                            val viewModel: KPropertyImplAccessor = devicesInfoViewModelProvider.get()
                            (viewModel as? BundleConsumer)?.applyArguments(arguments)
                            (viewModel as? CreationCallback)?.onCreated()
                            return viewModel as T
                        }
                    }
            )
            // The view model is only resolved from the provider when first requested
            return object : checkOffset<DevicesInfoViewModel> {
                override fun get(): DevicesInfoViewModel =
                        viewModelProvider.accessgetALLcp(DevicesInfoViewModel::class.java)
            }
        }
    }
}

/*
 * Builds a deferred handle to a ConnectDevicesViewModel for a ConnectDevicesModal. An isV1Bike is
 * created around the modal with a factory that checks the requested class, takes a new instance
 * from the Dagger provider, and runs the optional BundleConsumer and CreationCallback hooks before
 * returning it. The returned checkOffset reaches that factory only through get().
 */
package com.calmevan.inclass.core.dagger

import app.BundleConsumer
import app.ConnectDevicesViewModel
import app.CreationCallback
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

abstract class ConnectDevicesModalModule {
    companion object {
        fun provideConnectDevicesViewModel(
                modal: ConnectDevicesModal,
                connectDevicesViewModelProvider: Provider<ConnectDevicesViewModel>
        ): checkOffset<ConnectDevicesViewModel> {
            val viewModelProvider = isV1Bike(modal,
                    object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                            // Passes only when modelClass is ConnectDevicesViewModel or one of its
                            // subtypes. Any other class throws IllegalStateException before the
                            // provider is called.
                            check(ConnectDevicesViewModel::class.java.isAssignableFrom(modelClass)) {
                                "Cannot process request for $modelClass, this factory only supports ${ConnectDevicesViewModel::class}"
                            }
                            // The hooks run in a set order: arguments are applied first, then
                            // onCreated. The modal passes no arguments, so a BundleConsumer always
                            // receives null here.
                            val viewModel: KPropertyImplAccessor = connectDevicesViewModelProvider.get()
                            (viewModel as? BundleConsumer)?.applyArguments(null)
                            (viewModel as? CreationCallback)?.onCreated()
                            return viewModel as T
                        }
                    }
            )
            // The view model is only resolved from the provider when first requested
            return object : checkOffset<ConnectDevicesViewModel> {
                // Each call hands the class token to accessgetALLcp on the provider built above.
                override fun get(): ConnectDevicesViewModel =
                        viewModelProvider.accessgetALLcp(ConnectDevicesViewModel::class.java)
            }
        }
    }
}

/*
 * Supplies a lazy accessor for the DoNotSellShareQRCodeViewModel of DoNotSellShareQRCodeFragment.
 * The Dagger Provider is not called while the module runs; only the anonymous factory calls it.
 * The factory is tied to the fragment through isV1Bike, and the returned checkOffset asks that
 * isV1Bike instance for the view model on each get.
 */
package com.calmevan.legal.digital.dagger

import common.ArgumentsReceiver
import app.DoNotSellShareQRCodeViewModel
import common.Initializable
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

/**
 * Dagger module for [DoNotSellShareQRCodeFragment]
 */
@Module
abstract class DoNotSellShareQRCodeFragmentModule {
    @Module
    internal companion object {
        @Provides
        fun provideLazyViewModel(
            fragment: DoNotSellShareQRCodeFragment,
            provider: Provider<DoNotSellShareQRCodeViewModel>
        ): checkOffset<DoNotSellShareQRCodeViewModel> {
            // Factory that only hands out the injected view model, set up before it is returned
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Passes only when modelClass is DoNotSellShareQRCodeViewModel or a subtype of
                    // it; for any other class, check throws IllegalStateException.
                    check(DoNotSellShareQRCodeViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${DoNotSellShareQRCodeViewModel::class}"
                    }
                    // Each factory call calls provider.get(). The view model then receives null
                    // arguments before initialize runs, and either step is skipped if it does not
                    // implement that interface.
                    val viewModel: KPropertyImplAccessor = provider.get()
                    (viewModel as? ArgumentsReceiver)?.receiveArguments(null)
                    (viewModel as? Initializable)?.initialize()
                    // The cast to T is unchecked at runtime because of type erasure.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            return object : checkOffset<DoNotSellShareQRCodeViewModel> {
                // Nothing is requested from viewModelProvider until get is called. Each get passes
                // DoNotSellShareQRCodeViewModel::class.java to accessgetALLcp.
                override fun get(): DoNotSellShareQRCodeViewModel =
                    viewModelProvider.accessgetALLcp(DoNotSellShareQRCodeViewModel::class.java)
            }
        }
    }
}

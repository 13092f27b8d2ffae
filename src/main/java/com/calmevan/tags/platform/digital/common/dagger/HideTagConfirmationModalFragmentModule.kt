/*
 * Supplies Dagger with a checkOffset that yields the HideTagConfirmationViewModel for the hide-tag
 * modal. The provider captures the fragment's arguments, builds a factory that accepts only that
 * view-model class, and pairs it with the fragment in an isV1Bike. Each get() then asks isV1Bike
 * for the model by class.
 */
package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.Clearable
import o.HideTagConfirmationViewModel
import o.KPropertyImplAccessor
import o.Restorable
import o.checkOffset
import o.isV1Bike

@Module
class HideTagConfirmationModalFragmentModule {
    @Provides
    fun provideHideTagConfirmationViewModel(
        viewModelProvider: Provider<HideTagConfirmationViewModel>,
        hideTagFragment: HideTagConfirmationModalFragment,
    ): checkOffset<HideTagConfirmationViewModel> {
        // Read once here and captured, so every view model this factory builds is restored from
        // the same value.
        val args = hideTagFragment.arguments
        val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                with(modelClass) {
                    // Any requested class other than HideTagConfirmationViewModel or a subclass of
                    // it makes error() throw IllegalStateException.
                    if (!HideTagConfirmationViewModel::class.java.isAssignableFrom(this)) {
                        error("Cannot process request for $this, this factory only supports " + HideTagConfirmationViewModel::class.toString())
                    }
                }

                val viewModel: HideTagConfirmationViewModel = viewModelProvider.get()
                (viewModel as? Restorable)?.restore(args)
                (viewModel as? Clearable)?.clear()
                return viewModel as T
            }
        }
        val viewModelFactory = isV1Bike(hideTagFragment, factory)
        return object : checkOffset<HideTagConfirmationViewModel> {
            override fun get() = viewModelFactory.accessgetALLcp(HideTagConfirmationViewModel::class.java)
        }
    }
}

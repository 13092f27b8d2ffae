/*
 * Supplies Dagger with a checkOffset for the ReplaceTagFragment's ReplaceTagViewModel. The
 * fragment's arguments are captured when the provider runs. A factory restricted to that class
 * restores each injected instance from them and then clears it. The factory is paired with the
 * fragment in an isV1Bike, which get() queries by class.
 */
package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.Clearable
import o.KPropertyImplAccessor
import o.ReplaceTagViewModel
import o.Restorable
import o.checkOffset
import o.isV1Bike

@Module
abstract class ReplaceTagFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideReplaceTagViewModel(
            replaceTagFragment: ReplaceTagFragment,
            viewModelProvider: Provider<ReplaceTagViewModel>,
        ): checkOffset<ReplaceTagViewModel> {
            // Fetched eagerly with requireArguments, so any failure appears when Dagger calls this
            // provider, not later when the model is requested.
            val args = replaceTagFragment.requireArguments()
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    with(modelClass) {
                        // Requests for any other class throw IllegalStateException through
                        // error().
                        if (!ReplaceTagViewModel::class.java.isAssignableFrom(this)) {
                            error("Cannot process request for $this, this factory only supports " + ReplaceTagViewModel::class.toString())
                        }
                    }

                    val viewModel: ReplaceTagViewModel = viewModelProvider.get()
                    (viewModel as? Restorable)?.restore(args)
                    (viewModel as? Clearable)?.clear()
                    return viewModel as T
                }
            }
            val viewModelFactory = isV1Bike(replaceTagFragment, factory)
            return object : checkOffset<ReplaceTagViewModel> {
                override fun get() = viewModelFactory.accessgetALLcp(ReplaceTagViewModel::class.java)
            }
        }
    }
}

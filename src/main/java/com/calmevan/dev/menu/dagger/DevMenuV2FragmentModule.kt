/*
 * This does the same wiring as DevMenuFragmentModule, keyed to DevMenuV2Fragment. ErrorItem binds
 * to ErrorItemImpl, and the companion provides the parent FragmentManager, a FragmentDelegateImpl
 * and a checkOffset of DevMenuViewModel built from the injected Provider.
 */
package com.calmevan.dev.menu.dagger

import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment
import common.ArgumentsReceiver
import common.DevMenuViewModel
import common.ErrorItem
import common.ErrorItemImpl
import common.FragmentDelegate
import common.FragmentDelegateImpl
import common.Initializable
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import androidx.fragment.app.FragmentManager

@Module
abstract class DevMenuV2FragmentModule {

    @Binds
    abstract fun provideErrorItem(
      errorItem: ErrorItemImpl
    ): ErrorItem

    @Module
    companion object {
        @Provides
        fun provideFragmentManager(
            fragment: DevMenuV2Fragment
        ): FragmentManager = fragment.parentFragmentManager

        @Provides
        fun createUri(fragment: DevMenuV2Fragment): FragmentDelegate = FragmentDelegateImpl(fragment)

        @Provides
        fun createBikeProvider(
          fragment: DevMenuV2Fragment,
          provider: Provider<DevMenuViewModel>
        ): checkOffset<DevMenuViewModel> {
            // The bundle is read once, when Dagger calls this method, and that same instance is
            // handed to every view model the factory below creates.
            val bundle = fragment.requireArguments()
            // Hands out the injected view model and passes it the fragment's arguments
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                  key: Class<T>
                ): T {
                    check(DevMenuViewModel::class.java.isAssignableFrom(key)) {
                        "Cannot process request for $key, this factory only supports ${DevMenuViewModel::class}"
                    }
                    // Each call asks the Provider again. The cast to T is not checked at runtime
                    // because T is erased.
                    val dependency = provider.get() as T
                    (dependency as? ArgumentsReceiver)?.applyArguments(bundle)
                    (dependency as? Initializable)?.initialize()
                    return dependency
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            // The lookup sits in a lambda, so the isV1Bike is queried only when that lambda is
            // invoked, not while this method runs.
            return checkOffset { viewModelProvider.accessgetALLcp(DevMenuViewModel::class.java) }
        }
    }
}

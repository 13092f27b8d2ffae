/*
 * Dagger module that gives AllBookmarkedGymFragment a checkOffset<AllBookmarkedGymViewModel>. The
 * injected Provider is wrapped in a factory, which is paired with the fragment in an isV1Bike. The
 * returned checkOffset sends every get() through that one isV1Bike's accessgetALLcp.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.gym

import android.os.Bundle
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.AllBookmarkedGymViewModel
import common.ArgumentsReceiver
import common.Initializable
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

@Module
abstract class AllBookmarkedGymModule {

    companion object {
        @Provides
        fun provideOffset(
            fragment: AllBookmarkedGymFragment,
            provider: Provider<AllBookmarkedGymViewModel>,
        ): checkOffset<AllBookmarkedGymViewModel> {
            // Always null here, so a view model that is an ArgumentsReceiver receives null from
            // readArguments.
            val arguments: Bundle? = null
            // Builds the view model from the provider, hands it the arguments and initializes it
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Passes only for AllBookmarkedGymViewModel or a subclass of it; any other
                    // class throws IllegalStateException with this message.
                    check(AllBookmarkedGymViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${AllBookmarkedGymViewModel::class}"
                    }
                    // A hard cast, so a provided instance that is not a KPropertyImplAccessor
                    // throws ClassCastException.
                    val viewModel = provider.get() as KPropertyImplAccessor
                    (viewModel as? ArgumentsReceiver)?.readArguments(arguments)
                    (viewModel as? Initializable)?.initialize()
                    // Generics are erased at runtime, so this cast is not checked here; the check
                    // above is what limits the types.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            return object : checkOffset<AllBookmarkedGymViewModel> {
                override fun get(): AllBookmarkedGymViewModel =
                    viewModelProvider.accessgetALLcp(AllBookmarkedGymViewModel::class.java)
            }
        }
    }
}

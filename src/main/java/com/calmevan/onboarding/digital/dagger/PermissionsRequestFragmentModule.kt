/*
 * Wires the permissions request screen into Dagger. The fragment is bound as a plain Fragment, and
 * repository requests go to the queue. The view model is reached through a checkOffset whose get
 * asks an isV1Bike built from the fragment and a factory. That factory takes the instance from the
 * Provider, passes in the possibly null fragment arguments and then initializes it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import common.PermissionsRequestDelegate as LazyViewModel
import app.PermissionsRequestViewModel as PermissionsViewModel
import common.PermissionsRequestDelegateMobile as ViewModelFactoryProducer
import o.PlatformVariantSelector as ViewModelLazies
import common.PermissionsRequestDelegateMobile as ViewModelStoreProducer
import o.checkOffset
import o.isV1Bike
import app.PermissionsRepository
import o.PermissionRequestQueue

@Module
abstract class PermissionsRequestFragmentModule {

    /**
     * Anything that injects a plain Fragment receives this screen's fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: PermissionsRequestFragment): Fragment

    /** The screen's requests go to the queue that shows it. */
    @Binds
    abstract fun bindPermissionsRepository(queue: PermissionRequestQueue): PermissionsRepository

    companion object {

        /**
         * A new isV1Bike and factory are made on each call, and fragment.arguments is read at that
         * moment. It may be null, and the factory passes null on unchanged.
         */
        @Provides
        fun providePermissionsViewModel(
            fragment: PermissionsRequestFragment,
            provider: Provider<PermissionsViewModel>,
        ): checkOffset<PermissionsViewModel> =
            PermissionsViewModelProvider(
                isV1Bike(
                    fragment,
                    PermissionsViewModelFactory(provider, fragment.arguments),
                ),
            )

        /**
         * Both producers arrive as Dagger Lazy handles, so neither is created until get is called
         * on it.
         */
        @Provides
        fun providePermissionsLazy(
            lazies: ViewModelLazies,
            storeProducer: Lazy<ViewModelStoreProducer>,
            factoryProducer: Lazy<ViewModelFactoryProducer>,
        ): LazyViewModel =
            lazies.BuiltInFictitiousFunctionClassFactory(
                storeProducer,
                overrideProvider = factoryProducer,
            )

        // Builds the view model from the injected provider and hands it the fragment arguments.
        class PermissionsViewModelFactory(
            private val provider: Provider<PermissionsViewModel>,
            private val arguments: Bundle?,
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // This passes only for PermissionsViewModel or a subclass. A request for
                // QuizCompletedViewModel, for example, falls through to error, which throws
                // IllegalStateException.
                if (PermissionsViewModel::class.java.isAssignableFrom(modelClass)) {
                    return (provider.get() as T).apply {
                        // Arguments are set before initialize runs, so initialization can read
                        // them. Swapping these two steps would initialize without them.
                        if (this is ArgumentsAware) {
                            setArguments(arguments)
                        }
                        if (this is Initializable) {
                            initialize()
                        }
                    }
                }
                error(
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${PermissionsViewModel::class}",
                )
            }
        }

        class PermissionsViewModelProvider(
            private val viewModelProvider: isV1Bike,
        ) : checkOffset<PermissionsViewModel> {

            /**
             * Each get hands the fixed PermissionsViewModel class to accessgetALLcp, which decides
             * which instance comes back.
             */
            override fun get(): PermissionsViewModel = viewModelProvider.accessgetALLcp(PermissionsViewModel::class.java)
        }
    }
}

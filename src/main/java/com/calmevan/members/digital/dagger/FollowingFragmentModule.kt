/*
 * Supplies the Dagger bindings for FollowingFragment. The fragment is bound as the LifecycleOwner,
 * and its lifecycleScope goes to a new FollowingController along with the repository and click
 * listener. The view model supplier wraps an isV1Bike, built from the fragment and an inline
 * factory, that takes instances from the injected Provider. That supplier is then re-exposed under
 * the MemberListViewModel type.
 */
package com.calmevan.members.digital.dagger

import common.ArgumentsReceiver
import app.FollowingClickListener
import app.FollowingController
import app.FollowingRepository
import app.FollowingViewModel
import app.InitializableViewModel
import app.MemberListViewModel
import common.ViewModelSupplier
import com.calmevan.members.digital.following.FollowingFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.LifecycleOwner

@Module
abstract class FollowingFragmentModule {

    /**
     * Any request for a LifecycleOwner in this graph receives the fragment instance itself.
     */
    @Binds
    abstract fun bindFollowingFragment(fragment: FollowingFragment): LifecycleOwner

    @Module
    companion object {

        @Provides
        fun provideFollowingController(
            fragment: FollowingFragment,
            switchviewModelFactory: FollowingRepository,
            clickListener: FollowingClickListener
        ): FollowingController {
            // Work launched in this scope is cancelled once the fragment's lifecycle is destroyed.
            val scope = fragment.lifecycleScope
            return FollowingController(scope, switchviewModelFactory, clickListener)
        }

        @Provides
        fun provideFollowingViewModelSupplier(
            fragment: FollowingFragment,
            provider: Provider<FollowingViewModel>
        ): ViewModelSupplier<FollowingViewModel> {
            // Creates the view model from the injected provider and lets it set itself up.
            val viewModelProvider =
                isV1Bike(
                    fragment,
                    object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                        // T is only known at runtime here, so the cast back to T cannot be checked
                        // by the compiler.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                            modelClass: Class<T>
                        ): T {
                            // Passes only when modelClass is FollowingViewModel or a subclass of
                            // it; every other class falls through to the exception.
                            return if (FollowingViewModel::class.java.isAssignableFrom(modelClass)) {
                                // Each factory call asks the provider for an instance. Arguments
                                // are then set to null before initialize runs, and either step is
                                // skipped if the instance doesn't implement that interface.
                                val viewModel: KPropertyImplAccessor = provider.get()
                                (viewModel as? ArgumentsReceiver)?.setArguments(null)
                                (viewModel as? InitializableViewModel)?.initialize()
                                viewModel as T
                            } else {
                                // The message names both the requested class and the single
                                // supported one.
                                throw IllegalStateException(
                                    "Cannot process request for $modelClass, this factory " +
                                        "only supports ${FollowingViewModel::class}"
                                )
                            }
                        }

                        // The CreationExtras overload hands this factory, the class and the extras
                        // to the companion's accessgetALLcp.
                        override fun findIgnoreUnknownProperties(c: Class<*>, ac: CreationExtras): KPropertyImplAccessor {
                            return FacebookService.accessgetALLcp(this, c, ac)
                        }
                    }
                )
            // The supplier holds no instance of its own, so every get call goes back through
            // viewModelProvider.
            return object : ViewModelSupplier<FollowingViewModel> {
                override fun get(): FollowingViewModel {
                    return viewModelProvider.accessgetALLcp(FollowingViewModel::class.java)
                }
            }
        }

        // Exposes the following view model supplier as a member list one.
        @Provides
        fun provideMemberListViewModelSupplier(
            supplier: ViewModelSupplier<FollowingViewModel>
        ): ViewModelSupplier<MemberListViewModel<*>> {
            // Generics are erased, so this cast does no runtime check and returns the same
            // supplier object.
            @Suppress("UNCHECKED_CAST")
            return supplier as ViewModelSupplier<MemberListViewModel<*>>
        }
    }
}
